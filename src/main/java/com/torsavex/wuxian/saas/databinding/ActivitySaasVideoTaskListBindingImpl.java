/*
 * Drives the video task list screen's buttons from one Integer status. setStatus records the value
 * and a dirty bit, then requests a rebind. executeBindings later turns that status into two
 * visibilities, switching between a normal set and an editing set of TextViews. The bits in
 * mDirtyFlags are shared by setStatus, invalidateAll and executeBindings, and are only touched
 * under the instance lock. Slots 1 to 7 hold views with binding expressions, while slots 8 to 11
 * are only looked up by id.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.BR;

public class ActivitySaasVideoTaskListBindingImpl extends ActivitySaasVideoTaskListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slots follow on from the seven expression-bound views. The array built by
        // mapBindings therefore needs 12 entries: the root, seven bound views and four id-only
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.titleBar, 8);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.tv_clue, 9);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.rv_list, 10);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.ll_bottom, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySaasVideoTaskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySaasVideoTaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.torsavex.wuxian.saas.widget.CommonTitleBar) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the root and the seven expression-bound views; tvClue, rvList,
        // titleBar and llBottom stay as inflated.
        this.tvAddVideo.setTag(null);
        this.tvCancel.setTag(null);
        this.tvDelete.setTag(null);
        this.tvEdit.setTag(null);
        this.tvSelectAll.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the whole-layout bit 0x2 rather than the status bit. executeBindings tests
                // the mask 0x3, so either bit refreshes the visibilities.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A matching id casts the value to Integer, so a non-Integer value throws
        // ClassCastException. Any other id leaves the state untouched and returns false.
        if (BR.status == variableId) {
            setStatus((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable Integer Status) {
        this.mStatus = Status;
        // ORs in the status bit instead of assigning it, so a pending full invalidation (0x2) is
        // kept.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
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
            // The snapshot and the clear happen together under the lock. A setStatus that runs
            // after this point sets its bit again and is applied on the next pass rather than
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer status = mStatus;
        int viewModeVisibility = 0;
        int editModeVisibility = 0;

        // Example: a null status unboxes to 0 through safeUnbox, giving viewModeVisibility VISIBLE
        // and editModeVisibility GONE, the same as status 0. A status of 1 or -1 gives the
        // reverse.
        if ((dirtyFlags & 0x3L) != 0) {
                // read status
                int statusValue = ViewDataBinding.safeUnbox(status);
            if((dirtyFlags & 0x3L) != 0) {
                if(statusValue != 0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(statusValue == 0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // a non-zero status shows the editing controls, zero shows the normal ones
                editModeVisibility = statusValue != 0 ? View.VISIBLE : View.GONE;
                viewModeVisibility = statusValue == 0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With status 2, tvCancel, tvDelete and tvSelectAll become VISIBLE, while tvAddVideo,
            // tvEdit, tvSubmit and tvTip become GONE. tvClue is never changed here.
            this.tvAddVideo.setVisibility(viewModeVisibility);
            this.tvCancel.setVisibility(editModeVisibility);
            this.tvDelete.setVisibility(editModeVisibility);
            this.tvEdit.setVisibility(viewModeVisibility);
            this.tvSelectAll.setVisibility(editModeVisibility);
            this.tvSubmit.setVisibility(viewModeVisibility);
            this.tvTip.setVisibility(viewModeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): null
        flags 2-5 (0x4L-0x20L): which visibility branch was taken for the current status
    flag mapping end*/
}
