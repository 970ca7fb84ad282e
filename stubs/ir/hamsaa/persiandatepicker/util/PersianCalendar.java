// Stand-in for the ir.hamsaa.persiandatepicker library, written from its callers
// (wir.hitexroid.persian.datepicker). Only the members those callers use are provided.
package ir.hamsaa.persiandatepicker.util;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * A GregorianCalendar that can also be read and set in the Persian (Solar Hijri / Jalali)
 * calendar. The Persian fields are not stored; they are computed on demand from the Gregorian
 * date, so they always follow the current time.
 *
 * <p>Leap years follow the 33-year cycle arithmetic rule: a Persian year {@code y} is leap when
 * {@code (25 * y + 11) mod 33 < 8}.
 */
public class PersianCalendar extends GregorianCalendar {

    private static final long serialVersionUID = 1L;

    private static final String[] MONTH_NAMES = {
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
    };

    /** Indexed by Calendar.SUNDAY (1) .. Calendar.SATURDAY (7), minus one. */
    private static final String[] WEEKDAY_NAMES = {
            "یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه"
    };

    /**
     * Epoch day (days since 1970-01-01) of the Persian day count's origin, anchored so that
     * 1 Farvardin 1403 falls on 20 March 2024.
     */
    private static final long PERSIAN_EPOCH = daysFromCivil(2024, 3, 20) - daysBeforeYear(1403);

    private String delimiter = "/";

    public PersianCalendar() {
        super();
    }

    public String getDelimiter() {
        return delimiter;
    }

    public void setDelimiter(String delimiter) {
        this.delimiter = delimiter;
    }

    public int getPersianYear() {
        return persianDate()[0];
    }

    /** Persian month, 1 (Farvardin) to 12 (Esfand). */
    public int getPersianMonth() {
        return persianDate()[1];
    }

    public int getPersianDay() {
        return persianDate()[2];
    }

    public String getPersianMonthName() {
        return MONTH_NAMES[getPersianMonth() - 1];
    }

    public String getPersianWeekDayName() {
        return WEEKDAY_NAMES[get(Calendar.DAY_OF_WEEK) - 1];
    }

    public boolean isPersianLeapYear() {
        return isLeap(getPersianYear());
    }

    /** Sets the date to the given Persian date (month 1-12), keeping the time of day. */
    public void setPersianDate(int year, int month, int day) {
        long epochDay = persianToEpochDay(year, month, day);
        int[] g = civilFromDays(epochDay);
        set(g[0], g[1] - 1, g[2]);
    }

    /** For example "چهارشنبه  25  آذر  1405". */
    public String getPersianLongDate() {
        int[] p = persianDate();
        return getPersianWeekDayName() + "  " + p[2] + "  " + MONTH_NAMES[p[1] - 1] + "  " + p[0];
    }

    public String getPersianLongDateAndTime() {
        return getPersianLongDate() + " ساعت " + timeString();
    }

    /** For example "1405/09/25 14:05:09", using the current delimiter. */
    public String getPersianShortDateTime() {
        int[] p = persianDate();
        return String.format(Locale.ROOT, "%04d%s%02d%s%02d ", p[0], delimiter, p[1], delimiter, p[2])
                + timeString();
    }

    /**
     * Sets the date from a Persian "year/month/day" string split on the current delimiter.
     *
     * @throws IllegalArgumentException if the string does not hold three numbers
     */
    public void parse(String dateString) {
        String[] parts = dateString.split(Pattern.quote(delimiter));
        if (parts.length != 3) {
            throw new IllegalArgumentException("Not a Persian date: " + dateString);
        }
        setPersianDate(Integer.parseInt(parts[0].trim()),
                Integer.parseInt(parts[1].trim()),
                Integer.parseInt(parts[2].trim()));
    }

