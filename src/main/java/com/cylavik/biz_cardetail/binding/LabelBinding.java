/*
 * Sets a divider's visibility from a nullable Boolean enabled flag, alongside a label resolved by
 * id. setEnabled stores the flag, marks bit 0x1 and requests a rebind, while invalidateAll marks
 * bit 0x2. Either bit makes executeBindings unbox the flag and apply it to the divider through
 * ViewBindings.setVisible.
 */
package com.cylavik.biz_cardetail.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_common.other.adapter.ViewBindings;

public class LabelBinding extends ExamErrorLabelBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout labelContainer;
    @NonNull
    private final View divider;
    /**
     * Starts fully set, then the constructor's invalidateAll replaces it with 0x2, so the first
     * pass still applies the flag.
     */
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    public LabelBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, LabelBinding.sIncludes, LabelBinding.sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean b = false;
        if (BR.enabled == variableId) {
            // The cast accepts null; a non-Boolean value would throw ClassCastException.
            this.setEnabled((Boolean) variable);
            b = true;
        }
        return b;
    }

    @Override
    public void setEnabled(@Nullable final Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean enabled = this.enabled;
        final long n = mDirtyFlags & 0x3L;
        boolean a = false;
        if (n != 0L) {
            // safeUnbox turns a null Boolean into false, so setEnabled(null) is applied to the
            // divider the same way as false.
            a = ViewDataBinding.safeUnbox(enabled);
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            ViewBindings.setVisible(this.divider, a);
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered (0 is passed to the base constructor), so there is
        // nothing to react to.
        return false;
    }

    private LabelBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, final Object[] array) {
        // Slot 2 is the label, found by id and passed to the base class; slots 0 and 1 are the
        // container and divider, found through binding tags.
        super(bindingComponent, view, 0, (TextView) array[2]);
        (this.labelContainer = (LinearLayout) array[0]).setTag(null);
        (this.divider = (View) array[1]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.label, 2);
    }
}
