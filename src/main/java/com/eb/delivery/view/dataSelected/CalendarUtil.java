/*
 * Static date arithmetic on java.util.Calendar. Each public method parses the input with parse, or
 * takes the current date, shifts it with Calendar field math, and returns it through the shared
 * format. The input string is split on "-", so any number of leading zeros works. Month values are
 * converted between the 1-based text and Calendar's 0-based field on the way in and out.
 */
package com.eb.delivery.view.dataSelected;

import java.util.Calendar;

/**
 * 日历用到的日期计算。输入为 "yyyy-MM-dd"（月、日可不补零），输出为不补零的 "yyyy-M-d"
 */
public class CalendarUtil {

    /**
     * 给定日期所在周的周日（一周从周日开始）。如周四 10 号得到 6 号；跨月时得到上月的日期
     */
    public static String getPreviousWeekSundayByDate(String date) {
        Calendar c = parse(date);
        // DAY_OF_WEEK runs from 1 (SUNDAY) to 7, so the offset is 0 on a Sunday, which returns the
        // same date, and -6 on a Saturday.
        c.add(Calendar.DATE, Calendar.SUNDAY - c.get(Calendar.DAY_OF_WEEK));
        return format(c);
    }

    /**
     * 给定日期的上个月最后一天
     */
    public static String getPreviousMonthEndByDate(String date) {
        Calendar c = parse(date);
        // Moving to day 1 and then back one day always lands on the previous month's last day,
        // e.g. 2019-3-15 becomes 2019-3-1 and then 2019-2-28.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.DATE, -1);
        return format(c);
    }

    /**
     * 星期几：周日为 1，周六为 7
     */
    public static int getWeekNoFormat(String date) {
        return parse(date).get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 本周的周日
     */
    public static String getCurrentSunday() {
        Calendar c = Calendar.getInstance();
        // Keeps the current time of day, which format ignores.
        c.add(Calendar.DATE, Calendar.SUNDAY - c.get(Calendar.DAY_OF_WEEK));
        return format(c);
    }

    private static Calendar parse(String date) {
        String[] parts = date.split("-");
        Calendar c = Calendar.getInstance();
        // clear zeroes the time fields, so only year, month and day take part in the arithmetic.
        c.clear();
        c.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
        return c;
    }

    private static String format(Calendar c) {
        // No zero padding: 2019-05-06 comes out as "2019-5-6".
        return c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH);
    }
}
