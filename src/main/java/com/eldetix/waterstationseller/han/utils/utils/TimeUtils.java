/*
 * Converts between formatted date text and Unix timestamps in seconds, and derives yesterday's
 * date or the date 30 days before a given one. Each method gets a fresh SimpleDateFormat from
 * format(), which uses the China locale and falls back to "yyyy.MM.dd" when the pattern is null or
 * empty.
 */
package com.eldetix.waterstationseller.han.utils.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期与时间戳（秒）之间的转换；格式为空串时用 "yyyy.MM.dd"
 */
public class TimeUtils {

    private static final String DEFAULT_PATTERN = "yyyy.MM.dd";

    /**
     * 当前时间，按给定格式
     */
    public static String getNowTime(String pattern) {
        return format(pattern).format(new Date());
    }

    /**
     * 昨天的日期，如 "2020.05.31"
     */
    public static String getYesterdayTime() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add carries across month and year boundaries, so on the 1st of a month this
        // gives the last day of the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return format(DEFAULT_PATTERN).format(calendar.getTime());
    }

    /**
     * 日期文字转成时间戳（秒）；解析不了时为 0
     */
    public static long dateToStamp(String date, String pattern) {
        try {
            // Milliseconds are divided by 1000 and the remainder is dropped. With the default
            // pattern the text is read as local midnight. A result of 0 means the text did not
            // parse, or was the epoch itself.
            return format(pattern).parse(date).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 时间戳（秒）转成日期文字
     */
    public static String stampToDate(long seconds, String pattern) {
        // The seconds value is multiplied by 1000 in long arithmetic, so it does not overflow for
        // any realistic date.
        return format(pattern).format(new Date(seconds * 1000));
    }

    /**
     * 给定日期 30 天前的日期，输入和输出用同一格式
     */
    public static String get30DayAgo(String date, String pattern) {
        SimpleDateFormat format = format(pattern);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(date));
        } catch (ParseException e) {
            // Unparsable input gives an empty string rather than an exception.
            return "";
        }
        // Subtracts exactly 30 days, not one month; for example, the 31st of March gives the 1st
        // of March.
        calendar.add(Calendar.DAY_OF_MONTH, -30);
        return format.format(calendar.getTime());
    }

    private static SimpleDateFormat format(String pattern) {
        // A new formatter is made on each call, so no formatter state is shared between threads.
        return new SimpleDateFormat(TextUtils.isEmpty(pattern) ? DEFAULT_PATTERN : pattern, Locale.CHINA);
    }
}
