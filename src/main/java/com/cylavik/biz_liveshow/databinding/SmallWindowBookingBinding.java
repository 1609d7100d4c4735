/*
 * Gives typed access to the two text views of small_window_booking and carries a
 * BaseBookingViewModel that a subclass binds into them. setViewModel is left to the subclass,
 * which holds the model in mViewModel, and getViewModel only returns that field. Every inflate and
 * bind overload resolves to ViewDataBinding with R.layout.small_window_booking, and the forms
 * without a component use DataBindingUtil's default.
 */
package com.cylavik.biz_liveshow.databinding;

import com.cylavik.biz_liveshow.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.liveshow.viewmodel.BaseBookingViewModel;

public abstract class SmallWindowBookingBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected BaseBookingViewModel mViewModel;

    /**
     * Both text views come from the subclass's mapped array and are stored as they are.
     */
    public SmallWindowBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Typed as the base booking model, so any subclass of it can be bound. The signature accepts
     * null.
     */
    public abstract void setViewModel(@Nullable BaseBookingViewModel viewModel);

    @Nullable
    public BaseBookingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes DataBindingUtil's default component. With attachToRoot false, root only supplies
     * layout params.
     */
    @NonNull
    public static SmallWindowBookingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Both root-taking overloads end here, always with the small_window_booking layout id.
     */
    @NonNull
    @Deprecated
    public static SmallWindowBookingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SmallWindowBookingBinding>inflateInternal(inflater, R.layout.small_window_booking, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the caller must attach the returned root itself.
     */
    @NonNull
    public static SmallWindowBookingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SmallWindowBookingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<SmallWindowBookingBinding>inflateInternal(inflater, R.layout.small_window_booking, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static SmallWindowBookingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the layout id resolves to this class.
     */
    @Deprecated
    public static SmallWindowBookingBinding bind(@NonNull View view, @Nullable Object component) {
        return (SmallWindowBookingBinding)bind(component, view, R.layout.small_window_booking);
    }
}
