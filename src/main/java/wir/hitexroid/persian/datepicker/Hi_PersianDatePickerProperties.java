/*
 * Wraps a Persian date picker dialog so B4A code can configure it through chained calls and then
 * show it. The constructor lowercases the event prefix, and Show builds handler names from it. A
 * listener is attached only when a sub named prefix plus "_ondateselected" exists. That listener
 * forwards a selected date and a dismissal as events, with the dialog as sender.
 */
package wir.hitexroid.persian.datepicker;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

@BA.ActivityObject

public class Hi_PersianDatePickerProperties {

    private PersianDatePickerDialog Picker;
    private String EventName;

    public Hi_PersianDatePickerProperties(PersianDatePickerDialog picker, String event) {
        Picker = picker;
        // Lowercasing matters because Show matches sub names built from this prefix, and a null
        // event throws here.
        EventName = event.toLowerCase();
    }

    public Hi_PersianDatePickerProperties PositiveButton(String text){
        // Each setter but MinYear stores the dialog it returns, and each returns this, so calls can chain.
        Picker = Picker.setPositiveButtonString(text);
        return this;
    }

    public Hi_PersianDatePickerProperties NegativeButton(String text){
        Picker = Picker.setNegativeButton(text);
        return this;
    }

    public Hi_PersianDatePickerProperties TodayButton(String text){
        Picker = Picker.setTodayButton(text);
        return this;
    }

    public Hi_PersianDatePickerProperties TodayButtonVisible(boolean visibility){
        Picker = Picker.setTodayButtonVisible(visibility);
        return this;
    }

    public Hi_PersianDatePickerProperties MaxYear(int year){
        Picker = Picker.setMaxYear(year);
        return this;
    }

    public Hi_PersianDatePickerProperties MinYear(int year){
        Picker.setMinYear(year);
        return this;
    }

    public Hi_PersianDatePickerProperties setActionTextColor(int color) {
        Picker = Picker.setActionTextColor(color);
        return this;
    }

    public Hi_PersianDatePickerProperties setTypeFace(TypefaceWrapper typeFace) {
        // The wrapper's underlying Typeface object is passed on, not the wrapper itself.
        Picker = Picker.setTypeFace(typeFace.getObject());
        return this;
    }

    public void Show(final BA ba)
    {
        // For example, the event "Picker1" checks for "picker1_ondateselected"; without that sub,
        // neither event is raised.
        if (ba.subExists(EventName + "_ondateselected")){
            Picker = Picker.setListener(new Listener() {

                @Override
                public void onDateSelected(PersianCalendar persianCalendar) {
                    // The calendar is wrapped so the handler receives an object exposing the
                    // wrapper's methods.
                    ba.raiseEventFromDifferentThread(Picker, null, 0, EventName + "_ondateselected",
                            false, new Object[] { new Hitex_PersianCalendar(persianCalendar) });
                }

                @Override
                public void onDisimised() {
                    ba.raiseEventFromDifferentThread(Picker, null, 0, EventName + "_ondisimised",
                            false, null );
                }
            });
        }

        // The dialog is shown whether or not a listener was attached.
        Picker.show();

    }

}
