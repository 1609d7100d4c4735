/*
 * Binds the today ground car list activity layout, which has no variables. Construction maps the
 * inflated views into a five-slot array, keeps the root RelativeLayout and passes four child views
 * to the parent binding. It then marks the binding dirty, so the first pass runs executeBindings,
 * which has nothing to bind and only clears the flags.
 */
package com.cylavik.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.android.main.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ActivityTodayGroundCarListBindingImpl extends ActivityTodayGroundCarListBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is left for the root
     * layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(173163);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.todayGroundActTitle, 1);
        sViewsWithIds.put(R.id.todayGroundActLoading, 2);
        sViewsWithIds.put(R.id.todayGroundActRefresh, 3);
        sViewsWithIds.put(R.id.todayGroundActList, 4);
        AppMethodBeat.o(173163);
    }
    /**
     * Nonzero means a pass is pending; after construction only invalidateAll writes it, setting
     * 0x1.
     */
    private long mDirtyFlags;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityTodayGroundCarListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(173145);
        AppMethodBeat.o(173145);
    }
    private ActivityTodayGroundCarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered; the slots go in as list, loading view, refresh
        // layout and title bar, which is not their slot order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.cylavik.biz_common.view.LoadingView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.cylavik.android.view.SuperTitleBar) bindings[1]
            );
        AppMethodBeat.i(173148);
        // Every bit is set while the constructor runs; invalidateAll below narrows it to 0x1 and
        // schedules the first pass.
        this.mDirtyFlags = -1;
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(173148);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(173151);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(173151);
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
        // not used
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a pass only clears the flags, so hasPendingBindings stays
     * false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
