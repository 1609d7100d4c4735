/*
 * Binds the tab-host layout, which has no variables. The root LoadingView is slot 0 and six ids
 * fill slots 1 to 6. The constructor hands the views to the base class before scheduling one empty
 * binding pass, and the dirty-flag handling only lets that pass complete.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;

public class TabHostBinding extends TabHostBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.cylavik.biz_cardetail.R.id.title_bar, 1);
        sViewsWithIds.put(com.cylavik.biz_cardetail.R.id.tabhost, 2);
        // This entry uses the platform id android.R.id.tabcontent rather than a module id, so the
        // content frame is found under that platform id.
        sViewsWithIds.put(android.R.id.tabcontent, 3);
        sViewsWithIds.put(com.cylavik.biz_cardetail.R.id.real_content, 4);
        sViewsWithIds.put(com.cylavik.biz_cardetail.R.id.shadow, 5);
        sViewsWithIds.put(com.cylavik.biz_cardetail.R.id.bottomLayout, 6);
    }

    public TabHostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TabHostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in base-constructor order; the loading view is slot 0 because it is the
        // root.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.cylavik.biz_common.view.LoadingView) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (com.cylavik.android.view.GZFragmentTabHost) bindings[2]
            , (com.cylavik.android.view.SuperTitleBar) bindings[1]
            );
        // Clears the root's tag, and setRootTag then records this binding on the root.
        this.loadingView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock; no view is updated, so the pass only ends
        // the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
