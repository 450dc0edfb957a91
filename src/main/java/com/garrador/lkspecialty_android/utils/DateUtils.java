/*
 * Static helpers that format and parse times with SimpleDateFormat in the default locale. Some
 * also shift the current time back by a year or by some months before formatting. Each call builds
 * a new formatter. A parse failure becomes -1 milliseconds.
 */
package com.garrador.lkspecialty_android.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * 获取当前时间的毫秒数
     */
    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 根据format格式去格式化当前时间
     */
    public static String formatNow(String format) {
        String time = formatMillis(System.currentTimeMillis(), format);

        return time;
    }


    /**
     * 将Date根据format(yyyy-MM-dd'T'HH:mm:ss)格式化成str
     */
    public static String formatDate(Date date, String format) {
        return new SimpleDateFormat(format, Locale.getDefault())
                .format(date);
    }


    /**
     * 根据format格式，获取上年此时
     */
    public static String formatLastYear(String format) {

        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // Calendar.add clamps invalid days, so February 29 minus one year gives February 28.
        c.add(Calendar.YEAR, -1);
        Date lastYear = c.getTime();
        return formatDate(lastYear, format);
    }

    /**
     * 根据format格式，获取前几个月的某个时间
     */
    public static String formatMonthsAgo(String format, int Ages) {

        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // Example: Ages 3 on May 31 gives February 28 or 29, because the day is clamped to the
        // month's last day. A negative Ages moves forward in time.
        c.add(Calendar.MONTH, -Ages);
        Date lastYear = c.getTime();
        return formatDate(lastYear, format);
    }


    /**
     * 格式化时间 传入需要格式化的时间 millis和格式化的格式format
     */
    public static String formatMillis(long millis, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * 将String时间转化成millis
     */
    public static long parseToMillis(String str_date, String format) {
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(str_date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // -1 signals a parse failure, but it is also a valid instant one millisecond before the
        // epoch, so callers cannot tell the two apart.
        return -1;
    }

    /**
     * 将String时间转化成Date
     */
    public static Date parseDate(String str_date, String format) {

        // A failed parse yields a Date one millisecond before the epoch, not null.
        return new Date(parseToMillis(str_date, format));
    }
}
