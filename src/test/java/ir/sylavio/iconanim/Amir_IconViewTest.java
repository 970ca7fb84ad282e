/*
 * Creates the search icon view, wires its click to the sub "Search_Click" of a module loaded into
 * a BA, and checks that the sub runs with the view as its sender.
 */
package ir.sylavio.iconanim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.BA;

@RunWith(RobolectricTestRunner.class)
public class Amir_IconViewTest {
    /** A module as B4A generates it: its subs are static methods named "_sub". */
    public static class Module {
        static Object clicked;

        /**
         * Keeps the event's sender, which BA.senderHolder holds while the sub runs.
         */
        public static String _search_click() {
            clicked = BA.senderHolder.get();
            return "";
        }
    }

    @Test
    public void searchViewIsCreatedAndItsClickRaisesTheModulesSub() {
        BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "Priterex.Zomorod.Marashi", "Module");
        ba.loadHtSubs(Module.class);
        // An unpaused BA lets the click's event reach the module.
        ba.setActivityPaused(false);
        Amir_IconView icons = new Amir_IconView();
        Amir_IconView.Search search = icons.getSearchView();
        search.Create(ba, 0xFF0000FF, 4, 0xFF00FF00);
        View v = search.getView();
        assertNotNull(v);
        // The event name "Search_Click" is matched in lower case to _search_click.
        icons.OnClickListener(v, ba, "Search_Click");
        v.performClick();
        assertEquals(v, Module.clicked);
    }
}
