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
import com.cylavik.biz_common.view.TitleBar;

/**
 * Binding for activity_pdf_preview, holding the title bar and the PDF view.
 */
public abstract class ActivityPdfPreviewBinding extends ViewDataBinding {

    @NonNull
    public final PDFView pdfPreview;

    @NonNull
    public final TitleBar tbPdfPreview;

    /**
     * The subclass passes slot 2 as pdfPreview and slot 1 as tbPdfPreview; the order of the two
     * arguments matters.
     */
    public ActivityPdfPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PDFView pdfPreview
        , TitleBar tbPdfPreview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pdfPreview = pdfPreview;
        this.tbPdfPreview = tbPdfPreview;
    }

    /**
     * The view must come from activity_pdf_preview.
     */
    public static ActivityPdfPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version of the method is mainly used internally by data-binding.
     * It is recommended to use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for the public API.
     */
    @Deprecated
    @NonNull
    public static ActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component may be null; the layout id decides which binding class is created.
        return ViewDataBinding.<ActivityPdfPreviewBinding>inflateInternal(inflater, R.layout.activity_pdf_preview, root, attachToRoot, component);
    }
    /**
     * This version of the method is mainly used internally by data-binding.
     * It is recommended to use {@link #inflate(LayoutInflater)} for the public API.
     */
    @Deprecated
    @NonNull
    public static ActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPdfPreviewBinding>inflateInternal(inflater, R.layout.activity_pdf_preview, null, false, component);
    }
    /**
     * This version of the method is mainly used internally by data-binding.
     * It is recommended to use {@link #bind(View)} for the public API.
     */
    @Deprecated
    public static ActivityPdfPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_pdf_preview.
        return (ActivityPdfPreviewBinding)bind(component, view, R.layout.activity_pdf_preview);
    }
}
