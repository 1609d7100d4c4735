package com.cylavik.biz_cardetail.binding;

import android.view.View;

public class BannerTabBinding extends BannerTabBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers are indexes into the array that mapBindings returns, and slot 0 is the root, so
     * the size passed below is the highest slot plus one: 5 + 1 = 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.cylavik.biz_cardetail.R.id.pic_banner, 1);
        sViewsWithIds.put(com.cylavik.biz_cardetail.R.id.type_tab, 2);
        sViewsWithIds.put(com.cylavik.biz_cardetail.R.id.mask_rl, 3);
        sViewsWithIds.put(com.cylavik.biz_cardetail.R.id.mask_iv, 4);
        sViewsWithIds.put(com.cylavik.biz_cardetail.R.id.imgHotLabel, 5);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    public BannerTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast relies on the slot holding the view type its id refers to in the layout; a
     * mismatch fails here with a ClassCastException.
     */
    private BannerTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
        // Returns true for any variable id without storing anything.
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
