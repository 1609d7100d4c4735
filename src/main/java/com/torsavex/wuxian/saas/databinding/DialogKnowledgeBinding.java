/*
 * Declares the views and bindable variables of the dialog_knowledge layout, including a nested
 * LayoutErrorBinding for its included error layout, while leaving the setters to a subclass. Each
 * static inflate and bind method passes R.layout.dialog_knowledge to ViewDataBinding. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torsavex.wuxian.saas.R;
import com.google.android.material.tabs.TabLayout;

public abstract class DialogKnowledgeBinding extends ViewDataBinding {
    @NonNull
    public final LayoutErrorBinding errorView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llKnow;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvIKnow;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager2 vpContainer;
    /**
     * These fields hold the last values given to the subclass setters, and the getters return them
     * as they are. mDarkMode defaults to false until set.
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
     * View references are final and set once here; _localFieldCount is passed straight to
     * ViewDataBinding for the subclass to use.
     */
    public DialogKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutErrorBinding errorView, ImageView ivClose, LinearLayout llKnow, TabLayout tabLayout,
            TextView tvIKnow, TextView tvTitle, ViewPager2 vpContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.ivClose = ivClose;
        this.llKnow = llKnow;
        this.tabLayout = tabLayout;
        this.tvIKnow = tvIKnow;
        this.tvTitle = tvTitle;
        this.vpContainer = vpContainer;
    }

    /**
     * Abstract so the subclass can mark its own dirty bit and schedule a rebind whenever the value
     * changes.
     */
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
    public static DialogKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the returned view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the dialog_knowledge layout id.
        return ViewDataBinding.<DialogKnowledgeBinding>inflateInternal(inflater, R.layout.dialog_knowledge, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogKnowledgeBinding>inflateInternal(inflater, R.layout.dialog_knowledge, null, false, component);
    }

    /**
     * The view must come from the dialog_knowledge layout; a view from another layout would make
     * the cast in the overload below fail.
     */
    public static DialogKnowledgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogKnowledgeBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogKnowledgeBinding)bind(component, view, R.layout.dialog_knowledge);
    }
}
