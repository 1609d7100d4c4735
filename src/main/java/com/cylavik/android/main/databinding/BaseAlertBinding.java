/*
 * Abstract binding for an alert layout with an action button, a frame, a close icon and an image,
 * plus two bindable values: a click listener and the alert info. The view fields are final and are
 * set once in the constructor. How the two bindable values reach the views is left to whatever
 * implements the abstract setters.
 */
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

public abstract class BaseAlertBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView dialogImage;
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected UserCenterModel.AlertInfo mAlertInfo;
    /**
     * The view arguments must arrive in this order, matching the slots the implementing binding
     * pulls from its bindings array.
     */
    protected BaseAlertBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton, FrameLayout frameLayout, ImageView closeIcon, ImageView dialogImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.frameLayout = frameLayout;
        this.closeIcon = closeIcon;
        this.dialogImage = dialogImage;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setAlertInfo(@Nullable UserCenterModel.AlertInfo alertInfo);

}
