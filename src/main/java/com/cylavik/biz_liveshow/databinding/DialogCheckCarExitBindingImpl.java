/*
 * Binds three dialog variables onto prebuilt views: a status code, a close message and a close
 * type, shown through two check icons, an exit button background and a message text. Each setter
 * stores its value, marks a bit in mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings later snapshots and clears those bits and touches only the views whose inputs
 * changed. The constructor ends with invalidateAll so the first pass renders every view. Paired
 * AppMethodBeat.i and o calls bracket methods for Matrix tracing.
 */
package com.cylavik.biz_liveshow.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cylavik.biz_liveshow.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_liveshow.BR;

public class DialogCheckCarExitBindingImpl extends DialogCheckCarExitBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(56733);
        sIncludes = null;
        // Maps ids to slots 5 to 9 of the bindings array for views that are only referenced, not
        // bound; slots 0 to 4 are the tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_complete, 5);
        sViewsWithIds.put(R.id.tv_complete, 6);
        sViewsWithIds.put(R.id.ll_un_complete, 7);
        sViewsWithIds.put(R.id.tv_un_complete, 8);
        sViewsWithIds.put(R.id.tv_cancel, 9);
        AppMethodBeat.o(56733);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    // bits: 0x1 status, 0x2 closeMessage, 0x4 closeType, 0x8 invalidate all
    private long mDirtyFlags;

    public DialogCheckCarExitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each indexed view 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        AppMethodBeat.i(56678);
        AppMethodBeat.o(56678);
    }
    private DialogCheckCarExitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because no variable is an observable that needs listeners; the views
        // are passed in the order the base constructor declares them.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            );
        AppMethodBeat.i(56685);
        // Placeholder only; invalidateAll below replaces it with 0x8.
        this.mDirtyFlags = -1L;
        // Tags on bound views served the lookup in mapBindings and are cleared once each view has
        // its slot.
        this.ivComplete.setTag(null);
        this.ivUnComplete.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvExit.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(56685);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(56688);
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone matches every mask in executeBindings (0x9,
                // 0xa and 0xd), so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
        AppMethodBeat.o(56688);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit from a setter or invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(56695);
        // Wrong value types throw ClassCastException; closeType is unboxed into an int, so a null
        // value for it throws NullPointerException, while status and closeMessage accept null.
        boolean variableSet = true;
        if (BR.status == variableId) {
            setStatus((Integer) variable);
        }
        else if (BR.closeMessage == variableId) {
            setCloseMessage((String) variable);
        }
        else if (BR.closeType == variableId) {
            setCloseType((Integer) variable);
        }
        else {
            // Unknown ids return false so the caller knows this binding holds no such variable.
            variableSet = false;
        }
            AppMethodBeat.o(56695);
        return variableSet;
    }

    @Override
    public void setStatus(@Nullable Integer Status) {
        AppMethodBeat.i(56698);
        // The field is written before the dirty bit, so a pass that clears the bit reads the new
        // value.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
        AppMethodBeat.o(56698);
    }
    @Override
    public void setCloseMessage(@Nullable String CloseMessage) {
        AppMethodBeat.i(56704);
        this.mCloseMessage = CloseMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.closeMessage);
        super.requestRebind();
        AppMethodBeat.o(56704);
    }
    @Override
    public void setCloseType(int CloseType) {
        AppMethodBeat.i(56709);
        this.mCloseType = CloseType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.closeType);
        super.requestRebind();
        AppMethodBeat.o(56709);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field callbacks never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(56728);
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock: a setter that runs during binding sets fresh bits
            // for the next pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer status = mStatus;
        String closeMessage = mCloseMessage;
        int closeType = mCloseType;

        Drawable tvExitBackground = null;
        Drawable ivUnCompleteDrawable = null;
        Drawable ivCompleteDrawable = null;
        int closeMessageVisibility = 0;
        boolean closeTypeBoolean = false;

        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null status into 0, which gives the disabled background and the
            // unchecked icon.
            int statusValue = ViewDataBinding.safeUnbox(status);
            // read status != 0
            boolean statusBoolean = statusValue != 0;
            // read status == 2
            boolean statusBoolean2 = statusValue == 2;
            if(statusBoolean) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            if(statusBoolean2) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            // Example: status 1 gives 1 != 0, so the enabled background, and 1 != 2, so
            // ivUnComplete shows the unchecked icon.
            tvExitBackground = AppCompatResources.getDrawable(tvExit.getContext(),
                    statusBoolean ? R.drawable.bg_car_check_guidance_ok_enable
                    : R.drawable.bg_car_check_guidance_ok_unenable);
            ivUnCompleteDrawable = AppCompatResources.getDrawable(ivUnComplete.getContext(),
                    statusBoolean2 ? R.drawable.ic_exit_checked : R.drawable.ic_exit_unchecked);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read TextUtils.isEmpty(closeMessage)
            boolean closeMessageEmpty = TextUtils.isEmpty(closeMessage);
            if(closeMessageEmpty) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            closeMessageVisibility = closeMessageEmpty ? View.GONE : View.VISIBLE;
        }
        // ivComplete depends on both status and closeType, so this block runs when either one
        // changes.
        if ((dirtyFlags & 0xdL) != 0) {
            // read closeType == 2
            closeTypeBoolean = closeType == 2;
            if(closeTypeBoolean) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        // 0x400 is set only when closeType is not 2, so the status-based icon is computed only in
        // that case.
        if ((dirtyFlags & 0x400L) != 0) {
            // read status == 1
            boolean statusBoolean1 = ViewDataBinding.safeUnbox(status) == 1;
            if(statusBoolean1) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            ivCompleteDrawable = AppCompatResources.getDrawable(ivComplete.getContext(),
                    statusBoolean1 ? R.drawable.ic_exit_checked : R.drawable.ic_exit_unchecked);
        }
        // Example: status 1 with closeType 2 skips the status icon and gets the cannot-choice
        // icon; with closeType 0 it gets the checked icon.
        if ((dirtyFlags & 0xdL) != 0) {
            // closeType == 2 overrides the status icon
            if (closeTypeBoolean) {
                ivCompleteDrawable = AppCompatResources.getDrawable(ivComplete.getContext(),
                        R.drawable.icon_cannot_choice);
            }
        }
        else {
            // No relevant input changed, and ivComplete is left alone below in this case.
            ivCompleteDrawable = null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivComplete, ivCompleteDrawable);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivUnComplete, ivUnCompleteDrawable);
            ViewBindingAdapter.setBackground(this.tvExit, tvExitBackground);
        }
        // An empty or null message hides the text view; any other message shows it.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, closeMessage);
            this.mboundView2.setVisibility(closeMessageVisibility);
        }
            AppMethodBeat.o(56728);
    }

}
