/*
 * Concrete binding for the evaluation-failed layout, and the only binding in this group with a
 * variable, hideImage. setVariable routes that id to setHideImage, which stores the value, raises
 * dirty bit 0x1, notifies observers and requests a rebind. executeBindings then clears the flags
 * and shows or hides the failed-photo list from the stored value. The view fields come from an
 * eight-entry id table mapped into a nine-slot array.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * activity_evaluate_failed: maps its views by id, and shows its variables in them.
 */
public class ActivityEvaluateFailedBindingImpl extends ActivityEvaluateFailedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 must line up with the casts in the private constructor.
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.title_bar, 1);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.ll_first_reason, 2);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.rv_failed_reason, 3);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.tv_photo_toast, 4);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.rv_failed_photo, 5);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.et_failed_remark, 6);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.tv_commit_tips, 7);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.tv_failed_confirm, 8);
    }

    public ActivityEvaluateFailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityEvaluateFailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torsavex.wuxian.saas.widget.CommonTitleBar) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]);
        setRootTag(root);
        // Forces a first executeBindings so the photo list gets its visibility even if hideImage
        // is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, so the caller knows it was not taken.
        if (com.torsavex.wuxian.saas.BR.hideImage == variableId) {
            // The cast throws ClassCastException if something other than a Boolean is passed under
            // this id.
            setHideImage((java.lang.Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHideImage(@Nullable java.lang.Boolean hideImage) {
        this.mHideImage = hideImage;
        synchronized(this) {
            // OR keeps any bits already pending rather than replacing them.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners on the binding are told before the rebind is scheduled.
        notifyPropertyChanged(com.torsavex.wuxian.saas.BR.hideImage);
        // requestRebind schedules the view update, so the list's visibility changes on a later
        // binding pass, not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, so a value set while this runs raises the flag again for
            // another pass.
            mDirtyFlags = 0;
        }
        // Only an explicit TRUE hides the list: null or false gives VISIBLE, TRUE gives GONE.
        rvFailedPhoto.setVisibility(Boolean.TRUE.equals(mHideImage) ? View.GONE : View.VISIBLE);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
