/*
 * Binds three values to a badge layout: a prompt string shown in tvStatus, a client name shown in
 * tvAvatar, and a click listener set on the root ConstraintLayout. Each setter stores its value,
 * sets one bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits and writes only the views whose own bit, or the all-views bit 0x8,
 * is set. Setters may therefore be called in any order and any number of times before a pass runs.
 */
package com.cylavik.biz_liveshow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.biz_liveshow.BR;

public class LayoutLiveBuyerEntryBadgeBindingImpl extends LayoutLiveBuyerEntryBadgeBinding  {

    /**
     * Both tables are null: this layout has no included layouts and no views found by id alone, so
     * every slot of the bindings array comes from mapBindings walking the tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutLiveBuyerEntryBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: slot 0 is the root layout, and slots 1 and 2 are the
        // two text views, in the order the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        com.tencent.matrix.trace.core.AppMethodBeat.i(61376);
        com.tencent.matrix.trace.core.AppMethodBeat.o(61376);
    }
    private LayoutLiveBuyerEntryBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        com.tencent.matrix.trace.core.AppMethodBeat.i(61380);
        // Starts with every bit set; invalidateAll below then narrows the mask to the single
        // all-views bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on each mapped view once its slot is filled, and setRootTag then ties
        // this binding to root.
        this.mboundView0.setTag(null);
        this.tvAvatar.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so all three views get their initial values even if no
        // setter is ever called.
        invalidateAll();
        com.tencent.matrix.trace.core.AppMethodBeat.o(61380);
    }

    @Override
    public void invalidateAll() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(61382);
        synchronized(this) {
                // 0x8 falls inside every mask tested in executeBindings (0xa, 0xc, 0x9), so the
                // next pass rewrites the listener and both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(61382);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the bits, and again
            // after any setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so callers can tell the value was
        // ignored. A value of the wrong type for a known id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        com.tencent.matrix.trace.core.AppMethodBeat.i(61388);
        if (BR.promptText == variableId) {
            setPromptText((String) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.clientName == variableId) {
            setClientName((String) variable);
        }
        else {
            variableSet = false;
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(61388);
            return variableSet;
    }

    @Override
    public void setPromptText(@Nullable String PromptText) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(61391);
        // The field is written outside the lock. A setter that runs during a pass sets its bit
        // again and requests another rebind, so its value is not lost.
        this.mPromptText = PromptText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.promptText);
        super.requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(61391);
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(61397);
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(61397);
    }
    @Override
    public void setClientName(@Nullable String ClientName) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(61402);
        this.mClientName = ClientName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clientName);
        super.requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(61402);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to super is 0), so this
        // never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(61411);
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and resets them in one locked step, so a setter racing with
            // this pass marks bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String promptText = mPromptText;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String clientName = mClientName;

        // 0xa is onClick (0x2) or the all-views bit (0x8). For example, after only setPromptText
        // the bits are 0x1, so this block is skipped and the listener stays as it was.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setOnClickListener(onClick);
        }
        // 0xc is clientName (0x4) or the all-views bit.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvatar, clientName);
        }
        // 0x9 is promptText (0x1) or the all-views bit.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, promptText);
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(61411);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promptText
        flag 1 (0x2L): onClick
        flag 2 (0x4L): clientName
        flag 3 (0x8L): null
    flag mapping end*/
}
