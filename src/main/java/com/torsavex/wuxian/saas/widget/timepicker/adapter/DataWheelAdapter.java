/*
 * Shows each DialogInfo entry on the wheel by its desc text. A null list counts as zero items.
 */
package com.torsavex.wuxian.saas.widget.timepicker.adapter;

import com.torsavex.wuxian.saas.business.basicinfo.model.DialogInfo;

import java.util.List;

/**
 * The descriptions of a list of choices.
 */
public class DataWheelAdapter implements WheelAdapter<String> {
    private final List<DialogInfo.DialogData> data;

    public DataWheelAdapter(List<DialogInfo.DialogData> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public String getItem(int index) {
        // The index must lie within the list's range.
        return data.get(index).desc;
    }
}
