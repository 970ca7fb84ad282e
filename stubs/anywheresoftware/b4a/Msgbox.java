/* Stand-in for B4A's runtime (anywheresoftware.b4a.Msgbox): the modal dialogs that are open. */
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
    /** Set while an activity closes its dialogs, so that waiting modal calls return. */
    public static boolean isDismissing;
    private static final ArrayList<Dialog> open = new ArrayList<Dialog>();

    public static void showing(Dialog d) {
        open.add(d);
    }

    public static void closed(Dialog d) {
        open.remove(d);
    }

    /** Dismisses the open modal dialogs (the activity is pausing). */
    public static void dismiss(boolean closing) {
        if (open.isEmpty())
            return;
        isDismissing = true;
        for (Dialog d : new ArrayList<Dialog>(open))
            d.dismiss();
    }
}
