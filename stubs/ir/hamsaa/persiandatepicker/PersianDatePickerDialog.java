// Stand-in for the ir.hamsaa.persiandatepicker library, written from its callers
// (wir.hitexroid.persian.datepicker). Only the members those callers use are provided.
package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

/**
 * A Persian date picker shown as an AlertDialog with year, month and day NumberPickers. The
 * setters return this dialog so calls can chain.
 */
public class PersianDatePickerDialog {

    private static final String[] MONTH_NAMES = {
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
    };

    /** Used as the default max year: the current Persian year plus this many years. */
    private static final int DEFAULT_YEARS_AHEAD = 10;

    private final Context context;
    private String positiveButtonString = "تایید";
    private String negativeButtonString = "انصراف";
    private String todayButtonString = "امروز";
    private boolean todayButtonVisible;
    private int minYear = 1300;
    /** 0 means not set: the current Persian year plus DEFAULT_YEARS_AHEAD is used. */
    private int maxYear;
    private Integer actionTextColor;
    private Typeface typeFace;
    private Listener listener;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
    }

    public PersianDatePickerDialog setPositiveButtonString(String text) {
        positiveButtonString = text;
        return this;
    }

    public PersianDatePickerDialog setNegativeButton(String text) {
        negativeButtonString = text;
        return this;
    }

    public PersianDatePickerDialog setTodayButton(String text) {
        todayButtonString = text;
        return this;
    }

    public PersianDatePickerDialog setTodayButtonVisible(boolean visible) {
        todayButtonVisible = visible;
        return this;
    }

    public PersianDatePickerDialog setMaxYear(int year) {
        maxYear = year;
        return this;
    }

    public PersianDatePickerDialog setMinYear(int year) {
        minYear = year;
        return this;
    }

    public PersianDatePickerDialog setActionTextColor(int color) {
        actionTextColor = color;
        return this;
    }

    public PersianDatePickerDialog setTypeFace(Typeface typeFace) {
        this.typeFace = typeFace;
        return this;
    }

    public PersianDatePickerDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Shows the dialog set to today's Persian date. The positive button reports the picked date;
     * any other way of closing the dialog reports a dismissal.
     */
    public void show() {
        PersianCalendar today = new PersianCalendar();
        int max = maxYear > 0 ? maxYear : today.getPersianYear() + DEFAULT_YEARS_AHEAD;
        int min = Math.min(minYear, max);

        final NumberPicker yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(min);
        yearPicker.setMaxValue(max);
        final NumberPicker monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setDisplayedValues(MONTH_NAMES);
        final NumberPicker dayPicker = new NumberPicker(context);
        dayPicker.setMaxValue(31);
        dayPicker.setMinValue(1);

        NumberPicker.OnValueChangeListener rangeUpdater =
                (picker, oldValue, newValue) -> updateDayRange(yearPicker, monthPicker, dayPicker);
        yearPicker.setOnValueChangedListener(rangeUpdater);
        monthPicker.setOnValueChangedListener(rangeUpdater);
        setPickers(today, yearPicker, monthPicker, dayPicker);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        for (NumberPicker picker : new NumberPicker[] {yearPicker, monthPicker, dayPicker}) {
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            layout.addView(picker, new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }

        final boolean[] dateSelected = {false};
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(positiveButtonString, (dialog, which) -> {
                    dateSelected[0] = true;
                    if (listener != null) {
                        PersianCalendar picked = new PersianCalendar();
                        picked.setPersianDate(yearPicker.getValue(), monthPicker.getValue(),
                                dayPicker.getValue());
                        listener.onDateSelected(picked);
                    }
                })
                .setNegativeButton(negativeButtonString, null)
                .setOnDismissListener(dialog -> {
                    if (!dateSelected[0] && listener != null) {
                        listener.onDisimised();
                    }
                });
        if (todayButtonVisible) {
            // The click handler is set after show() so that the button does not close the dialog.
            builder.setNeutralButton(todayButtonString, null);
        }

        AlertDialog dialog = builder.create();
        dialog.show();

        if (todayButtonVisible) {
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(v ->
                    setPickers(new PersianCalendar(), yearPicker, monthPicker, dayPicker));
        }
        for (int which : new int[] {DialogInterface.BUTTON_POSITIVE,
                DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
            Button button = dialog.getButton(which);
            if (button == null) {
                continue;
            }
            if (typeFace != null) {
                button.setTypeface(typeFace);
            }
            if (actionTextColor != null) {
                button.setTextColor(actionTextColor);
            }
        }
    }

    private static void setPickers(PersianCalendar date, NumberPicker yearPicker,
            NumberPicker monthPicker, NumberPicker dayPicker) {
        yearPicker.setValue(date.getPersianYear());
        monthPicker.setValue(date.getPersianMonth());
        updateDayRange(yearPicker, monthPicker, dayPicker);
        dayPicker.setValue(date.getPersianDay());
    }

    /** Limits the day picker to the length of the selected month. */
    private static void updateDayRange(NumberPicker yearPicker, NumberPicker monthPicker,
            NumberPicker dayPicker) {
        int month = monthPicker.getValue();
        int length;
        if (month <= 6) {
            length = 31;
        } else if (month <= 11) {
            length = 30;
        } else {
            PersianCalendar yearStart = new PersianCalendar();
            yearStart.setPersianDate(yearPicker.getValue(), 1, 1);
            length = yearStart.isPersianLeapYear() ? 30 : 29;
        }
        dayPicker.setMaxValue(length);
    }
}
