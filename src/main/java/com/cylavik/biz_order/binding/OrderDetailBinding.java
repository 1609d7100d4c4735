/*
 * Abstract binding for the order detail screen, holding the screen's views as public final fields,
 * the included loading layout's own binding, and a loading flag that a subclass renders. The
 * inflate methods build layout_order_detail without attaching it to a parent and return the
 * generated subclass. setLoading is its only variable setter.
 */
package com.cylavik.biz_order.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.biz_common.databinding.AbstractLoadingBinding;
import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.biz_order.R;

public abstract class OrderDetailBinding extends ViewDataBinding {

    public final FrameLayout buttonMore;
    public final TextView buttonMoreText;
    public final SuperTitleBar titleBar;
    public final LinearLayout layoutButton;
    public final RecyclerView list;
    public final LoadingView progressBar;

    /**
     * Binding of the included loading layout, made a child of this binding in the constructor.
     */
    public final AbstractLoadingBinding progressBarBinding;

    // Bindings
    protected boolean loading;
    // End

    protected OrderDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                 FrameLayout buttonMore, TextView buttonMoreText, SuperTitleBar titleBar,
                                 LinearLayout layoutButton, RecyclerView list, LoadingView progressBar,
                                 AbstractLoadingBinding progressBarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.buttonMore = buttonMore;
        this.buttonMoreText = buttonMoreText;
        this.titleBar = titleBar;
        this.layoutButton = layoutButton;
        this.list = list;
        this.progressBar = progressBar;
        this.progressBarBinding = progressBarBinding;
        // Runs after the field is assigned; it ties the child binding to this one so the child's
        // rebind requests go through this binding.
        setContainedBinding(this.progressBarBinding);
    }


    public static OrderDetailBinding inflate(LayoutInflater inflater) {
        // Uses the default DataBindingComponent registered on DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static OrderDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The parent is null and attachToParent is false, so the caller must add the returned root
        // to a view tree.
        return (OrderDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_order_detail,
                null, false, bindingComponent);
    }

    /**
     * The implementation stores the flag and schedules the loading view's visibility update.
     */
    public abstract void setLoading(boolean loading);
}
