/*
 * Declares the base binding for the confirm dialog layout, which holds seven views taken from that
 * layout and offers static inflate and bind entry points. Each shorter overload fills in the
 * default binding component and delegates, so every path ends in inflateInternal or bind with
 * R.layout.examine_saas_dialog_confirm_layout. No bindable variables are declared, so callers set
 * text and listeners on the view fields directly.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;

public abstract class ExamineSaasDialogConfirmLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmTitle;
    @NonNull
    public final FrameLayout dialogContentContainer;
    @NonNull
    public final TextView dialogContentMsg;
    @NonNull
    public final View ivDivider;
    @NonNull
    public final TextView okButton;
    @NonNull
    public final View viewLine;
    public ExamineSaasDialogConfirmLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelButton, TextView confirmTitle, FrameLayout dialogContentContainer,
        TextView dialogContentMsg, View ivDivider, TextView okButton, View viewLine) {
        // The fields are final and assigned once here, from views the subclass has already looked
        // up by slot.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmTitle = confirmTitle;
        this.dialogContentContainer = dialogContentContainer;
        this.dialogContentMsg = dialogContentMsg;
        this.ivDivider = ivDivider;
        this.okButton = okButton;
        this.viewLine = viewLine;
    }
    @NonNull
    public static ExamineSaasDialogConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with a null parent and attachToRoot
        // false, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExamineSaasDialogConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExamineSaasDialogConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only supplies layout parameters. With true, the
        // inflated view is also added to root.
        return ViewDataBinding.<ExamineSaasDialogConfirmLayoutBinding>inflateInternal(inflater, R.layout.examine_saas_dialog_confirm_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ExamineSaasDialogConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ExamineSaasDialogConfirmLayoutBinding>inflateInternal(inflater, R.layout.examine_saas_dialog_confirm_layout, null, false, component);
    }
    public static ExamineSaasDialogConfirmLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExamineSaasDialogConfirmLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, and the result is cast to this type.
        return (ExamineSaasDialogConfirmLayoutBinding)bind(component, view, R.layout.examine_saas_dialog_confirm_layout);
    }
}
