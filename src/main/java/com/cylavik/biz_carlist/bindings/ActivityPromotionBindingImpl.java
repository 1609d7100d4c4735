/*
 * Concrete binding for the promotion layout, which has views with ids but no binding expressions
 * or variables. The constructor locates the views through mapBindings and hands them to the
 * superclass. The dirty-flag methods take part in the framework's rebind cycle, even though a pass
 * changes nothing on screen.
 */
package com.cylavik.biz_carlist.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_carlist.R;
import com.cylavik.biz_common.view.LoadingView;

public class ActivityPromotionBindingImpl extends ActivityPromotionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root LinearLayout, and these seven ids fill slots 1 to 7, which matches
        // the 8-slot array passed to mapBindings.
        sViewsWithIds.put(R.id.promotion_title, 1);
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.coordinator_layout, 3);
        sViewsWithIds.put(R.id.header_container, 4);
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.promotion_banner, 6);
        sViewsWithIds.put(R.id.promotion_car_list, 7);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public ActivityPromotionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityPromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable fields, onFieldChange never has a change to record and always returns
        // false.
        super(bindingComponent, root, 0
                , (CoordinatorLayout) bindings[3]
                , (AppBarLayout) bindings[4]
                , (LoadingView) bindings[2]
                , (ImageView) bindings[6]
                , (FrameLayout) bindings[7]
                , (SuperTitleBar) bindings[1]
                , (CollapsingToolbarLayout) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and nothing is stored.
        return true;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because a pass only ever clears the flags.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a pass does, and it makes hasPendingBindings return false
            // until the next invalidateAll.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
