/*
 * Creates a Persian date picker dialog from the activity context, stores it as the wrapped object,
 * and returns a properties object bound to that dialog and event prefix.
 */
package wir.hitexroid.persian.datepicker;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;

@BA.Version(1.00f)
@BA.Author("Jane Doe")
@BA.ShortName("Hitex_PersianDatePicker")
@BA.ActivityObject

public class Hitex_PersianDatePicker extends AbsObjectWrapper<PersianDatePickerDialog>{

    /**
     * Each call replaces the wrapped dialog with a new one.
     */
    public Hi_PersianDatePickerProperties Initialize(BA ba, String Event) {
        setObject(new PersianDatePickerDialog(ba.context));
        return new Hi_PersianDatePickerProperties(getObject(), Event);
    }
}
