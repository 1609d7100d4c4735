/*
 * Declares the view fields and bindable variables for the uc_login_verify_view layout: a close
 * image, a VerificationCodeView, five TextViews, a LoginViewModel and a click listener. The static
 * inflate and bind methods go through ViewDataBinding with R.layout.uc_login_verify_view and cast
 * the result to this type. The concrete subclass supplies setModel and setOnClickListener and
 * keeps mModel and mOnClickListener up to date for the getters.
 */
package com.torsavex.awesome.uc.ui.cylavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.awesome.uc.ui.cylavik.R;
import com.torsavex.awesome.uc.ui.cylavik.VerificationCodeView;
import com.torsavex.awesome.uc.ui.cylavik.LoginViewModel;

public abstract class UcLoginVerifyViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    public final VerificationCodeView editCodeLogin;
    @NonNull
    public final TextView phoneChange;
    @NonNull
    public final TextView sendCode;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvBackToDirectLogin;
    /**
     * Written by the subclass's setModel and read again on each executeBindings pass; null until a
     * model is set.
     */
    @Bindable
    protected LoginViewModel mModel;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The view
     * arguments come from its index mapping of the inflated layout.
     */
    public UcLoginVerifyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView close, VerificationCodeView editCodeLogin, TextView phoneChange,
            TextView sendCode, TextView subtitle, TextView title, TextView tvBackToDirectLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.editCodeLogin = editCodeLogin;
        this.phoneChange = phoneChange;
        this.sendCode = sendCode;
        this.subtitle = subtitle;
        this.title = title;
        this.tvBackToDirectLogin = tvBackToDirectLogin;
    }

    /**
     * The concrete subclass stores the model and schedules a rebind of every view that depends on
     * it.
     */
    public abstract void setModel(@Nullable LoginViewModel model);

    @Nullable
    public LoginViewModel getModel() {
        return mModel;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Inflates under root, attaching only when attachToRoot is true, and uses the default
     * DataBindingComponent set through DataBindingUtil.
     */
    @NonNull
    public static UcLoginVerifyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UcLoginVerifyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UcLoginVerifyViewBinding)ViewDataBinding.<UcLoginVerifyViewBinding>inflateInternal(inflater, R.layout.uc_login_verify_view, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the result is detached and gets no layout
     * params from a parent.
     */
    @NonNull
    public static UcLoginVerifyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UcLoginVerifyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (UcLoginVerifyViewBinding)ViewDataBinding.<UcLoginVerifyViewBinding>inflateInternal(inflater, R.layout.uc_login_verify_view, null, false, component);
    }

    /**
     * Binds an already-inflated view hierarchy of this layout instead of inflating a new one.
     */
    public static UcLoginVerifyViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UcLoginVerifyViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (UcLoginVerifyViewBinding)bind(component, view, R.layout.uc_login_verify_view);
    }
}
