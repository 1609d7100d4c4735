/*
 * Declares the views and the four bound variables of a car-info layout. The views are a
 * RelativeLayout, a FlowLayout for tags, two ImageViews, a ConstraintLayout and a TextView; the
 * variables are nullable subtitle, textColor, imageUrl and description. The class holds no binding
 * logic; a subclass locates the views, passes them by position and implements the four setters.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.view.FlowLayout;

public abstract class CarInfoBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final RelativeLayout root;
    public final FlowLayout tagsLayout;
    public final ImageView coverImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    public final ImageView arrowIcon;
    public final TextView label;
    // variables
    @Nullable
    protected String subtitle;
    @Nullable
    protected Integer textColor;
    @Nullable
    protected String imageUrl;
    @Nullable
    protected String description;

    /**
     * The root field holds whatever view is passed here, which need not be the binding's own root
     * view.
     */
    protected CarInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout root
        , FlowLayout tagsLayout
        , ImageView coverImage
        , ConstraintLayout contentLayout
        , ImageView arrowIcon
        , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.tagsLayout = tagsLayout;
        this.coverImage = coverImage;
        this.contentLayout = contentLayout;
        this.arrowIcon = arrowIcon;
        this.label = label;
    }

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setTextColor(@Nullable Integer textColor);

    public abstract void setImageUrl(@Nullable String imageUrl);

    public abstract void setDescription(@Nullable String description);
}
