/*
 * Binds a layout that holds a loading view, a refresh layout and a RecyclerView, with no variables
 * or binding expressions. The constructor resolves the three views, passes them to the parent
 * binding class and runs one invalidation. After that, executeBindings only clears the dirty flag,
 * so the state of these views is left to whatever code holds the references.
 */
package com.cylavik.biz_carlist.bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_carlist.R;
import com.cylavik.biz_common.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CarlistRefreshBindingImpl  extends LayoutNormalListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the tagged loading view, and slots 1 and 2 are found by these ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public CarlistRefreshBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CarlistRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, hence 0.
        super(bindingComponent, root, 0
            , (LoadingView) bindings[0]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.loadingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only consumes the pending bit, after which
        // hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
