/*
 * Builds a SegmentDividerBinding by locating the RelativeLayout root and the segmentDivider view
 * with mapBindings. Nothing is bound, so executeBindings only clears the dirty mask, setVariable
 * reports success for any id and onFieldChange ignores every change. The mask exists only to
 * answer hasPendingBindings.
 */
package com.cylavik.biz_cardetail.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;

public class SegmentDividerBindingImpl extends SegmentDividerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the divider takes slot 1 and two slots are requested below.
        sViewsWithIds.put(R.id.segmentDivider, 1);
    }
    // views
    @NonNull
    private final RelativeLayout mRoot;

    /**
     * All bits are set at first. The constructor's invalidateAll leaves only 0x1, and the first
     * pass clears that.
     */
    private long mDirtyFlags = -1L;

    public SegmentDividerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private SegmentDividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is ever registered.
        super(bindingComponent, root, 0
            , (View) bindings[1]
        );
        // The root is cast to RelativeLayout, so a layout with a different root type fails here.
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /*flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
