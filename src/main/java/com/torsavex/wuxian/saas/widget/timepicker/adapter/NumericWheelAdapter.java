/*
 * Turns an index into a number as min plus the index. For example, min 2000 and max 2030 give 31
 * items, and index 5 is 2005.
 */
package com.torsavex.wuxian.saas.widget.timepicker.adapter;

/**
 * The numbers from min to max, both included.
 */
public class NumericWheelAdapter implements WheelAdapter<Integer> {
    private final int min;
    private final int max;

    public NumericWheelAdapter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public int getItemCount() {
        // If max is below min, this gives zero or a negative count, which the wheel raises to one
        // row.
        return max - min + 1;
    }

    @Override
    public Integer getItem(int index) {
        return min + index;
    }
}
