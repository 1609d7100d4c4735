/*
 * Implements the guide label binding. setIconUrl and setText store their value, set bit 0x1 or 0x2
 * in mDirtyFlags, notify property listeners and request a rebind. executeBindings takes and clears
 * the bits, then acts on them. It loads the icon through ViewBindings.loadImage when 0x1 or the
 * full-refresh bit 0x4 is set, and sets the label text when 0x2 or 0x4 is set. No view is looked
 * up by id; all three views come from tagged slots.
 */
package com.cylavik.biz_cardetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.BR;
import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_common.other.adapter.ViewBindings;

public class DialogBidGuideLabelBindingImpl extends DialogBidGuideLabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public DialogBidGuideLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root RelativeLayout at 0, the image at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(156062);
        AppMethodBeat.o(156062);
    }
    private DialogBidGuideLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(156064);
        // Starts fully dirty. invalidateAll then leaves only 0x4, which passes both masks 0x5 and
        // 0x6, so the first pass loads the icon and sets the text.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.bidGuideLabelIV.setTag(null);
        this.bidGuideLabelTV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(156064);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(156072);
            synchronized(this) {
                    mDirtyFlags = 0x4L;
            }
            requestRebind();
            AppMethodBeat.o(156072);
        } finally {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(156080);
        boolean variableSet = true;
        // Returns false for any id other than iconUrl and text. A non-String value throws
        // ClassCastException at the cast.
        if (BR.iconUrl == variableId) {
            setIconUrl((java.lang.String) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            AppMethodBeat.o(156080);
        return variableSet;
    }

    @Override
    public void setIconUrl(@Nullable String IconUrl) {
        try {
            AppMethodBeat.i(156083);
            this.mIconUrl = IconUrl;
            synchronized(this) {
                    // ORed in so that a pending text change (0x2) is kept.
                    mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.iconUrl);
            super.requestRebind();
            AppMethodBeat.o(156083);
        } finally {
        }
    }
    @Override
    public void setText(@Nullable String Text) {
        try {
            AppMethodBeat.i(156087);
            this.mText = Text;
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.text);
            super.requestRebind();
            AppMethodBeat.o(156087);
        } finally {
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never trigger work.
        return false;
    }

    @Override
    public void executeBindings() {
        try {
            AppMethodBeat.i(156091);
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                // Snapshots and resets under the lock; bits set during binding wait for the next
                // pass.
                mDirtyFlags = 0;
            }
            // iconUrl
            java.lang.String iconUrl = mIconUrl;
            // text
            java.lang.String text = mText;

            // Example: after only setIconUrl, the flags are 0x1. Since 0x1 & 0x5 is nonzero the
            // icon reloads, and since 0x1 & 0x6 is zero the text is left as is.
            if ((dirtyFlags & 0x5L) != 0) {

                ViewBindings.loadImage(this.bidGuideLabelIV, iconUrl, 0, null, null, 0.0F, false);
            }
            if ((dirtyFlags & 0x6L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bidGuideLabelTV, text);
            }
            AppMethodBeat.o(156091);
        } finally {
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
