/*
 * Binds a tags layout that has no data variables. The constructor resolves a root layout plus
 * three views found by id, and hands those three to TagFlowBinding's constructor. The binding pass
 * does nothing but clear the dirty flags.
 */
package com.cylavik.biz_cardetail.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylavik.android.view.FlowLayout;
import com.cylavik.biz_cardetail.R;

public class CarTagsBinding extends TagFlowBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts at 0 as a field default; the constructor then sets it to -1, and invalidateAll
     * narrows it to 1.
     */
    private long mDirtyFlags;

    public CarTagsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only acknowledges pending work.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Returns true for every id without storing the value.
        return true;
    }

    private CarTagsBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slots 1 to 3 come from the ids in the static block and go to TagFlowBinding in the order
        // keysContainer, tagsContainer, titleTextView. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, view, 0, (LinearLayout) array[3], (FlowLayout) array[2], (TextView) array[1]);
        this.mDirtyFlags = -1L;
        (this.rootLayout = (RelativeLayout) array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.titleTextView, 1);
        CarTagsBinding.sViewsWithIds.put(R.id.tagsContainer, 2);
        CarTagsBinding.sViewsWithIds.put(R.id.keysContainer, 3);
    }
}
