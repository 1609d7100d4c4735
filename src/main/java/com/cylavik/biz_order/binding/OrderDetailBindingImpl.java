/*
 * Concrete binding for the order detail layout, whose only rendered state is the loading flag that
 * shows or hides the included loading layout's root. setLoading, a whole-object change on the
 * included binding and invalidateAll set bits 2, 1 and 4 of a dirty mask. executeBindings clears
 * the mask, applies visibility when bit 2 or 4 is set, then flushes the included binding.
 * hasPendingBindings reports work from either binding.
 */
package com.cylavik.biz_order.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.android.biz_common.databinding.AbstractLoadingBinding;
import com.cylavik.android.view.SuperTitleBar;
import com.cylavik.biz_common.view.LoadingView;
import com.cylavik.biz_order.BR;
import com.cylavik.biz_order.R;

public class OrderDetailBindingImpl extends OrderDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // Bindings
    private long mDirtyFlags = -1L;
    // End

    static {
        // Seven slots; slot 0, the root, includes progress_bar_loading, and that include's binding
        // is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"progress_bar_loading"}, new int[]{1},
                new int[]{com.cylavik.android.biz_common.R.layout.progress_bar_loading});
        sViewsWithIds = new SparseIntArray();
        // Views found only by id take slots 2 to 6, and the constructor casts by these same
        // indices, so the two must stay in step.
        sViewsWithIds.put(R.id.button_more, 2);
        sViewsWithIds.put(R.id.button_more_text, 3);
        sViewsWithIds.put(R.id.layout_button, 4);
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.header, 6);
    }

    public OrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The value is unboxed, so passing null for loading throws NullPointerException.
        if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean loading = this.loading;
        // Mask 6 covers bit 2 from setLoading and bit 4 from invalidateAll; bit 1 alone, a change
        // on the included binding, leaves visibility untouched.
        if ((dirtyFlags & 6L) != 0L) {
            if (dirtyFlags != 0) {
                if (loading) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        }
        /**
         * 可见性设置
         */
        int visibilityValue = loading ? View.VISIBLE : View.GONE;

        // true maps to VISIBLE and false to GONE, so a hidden loader takes no layout space.
        if ((dirtyFlags & 6L) != 0L) {
            this.progressBarBinding.getRoot().setVisibility(visibilityValue);
        }
        // Every pass calls this, so pending changes in the included binding are flushed even when
        // only bit 1 was set.
        ViewDataBinding.executeBindingsOn(this.progressBarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Also true when only the included binding has work, since executeBindings flushes it.
        if (this.progressBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone makes the next pass reapply visibility; invalidating the child as well
            // makes its views rewrite too.
            this.mDirtyFlags = 4L;
        }
        this.progressBarBinding.invalidateAll();
        super.requestRebind();
    }

    private OrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves field 0 for the included binding. Slot 0, the root, serves as
        // the LoadingView and slot 1 as the included binding.
        super(bindingComponent, root, 1,
                (FrameLayout) bindings[2],
                (TextView) bindings[3],
                (SuperTitleBar) bindings[6],
                (LinearLayout) bindings[4],
                (RecyclerView) bindings[5],
                (LoadingView) bindings[0],
                (AbstractLoadingBinding) bindings[1]);
        progressBar.setTag(null);
        setRootTag(root);
        // invalidate target to be execute when set properties
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included loading binding; other ids report no change.
        switch (localFieldId) {
            case 0:
                return onProgressBarChanged((AbstractLoadingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onProgressBarChanged(AbstractLoadingBinding abstractLoadingBinding, int fieldId) {
        // Only a whole-object change sets bit 1 and returns true so a rebind follows; specific
        // field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLoading(boolean loading) {
        // Sets bit 2, tells loading observers, then schedules the pass that applies visibility.
        this.loading = loading;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
}
