/*
 * Formats today, tomorrow and server timestamps into date strings. Timestamps are seconds, which
 * longToDate multiplies by 1000. Every helper builds a new SimpleDateFormat per call, using the
 * device's default locale and time zone.
 */
package com.eb.delivery.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 功能描述：时间工具，服务器的时间戳单位为秒
 */
public class TimeUtils {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, because Calendar counts Sunday as 1 through
     * Saturday as 7.
     */
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern).format(date);
    }

    private static Date tomorrow() {
        Calendar calendar = Calendar.getInstance();
        // Adding one day rolls over the end of a month or year.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    /**
     * 今天 yyyy-MM-dd
     */
    public static String getDateYear() {
        return format("yyyy-MM-dd", new Date());
    }

    /**
     * 明天 yyyy-MM-dd
     */
    public static String getDateTomorrowYear() {
        return format("yyyy-MM-dd", tomorrow());
    }

    /**
     * 今天 MM-dd
     */
    public static String getDateMonth() {
        return format("MM-dd", new Date());
    }

    /**
     * 明天 MM-dd
     */
    public static String getDateTomorrowMonth() {
        return format("MM-dd", tomorrow());
    }

    /**
     * 今天 MM月dd日 星期
     */
    public static String getDateWeek() {
        // The E field gives the short weekday name in the default locale, not a name from the
        // WEEKS table.
        return format("MM月dd日 E", new Date());
    }

    /**
     * 明天 MM月dd日 星期
     */
    public static String getDateTomorrowWeek() {
        return format("MM月dd日 E", tomorrow());
    }

    /**
     * 秒转 Date
     */
    public static Date longToDate(long seconds) {
        // The multiply is done in long arithmetic; for example, 86400 seconds becomes 86400000 ms,
        // one day after the epoch.
        return new Date(seconds * 1000);
    }

    /**
     * 秒转 yyyy-MM-dd
     */
    public static String LongToDate(long seconds) {
        return format("yyyy-MM-dd", longToDate(seconds));
    }

    /**
     * yyyy-MM-dd 是星期几，如 "周一"
     */
    public static String getWeek(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            // Input that cannot be parsed returns an empty string instead of a weekday.
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 秒转 yyyy-MM-dd HH:mm:ss
     */
    public static String longToString(long seconds) {
        return format("yyyy-MM-dd HH:mm:ss", longToDate(seconds));
    }

    /**
     * 秒转 年-月-日
     */
    public static String longToDate_ymd(long seconds) {
        return format("yyyy-MM-dd", longToDate(seconds));
    }

    /**
     * 秒转 月-日
     */
    public static String longToDate_md(long seconds) {
        return format("MM-dd", longToDate(seconds));
    }

    /**
     * 秒转日期 yyyy-MM-dd
     */
    public static String secondsToDate(int seconds) {
        // The int seconds widen to long inside longToDate, so the multiply by 1000 cannot overflow
        // int.
        return format("yyyy-MM-dd", longToDate(seconds));
    }

    /**
     * 秒转时间 HH:mm
     */
    public static String secondsToHourMinute(int seconds) {
        // HH is the 24-hour clock in the default time zone; for example, 3600 seconds gives 01:00
        // when that zone is UTC.
        return format("HH:mm", longToDate(seconds));
    }

    /**
     * 秒转 yyyy年MM月dd日
     */
    public static String secondsToChineseDate(int seconds) {
        return format("yyyy年MM月dd日", longToDate(seconds));
    }
}
