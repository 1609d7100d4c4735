/*
 * Concrete binding for activity_camera, with no variables or expressions to evaluate. The static
 * sViewsWithIds table maps each view id to a slot from 1 to 17. mapBindings walks the root and
 * fills an 18-entry array, with slot 0 holding the root RelativeLayout. The private constructor
 * casts the slots into the base class fields. The dirty-flag methods only track whether a rebind
 * is pending, and executeBindings just clears the flag because there is nothing to bind.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.R;
import com.cylavik.android.main.camera.CameraContainer;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.github.chrisbanes.photoview.PhotoView;

public class ActivityCameraBindingImpl extends ActivityCameraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(170890);
        sIncludes = null;
        // Slots must be unique and below 18, the array size passed to mapBindings. Adding a view
        // means adding a slot here, raising that size, and inserting the cast in the matching
        // position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_container, 1);
        sViewsWithIds.put(R.id.iv_guides, 2);
        sViewsWithIds.put(R.id.iv_image_hint, 3);
        sViewsWithIds.put(R.id.iv_flash_mode, 4);
        sViewsWithIds.put(R.id.iv_guides_switch, 5);
        sViewsWithIds.put(R.id.btn_take_photo_right, 6);
        sViewsWithIds.put(R.id.tv_hint, 7);
        sViewsWithIds.put(R.id.rl_cover, 8);
        sViewsWithIds.put(R.id.iv_big_image, 9);
        sViewsWithIds.put(R.id.btn_mosaic, 10);
        sViewsWithIds.put(R.id.btn_retake, 11);
        sViewsWithIds.put(R.id.btn_save, 12);
        sViewsWithIds.put(R.id.tv_show_position, 13);
        sViewsWithIds.put(R.id.btn_select_album, 14);
        sViewsWithIds.put(R.id.btn_pre_pic, 15);
        sViewsWithIds.put(R.id.btn_next_pic, 16);
        sViewsWithIds.put(R.id.btn_quit_edit, 17);
        AppMethodBeat.o(170890);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one root slot plus 17 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
        AppMethodBeat.i(170865);
        AppMethodBeat.o(170865);
    }
    private ActivityCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot for that id, e.g. btnMosaic reads slot 10, which
        // R.id.btn_mosaic maps to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageButton) bindings[6]
            , (com.cylavik.android.main.camera.CameraContainer) bindings[1]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        AppMethodBeat.i(170877);
        // The field initializer has already run by this point. This value is then overwritten by
        // invalidateAll below, which leaves exactly one pending rebind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag and calling setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(170877);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(170883);
        // The flag is guarded by the same lock as hasPendingBindings and executeBindings, so a set
        // made on one thread is seen by the others.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(170883);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, such as 1 after invalidateAll, reports pending until
            // executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding holds no variable fields, so nothing is stored, and true is returned for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing bindings only clears the pending
            // flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
