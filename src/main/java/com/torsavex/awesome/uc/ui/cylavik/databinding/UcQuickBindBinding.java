package com.torsavex.awesome.uc.ui.cylavik.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for uc_quick_bind, the quick phone-bind page: close, login, the switch to the code form and
 * the policy line, with the variables the Impl binds.
 */
public abstract class UcQuickBindBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView login;
    @NonNull
    public final TextView policy;
    @NonNull
    public final TextView switchBtn;

    @Bindable
    protected Drawable mCheckBg;
    @Bindable
    protected ObservableBoolean mIsAgreementChecked;
    @Bindable
    protected Drawable mIcon;
    @Bindable
    protected String mSlogan;
    @Bindable
    protected String mPhone;
    @Bindable
    protected Drawable mLoginBg;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    protected UcQuickBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView close, TextView login, TextView policy, TextView switchBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.login = login;
        this.policy = policy;
        this.switchBtn = switchBtn;
    }

    public abstract void setCheckBg(@Nullable Drawable checkBg);

    public abstract void setIsAgreementChecked(@Nullable ObservableBoolean isAgreementChecked);

    public abstract void setIcon(@Nullable Drawable icon);

    public abstract void setSlogan(@Nullable String slogan);

    public abstract void setPhone(@Nullable String phone);

    public abstract void setLoginBg(@Nullable Drawable loginBg);

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public Drawable getCheckBg() {
        return mCheckBg;
    }

    @Nullable
    public ObservableBoolean getIsAgreementChecked() {
        return mIsAgreementChecked;
    }

    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }

    @Nullable
    public String getSlogan() {
        return mSlogan;
    }

    @Nullable
    public String getPhone() {
        return mPhone;
    }

    @Nullable
    public Drawable getLoginBg() {
        return mLoginBg;
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}
