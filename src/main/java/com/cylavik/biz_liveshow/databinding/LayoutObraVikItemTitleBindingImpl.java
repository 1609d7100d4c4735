/*
 * Copies one string, name, into tvCarGroup. setName stores the value, sets dirty bit 0x1 and
 * requests a rebind; executeBindings later takes and clears the bits under the object's lock and
 * sets the text when bit 0x1 or the full-invalidate bit 0x2 is set. There are no observable
 * fields, so only setName or invalidateAll leads to a pass.
 */
package com.cylavik.biz_liveshow.databinding;

import com.cylavik.biz_liveshow.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import com.cylavik.biz_liveshow.BR;

public class LayoutObraVikItemTitleBindingImpl extends LayoutObraVikItemTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by a plain ID; both views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutObraVikItemTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout at 0 and tvCarGroup at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(61150);
        AppMethodBeat.o(61150);
    }
    private LayoutObraVikItemTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(61156);
        // Replaced by invalidateAll just below.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCarGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(61156);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(61158);
            synchronized(this) {
                    // 0x2 alone passes the 0x3 test in executeBindings, so the first pass writes
                    // the current name, which is null until setName runs.
                    mDirtyFlags = 0x2L;
            }
            requestRebind();
        } catch (Throwable undeclaredThrowable) {
            throw undeclaredThrowable;
        } finally {
            AppMethodBeat.o(61158);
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
        AppMethodBeat.i(61163);
        boolean variableSet = true;
        // Any id other than BR.name returns false, telling the caller this layout has no such
        // variable.
        if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(61163);
        return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        try {
            AppMethodBeat.i(61168);
            this.mName = Name;
            synchronized(this) {
                // The OR keeps a pending full invalidate (0x2) in place.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.name);
            super.requestRebind();
        } catch (Throwable undeclaredThrowable) {
            throw undeclaredThrowable;
        } finally {
            AppMethodBeat.o(61168);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        try {
            AppMethodBeat.i(61172);
            long dirtyFlags = 0;
            // Taking and clearing the bits together means a setName during the pass schedules
            // another pass instead of being lost.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            java.lang.String name = mName;

            // Example: setName("A") on a bound view sets 0x1, and 0x1 & 0x3 is nonzero, so
            // tvCarGroup gets "A" on the next pass.
            if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarGroup, name);
            }
        } catch (Throwable undeclaredThrowable) {
            throw undeclaredThrowable;
        } finally {
            AppMethodBeat.o(61172);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): null
    flag mapping end*/
}
