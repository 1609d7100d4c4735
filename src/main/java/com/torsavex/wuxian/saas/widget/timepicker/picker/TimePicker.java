/*
 * Builds a wheel-based dialog that works in one of two modes chosen when it is built: a numeric
 * year, month and day picker bounded by a start date and an end date, or a one- or two-level list
 * picker fed from a DialogInfo. The type bitmask decides which wheels exist. Builder.create runs
 * the setup in a fixed order (range and formatter, then the wheels, then the out-date flag, then
 * the first selection) because the reset methods read all of these. In date mode a change on the
 * year wheel rebuilds the month wheel, which in turn rebuilds the day wheel, so each lower wheel's
 * range follows the wheels above it. On confirm, the chosen Calendar or list of items goes to the
 * matching listener.
 */
package com.torsavex.wuxian.saas.widget.timepicker.picker;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torsavex.wuxian.saas.business.basicinfo.model.DialogInfo;
import com.torsavex.wuxian.saas.widget.timepicker.adapter.DataWheelAdapter;
import com.torsavex.wuxian.saas.widget.timepicker.adapter.NumericWheelAdapter;
import com.torsavex.wuxian.saas.widget.timepicker.util.DateUtil;
import com.torsavex.wuxian.saas.widget.timepicker.widget.BasePickerView;
import com.torsavex.wuxian.saas.widget.timepicker.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 时间选择器
 */

public class TimePicker extends BasePicker implements BasePickerView.OnSelectedListener, BasePickerView.Formatter {
    /**
     * These are single bits, so one type value can combine wheels, and hasType tests each bit
     * separately; for example, 0x003 has the year and month bits but not the day bit.
     */
    public static final int TYPE_ONE = 0x001;   //年
    public static final int TYPE_TWO = 0x002;   //月
    public static final int TYPE_THREE = 0x004; //日

    /**
     * These are ready-made masks built from the bits above: 0x003 is year plus month and 0x007 is
     * year plus month plus day, while TYPE_DATE_ONE is the same value as TYPE_ONE.
     */
    public static final int TYPE_DATE_ONE = 0x001;   //年
    public static final int TYPE_DATE_TWO = 0x003;   //年月
    public static final int TYPE_DATE_THREE = 0x007; //年月日

    /**
     * When true, the start year on the year wheel stands for an expired entry rather than a real
     * year, and its month and day wheels then show a single placeholder 0 item.
     */
    private boolean isOutDate = false;
    private int mType;
    private Formatter mFormatter;       //格式化输出

    private String title;

    private DialogInfo initInfo;
    /**
     * When non-empty, DefaultFormatter shows this label in place of the first item on the year
     * wheel.
     */
    private String outInfo;
    private boolean isDataPicker = false;
    /**
     * Only the wheels whose bit is set in mType are created and the others stay null, so each
     * access to them is guarded by hasType.
     */
    private PickerView<Integer> mYearPicker, mMonthPicker, mDayPicker; //年月日滚轮选择器

    /**
     * handleData copies these bounds from mStartDate and mEndDate, with months counted from 1.
     */
    private int mStartYear, mEndYear;
    private int mStartMonth, mEndMonth;
    private int mStartDay, mEndDay;
    private Calendar mStartDate, mEndDate, mSelectedDate;

    /**
     * These are the list-mode wheels: the first shows initList, and the second shows the children
     * of the item selected on the first.
     */
    private PickerView<String> mOnePicker, mTwoPicker; //数据滚轮选择器

    private OnTimeSelectListener mOnTimeSelectListener;
    private OnDataSelectListener mOnDataSelectListener;

    private TimePicker(Context context, int type, String title, boolean isDataPicker, OnDataSelectListener dataSelectListener) {
        super(context, title);
        this.mType = type;
        this.title = title;
        this.isDataPicker = isDataPicker;
        this.mOnDataSelectListener = dataSelectListener;
    }

    private TimePicker(Context context, int type, String title, OnTimeSelectListener timeSelectListener) {
        super(context, title);
        this.mType = type;
        this.title = title;
        this.mOnTimeSelectListener = timeSelectListener;
    }

    private TimePicker(Context context, int type, String title, String outInfo, OnTimeSelectListener timeSelectListener) {
        super(context, title);
        this.mType = type;
        this.title = title;
        this.outInfo = outInfo;
        this.mOnTimeSelectListener = timeSelectListener;
    }

