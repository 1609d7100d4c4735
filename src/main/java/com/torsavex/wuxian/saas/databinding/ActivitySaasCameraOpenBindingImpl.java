/*
 * Concrete binding for the camera screen layout. Thirteen view ids map to slots 1 to 13 of a
 * fourteen-slot array. The private constructor casts each slot to its widget type before passing
 * it to the parent: RelativeLayout containers, the camera container, Fresco SimpleDraweeViews, the
 * preview, the mark and option views, and text views. No variables or observables are declared, so
 * the only binding state is a single dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * activity_saas_camera_open has no variables or expressions: the binding maps the views by id.
 */
public class ActivitySaasCameraOpenBindingImpl extends ActivitySaasCameraOpenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the cast at that index in the private constructor, or
        // construction fails with a ClassCastException.
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.bad_view_container, 1);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.camera_container, 2);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.camera_operation_view, 3);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.iv_example_img, 4);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.iv_guides, 5);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.iv_preview, 6);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.mark_view, 7);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.photo_container, 8);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.photo_set_view, 9);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.take_phone_option_view, 10);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.tv_blemish_text, 11);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.tv_guide_desc, 12);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.tv_reject_reason, 13);
    }

    public ActivitySaasCameraOpenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the thirteen mapped views plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivitySaasCameraOpenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These arguments must follow the parent constructor's parameter order, since that order
        // decides which named field each cast view fills.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.torsavex.wuxian.saas.business.camera.view.SaasCameraContainer) bindings[2]
            , (com.torsavex.wuxian.saas.business.camera.view.CameraOperationView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (com.torsavex.wuxian.saas.business.camera.view.PointImageView) bindings[6]
            , (com.torsavex.wuxian.saas.openplatform.camera.OpenMarkView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.torsavex.wuxian.saas.business.camera.view.PhotoSetView) bindings[9]
            , (com.torsavex.wuxian.saas.business.camera.view.TakePhoneOptionView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        setRootTag(root);
        // Leaves one pending rebind, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, since 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Synchronized so this read does not race the writes in invalidateAll and
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False for every id: this layout has nothing to set through a variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Set to all ones when the object is created; the constructor's invalidateAll then replaces it
     * with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