    /**
     * Adds to a Persian field. YEAR and MONTH move in Persian years and months, clamping the day
     * to the length of the resulting month; any other field is added as GregorianCalendar does.
     */
    public void addPersianDate(int field, int amount) {
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            int[] p = persianDate();
            int year = p[0];
            int month = p[1];
            if (field == Calendar.YEAR) {
                year += amount;
            } else {
                int months = year * 12 + (month - 1) + amount;
                year = Math.floorDiv(months, 12);
                month = Math.floorMod(months, 12) + 1;
            }
            setPersianDate(year, month, Math.min(p[2], monthLength(year, month)));
        } else {
            add(field, amount);
        }
    }

    private String timeString() {
        return String.format(Locale.ROOT, "%02d:%02d:%02d",
                get(Calendar.HOUR_OF_DAY), get(Calendar.MINUTE), get(Calendar.SECOND));
    }

    /** The current date as {year, month (1-12), day}. */
    private int[] persianDate() {
        long epochDay = daysFromCivil(get(Calendar.YEAR), get(Calendar.MONTH) + 1,
                get(Calendar.DAY_OF_MONTH));
        return epochDayToPersian(epochDay);
    }

    private static boolean isLeap(int year) {
        return Math.floorMod(25L * year + 11, 33) < 8;
    }

    private static int monthLength(int year, int month) {
        if (month <= 6) {
            return 31;
        }
        if (month <= 11) {
            return 30;
        }
        return isLeap(year) ? 30 : 29;
    }

    /** Days from 1 Farvardin 1 AP to 1 Farvardin of the given year, by the 33-year rule. */
    private static long daysBeforeYear(int year) {
        long y = year - 1L;
        // Leap years in 1..y: the year i is leap exactly when (8 * i + 29) mod 33 < 8.
        return 365 * y + Math.floorDiv(8 * y + 29, 33);
    }

    private static long persianToEpochDay(int year, int month, int day) {
        int dayOfYear = month <= 6 ? (month - 1) * 31 : 186 + (month - 7) * 30;
        return PERSIAN_EPOCH + daysBeforeYear(year) + dayOfYear + (day - 1);
    }

    private static int[] epochDayToPersian(long epochDay) {
        long days = epochDay - PERSIAN_EPOCH;
        int year = (int) Math.floorDiv(days * 33, 12053) + 1;
        while (daysBeforeYear(year + 1) <= days) {
            year++;
        }
        while (daysBeforeYear(year) > days) {
            year--;
        }
        int dayOfYear = (int) (days - daysBeforeYear(year));
        int month;
        int day;
        if (dayOfYear < 186) {
            month = dayOfYear / 31 + 1;
            day = dayOfYear % 31 + 1;
        } else {
            month = (dayOfYear - 186) / 30 + 7;
            day = (dayOfYear - 186) % 30 + 1;
        }
        return new int[] {year, month, day};
    }

    /** Days since 1970-01-01 of a proleptic Gregorian date (month 1-12). */
    private static long daysFromCivil(int year, int month, int day) {
        long y = month <= 2 ? year - 1L : year;
        long era = Math.floorDiv(y, 400);
        long yearOfEra = y - era * 400;
        int shiftedMonth = month > 2 ? month - 3 : month + 9;
        long dayOfYear = (153L * shiftedMonth + 2) / 5 + day - 1;
        long dayOfEra = yearOfEra * 365 + yearOfEra / 4 - yearOfEra / 100 + dayOfYear;
        return era * 146097 + dayOfEra - 719468;
    }

    /** The proleptic Gregorian {year, month (1-12), day} of a day count since 1970-01-01. */
    private static int[] civilFromDays(long epochDay) {
        long z = epochDay + 719468;
        long era = Math.floorDiv(z, 146097);
        long dayOfEra = z - era * 146097;
        long yearOfEra = (dayOfEra - dayOfEra / 1460 + dayOfEra / 36524 - dayOfEra / 146096) / 365;
        long dayOfYear = dayOfEra - (365 * yearOfEra + yearOfEra / 4 - yearOfEra / 100);
        long shiftedMonth = (5 * dayOfYear + 2) / 153;
        int day = (int) (dayOfYear - (153 * shiftedMonth + 2) / 5 + 1);
        int month = (int) (shiftedMonth < 10 ? shiftedMonth + 3 : shiftedMonth - 9);
        int year = (int) (yearOfEra + era * 400 + (month <= 2 ? 1 : 0));
        return new int[] {year, month, day};
    }
}
