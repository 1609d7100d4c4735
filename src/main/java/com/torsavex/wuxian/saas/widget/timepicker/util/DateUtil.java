package com.torsavex.wuxian.saas.widget.timepicker.util;

import java.util.Calendar;

public class DateUtil {
    /**
     * The number of days of a month, month counted from 1.
     */
    public static int getDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
