/*
 * Binds a layout that has a ConstraintLayout root and four child views found by id, and that has
 * no variables or expressions. The constructor collects five view slots and hands four of them to
 * the superclass, then marks the binding dirty. A dirty binding is scheduled for a rebind, and
 * executeBindings only clears the flag. hasPendingBindings reports that flag.
 */
package com.cylavik.biz_liveshow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.biz_liveshow.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LayoutTopCommentItemBindingImpl extends LayoutTopCommentItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(61786);

        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is taken by the root, so four ids
        // plus the root give the size 5 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_live_comment, 1);
        sViewsWithIds.put(R.id.tv_item_live_subcontent, 2);
        sViewsWithIds.put(R.id.barrier, 3);
        sViewsWithIds.put(R.id.iv_right_arrow, 4);

        AppMethodBeat.o(61786);

    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutTopCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 5-element array by those slot numbers, which the
        // private constructor then casts; a slot number changed here must also change there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(61761);

        AppMethodBeat.o(61761);

    }
    private LayoutTopCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
AppMethodBeat.i(61767);

        // All bits are set first, and invalidateAll then assigns the single flag 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // setRootTag records this binding on the root view.
        setRootTag(root);
        invalidateAll();
AppMethodBeat.o(61767);

    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(61772);

        synchronized(this) {
                // 0x1 is the only flag this binding uses; requestRebind schedules executeBindings
                // to run later.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
AppMethodBeat.o(61772);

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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, although no variable is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags under the lock is the whole pass, and
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
