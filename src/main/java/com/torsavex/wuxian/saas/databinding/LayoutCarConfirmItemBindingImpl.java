/*
 * Implements the item binding, whose only bound expression shows or hides one TextView according
 * to showWarning. setShowWarning sets bit 0x1 under the lock and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings claims and clears the bits, and it updates the
 * TextView when either bit is present. The two LinearLayouts are held by id only and take no
 * bindings.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.BR;

public class LayoutCarConfirmItemBindingImpl extends LayoutCarConfirmItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-mapped views go to slots 2 and 3 of a four-slot array; slots 0 and 1 hold the
        // root and the warning TextView, found by their binding tags.
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.ll_small, 2);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.ll_option, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutCarConfirmItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCarConfirmItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // llOption reads slot 3 and llSmall reads slot 2, as the id map assigns them. Because both
        // are LinearLayouts, changing only one side would swap them silently instead of failing a
        // cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets the warning TextView GONE because showWarning is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged, and a non-Boolean value for
        // this id throws ClassCastException at the cast.
        if (BR.showWarning == variableId) {
            setShowWarning((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowWarning(@Nullable Boolean ShowWarning) {
        this.mShowWarning = ShowWarning;
        // The bit is set under the lock that executeBindings uses to take and clear the flags, so
        // it is not lost while a pass is running.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showWarning);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean showWarning = mShowWarning;
        // Mask 0x3 covers both the variable bit and the full-refresh bit, so a setter call or
        // invalidateAll reaches this update; null unboxes to false and gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility((safeUnbox(showWarning)) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showWarning
        flag 1 (0x2L): null
      flag mapping end*/
}
