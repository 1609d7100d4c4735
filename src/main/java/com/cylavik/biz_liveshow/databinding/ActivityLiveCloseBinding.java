/*
 * Declares the public shape of the live-close screen binding: three view fields, a bindable
 * LiveEndDetail held in mData, and static bind and inflate factories for
 * R.layout.activity_live_close. The two-argument bind and the inflate overloads without a
 * component delegate to the overloads that take one, passing
 * DataBindingUtil.getDefaultComponent(); those in turn cast what ViewDataBinding returns.
 */
package com.cylavik.biz_liveshow.databinding;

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

import com.cylavik.biz_liveshow.R;
import com.cylavik.liveshow.model.LiveEndDetail;

public abstract class ActivityLiveCloseBinding extends ViewDataBinding {

    /**
     * Kept for subclasses and read back by getData; setData decides how it is stored.
     */
    @Bindable
    protected LiveEndDetail mData;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvHistory;

    @NonNull
    public final TextView tvLiveTime;

    /**
     * The view fields are set once here from the subclass's mapped views and never change.
     */
    public ActivityLiveCloseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvHistory, TextView tvLiveTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvHistory = tvHistory;
        this.tvLiveTime = tvLiveTime;
    }

    public abstract void setData(@Nullable LiveEndDetail data);

    @Nullable
    public LiveEndDetail getData() {
        return mData;
    }

    public static ActivityLiveCloseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveCloseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLiveCloseBinding) ViewDataBinding.bind(component, view, R.layout.activity_live_close);
    }

    @NonNull
    public static ActivityLiveCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLiveCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityLiveCloseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_close, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLiveCloseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLiveCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityLiveCloseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_close, null, false, component);
    }

}
