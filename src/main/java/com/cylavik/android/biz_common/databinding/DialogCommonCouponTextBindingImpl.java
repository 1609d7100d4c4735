/*
 * Binds one String variable, content, to the tvYuan TextView inside a FrameLayout root. setContent
 * (or setVariable with BR.content) stores the string, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the flags under the
 * object lock and writes the current string to the TextView when either bit is set. The dirty
 * flags are the state shared between the setters and the rebind pass, and every access to them is
 * guarded by synchronized(this).
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.android.biz_common.BR;
import com.cylavik.biz_common.other.adapter.ViewBindings;

public class DialogCommonCouponTextBindingImpl extends DialogCommonCouponTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogCommonCouponTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the inflated tree: slot 0 is taken as the root
        // FrameLayout and slot 1 as the TextView handed to the superclass as tvYuan.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(51014);
        AppMethodBeat.o(51014);
    }
    private DialogCommonCouponTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so no field changes are tracked and
        // onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(51020);
        // All bits are set so nothing looks clean before invalidateAll replaces the value with
        // 0x2.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that marked these views for mapping; setRootTag then ties this binding
        // to the root view.
        this.mboundView0.setTag(null);
        this.tvYuan.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(51020);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(51024);
            synchronized(this) {
                    // Because executeBindings tests 0x3, this bit alone forces the text write. On
                    // a fresh binding, flags 0x2 & 0x3 = 2, so setText runs with a null content if
                    // setContent was never called.
                    mDirtyFlags = 0x2L;
            }
            requestRebind();
            AppMethodBeat.o(51024);
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(51032);
        boolean variableSet = true;
        // Only BR.content is accepted, and a non-String value fails at the cast. Any other id
        // returns false and changes nothing.
        if (BR.content == variableId) {
            setContent((String) variable);
        }
        else {
            variableSet = false;
            AppMethodBeat.o(51032);
            return variableSet;
        }
        AppMethodBeat.o(51032);
        return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        try {
            AppMethodBeat.i(51040);
            // The string is stored before the bit is set. For example, flags 0 become 0x1, and the
            // next executeBindings sees 0x1 & 0x3 != 0 and writes this string.
            this.mContent = Content;
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Listeners on this binding hear about BR.content before the rebind is scheduled.
            notifyPropertyChanged(BR.content);
            super.requestRebind();
            AppMethodBeat.o(51040);
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        try {
            AppMethodBeat.i(51047);
            long dirtyFlags = 0;
            synchronized(this) {
                // The flags are read and reset in one locked step, so a setter that runs during
                // the pass sets a fresh bit and causes another rebind instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            java.lang.String content = mContent;
            if ((dirtyFlags & 0x3L) != 0) {
                // TextViewBindingAdapter.setText skips the call when the new text equals the
                // current text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYuan, content);
            }
            AppMethodBeat.o(51047);
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
