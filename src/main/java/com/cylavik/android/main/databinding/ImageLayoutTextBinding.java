/*
 * Base holding four view references, an image, a container layout and two text views, with no
 * variables. TimeStatusBinding fills them from its own layout, and HourlyShotItemBinding holds
 * three instances as included rows.
 */
package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLayoutTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView primaryTextView;
    @NonNull
    public final TextView secondaryTextView;

    protected ImageLayoutTextBinding(Object object, View root, int bindingComponent, ImageView imageView, LinearLayout containerLayout, TextView primaryTextView, TextView view3) {
        super(object, root, bindingComponent);
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.primaryTextView = primaryTextView;
        // The constructor parameter view3 is the value kept in secondaryTextView.
        this.secondaryTextView = view3;
    }
}
