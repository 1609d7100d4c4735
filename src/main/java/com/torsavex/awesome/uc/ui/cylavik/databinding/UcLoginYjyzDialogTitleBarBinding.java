/*
 * Declares the close ImageView, the title TextView and a bindable click listener for the
 * uc_login_yjyz_dialog_title_bar layout. Its static factories inflate or bind that layout through
 * ViewDataBinding and cast the result. The concrete subclass implements setOnClickListener and
 * keeps mOnClickListener for the getter.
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

public abstract class UcLoginYjyzDialogTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView title;
    /**
     * Holds the listener last passed to the subclass's setter; null until one is set.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    public UcLoginYjyzDialogTitleBarBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView close, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.title = title;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Inflates the title bar under root, attaching it only when attachToRoot is true, and uses the
     * default DataBindingComponent.
     */
    @NonNull
    public static UcLoginYjyzDialogTitleBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UcLoginYjyzDialogTitleBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UcLoginYjyzDialogTitleBarBinding)ViewDataBinding.<UcLoginYjyzDialogTitleBarBinding>inflateInternal(inflater, R.layout.uc_login_yjyz_dialog_title_bar, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the result is detached and gets no layout params from a
     * parent.
     */
    @NonNull
    public static UcLoginYjyzDialogTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UcLoginYjyzDialogTitleBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (UcLoginYjyzDialogTitleBarBinding)ViewDataBinding.<UcLoginYjyzDialogTitleBarBinding>inflateInternal(inflater, R.layout.uc_login_yjyz_dialog_title_bar, null, false, component);
    }

    /**
     * Binds an existing title-bar view hierarchy instead of inflating a new one.
     */
    public static UcLoginYjyzDialogTitleBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UcLoginYjyzDialogTitleBarBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (UcLoginYjyzDialogTitleBarBinding)bind(component, view, R.layout.uc_login_yjyz_dialog_title_bar);
    }
}
