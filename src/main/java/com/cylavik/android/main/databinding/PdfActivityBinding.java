/*
 * Gives typed access to the loading indicator, PDF view and title bar of layout pdf_activity, and
 * declares no bindable variables. The inflate and bind factories all resolve through
 * ViewDataBinding with R.layout.pdf_activity and cast the result to this type. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.cylavik.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.cylavik.android.main.R;
import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_common.view.LoadingView;

public abstract class PdfActivityBinding extends ViewDataBinding {

    @NonNull
    public final LoadingView loading;
    @NonNull
    public final PDFView pdfView;
    @NonNull
    public final SuperTitleBar titleBar;

    /**
     * Only stores the three views that a subclass passes in after mapping the layout;
     * _localFieldCount goes to the base class unchanged.
     */
    public PdfActivityBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                              LoadingView loading, PDFView pdfView, SuperTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.pdfView = pdfView;
        this.titleBar = titleBar;
    }

    @NonNull
    public static PdfActivityBinding inflate(@NonNull final LayoutInflater inflater,
                                             @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads let a caller supply its own binding component instead of the
     * default one.
     */
    @Deprecated
    @NonNull
    public static PdfActivityBinding inflate(@NonNull final LayoutInflater inflater,
                                             @Nullable final ViewGroup root, final boolean attachToRoot,
                                             @Nullable final Object bindingComponent) {
        return (PdfActivityBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.pdf_activity, root,
            attachToRoot, bindingComponent);
    }
    @NonNull
    public static PdfActivityBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PdfActivityBinding inflate(@NonNull final LayoutInflater inflater,
                                             @Nullable final Object bindingComponent) {
        // A null parent with attachToRoot false inflates the layout detached, so the caller
        // attaches the binding's root view.
        return (PdfActivityBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.pdf_activity, null,
            false, bindingComponent);
    }
    public static PdfActivityBinding bind(@NonNull final View view) {
        // The view is expected to be the root of an inflated pdf_activity layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PdfActivityBinding bind(@NonNull final View view,
                                          @Nullable final Object bindingComponent) {
        return (PdfActivityBinding)bind(bindingComponent, view, R.layout.pdf_activity);
    }
}
