/*
 * Formats dates as yyyy-MM-dd or yyyy-MM-dd HH:mm:ss using two shared formatters with the default
 * locale and time zone, and parses the second form back.
 */
package com.quariro.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    private static DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    private static DateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static String formatDate(Date date) {
        return DATE_FORMAT.format(date);
    }

    public static String formatDateTime(Date date) {
        return DATE_TIME_FORMAT.format(date);
    }

    public static Date parseDateTime(String dateStr) {
        // Stays null if the text does not match, for example a date-only string without the time
        // part; the stack trace is printed first.
        Date date = null;
        try {
            date = DATE_TIME_FORMAT.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
}
