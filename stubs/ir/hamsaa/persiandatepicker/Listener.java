// Stand-in for the ir.hamsaa.persiandatepicker library, written from its callers
// (wir.hitexroid.persian.datepicker). Only the members those callers use are provided.
package ir.hamsaa.persiandatepicker;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

/** Receives the outcome of a {@link PersianDatePickerDialog}. */
public interface Listener {

    /** Called when the user confirms a date. */
    void onDateSelected(PersianCalendar persianCalendar);

    /** Called when the dialog is closed without a date being confirmed. */
    void onDisimised();
}
