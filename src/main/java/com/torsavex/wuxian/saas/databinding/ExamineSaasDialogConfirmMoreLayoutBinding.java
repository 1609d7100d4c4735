/*
 * Declares the base binding for the confirm-more dialog layout. It holds a title, a message, a
 * divider view and three text views named left, center and right. The static inflate and bind
 * overloads fill in the default binding component and end in inflateInternal or bind with
 * R.layout.examine_saas_dialog_confirm_more_layout. No bindable variables exist, so callers work
 * on the view fields directly.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;

public abstract class ExamineSaasDialogConfirmMoreLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmTitle;
    @NonNull
    public final TextView dialogContentMsg;
    @NonNull
    public final TextView tvCenter;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final View viewLine;
    public ExamineSaasDialogConfirmMoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView confirmTitle, TextView dialogContentMsg, TextView tvCenter, TextView tvLeft,
        TextView tvRight, View viewLine) {
        // Every field is set once here, and the subclass supplies views it has already found by
        // id.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmTitle = confirmTitle;
        this.dialogContentMsg = dialogContentMsg;
        this.tvCenter = tvCenter;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.viewLine = viewLine;
    }
    @NonNull
    public static ExamineSaasDialogConfirmMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root, because the component overload passes a null parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExamineSaasDialogConfirmMoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExamineSaasDialogConfirmMoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only lends layout parameters. With true, the
        // new view is also added to it.
        return ViewDataBinding.<ExamineSaasDialogConfirmMoreLayoutBinding>inflateInternal(inflater, R.layout.examine_saas_dialog_confirm_more_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ExamineSaasDialogConfirmMoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ExamineSaasDialogConfirmMoreLayoutBinding>inflateInternal(inflater, R.layout.examine_saas_dialog_confirm_more_layout, null, false, component);
    }
    public static ExamineSaasDialogConfirmMoreLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExamineSaasDialogConfirmMoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, and the result is cast to this type.
        return (ExamineSaasDialogConfirmMoreLayoutBinding)bind(component, view, R.layout.examine_saas_dialog_confirm_more_layout);
    }
}
