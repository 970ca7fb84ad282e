/*
 * Drives the contact screen from the home drawer on one launched host and checks its texts in the
 * three languages, plus its layout. Each pass opens the screen, checks it, then goes back to home,
 * because the language is changed on home's settings tab and a later open reads it from there. The
 * language switch saves the choice and waits, so the next open shows the new texts.
 */
package Priterex.Zomorod.Marashi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Drawer item 9: the contact screen, in each of the three languages that the settings tab saves. */
@RunWith(RobolectricTestRunner.class)
public class ContactTest {
    /**
     * The screen starts from a drawer click; running the looper for 300 ms lets it come up before
     * it is cast as the top activity.
     */
    private static act_contuct open(AppHost host) {
        host.clickDrawerItem(8);
        host.run(300);
        return (act_contuct) host.top();
    }

    /**
     * Checks that back lands on act_main, which language() needs because it casts the top activity
     * to act_main.
     */
    private static void back(AppHost host) {
        host.top().onBackPressed();
        host.settle();
        assertTrue(host.top() instanceof act_main);
    }

    /**
     * Index 1 gives English and 2 gives Arabic in the assertions below. Settling before the save
     * click lets the spinner's selection be handled first, and the 3000 ms run covers the save,
     * after which HomeTest shows a new act_main on top.
     */
    private static void language(AppHost host, int lang) {
        act_main home = (act_main) host.top();
        home._sp_lang.getObject().setSelection(lang);
        host.settle();
        home._acbtnsave.getObject().performClick();
        host.run(3000);
    }

    @Test
    public void contactShowsItsCaptionsAndValuesInTheChosenLanguage() {
        AppHost host = AppHost.launch();
        act_contuct c = open(host);
        // At launch, before any language is saved, the texts are Persian.
        assertEquals("تماس با ما", c._lbltitle.getText());
        assertEquals("تلفن", c._lbl_tellb.getText());
        assertEquals("021-88776655", c._lbl_tella.getText());
        assertEquals("موبایل", c._lbl_mobileb.getText());
        assertEquals("0912-345-6789", c._lbl_mobilea.getText());
        assertEquals("info@marashi.example", c._lbl_emaila.getText());
        assertEquals("www.marashi.example", c._lbl_websitea.getText());
        // Each row has its icon, and every caption stays on the screen.
        ViewGroup screen = (ViewGroup) c._lbl_telegrama.getObject().getParent();
        // Collects the top edge of each icon; a row counts as having an icon when its value label
        // starts at one of these tops.
        Set<Integer> iconRows = new HashSet<>();
        for (int i = 0; i < screen.getChildCount(); i++)
            if (screen.getChildAt(i) instanceof ImageView)
                iconRows.add(((BALayout.LayoutParams) screen.getChildAt(i).getLayoutParams()).top);
        for (LabelWrapper row : new LabelWrapper[] {c._lbl_tella, c._lbl_mobilea, c._lbl_telegrama, c._lbl_emaila, c._lbl_instagrama, c._lbl_websitea})
            assertTrue(iconRows.contains(row.getTop()));
        // A caption's right edge (left plus width) must not pass the display width.
        for (LabelWrapper caption : new LabelWrapper[] {c._lbl_tellb, c._lbl_mobileb, c._lbl_telegramb, c._lbl_emailb, c._lbl_instagramb, c._lbl_websiteb})
            assertTrue(caption.getLeft() + caption.getWidth() <= AppHost.app().getResources().getDisplayMetrics().widthPixels);
        back(host);

        language(host, 1);
        c = open(host);
        assertEquals("Contact us", c._lbltitle.getText());
        assertEquals("Telegram", c._lbl_telegramb.getText());
        assertEquals("@marashi_co", c._lbl_telegrama.getText());
        assertEquals("Instagram", c._lbl_instagramb.getText());
        assertEquals("marashi.co", c._lbl_instagrama.getText());
        back(host);

        language(host, 2);
        c = open(host);
        assertEquals("اتصل بنا", c._lbltitle.getText());
        assertEquals("البريد الإلكتروني", c._lbl_emailb.getText());
        assertEquals("الموقع الإلكتروني", c._lbl_websiteb.getText());
        // The phone value is the same in every language; only captions are translated.
        assertEquals("021-88776655", c._lbl_tella.getText());
    }
}