    /**
     * In list mode the indices of the preselected items are resolved first, because initData uses
     * them to position both wheels.
     */
    private void setSelectedDate() {
        updateSelectedDate();
        initData();
    }

    /**
     * These hold the positions on the first and second list wheels; updateSelectedDate and
     * onSelected write them, and initData and getSelectedDateForString read them.
     */
    int primaryIndex = 0, secondaryIndex = 0;

    /**
     * Matches entries of initInfo.currentChoice against initList by code and returns at the first
     * match, together with its child match when a second wheel exists.
     */
    private void updateSelectedDate() {
        if (initInfo.currentChoice == null) {
            primaryIndex = 0;
            secondaryIndex = 0;
            return;
        }
        // If a first-level item matches but none of its children do, the loop keeps scanning, and
        // if nothing later returns, both indices end up reset to 0.
        for (int k = 0; k < initInfo.currentChoice.size(); k++) {
            for (int j = 0; j < initList.size(); j++) {
                if (initList.get(j).code == initInfo.currentChoice.get(k).code) {
                    primaryIndex = j;
                    // With no second wheel, or when either item has no child list, the first-level
                    // match alone is the result.
                    if (!hasType(TYPE_TWO) || initInfo.currentChoice.get(k).child == null ||
                            initList.get(j).child == null) {
                        return;
                    }
                    for (int i2 = 0; i2 < initList.get(j).child.size(); i2++) {
                        if (initList.get(j).child.get(i2) != null && (initList.get(j).child.get(i2).code ==
                                initInfo.currentChoice.get(k).child.get(k).code)) {
                            secondaryIndex = i2;
                            return;
                        }
                    }
                }
            }
        }
        primaryIndex = 0;
        secondaryIndex = 0;
    }

    /**
     * The list starts empty, and setData replaces it only when initInfo.data is non-null.
     */
    private List<DialogInfo.DialogData> initList = new ArrayList<>();

    /**
     * initList must be non-empty, because get(primaryIndex) throws otherwise, even when no first
     * wheel exists.
     */
    private void initData() {
        if (hasType(TYPE_ONE)) {
            mOnePicker.setAdapter(new DataWheelAdapter(initList));
            mOnePicker.setSelectedPosition(primaryIndex, false);
        }
        initDataTwo(initList.get(primaryIndex).child);
    }

    /**
     * The adapter is rebuilt on each call, so after the first wheel changes, the second wheel
     * shows only the new item's children.
     */
    private void initDataTwo(List<DialogInfo.DialogData> parentChildList) {
        if (hasType(TYPE_TWO)) {
            mTwoPicker.setAdapter(new DataWheelAdapter(parentChildList));
            mTwoPicker.setSelectedPosition(secondaryIndex, false);
        }
    }

    private void setData(DialogInfo initInfo) {
        this.initInfo = initInfo;
        if (initInfo.data != null) {
            this.initList = initInfo.data;
        }
    }

    private void initDataPicker() {
        if (hasType(TYPE_ONE)) {
            mOnePicker = createPickerView(1, 1.0F);
            mOnePicker.setOnSelectedListener(this);
        }
        if (hasType(TYPE_TWO)) {
            mTwoPicker = createPickerView(2, 1.0F);
            mTwoPicker.setOnSelectedListener(this);
        }
    }

    /**
     * Each wheel is created with its type bit (1, 2 or 4) as the first argument; onSelected and
     * format compare a wheel's getTag value with these bits to tell the wheels apart, and all
     * three wheels use this class as their formatter.
     */
    private void initPicker() {
        if (hasType(TYPE_ONE)) {
            mYearPicker = createPickerView(1, 1.0F);
            mYearPicker.setOnSelectedListener(this);
            mYearPicker.setFormatter(this);
        }
        if (hasType(TYPE_TWO)) {
            mMonthPicker = createPickerView(2, 1.0F);
            mMonthPicker.setOnSelectedListener(this);
            mMonthPicker.setFormatter(this);
        }
        if (hasType(TYPE_THREE)) {
            mDayPicker = createPickerView(4, 1.0F);
            mDayPicker.setOnSelectedListener(this);
            mDayPicker.setFormatter(this);
        }
    }

