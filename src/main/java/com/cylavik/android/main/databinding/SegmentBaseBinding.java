/*
 * Abstract binding base with a title view and a subtitle view and a bindable Segment, which a
 * subclass stores through setSegment.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.cspsdk.model.gson.Segment;

public abstract class SegmentBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    /**
     * Written only through setSegment, so that the write also marks the binding dirty.
     */
    @Bindable
    protected Segment mSegment;

    protected SegmentBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                 TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setSegment(@Nullable Segment Segment);

}
