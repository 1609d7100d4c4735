/*
 * Concrete binding for activity_pdf_preview, following the same pattern as the camera binding. The
 * title bar takes slot 1, the PDF view slot 2, and the root LinearLayout slot 0. mapBindings fills
 * a three-entry array, which the private constructor casts into the base fields. The dirty flag
 * only records whether a rebind is pending.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.cylavik.android.main.R;
import com.cylavik.biz_common.view.TitleBar;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ActivityPdfPreviewBindingImpl extends ActivityPdfPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(170929);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_pdf_preview, 1);
        sViewsWithIds.put(R.id.pdf_preview, 2);
        AppMethodBeat.o(170929);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPdfPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is one root slot plus two id slots. Adding a view means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(170910);
        AppMethodBeat.o(170910);
    }
    private ActivityPdfPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, pdfPreview before tbPdfPreview, so
        // slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (com.github.barteksc.pdfviewer.PDFView) bindings[2]
            , (com.cylavik.biz_common.view.TitleBar) bindings[1]
            );
        AppMethodBeat.i(170914);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the root tag is set, and leaves one pending rebind.
        invalidateAll();
        AppMethodBeat.o(170914);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(170918);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(170918);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so any id is reported as set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so only the pending flag is cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
