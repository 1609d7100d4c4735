/*
 * Base for a layout with an ImageView, a LinearLayout container and one SegmentViewModel variable
 * named item; subclasses such as ItemTitleBinding implement setItem and turn the model's values
 * into view state.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.template.SegmentViewModel;

public abstract class ImageLayoutBinding extends ViewDataBinding {

    /**
     * Current model, possibly null; ItemTitleBinding observes it as local field 0 and rebinds when
     * it reports a change.
     */
    protected SegmentViewModel item;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout containerLayout;

    protected ImageLayoutBinding(Object object, View root, int bindingComponent, ImageView imageView, LinearLayout containerLayout) {
        super(object, root, bindingComponent);
        this.imageView = imageView;
        this.containerLayout = containerLayout;
    }
    public abstract void setItem(@Nullable SegmentViewModel item);
}
