/*
 * Binds the scan screen's flashlight control: the isFlashLightOpen flag chooses both the ImageView
 * drawable and the prompt text, while the click listener is only stored. setIsFlashLightOpen marks
 * bit 0x2 and requests a rebind, and invalidateAll marks 0x4. executeBindings consumes either bit
 * and writes the two views. No observable objects are registered, so every update comes through
 * the setters or invalidateAll.
 */
package com.cylavik.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.cylavik.android.main.BR;
import com.cylavik.android.main.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LayoutCspScanHwBindingImpl extends LayoutCspScanHwBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(174206);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 7 of the eight-entry array are filled by id; slots 0 to 2 hold the root,
        // ivFlashlight and tvFlashPrompt, matching the casts below.
        sViewsWithIds.put(R.id.fl_rim, 3);
        sViewsWithIds.put(R.id.system_bar_blank_view, 4);
        sViewsWithIds.put(R.id.scan_viewfinder, 5);
        sViewsWithIds.put(R.id.tv_scan_qr_init, 6);
        sViewsWithIds.put(R.id.title_layout, 7);
        AppMethodBeat.o(174206);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutCspScanHwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(174148);
        AppMethodBeat.o(174148);
    }
    private LayoutCspScanHwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots, which is why onFieldChange can
        // simply return false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.huawei.hms.scankit.ViewfinderView) bindings[5]
            , (android.view.View) bindings[4]
            , (com.cylavik.android.view.SuperTitleBar) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        AppMethodBeat.i(174159);
        // Set again after the field initialiser, then narrowed to 0x4 by invalidateAll, so the
        // first pass writes both views.
        this.mDirtyFlags = -1L;
        this.ivFlashlight.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFlashPrompt.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(174159);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(174166);
        synchronized(this) {
                // 0x4 is enough on its own, because the only mask executeBindings tests is 0x6,
                // which contains it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
        AppMethodBeat.o(174166);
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
        AppMethodBeat.i(174179);
        boolean variableSet = true;
        // Either the listener id or the flag id is accepted; any other id returns false.
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.isFlashLightOpen == variableId) {
            setIsFlashLightOpen((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(174179);
        return variableSet;
    }

    @Override
    public void setIsFlashLightOpen(@Nullable java.lang.Boolean IsFlashLightOpen) {
        AppMethodBeat.i(174187);
        this.mIsFlashLightOpen = IsFlashLightOpen;
        synchronized(this) {
            // With dirtyFlags 0x2, 0x2 & 0x6 is 2, so the next pass recomputes the drawable and
            // the prompt.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFlashLightOpen);
        super.requestRebind();
        AppMethodBeat.o(174187);
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Only stores the listener for getOnClickListener; it sets no dirty bit, notifies nothing
        // and requests no rebind.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for change callbacks here, so every field change is reported as
        // not handled.
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(174203);
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a flag set during the pass stays pending for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFlashLightOpen = mIsFlashLightOpen;
        java.lang.String isFlashLightOpenViewTvFlashPromptAndroidStringNcMineOpenFlashlightTvFlashPromptAndroidStringNcMineCloseFlashlight = null;
        android.graphics.drawable.Drawable isFlashLightOpenViewIvFlashlightAndroidDrawableNcMineFlashlightSelectedIvFlashlightAndroidDrawableNcMineFlashlightDefault = null;

        // safeUnbox turns a null Boolean into false, so an unset flag shows the same views as
        // false: the nc_mine_open_flashlight text and the default icon.
        boolean isFlashLightOpenBoolean0 = false;

        // update view data and get dirty conditions
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(isFlashLightOpen)
                isFlashLightOpenBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(isFlashLightOpen);

            // The branch bits, 0x10 and 0x40 for true and 0x8 and 0x20 for false, go only into the
            // local copy and record which side of the condition this pass took; mDirtyFlags is not
            // touched.
            if((dirtyFlags & 0x6L) != 0) {
                if(isFlashLightOpenBoolean0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // Example: after setIsFlashLightOpen(true), this pass picks the
            // nc_mine_close_flashlight text and the nc_mine_flashlight_selected drawable.
            if ((dirtyFlags & 0x6L) != 0) {
                // read safeUnbox(isFlashLightOpen) ? @string/nc_mine_close_flashlight : @string/nc_mine_open_flashlight
                isFlashLightOpenViewTvFlashPromptAndroidStringNcMineOpenFlashlightTvFlashPromptAndroidStringNcMineCloseFlashlight = tvFlashPrompt.getResources().getString(isFlashLightOpenBoolean0 ? R.string.nc_mine_close_flashlight : R.string.nc_mine_open_flashlight);
                // read safeUnbox(isFlashLightOpen) ? @drawable/nc_mine_flashlight_selected : @drawable/nc_mine_flashlight_default
                isFlashLightOpenViewIvFlashlightAndroidDrawableNcMineFlashlightSelectedIvFlashlightAndroidDrawableNcMineFlashlightDefault = AppCompatResources.getDrawable(isFlashLightOpenBoolean0 ? ivFlashlight.getContext() : ivFlashlight.getContext(), isFlashLightOpenBoolean0 ? R.drawable.nc_mine_flashlight_selected : R.drawable.nc_mine_flashlight_default);
            }
        }
        // Both views are written together because they depend only on the same flag.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFlashlight, isFlashLightOpenViewIvFlashlightAndroidDrawableNcMineFlashlightSelectedIvFlashlightAndroidDrawableNcMineFlashlightDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlashPrompt, isFlashLightOpenViewTvFlashPromptAndroidStringNcMineOpenFlashlightTvFlashPromptAndroidStringNcMineCloseFlashlight);
        }
        AppMethodBeat.o(174203);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): isFlashLightOpen
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches of safeUnbox(isFlashLightOpen)
    flag mapping end*/
}
