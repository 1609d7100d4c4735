/*
 * Binds the PDF screen layout's root RelativeLayout to a loading view, a PDFView and a title bar,
 * and exposes the last three through the base class. The public constructor has mapBindings
 * collect the views into an array, and the private one casts each slot to its type and hands the
 * views up. No variables or observables feed these views, so the dirty flag only records that a
 * rebind was requested, from construction until executeBindings clears it.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.cylavik.android.main.R;
import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_common.view.LoadingView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PdfActivityBindingImpl extends com.cylavik.android.main.databinding.PdfActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(174252);
        sIncludes = null;
        // Each id maps to its slot in the array mapBindings fills. Slot 0 holds the root, so the
        // ids take slots 1 to 3, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.pdf_view, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        AppMethodBeat.o(174252);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public PdfActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes that array: the root plus three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(174220);
        AppMethodBeat.o(174220);
    }
    private PdfActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LoadingView) bindings[1]
            , (PDFView) bindings[2]
            , (SuperTitleBar) bindings[3]
            );
        AppMethodBeat.i(174227);
        // invalidateAll overwrites this straight away and leaves just bit 0x1, so
        // hasPendingBindings is true until the first executeBindings.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(174227);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(174232);
        // The catch makes a failure under the lock still record the trace exit before it
        // propagates.
        try {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
        } catch (Throwable throwable) {
            com.tencent.matrix.trace.core.AppMethodBeat.o(174232);
            throw throwable;
        }
        requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(174232);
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
