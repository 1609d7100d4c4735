/*
 * Applies title, state and showState to the certificate photo item views. Each setter stores its
 * value, sets its own dirty bit under the lock, notifies by BR id and requests a rebind.
 * executeBindings takes and clears the flags, then updates only the views whose masks match.
 * showState, unboxed with null treated as false, sets the visibility shared by the switch and the
 * state text. state and title go to their TextViews. invalidateAll sets bit 0x8, which every mask
 * includes, so the first pass applies all three values.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.BR;
import com.torsavex.wuxian.saas.R;

public class LayoutCertificatePhotoItemBindingImpl extends LayoutCertificatePhotoItemBinding {

    private static final  ViewDataBinding.IncludedLayouts sIncludes =null;
    private static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These two views have ids but no expressions, so they take slots 4 and 5 after the
        // expression views at slots 1 to 3.
        sViewsWithIds.put(R.id.rl_title, 4);
        sViewsWithIds.put(R.id.rv_photo, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCertificatePhotoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, tvTitle at 1, tvState at 2, switchButton at 3, rlTitle at 4
        // and rvPhoto at 5, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutCertificatePhotoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root's tag is cleared and setRootTag then marks it with this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The views with expressions had binding tags used to find them, and these are cleared
        // once the views are mapped.
        this.switchButton.setTag(null);
        this.tvState.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the rebind-all bit, included in the masks 0xc, 0x9 and 0xa.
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
        // Ids for variables not in this layout leave variableSet false.
        if (BR.state == variableId) {
            setState((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.showState == variableId) {
            setShowState((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable String State) {
        this.mState = State;
        synchronized(this) {
            // Each setter owns one bit: 0x1 for state, 0x2 for title and 0x4 for showState.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setShowState(@Nullable Boolean ShowState) {
        this.mShowState = ShowState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showState);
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
            // Reading and clearing under one lock means a setter racing with this pass leaves a
            // new bit and request instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String state = mState;
        java.lang.String title = mTitle;
        java.lang.Boolean showState = mShowState;
        boolean showStateVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowState = false;
        int showStateVisibility = 0;

        // 0xc is showState (0x4) or rebind-all (0x8), so visibility is worked out only when one of
        // those is set.
        if ((dirtyFlags & 0xcL) != 0) {
                // A null showState unboxes to false, so visibility becomes GONE.
                androidxDatabindingViewDataBindingSafeUnboxShowState = androidx.databinding.ViewDataBinding.safeUnbox(showState);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowState) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                showStateVisible = androidxDatabindingViewDataBindingSafeUnboxShowState;
            // switch and state text are hidden unless showState is true
            showStateVisibility = ((showStateVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The switch and the state text always share one visibility. For example,
            // setShowState(true) gives flags 0x4, which matches 0xc, so both views become VISIBLE.
            this.switchButton.setVisibility(showStateVisibility);
            this.tvState.setVisibility(showStateVisibility);
        }
        // 0x9 is state or rebind-all. After only setTitle, the flags are 0x2, so 0x2 & 0x9 = 0
        // skips this update and 0x2 & 0xa = 2 updates only the title.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, state);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flags: 0x1 state, 0x2 title, 0x4 showState, 0x8 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
