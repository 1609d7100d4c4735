/*
 * Binds a dialog layout that holds a title, a close button, a list and two clickable text views,
 * and pushes three variables into it: a reset click listener, a confirm click listener and a
 * nullable canConfirm flag. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the object lock, then
 * updates only the views whose inputs changed. The reset listener goes to the view in slot 1, and
 * the confirm listener and a text color chosen from canConfirm go to the view in slot 2.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.BR;
import com.torsavex.wuxian.saas.R;

public class ExamineSaasDialogChooseQujBindingImpl extends ExamineSaasDialogChooseQujBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 3 to 5 are filled by id, which
        // leaves 0 to 2 for the root and the two views the constructor reads directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.quj_device_rv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ExamineSaasDialogChooseQujBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count and must equal the highest slot used here plus one (5 + 1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExamineSaasDialogChooseQujBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange returns false. The casts follow the parent constructor's parameter order,
        // not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.qujDeviceConfirmTv.setTag(null);
        setRootTag(root);
        // Marking every bit dirty makes the first pass apply all three variables, even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask executeBindings checks (0x9, 0xa, 0xc), so this
                // one bit reruns every step.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (BR.onResetClickListener == variableId) {
            setOnResetClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.canConfirm == variableId) {
            setCanConfirm((java.lang.Boolean) variable);
        }
        else if (BR.onConfirmClickListener == variableId) {
            setOnConfirmClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnResetClickListener(@Nullable android.view.View.OnClickListener OnResetClickListener) {
        // The three setters share one pattern with bits 0x1, 0x2 and 0x4: they store the value
        // first and then mark it dirty under the lock, so the pass scheduled by requestRebind
        // reads the new value.
        this.mOnResetClickListener = OnResetClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onResetClickListener);
        super.requestRebind();
    }
    @Override
    public void setCanConfirm(@Nullable java.lang.Boolean canConfirm) {
        this.mCanConfirm = canConfirm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.canConfirm);
        super.requestRebind();
    }
    @Override
    public void setOnConfirmClickListener(@Nullable android.view.View.OnClickListener OnConfirmClickListener) {
        this.mOnConfirmClickListener = OnConfirmClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onConfirmClickListener);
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
            // Copying and then zeroing under the lock means a setter called while views are being
            // updated sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onResetClickListener
        android.view.View.OnClickListener onResetClickListener = mOnResetClickListener;
        // canConfirm
        java.lang.Boolean canConfirm = mCanConfirm;
        // onConfirmClickListener
        android.view.View.OnClickListener onConfirmClickListener = mOnConfirmClickListener;
        // safeUnbox(canConfirm)
        boolean canConfirmSafeUnbox = false;
        // canConfirm ? @color/theme_color : @color/examine_saas_text_gray2
        int canConfirmAndroidColorThemeColorCanConfirmAndroidColorExamineSaasTextGray2 = 0;

        if ((dirtyFlags & 0xaL) != 0) {

                // read safeUnbox(canConfirm), null counts as false
                canConfirmSafeUnbox = safeUnbox(canConfirm);
                // For example, a canConfirm of null or FALSE unboxes to false and selects
                // examine_saas_text_gray2, while TRUE selects theme_color. Both colors are
                // resolved against the confirm view.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (canConfirmSafeUnbox) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read canConfirm ? @color/theme_color : @color/examine_saas_text_gray2
                canConfirmAndroidColorThemeColorCanConfirmAndroidColorExamineSaasTextGray2 = ((canConfirmSafeUnbox) ? (getColorFromResource(qujDeviceConfirmTv, R.color.theme_color)) : (getColorFromResource(qujDeviceConfirmTv, R.color.examine_saas_text_gray2)));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs when the reset listener changed or on a full invalidate. The stored value, null
            // included, is passed straight to the view.
            this.mboundView1.setOnClickListener(onResetClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.qujDeviceConfirmTv.setOnClickListener(onConfirmClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Uses the same 0xa mask as the color computation, so the placeholder 0 is never
            // applied as a color.
            this.qujDeviceConfirmTv.setTextColor(canConfirmAndroidColorThemeColorCanConfirmAndroidColorExamineSaasTextGray2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onResetClickListener
        flag 1 (0x2L): canConfirm
        flag 2 (0x4L): onConfirmClickListener
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): canConfirm ? @color/theme_color : @color/examine_saas_text_gray2
        flag 5 (0x20L): canConfirm ? @color/theme_color : @color/examine_saas_text_gray2
    flag mapping end*/
}
