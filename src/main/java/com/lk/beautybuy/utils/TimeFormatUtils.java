/*
 * Turns millisecond timestamp strings into display text: month-day with time, clock time, slash
 * date and a relative "ago" form. Each method sets a fresh pattern on the one static formatter
 * right before using it, so no format carries over between calls. Non-numeric input makes
 * Long.valueOf throw.
 */
package com.lk.beautybuy.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间格式化工具
 */

public class TimeFormatUtils {

    private static SimpleDateFormat formatter;

    /**
     * 月日格式化
     */
    public static String formatMonthDayTime(String timeStamp){
        formatter = new SimpleDateFormat("MM月dd日 HH:mm");
        long time = Long.valueOf(timeStamp);
        return formatter.format(time);
    }

    /**
     * 相对时间
     *
     * 时间戳，是毫秒
     * @param timeStamp
     * @return
     */
    public static String formatRelativeTime(String timeStamp){
        // Empty input returns null rather than text.
        if (TextUtils.isEmpty(timeStamp)){
            return null;
        }
        Date currentTime = new Date();
        long time = Long.valueOf(timeStamp);
        // A timestamp in the future gives a negative duration, which falls under 刚刚.
        long duration = currentTime.getTime() - time;//时间差
        if (duration < 60 * 1000) {//1分钟
            return "刚刚";
        }
        // Over three days shows month-day only, e.g. "01-05".
        if (duration > 3 * 24 * 60 * 60 * 1000) {//3天
            formatter = new SimpleDateFormat("MM-dd");
            return formatter.format(time);
        }
        if (duration > 24 * 60 * 60 * 1000) {//1天
            // Durations here are at most three days, so this branch yields 1 to 3, e.g. 50 hours
            // gives 2天前.
            long day = duration / (24 * 60 * 60 * 1000);
            if (day <= 3)
                return day + "天前";
        }
        if (duration > 60 * 60 * 1000) {//60分钟
            // 9,000,000 ms (2.5 h) gives 2小时前; exactly one hour fails this strict test and becomes
            // 60分钟前.
            long hour = duration / (60 * 60 * 1000);
            return hour + "小时前";
        }
        if (duration > 60 * 1000) {//1分钟
            long minute = duration / (60 * 1000);
            return minute + "分钟前";
        }
        // Reached only when the duration is exactly 60000 ms, which none of the strict tests above
        // accept.
        formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(time);
    }

    public static String formatClockTime(String timeStamp){
        formatter = new SimpleDateFormat("HH:mm:ss");
        long time = Long.valueOf(timeStamp);
        return formatter.format(time);
    }

    public static String formatSlashDate(String timeStamp){
        formatter = new SimpleDateFormat("yyyy/MM/dd");
        long time = Long.valueOf(timeStamp);
        return formatter.format(time);
    }
}
