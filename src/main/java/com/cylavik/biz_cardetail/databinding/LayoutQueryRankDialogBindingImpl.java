/*
 * Implements the query-rank dialog binding by mapping the layout's views into the base class's
 * fields. A static table gives each view id an index into the array that mapBindings fills, with
 * index 0 being the root LinearLayout. The layout declares no variables or observed fields, so the
 * dirty flag is set only by invalidateAll and cleared by executeBindings, which updates no view.
 * Several methods are bracketed by AppMethodBeat.i and AppMethodBeat.o calls carrying a matching
 * id.
 */
package com.cylavik.biz_cardetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LayoutQueryRankDialogBindingImpl extends LayoutQueryRankDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(156283);
        sIncludes = null;
        // Each id maps to an array index used by the private constructor, e.g. imgClose at 5 is
        // read back as bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.tv_bottom_tip, 4);
        sViewsWithIds.put(R.id.imgClose, 5);
        AppMethodBeat.o(156283);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutQueryRankDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root at 0 plus the five mapped ids 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(156280);
        AppMethodBeat.o(156280);
    }
    private LayoutQueryRankDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields since nothing is observed; the casts must follow the base
        // constructor's order: close icon, bottom tip, confirm, content, title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(156281);
        // Starts with every bit dirty, which invalidateAll then narrows to its single bit.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read, then setRootTag ties this binding to the root so
        // later bind calls on the same view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(156281);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(156282);
        try {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
        } catch (Throwable e) {
            // Closes the trace bracket before rethrowing so i and o stay paired on failure.
            AppMethodBeat.o(156282);
            throw e;
        }
        // Called outside the lock; it schedules executeBindings rather than running it now.
        requestRebind();
        AppMethodBeat.o(156282);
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
        // No variable ids exist for this layout, yet every call reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags;
}
