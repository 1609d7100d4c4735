package com.cylavik.android.main.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.cspsdk.model.gson.UserCenterModel;

/**
 * Views of an alert layout with two bindable variables, a click listener and an AlertInfo. Each
 * has an abstract setter for subclasses to implement.
 */
public abstract class BaseAlertBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final ImageView closeIcon;
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected UserCenterModel.AlertInfo alertInfo;
    protected BaseAlertBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton, FrameLayout container, ImageView topImage, ImageView closeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.container = container;
        this.topImage = topImage;
        this.closeIcon = closeIcon;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setAlertInfo(@Nullable UserCenterModel.AlertInfo alertInfo);

}
