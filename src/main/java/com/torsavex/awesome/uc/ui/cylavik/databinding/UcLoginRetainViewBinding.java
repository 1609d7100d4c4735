/*
 * Abstract binding for the uc_login_retain_view layout, holding its three TextViews plus a
 * bindable message and click listener. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component, and every inflate goes through inflateInternal with this
 * layout id, casting the result to this type. The setters are left abstract, and the getters
 * simply return the stored protected fields.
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

public abstract class UcLoginRetainViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvContinue;

    @Bindable
    protected String mMessage;

    @Bindable
    protected View.OnClickListener mOnClickListener;
    
    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable slots; the three
     * views arrive already resolved from the inflated layout.
     */
    public UcLoginRetainViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView message, TextView tvCancel, TextView tvContinue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
        this.tvCancel = tvCancel;
        this.tvContinue = tvContinue;
    }

    /**
     * getMessage returns mMessage, so it reflects only what an implementation of this setter
     * stores there.
     */
    public abstract void setMessage(@Nullable String message);

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static UcLoginRetainViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UcLoginRetainViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (UcLoginRetainViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.uc_login_retain_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UcLoginRetainViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UcLoginRetainViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root view gets no parent layout
        // params and is not added anywhere.
        return (UcLoginRetainViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.uc_login_retain_view, null, false, bindingComponent);
    }
    public static UcLoginRetainViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UcLoginRetainViewBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds an already inflated view, checked against this layout id, and casts the result to
        // this type.
        return (UcLoginRetainViewBinding)bind(bindingComponent, view, R.layout.uc_login_retain_view);
    }
}
