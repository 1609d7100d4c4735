/*
 * Binds the picture browser footer layout, which has no variables: the binding only captures the
 * root LinearLayout. The dirty flag protocol is kept so the library's pending-bindings checks
 * work, but executeBindings just clears the flags and updates no view.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PicBrowserFooterBinding extends PicBrowserFooterBindingBase {

    // ----------------------------------------------------------------------
    // region IDs
    // ----------------------------------------------------------------------
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because no view needs an id lookup; the root alone fills the one slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // endregion IDs

    private long mDirtyFlags = -1;

    /**
     * Kept here because the base class stores no views.
     */
    @NonNull
    private final LinearLayout mRootLayout;

    // ----------------------------------------------------------------------
    // region Initialize
    // ----------------------------------------------------------------------
    public PicBrowserFooterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A one-slot array: slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PicBrowserFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes no views, so nothing but the root is stored.
        super(bindingComponent, root, 0);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets the only bit, 0x1, so hasPendingBindings reports true until the first pass clears
        // it.
        invalidateAll();
    }

    // endregion Initialize

    // ----------------------------------------------------------------------
    // region Data binding implementation
    // ----------------------------------------------------------------------

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared but not used, since nothing here depends on them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so the id and value are ignored.
        boolean found = true;
            return found;
    }

    // endregion Data binding implementation

    // ----------------------------------------------------------------------
    // region Useful methods
    // ----------------------------------------------------------------------

    /**
     * Invalidates all variables, binding to be updated at the next frame.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this class sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so changes never need a rebind.
        return false;
    }

    // endregion Useful methods

    // ----------------------------------------------------------------------
    // region Setters and getters
    // ----------------------------------------------------------------------
    // endregion Setters and getters
}
