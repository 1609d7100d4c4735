/*
 * Abstract binding base for an image-and-text row: it holds the image view and the title, tip and
 * content text views, plus two bindable values, a selection flag and a SegmentViewModel.
 * Subclasses such as SelectedTagBinding implement the two setters that store these values and
 * schedule a rebind.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.template.SegmentViewModel;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView tipView;
    @NonNull
    public final TextView contentView;

    /**
     * Both fields are written only through the abstract setters, so that each write also marks the
     * binding dirty.
     */
    @Bindable
    protected boolean mSelected;
    @Bindable
    protected SegmentViewModel mItem;

    protected ImageTextBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                   ImageView imageView, TextView titleView, TextView tipView,
                                   TextView contentView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.tipView = tipView;
        this.contentView = contentView;
    }

    public abstract void setSelected(boolean Selected);
    public abstract void setItem(@Nullable SegmentViewModel Item);

}
