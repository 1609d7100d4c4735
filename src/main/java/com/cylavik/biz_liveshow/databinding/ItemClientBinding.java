/*
 * Abstract binding for the item_client layout, holding a card, a container, a point label and a
 * title, along with four bindable variables: two booleans and two strings. The concrete subclass
 * implements the abstract setters, and the getters read the protected fields, so the booleans read
 * false and the strings null until set. The static inflate overloads inflate R.layout.item_client
 * through ViewDataBinding.inflateInternal, and bind wraps a view that already exists; the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.cylavik.biz_liveshow.databinding;

import com.cylavik.biz_liveshow.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


/**
 * The view fields are final and public; the variables are protected and change only through the
 * abstract setters.
 */
public abstract class ItemClientBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardPoint;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final TextView tvTitle;

    /**
     * Primitive booleans, so an unset value reads as false rather than null.
     */
    @Bindable
    protected boolean mIsChecked;

    @Bindable
    protected boolean mShowMic;

    @Bindable
    protected String mTitle;

    /**
     * Held as a String rather than a number, so any formatting of the count is done by the caller
     * before it is set.
     */
    @Bindable
    protected String mUnReadCount;

    /**
     * The four views are stored in this fixed order; a subclass must pass them to match.
     */
    public ItemClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardPoint, LinearLayout llContainer, TextView tvPoint, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardPoint = cardPoint;
        this.llContainer = llContainer;
        this.tvPoint = tvPoint;
        this.tvTitle = tvTitle;
    }

    /**
     * No field is written in this class, so getIsChecked keeps returning false until the subclass
     * implementation stores the value.
     */
    public abstract void setIsChecked(boolean isChecked);

    public boolean getIsChecked() {
        return mIsChecked;
    }

    public abstract void setShowMic(boolean showMic);

    public boolean getShowMic() {
        return mShowMic;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setUnReadCount(@Nullable String unReadCount);

    @Nullable
    public String getUnReadCount() {
        return mUnReadCount;
    }

    @NonNull
    public static ItemClientBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false root only provides
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemClientBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemClientBinding>inflateInternal(inflater, R.layout.item_client, root, attachToRoot, component);
    }

    @NonNull
    public static ItemClientBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemClientBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemClientBinding>inflateInternal(inflater, R.layout.item_client, null, false, component);
    }

    /**
     * The delegate casts to this type, so the view must come from item_client.
     */
    public static ItemClientBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClientBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemClientBinding)bind(component, view, R.layout.item_client);
    }
}
