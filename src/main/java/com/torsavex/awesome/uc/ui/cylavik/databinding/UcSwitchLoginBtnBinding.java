/*
 * Declares the switch-button binding: a single switchBtn text view plus a bindable click listener
 * whose setter the implementing class supplies. Every inflate overload ends in inflateInternal
 * with the uc_switch_login_btn layout and uses DataBindingUtil's default component when none is
 * given. bind wraps a view that has already been inflated.
 */
package com.torsavex.awesome.uc.ui.cylavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.awesome.uc.ui.cylavik.R;

public abstract class UcSwitchLoginBtnBinding extends ViewDataBinding {
    @NonNull
    public final TextView switchBtn;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    public UcSwitchLoginBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView switchBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchBtn = switchBtn;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static UcSwitchLoginBtnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UcSwitchLoginBtnBinding inflate(@NonNull LayoutInflater inflater) {
        // This form passes a null parent and false for attaching, so the inflated root is never
        // added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UcSwitchLoginBtnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<UcSwitchLoginBtnBinding>inflateInternal(inflater,
            R.layout.uc_switch_login_btn, null, false, component);
    }
    @NonNull
    @Deprecated
    public static UcSwitchLoginBtnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UcSwitchLoginBtnBinding>inflateInternal(inflater, R.layout.uc_switch_login_btn,
            root, attachToRoot, component);
    }
    public static UcSwitchLoginBtnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UcSwitchLoginBtnBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from uc_switch_login_btn.
        return (UcSwitchLoginBtnBinding)bind(component, view, R.layout.uc_switch_login_btn);
    }
}
