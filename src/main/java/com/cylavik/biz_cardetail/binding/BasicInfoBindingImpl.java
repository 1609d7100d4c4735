/*
 * Builds a BasicInfoBinding from an inflated layout by finding its nine views (the root plus eight
 * with ids) through mapBindings and passing them to the base constructor. No variables or
 * observables exist, so setVariable accepts any id and onFieldChange ignores every change.
 * executeBindings only clears the dirty mask without touching a view, and that mask is kept only
 * so hasPendingBindings can report a pending pass.
 */
package com.cylavik.biz_cardetail.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;

public class BasicInfoBindingImpl extends BasicInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        INCLUDES = null;
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is taken by the
        // root, so these ids use slots 1 to 8 and the array size requested below is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_basic_info_title, 1);
        sViewsWithIds.put(R.id.ll_basic_content, 2);
        sViewsWithIds.put(R.id.vw_interval_line, 3);
        sViewsWithIds.put(R.id.tv_history_prices, 4);
        sViewsWithIds.put(R.id.ll_guilder, 5);
        sViewsWithIds.put(R.id.tv_guilder_name, 6);
        sViewsWithIds.put(R.id.tv_guilder_text, 7);
        sViewsWithIds.put(R.id.sd_guilder_image, 8);
    }
    // views
    @NonNull
    private final LinearLayout mRoot;

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces the mask with the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public BasicInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, including ids this layout does not declare, so the result
        // cannot be used to detect an unknown variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the mask under the lock so a concurrent invalidateAll is not lost; no
        // view update depends on the bits read here.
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

    private BasicInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered. Each cast picks the
        // slot assigned in sViewsWithIds; for example, slot 2 is ll_basic_content and slot 8 is
        // sd_guilder_image.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (View) bindings[3]
        );
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has used it to locate the view.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass, which changes no view.
        invalidateAll();
    }
    /*flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
