/*
 * Holds typed references to the views of layout layout_csp_scan_hw and two bindable variables, a
 * flashlight-open flag and a click listener, whose setters a subclass must supply. The static
 * inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with that layout id
 * and cast the result. They therefore yield whatever subclass instance the data-binding framework
 * creates for the layout. Overloads without a component parameter pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.cylavik.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.R;
import com.cylavik.android.view.SuperTitleBar;
import com.huawei.hms.scankit.ViewfinderView;

public abstract class LayoutCspScanHwBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flRim;
    @NonNull
    public final ImageView ivFlashlight;
    @NonNull
    public final ViewfinderView scanViewfinder;
    @NonNull
    public final View systemBarBlankView;
    @NonNull
    public final SuperTitleBar titleLayout;
    @NonNull
    public final TextView tvFlashPrompt;
    @NonNull
    public final TextView tvScanQrInit;

    /**
     * _localFieldCount is the number of observable slots the subclass may register; the view
     * arguments come from the subclass's mapped binding array and are stored as given.
     */
    public LayoutCspScanHwBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                                  FrameLayout flRim, ImageView ivFlashlight, ViewfinderView scanViewfinder,
                                  View systemBarBlankView, SuperTitleBar titleLayout, TextView tvFlashPrompt,
                                  TextView tvScanQrInit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRim = flRim;
        this.ivFlashlight = ivFlashlight;
        this.scanViewfinder = scanViewfinder;
        this.systemBarBlankView = systemBarBlankView;
        this.titleLayout = titleLayout;
        this.tvFlashPrompt = tvFlashPrompt;
        this.tvScanQrInit = tvScanQrInit;
    }

    /**
     * Implementations decide which dirty bits a change sets; the getter below only reads the
     * stored field.
     */
    public abstract void setIsFlashLightOpen(@Nullable final Boolean isFlashLightOpen);

    @Nullable
    public Boolean getIsFlashLightOpen() {
        return mIsFlashLightOpen;
    }

    public abstract void setOnClickListener(@Nullable final View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @Bindable
    protected Boolean mIsFlashLightOpen;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    @NonNull
    public static LayoutCspScanHwBinding inflate(@NonNull final LayoutInflater inflater,
                                                 @Nullable final ViewGroup root, final boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutCspScanHwBinding inflate(@NonNull final LayoutInflater inflater,
                                                 @Nullable final ViewGroup root, final boolean attachToRoot,
                                                 @Nullable final Object bindingComponent) {
        return (LayoutCspScanHwBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.layout_csp_scan_hw,
            root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutCspScanHwBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent, so the layout is created detached and the caller must add the
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutCspScanHwBinding inflate(@NonNull final LayoutInflater inflater,
                                                 @Nullable final Object bindingComponent) {
        return (LayoutCspScanHwBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater,
            R.layout.layout_csp_scan_hw, null, false, bindingComponent);
    }
    public static LayoutCspScanHwBinding bind(@NonNull final View view) {
        // The view is expected to be the root of an inflated layout_csp_scan_hw.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutCspScanHwBinding bind(@NonNull final View view,
                                              @Nullable final Object bindingComponent) {
        return (LayoutCspScanHwBinding)bind(bindingComponent, view, R.layout.layout_csp_scan_hw);
    }
}
