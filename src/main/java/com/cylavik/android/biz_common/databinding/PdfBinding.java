/*
 * Abstract base keeping a LoadingView, a PDFView from the barteksc viewer library and a
 * SuperTitleBar as public final fields. A subclass constructor sets them once and passes its
 * observable field count to ViewDataBinding.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.github.barteksc.pdfviewer.PDFView;
import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_common.view.LoadingView;

public abstract class PdfBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final PDFView pdfView;
    @NonNull
    public final SuperTitleBar titleBar;
    protected PdfBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LoadingView loadingView, PDFView pdfView, SuperTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.pdfView = pdfView;
        this.titleBar = titleBar;
    }

}
