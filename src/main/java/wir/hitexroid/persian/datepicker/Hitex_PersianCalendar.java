/*
 * Exposes a Persian calendar to B4A code by passing each call through to one wrapped instance. In
 * the shown code, instances are created only by the date picker's selection event. Setters and
 * Parse change that shared calendar, so later getters report the new date. Week-year lookup
 * depends on the device's API level.
 */
package wir.hitexroid.persian.datepicker;

import android.annotation.TargetApi;
import android.os.Build;

import anywheresoftware.b4a.BA;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

@BA.ShortName("Hitex_PersianCalendar")
@BA.ActivityObject
public class Hitex_PersianCalendar
{
    /**
     * The single calendar that every method reads or changes; it is never replaced after
     * construction.
     */
    private PersianCalendar persianCalendar;

    /**
     * Package-private, so B4A code cannot create one directly and receives it from the selection
     * event.
     */
    Hitex_PersianCalendar(PersianCalendar pc)
    {
        persianCalendar = pc;
    }

    public String getDelimiter() {
        return persianCalendar.getDelimiter();
    }

    public void setDelimiter(String delimiter) {
        persianCalendar.setDelimiter(delimiter);
    }

    public String getPersianLongDate() {
        return persianCalendar.getPersianLongDate();
    }

    public String getPersianLongDateAndTime() {
        return persianCalendar.getPersianLongDateAndTime();
    }

    public void Parse(String dateString) {
        persianCalendar.parse(dateString);
    }

    public boolean IsPersianLeapYear() {
        return persianCalendar.isPersianLeapYear();
    }

    public String getPersianMonthName(){
        return persianCalendar.getPersianMonthName();
    }

    public void setPersianDate(int pyear, int pmonth, int pday) {
        persianCalendar.setPersianDate(pyear, pmonth, pday);
    }

    public int getPersianMonth() {
        return persianCalendar.getPersianMonth();
    }

    public void setTimeInMillis(long millis) {
        persianCalendar.setTimeInMillis(millis);
    }

    public String getPersianShortDateTime() {
        return persianCalendar.getPersianShortDateTime();
    }

    public String  getPersianWeekDayName() {
        return persianCalendar.getPersianWeekDayName();
    }

    public int getPersianYear() {
        return persianCalendar.getPersianYear();
    }

    public int getPersianDay() {
        return persianCalendar.getPersianDay();
    }

    public int getFirstDayOfWeek() {
        return persianCalendar.getFirstDayOfWeek();
    }

    /**
     * The field constant and amount go to the wrapped calendar unchanged.
     */
    public void AddPersianDate(int field, int amount) {
        persianCalendar.addPersianDate(field, amount);
    }

    /**
     * Returns whatever the wrapped calendar's get reports for the given field constant.
     */
    public int Get(int field) {
        return persianCalendar.get(field);
    }

    @TargetApi(Build.VERSION_CODES.N)
    public int getWeekYear() {
        // On devices older than Android N (API 24), the method returns 0 instead of calling the
        // calendar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            return persianCalendar.getWeekYear();
        }else{
            return 0;
        }
    }

}
