package com.torsavex.wuxian.saas.widget.timepicker.adapter;

/**
 * The items of one wheel.
 */
public interface WheelAdapter<T> {
    int getItemCount();

    T getItem(int index);
}
