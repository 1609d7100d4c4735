/*
 * Declares the data binding for the form_item_search_list_child_element layout. It holds final
 * references to a choice image, a loading progress bar and a title text. It also holds three
 * bindable variables: a choice status, a click listener and a title. The setters are abstract, so
 * how these values reach the views is decided by the concrete subclass, and the getters simply
 * return the stored fields. Every inflate and bind overload ends in ViewDataBinding with that
 * layout id, and the non-deprecated ones supply DataBindingUtil.getDefaultComponent().
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;

public abstract class FormItemSearchListChildElementBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivChoice;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final TextView tvTitle;

    /**
     * A primitive int, so getChoiceStatus returns 0 until setChoiceStatus is called.
     */
    @Bindable
    protected int mChoiceStatus;

    /**
     * Null until setOnClick is called, and getOnClick returns it as stored.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * Null until setTitle is called; an empty string is kept as given.
     */
    @Bindable
    protected String mTitle;

    /**
     * Stores the three views exactly as passed; _localFieldCount sizes the base class's table of
     * observable slots.
     */
    public FormItemSearchListChildElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivChoice, ProgressBar pbLoading, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChoice = ivChoice;
        this.pbLoading = pbLoading;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract: the subclass stores the value into mChoiceStatus and decides what the views show
     * for it.
     */
    public abstract void setChoiceStatus(int choiceStatus);

    public int getChoiceStatus() {
        return mChoiceStatus;
    }

    public abstract void setOnClick(@Nullable View.OnClickListener onClick);

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Uses the default binding component; the inflated view is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static FormItemSearchListChildElementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the root view itself.
     */
    @NonNull
    public static FormItemSearchListChildElementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormItemSearchListChildElementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FormItemSearchListChildElementBinding>inflateInternal(inflater, R.layout.form_item_search_list_child_element, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FormItemSearchListChildElementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FormItemSearchListChildElementBinding>inflateInternal(inflater, R.layout.form_item_search_list_child_element, root, attachToRoot, component);
    }

    /**
     * Expects a view already inflated from form_item_search_list_child_element and passes the
     * default component along.
     */
    public static FormItemSearchListChildElementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormItemSearchListChildElementBinding bind(@NonNull View view, @Nullable Object component) {
        return (FormItemSearchListChildElementBinding)bind(component, view, R.layout.form_item_search_list_child_element);
    }
}
