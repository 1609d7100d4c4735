/*
 * Concrete binding for activity_open_saas_camera, with no variables and no observed fields, so its
 * update cycle has nothing to apply to the views. The constructor maps the inflated tree into a
 * 14-slot array by view id. It passes the thirteen named views to the parent and keeps the root
 * FrameLayout privately. The one dirty bit is set by invalidateAll and cleared by executeBindings,
 * and clearing it is the only effect of a rebind. hasPendingBindings reports whether that bit is
 * set.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityOpenSaasCameraBindingImpl extends ActivityOpenSaasCameraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has nothing to expand.
        sIncludes = null;
        // Slot 0 is left for the root, which is found through its tag. Ids for slots 1 to 13 fill
        // the rest of the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.cameraOperationView, 1);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.photoSetView, 2);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.photoContainer, 3);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.cameraContainer, 4);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.ivGuides, 5);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.tvGuideDesc, 6);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.ivPreview, 7);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.badViewContainer, 8);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.ivExampleImg, 9);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.tvRejectReason, 10);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.tvBlemishText, 11);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.takePhoneOptionView, 12);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.markView, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityOpenSaasCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots is the root plus the thirteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOpenSaasCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (com.torsavex.wuxian.saas.business.camera.view.SaasCameraContainer) bindings[4]
            , (com.torsavex.wuxian.saas.business.camera.view.CameraOperationView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (com.torsavex.wuxian.saas.business.camera.view.PointImageView) bindings[7]
            , (com.torsavex.wuxian.saas.business.camera.view.MarkView) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.torsavex.wuxian.saas.business.camera.view.PhotoSetView) bindings[2]
            , (com.torsavex.wuxian.saas.business.camera.view.TakePhoneOptionView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // The root FrameLayout is kept only here, and its mapping tag is cleared once it has been
        // found.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit, so hasPendingBindings stays true until the first pass clears
        // it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value, even though this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the mask is the whole pass, since no view here depends on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
