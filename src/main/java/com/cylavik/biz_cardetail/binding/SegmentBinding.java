/*
 * Binds the section layout, which has no variables. Seven ids map to slots 1 to 7, and the root
 * LinearLayout takes slot 0. The constructor passes the views to the base class in its parameter
 * order before scheduling one empty binding pass. Afterwards, executeBindings only clears the
 * dirty flag.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;

public class SegmentBinding extends SegmentBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.cylavik.biz_cardetail.R.id.segmentDivider, 1);
        sViewsWithIds.put(com.cylavik.biz_cardetail.R.id.tvTitle, 2);
        sViewsWithIds.put(com.cylavik.biz_cardetail.R.id.tvDesc, 3);
        sViewsWithIds.put(com.cylavik.biz_cardetail.R.id.ll_basic_content, 4);
        sViewsWithIds.put(com.cylavik.biz_cardetail.R.id.bgMore, 5);
        sViewsWithIds.put(com.cylavik.biz_cardetail.R.id.rlMore, 6);
        sViewsWithIds.put(com.cylavik.biz_cardetail.R.id.tvMore, 7);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public SegmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the highest slot in the id table, 7, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SegmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slots are taken out of order: bgMore
        // (slot 5) comes first and the title (slot 2) comes last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then stores this binding on the root
        // so it can be found from the view.
        this.rootLayout.setTag(null);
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
        // Accepts any id and stores nothing.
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
