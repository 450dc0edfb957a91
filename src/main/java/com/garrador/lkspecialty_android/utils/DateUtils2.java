/*
 * Date and time helpers built on SimpleDateFormat: shared format constants that callers pass into
 * formatDate, parseDate or formatNow, plus methods that compute a minute difference, label today's
 * date and give the current time or the next day. Parse and format failures are printed and turned
 * into 0 or null instead of being thrown.
 */
package com.garrador.lkspecialty_android.utils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期
 */
public class DateUtils2 {

    public static final SimpleDateFormat fullMillisFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
    public static final SimpleDateFormat minuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat compactDateTimeFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    public static final SimpleDateFormat compactDayFormat = new SimpleDateFormat("yyyyMMdd");
    public static final SimpleDateFormat dottedDayFormat = new SimpleDateFormat("yyyy.MM.dd");
    public static final SimpleDateFormat compactMonthFormat = new SimpleDateFormat("yyyyMM");
    /**
     * "EEE" gives the short weekday name in the default locale.
     */
    public static final SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEE");
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    public static final SimpleDateFormat hourMinuteFormat = new SimpleDateFormat("HH:mm");
    public static final SimpleDateFormat hourFormat = new SimpleDateFormat("HH");
    //分秒
    public static final SimpleDateFormat minuteSecondFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
    /**
     * Always two decimals with no grouping and at least one integer digit: 0.5 gives "0.50" and
     * 1234.5 gives "1234.50".
     */
    public static final DecimalFormat decimalFormat = new DecimalFormat("##0.00");
    public static final SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM-dd");


    /**
     *  获取两个时间的分钟差值
     * @param start (yyyy-MM-dd HH:mm:ss)
     * @param end (yyyy-MM-dd HH:mm:ss)
     * @return 分钟
     */
    public static long getMinutesBetween(String start, String end) {
        // Stays 0 when either string fails to parse, so a 0 result can also mean bad input.
        long minutes = 0;
        long difference = 0;
        final long millionSeconds = 86400000;
        final long hours = 3600000;
        SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date now = myFmt2.parse(end);
            Date date = myFmt2.parse(start);
            difference = now.getTime() - date.getTime();
            long days = difference / millionSeconds;  //计算相差天数
            long hour=(difference-days*millionSeconds)/hours;

            // Whole minutes, truncated toward zero: a gap of 150000 ms gives 2, and an end earlier
            // than start gives a negative count.
            minutes = (difference / (60 * 1000));//直接计算相差分钟数

        }catch (ParseException e){
            ThrowableExtension.printStackTrace(e);
        }
        return minutes;
    }

    /**
     * 如果是今天,返回今天
     * @param arr  (yyyy-MM-dd)
     */
    public static String formatIfToday(String arr) {
        Date date = new Date();// 取时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String newStr1 = simpleDateFormat.format(date);
        // Only an exact yyyy-MM-dd match with today's date is replaced by "今天"; other strings,
        // null included, come back unchanged.
        if (newStr1.equals(arr)) {
            System.out.println("今天");
            arr = "今天";
        }
        return arr;
    }

    // 日期格式化
    public static String formatNow(SimpleDateFormat sdf) {
        String formatDate = sdf.format(new Date());
        return formatDate;
    }


    /**
     * @param date 需要进行格式化的时间
     * @param fmt  时间的SimpleDateFormat格式
     * @return 格式化后的日期, 生成错误返回null
     */
    public static String formatDate(Date date, SimpleDateFormat fmt) { // 时间格式化
        // Any exception while formatting is printed and yields null.
        try {
            return fmt.format(date);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return null;
    }

    /**
     * @return 当前时间的后一天, 小时置0
     */
    public static Date getTomorrowMidnight() {
        Calendar calendar = Calendar.getInstance();
        // Only the hour is reset, so minutes, seconds and milliseconds keep their current values;
        // adding to DAY_OF_MONTH rolls into the next month or year at month end.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }


    /**
     * Returns null for any string that cannot be parsed; exceptions are printed, other throwables
     * are swallowed without output.
     */
    public static Date parseDate(String date, SimpleDateFormat fmt) {
        try {
            return fmt.parse(date);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        } catch (Throwable e) {
        }
        return null;
    }

    public static String getCurrentDateTime() {
        //获取当前系统时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentTime = formatter.format(new Date());
        return currentTime;
    }
}
