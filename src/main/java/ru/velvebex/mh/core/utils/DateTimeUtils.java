/*
 * Formats dates into fixed display patterns and builds a few current-time values. It uses shared
 * static SimpleDateFormat instances created with the device's default locale, so month names
 * follow that locale. The two relative-time methods choose between a pattern without the year and
 * one with it, depending on whether the date falls in the current calendar year.
 */
package ru.velvebex.mh.core.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateTimeUtils {
    /**
     * Carries milliseconds but no time-zone offset, so the output reads in the default time zone.
     */
    private static final DateFormat dateFormatterISO = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
    private static final DateFormat dateFormatter = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    private static final DateFormat dateShortFormatter = new SimpleDateFormat("dd.MM", Locale.getDefault());
    private static final SimpleDateFormat dateFullFormatter = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
    private static final DateFormat timeFormatter = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    private static final DateFormat timeShortFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private static final DateFormat dateAndTimeStandartFormatter = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
    private static final DateFormat dateAndTimeFormatter = new SimpleDateFormat("dd MMMM, HH:mm", Locale.getDefault());
    private static final DateFormat dateAndTimeFullFormatter = new SimpleDateFormat("dd MMMM yyyy, HH:mm", Locale.getDefault());

    private DateTimeUtils() {
    }

    public static String getDateStrISO(Date date) {
        return dateFormatterISO.format(date);
    }

    public static String getDateStr(Date date) {
        return dateFormatter.format(date);
    }

    public static String getDateShortStr(Date date) {
        return dateShortFormatter.format(date);
    }

    public static String getDateFullStr(Date date) {
        return dateFullFormatter.format(date);
    }

    public static String getTimeStr(Date date) {
        return timeFormatter.format(date);
    }

    public static String getTimeShortStr(Date date) {
        return timeShortFormatter.format(date);
    }

    public static String getDateAndTimeStandartStr(Date date) {
        return dateAndTimeStandartFormatter.format(date);
    }

    public static String getDateAndTimeStr(Date date) {
        return dateAndTimeFormatter.format(date);
    }

    public static String getDateAndTimeFullStr(Date date) {
        return dateAndTimeFullFormatter.format(date);
    }

    /**
     * Null gives an empty string. A date in the current year gives the "dd MMMM, HH:mm" form; any
     * other year gives "dd MMMM yyyy, HH:mm".
     */
    public static String getRelativeOrFullTime(Date date) {
        if(date == null)
            return "";
        return (isCurrentYear(date)) ? getDateAndTimeStr(date) : getDateAndTimeFullStr(date);
    }

    /**
     * Returns exactly what getRelativeOrFullTime returns for the same input.
     */
    public static String getFullMonthYearVar(Date date) {
        if(date == null)
            return "";
        return (isCurrentYear(date)) ? getDateAndTimeStr(date) : getDateAndTimeFullStr(date);
    }

    public static Long getCurrentDateTimestamp() {
        return Calendar.getInstance().getTimeInMillis();
    }

    public static Date getCurrentDate() {
        return Calendar.getInstance().getTime();
    }

    /**
     * Takes today's date in the default time zone and replaces only the time, clearing seconds and
     * milliseconds. Calendar is lenient by default, so out-of-range values roll over; for example,
     * hour 25 lands at 01 of the next day.
     */
    public static Date getTime(int hourOfDay, int minute) {
        Calendar dateTime = Calendar.getInstance();
        dateTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
        dateTime.set(Calendar.MINUTE, minute);
        dateTime.set(Calendar.SECOND, 0);
        dateTime.set(Calendar.MILLISECOND, 0);
        return dateTime.getTime();
    }

    /**
     * Expects the "dd MMMM yyyy, HH:mm" form that getDateAndTimeFullStr produces, with month names
     * in the default locale. Text that does not parse gives null.
     */
    public static Date parseFullDateTime(String dateStr) {
        try {
            return dateAndTimeFullFormatter.parse(dateStr);
        } catch (ParseException e) {
        }
        return null;
    }

    /**
     * Compares only the calendar year, taken in the default time zone.
     */
    private static boolean isCurrentYear(Date date) {
        Calendar currentDateTime = Calendar.getInstance();
        Calendar dateTime = Calendar.getInstance();
        dateTime.setTime(date);
        return currentDateTime.get(Calendar.YEAR) == dateTime.get(Calendar.YEAR);
    }
}
