/*
 * Turns the clock and millisecond durations into display strings: a 14-digit timestamp, whole
 * seconds, or a clock-style duration.
 */
package com.cylavik.im.dealersdk.utils;

import java.text.SimpleDateFormat;

public class TimeUtils {


    public static String getCurrentTime() {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; the
        // result uses the default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        return format.format(System.currentTimeMillis());
    }


    public static String long2String(long duration) {
        // The cast applies before the division and the remainder is dropped, e.g. 2500 gives "2".
        return (int) duration / 1000 + "";
    }

    public static String formatTime(long ms) {
        // Each field is zero-padded to two digits, e.g. 3725000 ms gives 3725 s, 5 s, 62 min
        // reduced to 2, 1 h, so "01:02:05"; 125000 gives "00:02:05".
        int second = (int) ms / 1000;
        int miliu = second % 60;
        int minute = second / 60;
        int hour;

        if (minute > 0) {
            minute = minute % 60;
            hour = second / 60 / 60;
            if (hour > 0) {
                return (hour >= 10 ? (hour + "") : ("0" + hour)) + ":" + (minute >= 10 ? (minute + "") : ("0" + minute)) + ":" + (miliu >= 10 ? (miliu + "") : ("0" + miliu));
            }
            return "00:" + (minute >= 10 ? (minute + "") : ("0" + minute)) + ":" + (miliu >= 10 ? (miliu + "") : ("0" + miliu));
        } else {
            // Under one minute only two fields are shown, e.g. 45000 gives "00:45".
            return "00:" + (miliu >= 10 ? (miliu + "") : ("0" + miliu));
        }
    }
}
