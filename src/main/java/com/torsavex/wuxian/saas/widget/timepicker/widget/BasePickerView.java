/*
 * Puts a WheelAdapter onto Android's NumberPicker. The value range is the adapter's indices, and
 * each row shows the formatted text of its item.
 */
package com.torsavex.wuxian.saas.widget.timepicker.widget;

import android.content.Context;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import com.torsavex.wuxian.saas.widget.timepicker.adapter.WheelAdapter;

/**
 * A wheel over the items of an adapter, shown through the formatter.
 */
public class BasePickerView<T> extends NumberPicker {
    private WheelAdapter<T> mAdapter;
    private Formatter mFormatter;

    public BasePickerView(Context context) {
        super(context);
        // Blocking descendant focus keeps NumberPicker's inner text field from taking focus and
        // opening the keyboard.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setAdapter(WheelAdapter<T> adapter) {
        int old = getValue();
        mAdapter = adapter;
        // The old displayed values are cleared before the range changes, so the array sized for
        // the old range is not applied to the new one.
        setDisplayedValues(null);
        // An empty adapter still gets one blank row, because NumberPicker needs at least one
        // value.
        int count = Math.max(1, adapter.getItemCount());
        setMinValue(0);
        setMaxValue(count - 1);
        String[] shown = new String[count];
        for (int i = 0; i < count; i++) {
            CharSequence value = i < adapter.getItemCount() ? String.valueOf(adapter.getItem(i)) : "";
            shown[i] = String.valueOf(mFormatter == null ? value : mFormatter.format(this, i, value));
        }
        setDisplayedValues(shown);
        // The previous position is kept when it is still in range, and otherwise clamped to the
        // last row. For example, position 30 (day 31) on a 28-item adapter becomes 27.
        setValue(Math.min(old, count - 1));
    }

    public WheelAdapter<T> getAdapter() {
        return mAdapter;
    }

    public void setSelectedPosition(int position, boolean smooth) {
        // Positions outside the range are clamped to between 0 and the last row.
        setValue(Math.max(0, Math.min(position, getMaxValue())));
    }

    public int getSelectedPosition() {
        return getValue();
    }

    public T getSelectedItem() {
        return mAdapter.getItem(getValue());
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        // Only the new position is passed on.
        setOnValueChangedListener((picker, oldVal, newVal) -> listener.onSelected(this, newVal));
    }

    public void setFormatter(Formatter formatter) {
        mFormatter = formatter;
    }

    public interface OnSelectedListener {
        void onSelected(@NonNull BasePickerView pickerView, int position);
    }

    public interface Formatter {
        CharSequence format(@NonNull BasePickerView pickerView, int position, @NonNull CharSequence value);
    }
}
