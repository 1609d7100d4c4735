/*
 * Shows or hides a divider inside a container according to the visible flag. setVisible sets bit 1
 * and invalidateAll sets bit 2 of a dirty mask. executeBindings clears the mask under the lock and
 * sets the divider to VISIBLE or GONE when either bit is set.
 */
package com.cylavik.biz_order.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_order.BR;

public class VisibilityBindingImpl extends VisibilityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout container;
    private final View divider;

    // Bindings
    private long mDirtyFlags = -1L;

    public VisibilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 the container root and 1 the divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.visible == variableId) {
            // The argument is unboxed, so passing null throws NullPointerException.
            setVisible((Boolean) variable);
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

        boolean visible = this.visible;
        if ((dirtyFlags & 3L) != 0L) {
            if (dirtyFlags != 0) {
                if (visible) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        }
        /**
         * 实现可见性绑定
         */
        int visibilityValue = visible ? View.VISIBLE : View.GONE;

        // Mask 3 covers both setters; right after construction visible is false, so the divider
        // starts GONE until setVisible(true) is called.
        if ((dirtyFlags & 3L) != 0L) {
            this.divider.setVisibility(visibilityValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with bit 2 so the next pass reapplies the divider's visibility
            // from the current flag.
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    private VisibilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setVisible(boolean visible) {
        // Sets bit 1, tells visible observers, then schedules the pass that updates the divider.
        this.visible = visible;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
}
