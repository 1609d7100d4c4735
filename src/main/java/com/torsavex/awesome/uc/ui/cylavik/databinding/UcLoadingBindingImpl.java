/*
 * Concrete binding for the loading layout. mapBindings fills a four-slot array from the root. Slot
 * 0 is the outer RelativeLayout, and slots 1 to 3 hold loadingDialogLayout, loading and text as
 * listed in sViewsWithIds. The constructor passes those slots to the superclass in its parameter
 * order, not slot order. With no variables or observed fields, binding is only bookkeeping.
 * invalidateAll marks bit 0x1 and requests a rebind, and executeBindings resets the flags to zero.
 */
package com.torsavex.awesome.uc.ui.cylavik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsavex.awesome.uc.ui.cylavik.R;

public class UcLoadingBindingImpl extends UcLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot indexes must match the casts in the private constructor; for example loading is
        // slot 2, so it is read from bindings[2].
        sViewsWithIds.put(R.id.loadingDialogLayout, 1);
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.text, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public UcLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 plus three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UcLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (loading, loadingDialogLayout, text), so slots are
        // passed as 2, 1, 3.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's view tag, then setRootTag attaches this binding to root so binding the
        // same view again returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first, empty, binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no rebind is ever requested from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind; zeroing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by 0x1 from invalidateAll in the constructor body, since field initializers run
     * after super(...) but before that body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
