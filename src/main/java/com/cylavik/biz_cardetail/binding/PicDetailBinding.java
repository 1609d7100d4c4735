/*
 * Binds the picture-detail layout, which declares no variables. Ten ids map to slots 1 to 10, and
 * the root view itself fills slot 0 and is the LoadingView. The constructor passes all eleven
 * views to the base class before scheduling one empty binding pass. The flag methods exist so that
 * ViewDataBinding can run and finish that pass.
 */
package com.cylavik.biz_cardetail.binding;

import android.view.View;

public class PicDetailBinding extends PicDetailBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.cylavik.biz_cardetail.R.id.tv_image, 1);
        sViewsWithIds.put(com.cylavik.biz_cardetail.R.id.pager, 2);
        sViewsWithIds.put(com.cylavik.biz_cardetail.R.id.anchor, 3);
        sViewsWithIds.put(com.cylavik.biz_cardetail.R.id.tv_index, 4);
        sViewsWithIds.put(com.cylavik.biz_cardetail.R.id.bottom_desc_ll, 5);
        sViewsWithIds.put(com.cylavik.biz_cardetail.R.id.tv_bottom_postion, 6);
        sViewsWithIds.put(com.cylavik.biz_cardetail.R.id.tv_bottom_desc, 7);
        sViewsWithIds.put(com.cylavik.biz_cardetail.R.id.title, 8);
        sViewsWithIds.put(com.cylavik.biz_cardetail.R.id.top_background, 9);
        sViewsWithIds.put(com.cylavik.biz_cardetail.R.id.head_tab, 10);
    }

    public PicDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PicDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table above, not the parameter order; for example, the pager is slot
        // 2 and the tab header is slot 10.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.cylavik.biz_cardetail.examreport.ui.HeadTabLayout) bindings[10]
            , (com.cylavik.biz_common.view.LoadingView) bindings[0]
            , (com.cylavik.biz_cardetail.picDetail.ui.GalleryViewPager) bindings[2]
            , (com.cylavik.android.view.SuperTitleBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The loading view is the root, so this clears the root's tag; setRootTag then attaches
        // this binding to it.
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
        // Returns true for every id and stores nothing.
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
                // Sets only bit 0x1, since there is no variable bit to preserve.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and zeroes the flags under the lock; no view is written, so this only ends the
        // pending state.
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
