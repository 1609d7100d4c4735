/*
 * Implements the open-overview item binding by recording which text values changed in a bit mask
 * and copying them into the TextViews on the next rebind pass. Each setter stores its value, sets
 * its own bit under the object lock and calls requestRebind; executeBindings later takes and
 * clears the mask in one locked step and updates only the views whose bits are set. invalidateAll
 * sets a fourth bit that every view's test includes, forcing a full refresh, and the constructor
 * calls it so the first pass writes all three views.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.BR;
import com.torsavex.wuxian.saas.R;

public class LayoutOpenOverviewItemBindingImpl extends LayoutOpenOverviewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_confirm, 4);
        sViewsWithIds.put(R.id.ll_progress, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public LayoutOpenOverviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in total: the root, three bound TextViews and the three id-only views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutOpenOverviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields is passed, so onFieldChange has nothing to track; the casts fix
        // which slot feeds which handle, e.g. slot 3 becomes tvPercent and slot 2 becomes tvState.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the tags on the root and the three bound views to null before the binding is
        // attached to the root.
        this.constraintLayout.setTag(null);
        this.tvItemTitle.setTag(null);
        this.tvPercent.setTag(null);
        this.tvState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is part of all three masks in executeBindings, e.g. 0x8 & 0xc is
                // nonzero, so every view gets rewritten on the next pass.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than status, progressTitle or itemTitle; a non-String
        // value for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.status == variableId) {
            setStatus((String) variable);
        }
        else if (BR.progressTitle == variableId) {
            setProgressTitle((String) variable);
        }
        else if (BR.itemTitle == variableId) {
            setItemTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable String Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told before the rebind is scheduled, so they see the new value
        // through getStatus even though the view updates later.
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    public void setProgressTitle(@Nullable String ProgressTitle) {
        this.mProgressTitle = ProgressTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.progressTitle);
        super.requestRebind();
    }
    public void setItemTitle(@Nullable String ItemTitle) {
        this.mItemTitle = ItemTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemTitle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask together means a setter that runs during this pass sets
            // a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String status = mStatus;
        java.lang.String progressTitle = mProgressTitle;
        java.lang.String itemTitle = mItemTitle;

        // 0xc is itemTitle (0x4) plus full refresh (0x8); after only setStatus the mask is 0x1, so
        // 0x1 & 0xc is zero and this block is skipped while the status block (0x9) runs.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTitle, itemTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // tvPercent shows progressTitle as given; no percentage is computed here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPercent, progressTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, status);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): progressTitle
        flag 2 (0x4L): itemTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
