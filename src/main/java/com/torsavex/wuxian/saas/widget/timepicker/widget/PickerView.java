/*
 * A NumberPicker-based wheel that the pickers create through BasePicker.
 */
package com.torsavex.wuxian.saas.widget.timepicker.widget;

import android.content.Context;

public class PickerView<T> extends BasePickerView<T> {
    public PickerView(Context context) {
        super(context);
    }
}
