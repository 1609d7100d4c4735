/*
 * Concrete binding for layout_car_source_list that declares no variables and watches no
 * observables. The public constructor collects the root SwipeRefreshLayout and the two views found
 * by id into a three-slot array. The private constructor passes them to the base class, clears the
 * root's tag and marks the binding dirty. executeBindings only clears that mark, since there is
 * nothing to evaluate.
 */
package com.cylavik.biz_liveshow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.biz_liveshow.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LayoutObraVikListBindingImpl extends LayoutObraVikListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(61213);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps these ids to slots 1 and 2; slot 0 is the root SwipeRefreshLayout, which
        // mapBindings reaches through its tag instead.
        sViewsWithIds.put(R.id.fl_wait_car_list, 1);
        sViewsWithIds.put(R.id.rv_car_list, 2);
        AppMethodBeat.o(61213);
    }

    /**
     * -1 counts as pending until the first executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public LayoutObraVikListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, fl_wait_car_list at 1 and rv_car_list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(61191);
        AppMethodBeat.o(61191);
    }
    private LayoutObraVikListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange has nothing to route and returns false.
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        AppMethodBeat.i(61195);
        this.carSrl.setTag(null);
        setRootTag(root);
        // Runs after the root tag is set, so the rebind it requests sees a fully built binding.
        invalidateAll();
        AppMethodBeat.o(61195);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(61198);
        synchronized(this) {
                // 0x1 is the only bit this class ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(61198);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is all the binding work there is, since no
            // expressions are bound.
            mDirtyFlags = 0;
        }
    }
}
