/*
 * Concrete result-screen binding: a static table gives each named view a slot index, mapBindings
 * walks the root and fills a six-slot array, and the private constructor hands the slots to the
 * base class by index. mDirtyFlags, guarded by the object's lock, is the only mutable state:
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reports whether it is non-zero,
 * and executeBindings only clears it without setting any view property.
 */
package com.cylavik.flawcollect_core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.flawcollect_core.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FlawActivityFlawResultBindingImpl extends FlawActivityFlawResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(145710);
        sIncludes = null;
        // View id to slot index; slot 0 holds the root LinearLayout, so the indexes run from 1 to
        // 5 and the count passed to mapBindings is 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rv_first_level, 3);
        sViewsWithIds.put(R.id.rv_second_level, 4);
        sViewsWithIds.put(R.id.rv_third_level, 5);
        AppMethodBeat.o(145710);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Fills the slot array first and then delegates to the private constructor; the AppMethodBeat
     * pair here runs only after that constructor has finished.
     */
    public FlawActivityFlawResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(145687);
        AppMethodBeat.o(145687);
    }
    /**
     * Slot indexes must match sViewsWithIds: ivBack is slot 1, tvTitle 2 and the three
     * RecyclerViews 3, 4 and 5, passed in the order the base constructor declares them.
     */
    private FlawActivityFlawResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(145692);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root once it has been matched, and setRootTag then attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
        AppMethodBeat.o(145692);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(145698);
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
            AppMethodBeat.o(145698);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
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

    /**
     * Stores nothing and returns true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * The constructor passes 0 as the local field count, so no field is observed and every change
     * reports false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag under the lock; no view is updated.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
            }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
