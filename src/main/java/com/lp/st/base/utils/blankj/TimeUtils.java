package com.lp.st.base.utils.blankj;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Millis / Date / String conversions. Without an explicit format "yyyy-MM-dd HH:mm:ss" in the
 * default locale is used.
 */
public final class TimeUtils {

    private static final ThreadLocal<SimpleDateFormat> DEFAULT_FORMAT = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        }
    };

    private TimeUtils() {
    }

    private static DateFormat getDefaultFormat() {
        return DEFAULT_FORMAT.get();
    }

    public static String millis2String(long millis) {
        return millis2String(millis, getDefaultFormat());
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    /**
     * -1 when the text does not match the format.
     */
    public static long string2Millis(String time) {
        return string2Millis(time, getDefaultFormat());
    }

    public static long string2Millis(String time, DateFormat format) {
        try {
            return format.parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * null when the text does not match the format.
     */
    public static Date string2Date(String time) {
        return string2Date(time, getDefaultFormat());
    }

    public static Date string2Date(String time, DateFormat format) {
        try {
            return format.parse(time);
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String date2String(Date date) {
        return date2String(date, getDefaultFormat());
    }

    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }

    public static long date2Millis(Date date) {
        return date.getTime();
    }

    public static Date millis2Date(long millis) {
        return new Date(millis);
    }

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    public static String getNowString() {
        return millis2String(System.currentTimeMillis(), getDefaultFormat());
    }

    /**
     * Current time in milliseconds as text, as sent in the timestamp header.
     */
    public static String dateToStamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Whether millis falls on the current calendar day (local time zone).
     */
    public static boolean isToday(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar other = Calendar.getInstance();
        other.setTimeInMillis(millis);
        return now.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * The text is read in the default format (as written by getNowString); unreadable text is
     * never today.
     */
    public static boolean isToday(String time) {
        if (TextUtils.isEmpty(time)) return false;
        long millis = string2Millis(time, getDefaultFormat());
        return millis != -1 && isToday(millis);
    }
}
