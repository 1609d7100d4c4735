/*
 * Builds a dialog in code, docked at the bottom of the window, with a bar of cancel, title and
 * confirm above a horizontal container. Subclasses call createPickerView to add wheels to that
 * container, and they implement onCancel and onConfirm. Both buttons close the dialog before
 * calling their hook.
 */
package com.torsavex.wuxian.saas.widget.timepicker.picker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsavex.wuxian.saas.widget.timepicker.widget.PickerView;

/**
 * A bottom dialog: title, cancel and confirm, and the wheels that the picker creates side by side.
 */
public abstract class BasePicker {
    protected final Context mContext;
    private final Dialog mDialog;
    private final LinearLayout mPickerContainer;

    public BasePicker(Context context, String title) {
        mContext = context;
        mDialog = new Dialog(context);
        // The root stacks the button bar above the wheel container, and the wheel container is
        // added second so it sits below the bar.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> {
            // The dialog is closed before onCancel runs, so the hook sees it already dismissed.
            mDialog.dismiss();
            onCancel();
        });
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            mDialog.dismiss();
            onConfirm();
        });
        bar.addView(cancel);
        // The title gets weight 1 with zero width, so it takes the space left between the two
        // buttons.
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        bar.addView(confirm);
        root.addView(bar);
        mPickerContainer = new LinearLayout(context);
        root.addView(mPickerContainer);
        mDialog.setContentView(root);
        // The window can be null, so the bottom gravity is applied only when it exists.
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * The wheel gets zero width and the given weight, so the wheels share the row in proportion to
     * their weights. The tag lets a subclass tell its wheels apart.
     */
    protected <T> PickerView<T> createPickerView(Object tag, float weight) {
        PickerView<T> pickerView = new PickerView<>(mContext);
        pickerView.setTag(tag);
        mPickerContainer.addView(pickerView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return pickerView;
    }

    public void show() {
        mDialog.show();
    }

    public abstract void onCancel();

    public abstract void onConfirm();
}
