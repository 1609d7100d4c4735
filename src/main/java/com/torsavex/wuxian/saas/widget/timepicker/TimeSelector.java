/*
 * Wraps TimePicker.Builder for one activity, and each show call builds and displays a new picker.
 * One overload configures a data picker over the entries of a DialogInfo. The other configures a
 * date picker with a preselected date, a restriction mode, a start and end range, and an
 * out-of-date flag and message.
 */
package com.torsavex.wuxian.saas.widget.timepicker;

import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.business.basicinfo.model.DialogInfo;
import com.torsavex.wuxian.saas.widget.timepicker.picker.TimePicker;

import java.util.Calendar;

/**
 * Opens a wheel picker over an activity: a choice picker for a list, or a date picker.
 */
public class TimeSelector {
    private final BaseActivity mActivity;

    public TimeSelector(BaseActivity activity) {
        mActivity = activity;
    }

    /**
     * The listener receives the chosen entry. The type value is passed on to the builder
     * unchanged.
     */
    public void show(TimePicker.OnDataSelectListener listener, DialogInfo info, int type, String title) {
        new TimePicker.Builder(mActivity, type, listener)
                .setDataPicker(true, info)
                .setTitle(title)
                .create()
                .show();
    }

    /**
     * Each argument goes straight to the matching builder setter. How restrict, isOutDate and
     * outInfo act is left to TimePicker.
     */
    public void show(TimePicker.OnTimeSelectListener listener, int type, boolean isOutDate, String title, Calendar selected,
                     int restrict, Calendar startDate, Calendar endDate, String outInfo) {
        new TimePicker.Builder(mActivity, type, listener)
                .setTitle(title)
                .setIsOutDate(isOutDate)
                .setSelectedDate(selected)
                .setRestrict(restrict)
                .setStartDate(startDate)
                .setEndDate(endDate)
                .setOutInfo(outInfo)
                .create()
                .show();
    }
}
