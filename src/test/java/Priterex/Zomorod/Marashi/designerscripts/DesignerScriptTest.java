/*
 * Loads the L_Splash layout into a panel bound to a bare activity and checks where its designer
 * script placed the logo, the progress bar and the title.
 */
package Priterex.Zomorod.Marashi.designerscripts;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;

@RunWith(RobolectricTestRunner.class)
public class DesignerScriptTest {
    /** The fields that LayoutBuilder binds the splash layout's views to. */
    public static class Splash extends Activity {
        public ImageViewWrapper _imglogo;
        public LabelWrapper _lbltitle;
        public ProgressBarWrapper _pb1;
    }

    @Test
    public void splashLayoutIsPlacedByItsScriptsFractions() throws Exception {
        Splash activity = Robolectric.buildActivity(Splash.class).setup().get();
        BA ba = new BA(activity, null, null, "Priterex.Zomorod.Marashi", "Priterex.Zomorod.Marashi.main");
        PanelWrapper panel = new PanelWrapper();
        panel.Initialize(ba, "");
        // A 1000 by 2000 panel makes each fraction easy to read: left 100 and width 700 are 10%
        // and 70% of the width, and tops 100, 1300 and 1600 are 5%, 65% and 80% of the height.
        panel.SetLayout(0, 0, 1000, 2000);
        panel.LoadLayout("L_Splash", ba);

        assertEquals(100, activity._imglogo.getLeft());
        assertEquals(700, activity._imglogo.getWidth());
        assertEquals(100, activity._imglogo.getTop());
        assertEquals(1300, activity._pb1.getTop());
        // Centres are checked at half the width, 500, within 1 pixel, because halving an odd width
        // rounds down.
        assertEquals(500, activity._pb1.getLeft() + activity._pb1.getWidth() / 2, 1);
        assertEquals(1600, activity._lbltitle.getTop());
        assertEquals(500, activity._lbltitle.getLeft() + activity._lbltitle.getWidth() / 2, 1);
    }
}
