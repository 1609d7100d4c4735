/*
 * Declares the four views and four bindable variables of the dialog_relation_tip layout: button
 * text, darkMode flag, click listener and title. Setters are left to a subclass, which must mark
 * its changes and schedule a rebind. Each static inflate and bind method passes
 * R.layout.dialog_relation_tip to ViewDataBinding, and the overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.torsavex.wuxian.saas.databinding;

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

import com.torsavex.wuxian.saas.R;

public abstract class DialogRelationTipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTip;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvIKnow;
    @NonNull
    public final TextView tvTitle;
    /**
     * The getters return these fields as they are; mDarkMode is false until set and the others are
     * null until set.
     */
    @Bindable
    protected String mButtonText;
    @Bindable
    protected boolean mDarkMode;
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @Bindable
    protected String mTitle;

    /**
     * Each view reference is final and assigned once; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    public DialogRelationTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivTip, TextView tvContent, TextView tvIKnow, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTip = ivTip;
        this.tvContent = tvContent;
        this.tvIKnow = tvIKnow;
        this.tvTitle = tvTitle;
    }

    public abstract void setButtonText(@Nullable String buttonText);

    @Nullable
    public String getButtonText() {
        return mButtonText;
    }

    public abstract void setDarkMode(boolean darkMode);

    public boolean getDarkMode() {
        return mDarkMode;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static DialogRelationTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout parameters unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRelationTipBinding inflate(@NonNull LayoutInflater inflater) {
        // The root view comes back with no parent, so the caller must attach it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRelationTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the dialog_relation_tip layout id.
        return ViewDataBinding.<DialogRelationTipBinding>inflateInternal(inflater, R.layout.dialog_relation_tip, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogRelationTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogRelationTipBinding>inflateInternal(inflater, R.layout.dialog_relation_tip, null, false, component);
    }

    /**
     * The view must come from dialog_relation_tip; a view from another layout would make the cast
     * in the overload below fail.
     */
    public static DialogRelationTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRelationTipBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogRelationTipBinding)bind(component, view, R.layout.dialog_relation_tip);
    }
}