    private void handleData() {
        mStartYear = mStartDate.get(Calendar.YEAR);
        mEndYear = mEndDate.get(Calendar.YEAR);

        // Calendar.MONTH counts from 0, so 1 is added to match the month wheel's items, which run
        // from 1 to 12.
        mStartMonth = mStartDate.get(Calendar.MONTH) + 1;
        mEndMonth = mEndDate.get(Calendar.MONTH) + 1;

        mStartDay = mStartDate.get(Calendar.DAY_OF_MONTH);
        mEndDay = mEndDate.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Only the year adapter survives across resets, because the year range never changes after
     * creation. The year position is an offset from the first item; for example, a start of 2000
     * and a selected year of 2024 give position 24.
     */
    private void reset() {
        handleData();

        if (hasType(TYPE_ONE)) {
            // 年
            if (mYearPicker.getAdapter() == null) {
                mYearPicker.setAdapter(new NumericWheelAdapter(mStartDate.get(Calendar.YEAR), mEndDate.get(Calendar.YEAR)));
            }
            mYearPicker.setSelectedPosition(mSelectedDate.get(Calendar.YEAR) - mYearPicker.getAdapter().getItem(0), false);
        }

        resetMonthAdapter(true);
    }

    /**
     * Rebuilds the day wheel for the year and month currently in effect, and isSelectedDate
     * decides whether the day to keep comes from mSelectedDate or from the wheel's current item.
     */
    private void resetDayAdapter(boolean isSelectedDate) {
        if (hasType(TYPE_THREE)) {
            int year = hasType(TYPE_ONE) ? mYearPicker.getSelectedItem() : mSelectedDate.get(Calendar.YEAR);
            int month = hasType(TYPE_TWO) ? mMonthPicker.getSelectedItem() : mSelectedDate.get(Calendar.MONTH);
            int selectedDay = isSelectedDate ? mSelectedDate.get(Calendar.DAY_OF_MONTH) : mDayPicker.getSelectedItem();
            // limits min value
            int minDay = (year == mStartYear) && (month == mStartMonth) ? mStartDay : 1;
            // limits max value
            int maxDay = ((year == mEndYear) && (month == mEndMonth)) ? mEndDay : DateUtil.getDayOfMonth(year, month);

            // In the expired start year the day wheel holds a single 0, which format turns into a
            // blank item.
            if (year == mStartYear && isOutDate) {
                mDayPicker.setAdapter(new NumericWheelAdapter(0, 0));
            } else if (year == mStartYear + 1 && month == mStartMonth && isOutDate) {
                // In the start month of the year after the expired one, days begin at the start
                // day; for example, a start of 2023-05-17 viewed at 2024-05 gives days from 17 to
                // maxDay.
                mDayPicker.setAdapter(new NumericWheelAdapter(mStartDay, maxDay));
                mDayPicker.setSelectedPosition(selectedDay - mDayPicker.getAdapter().getItem(0), false);
            } else {
                mDayPicker.setAdapter(new NumericWheelAdapter(minDay, maxDay));
                // The position is an offset from the first day, so a range of 10 to 31 with day 15
                // selected gives position 5.
                mDayPicker.setSelectedPosition(selectedDay - mDayPicker.getAdapter().getItem(0), false);
            }
        }
    }

    private void resetMonthAdapter(boolean isSelectedDate) {
        // On the first build, or when there is no month wheel, the month comes from mSelectedDate
        // with 1 added; otherwise it is the month wheel's current item.
        int selectedMonth = isSelectedDate || mMonthPicker == null ? mSelectedDate.get(Calendar.MONTH) + 1 : mMonthPicker.getSelectedItem();

        if (hasType(TYPE_TWO)) {
            int year = hasType(TYPE_ONE) ? mYearPicker.getSelectedItem() : mSelectedDate.get(Calendar.YEAR);
            // limits min value
            int minMonth = year == mStartYear ? mStartMonth : 1;
            // limits max value
            int maxMonth = (year == mEndYear) ? mEndMonth : 12;

            // In the expired start year the month wheel gets one placeholder item, and the day
            // wheel is then rebuilt in the same way.
            if (year == mStartYear && isOutDate) {
                mMonthPicker.setAdapter(new NumericWheelAdapter(0, 0));
                resetDayAdapter(isSelectedDate);
                return;
            } else if (year == mStartYear + 1 && isOutDate) {
                // The year after the expired one runs from the start month to 12; for example, a
                // start month of 5 gives 5 to 12, and a selected month of 7 lands at position 2.
                mMonthPicker.setAdapter(new NumericWheelAdapter(mStartMonth, 12));
                mMonthPicker.setSelectedPosition(selectedMonth - mMonthPicker.getAdapter().getItem(0), false);
                resetDayAdapter(isSelectedDate);
                return;
            } else {
                // Otherwise the range is clipped by the start month in the start year and by the
                // end month in the end year.
                mMonthPicker.setAdapter(new NumericWheelAdapter(minMonth, maxMonth));
                mMonthPicker.setSelectedPosition(selectedMonth - mMonthPicker.getAdapter().getItem(0), false);
            }

        }
        // This line is also reached when there is no month wheel, so a layout with year and day
        // wheels still gets its day wheel rebuilt.
        resetDayAdapter(isSelectedDate);
    }

    @Override
    public void onSelected(@NonNull BasePickerView pickerView, int position) {
        if (isDataPicker) {
            if (mOnePicker == pickerView) {
                // Changing the first wheel reloads the second wheel with the new item's children,
                // keeping the current secondaryIndex as its position, or 0 when the new list is shorter.
                primaryIndex = position;
                List<DialogInfo.DialogData> children = initList.get(position).child;
                if (children == null || secondaryIndex >= children.size()) {
                    secondaryIndex = 0;
                }
                initDataTwo(initList.get(position).child);
            } else {
                secondaryIndex = position;
            }
        } else {
            // In date mode the tag identifies the wheel: a year change rebuilds the month and day
            // wheels and keeps the month and day they were showing, a month change rebuilds only
            // the day wheel, and a day change needs nothing.
            int type = (int) pickerView.getTag();

            if (type == TYPE_ONE) {
                resetMonthAdapter(false);
            } else if (type == TYPE_TWO) {
                resetDayAdapter(false);
            }
        }
    }

    @Override
    public CharSequence format(@NonNull BasePickerView pickerView, int position, @NonNull CharSequence value) {
        // Without a formatter the raw text is shown. Otherwise the text is parsed as an int, so
        // items must be numeric, and the 0 placeholders of the expired year come out blank before
        // the formatter is reached.
        if (mFormatter == null) return value;
        int type = (int) pickerView.getTag();
        int number = Integer.parseInt(value.toString());
        if (number == 0) return "";
        return mFormatter.format(this, type, position, number);
    }

    /**
     * Returns true only if every bit of type is set in mType, so hasType(TYPE_DATE_TWO) needs both
     * the year bit and the month bit.
     */
    public boolean hasType(int type) {
        return (mType & type) == type;
    }

    @Override
    public void onCancel() {
        if (isDataPicker) {
            if (mOnDataSelectListener != null) {
                mOnDataSelectListener.onCancel();
            }
        } else {
            if (mOnTimeSelectListener != null) {
                mOnTimeSelectListener.onCancel();
            }
        }
    }

    @Override
    public void onConfirm() {
        if (isDataPicker) {
            // getSelectedDateForString rewrites initInfo.currentChoice on each call and returns
            // that list, so the listener receives the same list object that is stored in the
            // DialogInfo.
            if (mOnDataSelectListener != null && getSelectedDateForString() != null) {
                mOnDataSelectListener.onDataSelect(this, getSelectedDateForString());
            }
        } else {
            if (mOnTimeSelectListener != null) {
                Calendar date = getSelectedDate();
                if (date != null) {
                    mOnTimeSelectListener.onTimeSelect(this, date);
                }
            }
        }
    }

    /**
     * Both Calendars are kept by reference; in create, the restrict option changes mEndDate before
     * this call.
     */
    private void setRangDate(Calendar startDate, Calendar endDate) {
        mStartDate = startDate;
        mEndDate = endDate;
    }

    private void setIsOutDate(boolean value) {
        isOutDate = value;
    }

    private void setSelectedDate(Calendar date) {
        // The Calendar passed in is itself changed and kept. Year 1970 is the marker that
        // getSelectedDate returns for the expired entry, so passing it back selects the start year
        // with the same month and day.
        if (date.get(Calendar.YEAR) == 1970) {
            date.set(mStartDate.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        } else {
            date.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        }
        updateSelectedDate(date);
        reset();
    }

    private void updateSelectedDate(Calendar date) {
        mSelectedDate = date;

        // In out-date mode, a layout without a day wheel selects the first day of the month.
        if (!hasType(TYPE_THREE) && isOutDate) {
            mSelectedDate.set(date.get(Calendar.YEAR), mSelectedDate.get(Calendar.MONTH), 1);
        }
    }

    /**
     * 获取已选的date
     */
    private Calendar getSelectedDate() {
        // Starts from the current moment, so any field the wheels don't set keeps today's value,
        // including the time of day.
        Calendar calendar = Calendar.getInstance();
        if (hasType(TYPE_ONE)) {
            if (isOutDate && mYearPicker.getSelectedItem() == mStartYear) {
                // For an expired pick this returns the 1970 marker; because Calendar month 1 is
                // February, the marker is 1 February 1970.
                calendar.set(1970, 1, 1);
                return calendar;
            } else {
                calendar.set(Calendar.YEAR, mYearPicker.getSelectedItem());
            }
        }
        if (hasType(TYPE_TWO)) {
            calendar.set(Calendar.MONTH, mMonthPicker.getSelectedItem() - 1);
            // The day is set to 1 here, so a layout without a day wheel returns the first of the
            // month rather than today's day.
            calendar.set(Calendar.DATE, 1);
        }
        if (hasType(TYPE_THREE)) {
            calendar.set(Calendar.DATE, mDayPicker.getSelectedItem());
        }
        return calendar;
    }

    /**
     * Rebuilds currentChoice in place with the first-level item and then, unless mType is exactly
     * TYPE_ONE and when that item has children, one child.
     */
    private List<DialogInfo.DialogData> getSelectedDateForString() {
        if (initInfo.currentChoice == null) {
            initInfo.currentChoice = new ArrayList<>();
        }
        initInfo.currentChoice.clear();
        initInfo.currentChoice.add(initList.get(primaryIndex));
        if (mType != TYPE_ONE && initList.get(primaryIndex).child != null) {
            // When the first child's desc is empty, the first child is added whatever the second
            // wheel shows; otherwise the child at secondaryIndex is added.
            if (!TextUtils.isEmpty(initList.get(primaryIndex).child.get(0).desc)) {
                initInfo.currentChoice.add(initList.get(primaryIndex).child.get(secondaryIndex));
            } else {
                initInfo.currentChoice.add(initList.get(primaryIndex).child.get(0));
            }
        }
        return initInfo.currentChoice;
    }

    /**
     * 调用者传入格式化输出的回调
     */
    private void setFormatter(Formatter formatter) {
        mFormatter = formatter;
    }

    /**
     * Collects the options, and create applies them in the order the picker needs.
     */
    public static class Builder {
        private Context mContext;
        private Calendar mStartDate;
        private Calendar mEndDate;
        private Calendar mSelectedDate;
        private Formatter mFormatter;
        private boolean isOutDate;
        private boolean isDataPicker;
        private DialogInfo info;

        private String title;
        private OnTimeSelectListener mOnTimeSelectListener;
        private OnDataSelectListener mOnDataSelectListener;

        private int mType;
        private String outInfo;
        //默认无任何限制条件
        private int restrict = 0;

        /**
         * This constructor does not turn on list mode by itself: unless setDataPicker(true, info)
         * is also called, create builds a date picker.
         */
        public Builder(Context context, int type, OnDataSelectListener dataSelectListener) {
            this.mContext = context;
            this.mType = type;
            this.mOnDataSelectListener = dataSelectListener;
        }

        public Builder(Context context, int type, OnTimeSelectListener timeSelectListener) {
            this.mContext = context;
            this.mType = type;
            this.mOnTimeSelectListener = timeSelectListener;
        }

        /**
         * Any non-zero value makes create set the end date to two years after the start date.
         */
        public Builder setRestrict(int restrict) {
            this.restrict = restrict;
            return this;
        }

        public Builder setDataPicker(boolean enable, DialogInfo initList) {
            this.isDataPicker = enable;
            this.info = initList;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setIsOutDate(boolean isOutDate) {
            this.isOutDate = isOutDate;
            return this;
        }

        public Builder setOutInfo(String outInfo) {
            this.outInfo = outInfo;
            return this;
        }

        public Builder setStartDate(Calendar date) {
            mStartDate = date;
            return this;
        }

        public Builder setEndDate(Calendar date) {
            mEndDate = date;
            return this;
        }

        public Builder setSelectedDate(Calendar date) {
            mSelectedDate = date;
            return this;
        }

        @NonNull
        public TimePicker create() {
            TimePicker picker;

            // List mode ignores all of the date options.
            if (isDataPicker) {
                picker = new TimePicker(mContext, mType, title, true, mOnDataSelectListener);
                picker.setData(info);
                picker.initDataPicker();
                picker.setSelectedDate();
            } else {
                picker = new TimePicker(mContext, mType, title, outInfo, mOnTimeSelectListener);
                Calendar date;

                // The default selected date is the current moment.
                if (mSelectedDate == null) {
                    date = Calendar.getInstance();
                    date.setTimeInMillis(System.currentTimeMillis());
                    mSelectedDate = date;
                }
                // In out-date mode the default start is one year before today, on today's day for
                // the full year-month-day layout and on the 1st otherwise; for example, today
                // 2024-05-17 gives 2023-05-17 or 2023-05-01. Without out-date mode the default
                // start is 1 January 2000.
                if (mStartDate == null) {
                    date = Calendar.getInstance();
                    if (isOutDate) {
                        Calendar now = Calendar.getInstance();
                        now.setTimeInMillis(System.currentTimeMillis());
                        if (mType == TYPE_DATE_THREE) {
                            date.set(now.get(Calendar.YEAR) - 1, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                        } else {
                            date.set(now.get(Calendar.YEAR) - 1, now.get(Calendar.MONTH), 1);
                        }
                    } else {
                        date.set(2000, 0, 1);
                    }

                    mStartDate = date;
                }
                if (mEndDate == null) {
                    date = Calendar.getInstance();
                    if (isOutDate) {
                        // The default end in out-date mode is 31 December 2100, since month 11 is
                        // December; otherwise the default end is the current moment.
                        date.set(2100, 11, 31);
                    } else {
                        date.setTimeInMillis(System.currentTimeMillis());
                    }

                    mEndDate = date;
                }
                if (restrict != 0) {
                    // This changes the end Calendar in place, including one supplied through
                    // setEndDate; for example, a start of 2023-05-17 gives an end of 2025-05-17.
                    mEndDate.set(mStartDate.get(Calendar.YEAR) + 2, mStartDate.get(Calendar.MONTH), mStartDate.get(Calendar.DAY_OF_MONTH));
                }

                picker.setRangDate(mStartDate, mEndDate);

                if (mFormatter == null) {
                    mFormatter = new DefaultFormatter();
                }

                picker.setFormatter(mFormatter);
                // The wheels must exist and isOutDate must be set before setSelectedDate runs,
                // because reset reads both.
                picker.initPicker();
                picker.setIsOutDate(isOutDate);
                picker.setSelectedDate(mSelectedDate);
            }

            return picker;
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker view, Calendar date);

        void onCancel();
    }

    public interface OnDataSelectListener {
        void onDataSelect(TimePicker view, List<DialogInfo.DialogData> data);

        void onCancel();
    }

    public interface Formatter {
        CharSequence format(TimePicker picker, int type, int position, int value);
    }

    public static class DefaultFormatter implements Formatter {
        /**
         * Year items get the 年 suffix, while month and day items are zero-padded and spaced, so 3
         * becomes " 03月 ".
         */
        public CharSequence format(TimePicker picker, int type, int position, int value) {
            if (type == TYPE_ONE) {
                // The first year item shows outInfo when it is non-empty, even if out-date mode is
                // off; otherwise, in out-date mode, it shows the expired text.
                if (position == 0 && !TextUtils.isEmpty(picker.outInfo)) {
                    return picker.outInfo;
                } else if (position == 0 && picker.isOutDate) {
                    return "已过期";
                } else {
                    return value + "年";
                }
            } else if (type == TYPE_TWO) {
                return String.format(" %02d月 ", value);
            } else if (type == TYPE_THREE) {
                return String.format(" %02d日 ", value);
            } else {
                return String.valueOf(value);
            }
        }
    }

}
