/*
 * Abstract binding for the dialog_confirm_layout layout. It exposes the title, message, cancel and
 * OK TextViews and a divider View as public final fields, assigned once by the constructor. The
 * inflate overloads end in ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads wrap a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). DialogConfirmLayoutBindingImpl supplies the view
 * instances and the rebind logic.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.R;

public abstract class DialogConfirmLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmTitle;

    @NonNull
    public final TextView dialogContentMsg;

    @NonNull
    public final View ivDivider;

    @NonNull
    public final TextView okButton;

    /**
     * The views arrive already cast from the subclass's mapped array, in this parameter order.
     * _localFieldCount is 0 in DialogConfirmLayoutBindingImpl.
     */
    public DialogConfirmLayoutBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, TextView cancelButton, TextView confirmTitle, TextView dialogContentMsg,
                                         View ivDivider, TextView okButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmTitle = confirmTitle;
        this.dialogContentMsg = dialogContentMsg;
        this.ivDivider = ivDivider;
        this.okButton = okButton;

    }


    @NonNull
    public static DialogConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. attachToRoot decides whether the inflated view is added to root or
        // only uses it for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, through the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument makes inflateInternal return this binding type for the layout
        // id.
        return ViewDataBinding.<DialogConfirmLayoutBinding>inflateInternal(inflater, R.layout.dialog_confirm_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return ViewDataBinding.<DialogConfirmLayoutBinding>inflateInternal(inflater, R.layout.dialog_confirm_layout, null, false, component);
    }

    /**
     * Wraps a view inflated elsewhere; that view must come from dialog_confirm_layout.
     */
    public static DialogConfirmLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogConfirmLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning a DialogConfirmLayoutBinding for this layout
        // id.
        return (DialogConfirmLayoutBinding)bind(component, view, R.layout.dialog_confirm_layout);
    }
}
