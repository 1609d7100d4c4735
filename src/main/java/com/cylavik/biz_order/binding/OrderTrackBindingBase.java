/*
 * Abstract data-binding base for the track row. It exposes seven views as public final fields that
 * callers can reach directly, and holds the last, selected and trackModel values that the subclass
 * setters write and its binding pass reads.
 */
package com.cylavik.biz_order.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.cspsdk.model.gson.OrderTrackModel;

public abstract class OrderTrackBindingBase extends ViewDataBinding {
    // views
    public final RelativeLayout centerLayout;
    public final RelativeLayout timelineLayout;
    public final TextView tvDot;
    public final TextView tvStatus;
    public final TextView tvText;
    public final TextView tvTime;
    public final TextView tvTitle;
    // variables
    protected boolean last;
    protected boolean selected;
    protected OrderTrackModel.TrackModel trackModel;

    /**
     * Stores each view as passed; the subclass picks them from its binding array in a different
     * order than these parameters.
     */
    protected OrderTrackBindingBase(Object component, View root, int localFieldCount, RelativeLayout centerLayout, RelativeLayout timelineLayout, TextView tvText, TextView tvTime, TextView tvTitle, TextView tvDot, TextView tvStatus) {
        super(component, root, localFieldCount);
        this.centerLayout = centerLayout;
        this.timelineLayout = timelineLayout;
        this.tvText = tvText;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvDot = tvDot;
        this.tvStatus = tvStatus;
    }
    public abstract void setLast(boolean last);
    public abstract void setSelected(boolean selected);
    public abstract void setTrackModel(OrderTrackModel.TrackModel model);
}
