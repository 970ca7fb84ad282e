/*
 * Shows the Persian date picker dialog, sets its number pickers to year 1403, month 12, day 30,
 * and presses the positive button. It then checks the calendar that the dialog passes to the
 * module's _dp_ondateselected sub.
 */
package wir.hitexroid.persian.datepicker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import anywheresoftware.b4a.BA;

@RunWith(RobolectricTestRunner.class)
public class Hitex_PersianDatePickerTest {
    public static class Module {
        static Hitex_PersianCalendar selected;

        public static String _dp_ondateselected(Hitex_PersianCalendar date) {
            selected = date;
            return "";
        }
    }

    /**
     * Collects the NumberPickers depth-first in child order; the test takes the first three as
     * year, month and day.
     */
    private static void pickers(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker)
            out.add((NumberPicker) v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                pickers(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void choosingADateRaisesOnDateSelectedWithThatPersianDate() {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        BA ba = new BA(activity, null, null, "Priterex.Zomorod.Marashi", "Module");
        ba.loadHtSubs(Module.class);
        ba.setActivityPaused(false);
        // MaxYear(1410) keeps 1403 inside the year picker's range, and the event name "DP" matches
        // _dp_ondateselected in lower case.
        new Hitex_PersianDatePicker().Initialize(ba, "DP").PositiveButton("OK").MaxYear(1410).Show(ba);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> p = new ArrayList<NumberPicker>();
        pickers(dialog.getWindow().getDecorView(), p);
        p.get(0).setValue(1403);
        p.get(1).setValue(12);
        p.get(2).setValue(30);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs any work the click posted to the main looper, so the sub has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1403, Module.selected.getPersianYear());
        assertEquals(12, Module.selected.getPersianMonth());
        assertEquals(30, Module.selected.getPersianDay());
        assertEquals("اسفند", Module.selected.getPersianMonthName());
        // Day 30 of month 12 exists only in a leap year, and 1403 is one.
        assertEquals(true, Module.selected.IsPersianLeapYear());
        // That date falls on 20 March 2025 in the Gregorian calendar, so YEAR is 2025 and
        // DAY_OF_MONTH is 20.
        assertEquals(2025, Module.selected.Get(java.util.Calendar.YEAR));
        assertEquals(20, Module.selected.Get(java.util.Calendar.DAY_OF_MONTH));
    }
}
