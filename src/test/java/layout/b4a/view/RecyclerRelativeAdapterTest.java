/*
 * Puts a Hitex_LayoutView list into an activity and checks that its adapter raises the "hlv" subs
 * of a module: the item count, one create per shown row, a bind per position, and the item click.
 * The module's static fields carry the BA to the create sub and record what was created and
 * clicked.
 */
package layout.b4a.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import wir.hitex.recycler.Hitex_LayoutView;

@RunWith(RobolectricTestRunner.class)
public class RecyclerRelativeAdapterTest {
    /** A module with the subs that a Hitex_LayoutView named "hlv" raises. */
    public static class Module {
        static BA ba;
        /**
         * clicked starts at -1, so a click on row 0 can be told apart from no click at all.
         */
        static int created, clicked = -1;

        public static int _hlv_getitemcount() {
            return 3;
        }

        /**
         * Each row's panel gets one label, at index 0, where both the bind sub and the test look
         * for it.
         */
        public static String _hlv_oncreateviewholder(PanelWrapper parent, int viewType) {
            created++;
            LabelWrapper l = new LabelWrapper();
            l.Initialize(ba, "lbl");
            parent.AddView(l.getObject(), 0, 0, 200, 40);
            return "";
        }

        public static String _hlv_onbindviewholder(PanelWrapper item, int position) {
            ((TextView) item.GetView(0).getObject()).setText("row " + position);
            item.setHeight(50);
            return "";
        }

        public static String _hlv_itemclick(PanelWrapper item, int position) {
            clicked = position;
            return "";
        }
    }

    @Test
    public void listRaisesCreateBindAndItemClickThroughTheAdapter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BA ba = Module.ba = new BA(activity, null, null, "Priterex.Zomorod.Marashi", "Module");
        ba.loadHtSubs(Module.class);
        ba.setActivityPaused(false);
        Hitex_LayoutView hlv = new Hitex_LayoutView();
        // The event name "HLV" is matched in lower case to the _hlv_ subs.
        hlv.Initializer(ba, "HLV").ListView().Build();
        hlv.Show();
        RecyclerView rv = hlv.getObject();
        activity.setContentView(rv, new FrameLayout.LayoutParams(400, 800));
        // Runs any work posted to the main looper before the list is measured and laid out at 400
        // by 800, which leaves room for all 3 rows of 50.
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 400, 800);

        assertEquals(3, rv.getChildCount());
        assertEquals(3, Module.created);
        View second = rv.getChildAt(1);
        assertEquals("row 1", ((TextView) ((android.view.ViewGroup) second).getChildAt(0)).getText().toString());
        assertEquals(50, second.getHeight());
        // The width of 400 is the list's, not the label's 200: the row spans the full width of the
        // list.
        assertEquals(400, second.getWidth());
        second.performClick();
        assertEquals(1, Module.clicked);
    }
}
