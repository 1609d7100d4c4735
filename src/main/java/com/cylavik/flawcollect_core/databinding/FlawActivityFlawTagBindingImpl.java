/*
 * Concrete tagging-screen binding: sViewsWithIds gives twelve views the slot indexes 1 to 12,
 * mapBindings fills a thirteen-slot array from the root, and the private constructor casts each
 * slot to the view type the base class expects. Slot 0 holds the root RelativeLayout. mDirtyFlags,
 * read and written under the object's lock, is the only mutable state: invalidateAll sets it to 1
 * and requests a rebind, hasPendingBindings reports whether it is non-zero, and executeBindings
 * resets it to 0 without touching any view.
 */
package com.cylavik.flawcollect_core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.flawcollect_core.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FlawActivityFlawTagBindingImpl extends FlawActivityFlawTagBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(145755);
        sIncludes = null;
        // Indexes must stay unique and below the count of 13 given to mapBindings; adding a view
        // means adding an entry here, raising that count and extending the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 1);
        sViewsWithIds.put(R.id.tag_layout, 2);
        sViewsWithIds.put(R.id.view_camera, 3);
        sViewsWithIds.put(R.id.iv_flash_mode, 4);
        sViewsWithIds.put(R.id.btn_take_photo_left, 5);
        sViewsWithIds.put(R.id.btn_take_photo_right, 6);
        sViewsWithIds.put(R.id.rl_cover, 7);
        sViewsWithIds.put(R.id.btn_mosaic, 8);
        sViewsWithIds.put(R.id.btn_retake, 9);
        sViewsWithIds.put(R.id.btn_save, 10);
        sViewsWithIds.put(R.id.tv_detect_hint, 11);
        sViewsWithIds.put(R.id.btn_quit_edit, 12);
        AppMethodBeat.o(145755);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * For example, the view with id R.id.btn_save lands in slot 10 and ends up as btnSave.
     */
    public FlawActivityFlawTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
        AppMethodBeat.i(145733);
        AppMethodBeat.o(145733);
    }
    /**
     * Arguments follow the base constructor's alphabetical order, so the slots are read out of
     * sequence: 8 for btnMosaic, 12 for btnQuitEdit, then 9, 10, 5, 6, 1, 4, 7, 2, 11 and finally
     * 3 for viewCamera. A wrong index surfaces as a ClassCastException at runtime, for instance
     * when the PreviewView slot is passed where an ImageView is expected.
     */
    private FlawActivityFlawTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.cylavik.flawcollect.view.TagLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.camera.view.PreviewView) bindings[3]
            );
        AppMethodBeat.i(145738);
        // Set to all ones before invalidateAll narrows it to 1; both values are non-zero, so a
        // rebind counts as pending from construction onward.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag from the root after mapping, and setRootTag then links the root
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(145738);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(145743);
            synchronized(this) {
                    // Plain assignment rather than OR: 1 is the only bit written here, and any
                    // non-zero value means a rebind is pending.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
            AppMethodBeat.o(145743);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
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

    /**
     * Ignores the variable and returns true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Returns false because the constructor passes 0 as the local field count, so nothing is
     * observed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
            }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
