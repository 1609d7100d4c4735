/*
 * Declares the image view, the text view and the SegmentViewModel item variable for a card layout,
 * leaving setItem to a subclass that stores the model and updates the views. The two views are
 * final and assigned once in the constructor.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.template.SegmentViewModel;

public abstract class ItemCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    protected SegmentViewModel item;

    protected ItemCardBinding(Object object, View root, int bindingComponent, ImageView imageView, TextView textView) {
        super(object, root, bindingComponent);
        this.imageView = imageView;
        this.textView = textView;
    }
    public abstract void setItem(@Nullable SegmentViewModel item);
}
