/*
 * Concrete binding for the camera layout that only locates views. It declares no variables and
 * registers no observables, so its binding pass has nothing to apply. Each view is found by
 * resource id once in the constructor and handed to the parent's final fields. After that, the
 * dirty flag only records that a rebind was requested.
 */
package com.torsavex.wuxian.saas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavex.wuxian.saas.R;

public class ActivitySaasCameraBindingImpl extends ActivitySaasCameraBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        // Fifteen views are found by resource id and stored at slots 1 to 15; slot 0 is the root
        // FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cameraOperationView, 1);
        sViewsWithIds.put(R.id.photoSetView, 2);
        sViewsWithIds.put(R.id.photoContainer, 3);
        sViewsWithIds.put(R.id.cameraContainer, 4);
        sViewsWithIds.put(R.id.ivGuides, 5);
        sViewsWithIds.put(R.id.tvGuideDesc, 6);
        sViewsWithIds.put(R.id.ivPreview, 7);
        sViewsWithIds.put(R.id.badViewContainer, 8);
        sViewsWithIds.put(R.id.ivExampleImg, 9);
        sViewsWithIds.put(R.id.tvRejectReason, 10);
        sViewsWithIds.put(R.id.tvBlemishText, 11);
        sViewsWithIds.put(R.id.tv_need_judge, 12);
        sViewsWithIds.put(R.id.tvTip, 13);
        sViewsWithIds.put(R.id.takePhoneOptionView, 14);
        sViewsWithIds.put(R.id.markView, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivitySaasCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the fifteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySaasCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because nothing observable is registered; this matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (com.torsavex.wuxian.saas.business.camera.view.SaasCameraContainer) bindings[4]
            , (com.torsavex.wuxian.saas.business.camera.view.CameraOperationView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (com.torsavex.wuxian.saas.business.camera.view.PointImageView) bindings[7]
            , (com.torsavex.wuxian.saas.business.camera.view.MarkView) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.torsavex.wuxian.saas.business.camera.view.PhotoSetView) bindings[2]
            , (com.torsavex.wuxian.saas.business.camera.view.TakePhoneOptionView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 makes hasPendingBindings report work until the next pass clears it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // No values are bound; the pass only clears the flags, so hasPendingBindings returns false
        // afterwards.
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
