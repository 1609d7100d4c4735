/*
 * Binds a selectable recommendation item that has no variables. It only maps its three views into
 * the base class fields, so each executeBindings pass just clears the dirty flags.
 */
package com.cylavik.biz_auctioncar.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cylavik.biz_auctioncar.R;

public class SelectableRecommendBinding extends SelectableItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts iIncludes = null;
        sIncludes = iIncludes;
        // recommend_text fills slot 1 and becomes checkBox, and imgSelected fills slot 2 and
        // becomes selectedImage; the root container in slot 0 is found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recommend_text, 1);
        sViewsWithIds.put(R.id.imgSelected, 2);
    }

    /**
     * Every bit starts set until invalidateAll sets the flags to 0x1; with nothing to bind, the
     * flags only report pending work.
     */
    private long mDirtyFlags = -1L;

    public SelectableRecommendBinding(DataBindingComponent bindingComponent,
                                      View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SelectableRecommendBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                       View root, Object[] bindings) {
        // There are no observable local fields, so onFieldChange returns false for any input.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.FrameLayout) bindings[0]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags is the entire pass, after which hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
