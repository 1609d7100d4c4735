/*
 * Abstract binding for the global pop-up dialog that keeps the icon, title, close, subtitle and
 * content views passed up by GlobalPopDialogBinding along with the bindable popData model; which
 * model field reaches which view is decided in that subclass's executeBindings, not by these field
 * names.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_common.globalpop.PopupViewModel;

public abstract class BaseGlobalPopDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeView;
    @NonNull
    public final TextView contentView;
    public final ImageView iconView;
    // variables
    @Bindable
    protected PopupViewModel popData;

    public final TextView subtitleView;
    public final TextView titleView;

    protected BaseGlobalPopDialogBinding(Object component, View view, int fieldCount, ImageView iconView, TextView titleView, ImageView closeView, TextView subtitleView, TextView contentView) {
        super(component, view, fieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.closeView = closeView;
        this.subtitleView = subtitleView;
        this.contentView = contentView;
    }

    /**
     * Implementations also register a listener on the model so that its later change notifications
     * mark it dirty.
     */
    public abstract void setPopData(@Nullable PopupViewModel popData);

}
