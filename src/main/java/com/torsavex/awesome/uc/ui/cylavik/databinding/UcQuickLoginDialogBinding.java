/*
 * Declares the binding type for the uc_quick_login_dialog layout. It holds five views with ids and
 * nine @Bindable variables; each variable has a getter here and an abstract setter for a subclass
 * to implement. Instances come from the static inflate and bind methods, which pass the layout id
 * to ViewDataBinding so the framework creates the matching concrete subclass. The overloads that
 * take no component use DataBindingUtil's default one.
 */
package com.torsavex.awesome.uc.ui.cylavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.torsavex.awesome.uc.ui.cylavik.R;

public abstract class UcQuickLoginDialogBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each view is final and non-null, and is assigned once in the constructor.
     */
    @NonNull
    public final android.widget.ImageView close;

    @NonNull
    public final android.widget.TextView login;

    @NonNull
    public final android.widget.TextView policy;

    @NonNull
    public final android.widget.TextView switchBtn;

    @NonNull
    public final android.widget.TextView title;

    @Bindable
    protected android.graphics.drawable.Drawable mAdIcon;

    @Bindable
    protected android.graphics.drawable.Drawable mCheckBg;

    @Bindable
    protected java.lang.String mCloseTitleText;

    @Bindable
    protected android.graphics.drawable.Drawable mIcon;

    @Bindable
    protected androidx.databinding.ObservableBoolean mIsAgreementChecked;

    @Bindable
    protected android.graphics.drawable.Drawable mLoginBg;

    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    @Bindable
    protected java.lang.String mPhone;

    @Bindable
    protected java.lang.String mSlogan;

    /**
     * _localFieldCount is the number of observable fields the subclass registers. The five views
     * must already have been taken from the inflated layout.
     */
    public UcQuickLoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView close
        , android.widget.TextView login
        , android.widget.TextView policy
        , android.widget.TextView switchBtn
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.login = login;
        this.policy = policy;
        this.switchBtn = switchBtn;
        this.title = title;
    }
    /**
     * Abstract setters leave dirty flags and rebinding to the subclass. The getters return the
     * last stored value, which is null until it is set.
     */
    public abstract void setAdIcon(@Nullable android.graphics.drawable.Drawable adIcon);
    @Nullable
    public android.graphics.drawable.Drawable getAdIcon() {
        return mAdIcon;
    }

    public abstract void setCheckBg(@Nullable android.graphics.drawable.Drawable checkBg);
    @Nullable
    public android.graphics.drawable.Drawable getCheckBg() {
        return mCheckBg;
    }

    public abstract void setCloseTitleText(@Nullable java.lang.String closeTitleText);
    @Nullable
    public java.lang.String getCloseTitleText() {
        return mCloseTitleText;
    }

    public abstract void setIcon(@Nullable android.graphics.drawable.Drawable icon);
    @Nullable
    public android.graphics.drawable.Drawable getIcon() {
        return mIcon;
    }

    public abstract void setIsAgreementChecked(@Nullable androidx.databinding.ObservableBoolean isAgreementChecked);
    @Nullable
    public androidx.databinding.ObservableBoolean getIsAgreementChecked() {
        return mIsAgreementChecked;
    }

    public abstract void setLoginBg(@Nullable android.graphics.drawable.Drawable loginBg);
    @Nullable
    public android.graphics.drawable.Drawable getLoginBg() {
        return mLoginBg;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setPhone(@Nullable java.lang.String phone);
    @Nullable
    public java.lang.String getPhone() {
        return mPhone;
    }

    public abstract void setSlogan(@Nullable java.lang.String slogan);
    @Nullable
    public java.lang.String getSlogan() {
        return mSlogan;
    }

    /**
     * Uses the default component. When attachToRoot is false, root only supplies layout params.
     */
    @NonNull
    public static UcQuickLoginDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UcQuickLoginDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that is already inflated. The layout id passed along means the view must come
     * from uc_quick_login_dialog.
     */
    public static UcQuickLoginDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UcQuickLoginDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, typed by the
        // explicit type argument.
        return androidx.databinding.ViewDataBinding.<UcQuickLoginDialogBinding>inflateInternal(inflater, R.layout.uc_quick_login_dialog, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static UcQuickLoginDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<UcQuickLoginDialogBinding>inflateInternal(inflater, R.layout.uc_quick_login_dialog, null, false, component);
    }
    @Deprecated
    public static UcQuickLoginDialogBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Casts the binding that ViewDataBinding.bind returns for this layout id.
        return (UcQuickLoginDialogBinding)bind(component, view, R.layout.uc_quick_login_dialog);
    }

}
