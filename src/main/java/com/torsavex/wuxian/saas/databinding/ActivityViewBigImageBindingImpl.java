/*
 * Maps the big-image viewer layout, rooted at a RelativeLayout, onto six views looked up by id.
 * Because the layout has no expressions or variables, it keeps a single dirty bit. mapBindings
 * fills a seven-slot array, and the private constructor casts each slot into the superclass
 * fields. executeBindings only clears the pending flag.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityViewBigImageBindingImpl extends ActivityViewBigImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers do not match the superclass parameter order. The pager is slot 1 and is
        // passed first, but tvDelete is slot 2 and is passed fourth.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.big_image_pager, 1);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.tv_delete, 2);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.tv_add, 3);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.tv_submit, 4);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.iv_close, 5);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.tv_guide, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityViewBigImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityViewBigImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cylavik.android.view.photodraweeview.MultiTouchViewPager) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the six id-only views keep theirs.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only flag. Setting it makes hasPendingBindings return true until the next
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        // Any id is reported as handled, and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
