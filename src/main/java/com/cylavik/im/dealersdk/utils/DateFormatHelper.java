/*
 * Formats message timestamps as display strings in the Chinese locale, choosing a shorter form the
 * closer the time is to now: "HH:mm" for today, "昨天 HH:mm" for yesterday, "MM/dd HH:mm" for other
 * days of the year and "yyyy/MM/dd HH:mm" for earlier years. getConvTime and getMsgTime apply the
 * same rules. Each formatter is created per call, so no SimpleDateFormat instance is shared
 * between threads.
 */
package com.cylavik.im.dealersdk.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFormatHelper {

    public static String getConvTime(long msgTime) {
        // Both calendars use the device's default time zone, so "today" means the local calendar
        // day.
        Calendar nowCal = Calendar.getInstance();
        Calendar msgCal = Calendar.getInstance();
        msgCal.setTimeInMillis(msgTime);
        int nowYear = nowCal.get(Calendar.YEAR);
        int msgYear = msgCal.get(Calendar.YEAR);
        int nowMonth = nowCal.get(Calendar.MONTH);
        int msgMonth = msgCal.get(Calendar.MONTH);
        int nowDay = nowCal.get(Calendar.DAY_OF_MONTH);
        int msgDay = msgCal.get(Calendar.DAY_OF_MONTH);
        // The year is checked first, then the month, then the day. For example, on March 5 a
        // message from March 4 gives "昨天 14:20" and one from March 3 gives "03/03 14:20". On April
        // 1 a message from March 31 shows as "03/31 ..." because the month test comes first.
        if (nowYear - msgYear > 0) {
            return getYearTime(msgTime);
        } else if (nowMonth - msgMonth > 0) {
            return getMonthTime(msgTime);
        } else if (nowDay - msgDay > 1) {
            return getMonthTime(msgTime);
        } else if (nowDay - msgDay == 1) {
            return getYesterdayTime(msgTime);
        } else if (nowDay - msgDay == 0) {
            return getTodayTime(msgTime);
        }
        // Reached only for times later than now, such as a later day of the current month.
        return getMonthTime(msgTime);
    }



    private static String getYearDay(long msgTime) {
        return new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA).format(new Date(msgTime));
    }

    public static String getFormatTime(long msgTime) {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA).format(new Date(msgTime));
    }

    private static String getMonthDay(long msgTime) {
        return new SimpleDateFormat("MM/dd", Locale.CHINA).format(new Date(msgTime));
    }

    private static String getYearTime(long msgTime) {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA).format(new Date(msgTime));
    }

    private static String getMonthTime(long msgTime) {
        return new SimpleDateFormat("MM/dd HH:mm", Locale.CHINA).format(new Date(msgTime));
    }

    /**
     * True only when year, month and day of month all match the current local date.
     */
    public static boolean isToday(long msgTime) {
        Calendar nowCal = Calendar.getInstance();
        Calendar msgCal = Calendar.getInstance();
        msgCal.setTimeInMillis(msgTime);
        int nowYear = nowCal.get(Calendar.YEAR);
        int msgYear = msgCal.get(Calendar.YEAR);
        int nowMonth = nowCal.get(Calendar.MONTH);
        int msgMonth = msgCal.get(Calendar.MONTH);
        int nowDay = nowCal.get(Calendar.DAY_OF_MONTH);
        int msgDay = msgCal.get(Calendar.DAY_OF_MONTH);

        if (nowYear - msgYear == 0 && nowMonth - msgMonth == 0 && nowDay - msgDay == 0) {
            return true;
        }
        return false;
    }

    private static String getTodayTime(long msgTime) {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(msgTime));
    }

    private static String getYesterdayTime(long msgTime) {
        String msgTimeStr = "昨天 ";
        return msgTimeStr + new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(msgTime));
    }
    private static String getNowTime(long msgTime) {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(msgTime));
    }

    /**
     * Same branches and results as getConvTime for the same input.
     */
    public static String getMsgTime(long msgTime) {
        Calendar nowCal = Calendar.getInstance();
        Calendar msgCal = Calendar.getInstance();
        msgCal.setTimeInMillis(msgTime);
        int nowYear = nowCal.get(Calendar.YEAR);
        int msgYear = msgCal.get(Calendar.YEAR);
        int nowMonth = nowCal.get(Calendar.MONTH);
        int msgMonth = msgCal.get(Calendar.MONTH);
        int nowDay = nowCal.get(Calendar.DAY_OF_MONTH);
        int msgDay = msgCal.get(Calendar.DAY_OF_MONTH);
        if (nowYear - msgYear > 0) {
            return getYearTime(msgTime);
        } else if (nowMonth - msgMonth > 0) {
            return getMonthTime(msgTime);
        } else if (nowDay - msgDay > 1) {
            return getMonthTime(msgTime);
        } else if (nowDay - msgDay == 1) {
            return getYesterdayTime(msgTime);
        } else if (nowDay - msgDay == 0) {
            return getTodayTime(msgTime);
        }
        return getMonthTime(msgTime);
    }
}
