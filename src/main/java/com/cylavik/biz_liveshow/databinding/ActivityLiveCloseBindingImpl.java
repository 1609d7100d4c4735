/*
 * Implements the live-close binding with no bound expressions: the view fields are filled from
 * mapped ids and no observable is ever registered. setData only stores the value for getData; it
 * sets no dirty bit and requests no rebind. executeBindings clears the flags without writing to
 * any view, so the screen shows whatever the layout itself defines.
 */
package com.cylavik.biz_liveshow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_liveshow.BR;

public class ActivityLiveCloseBindingImpl extends ActivityLiveCloseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        com.tencent.matrix.trace.core.AppMethodBeat.i(56138);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.iv_close, 1);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.tv_live_time, 2);
        sViewsWithIds.put(com.cylavik.biz_liveshow.R.id.tv_history, 3);
        com.tencent.matrix.trace.core.AppMethodBeat.o(56138);
    }
    
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Four slots: the LinearLayout root plus the three id-mapped views.
     */
    public ActivityLiveCloseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        com.tencent.matrix.trace.core.AppMethodBeat.i(56107);
        com.tencent.matrix.trace.core.AppMethodBeat.o(56107);
    }
    private ActivityLiveCloseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so there are no observable slots and onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        com.tencent.matrix.trace.core.AppMethodBeat.i(56112);
        // Starts with all bits set, then invalidateAll replaces them with 0x2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        com.tencent.matrix.trace.core.AppMethodBeat.o(56112);
    }

    @Override
    public void invalidateAll() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(56119);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(56119);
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
        com.tencent.matrix.trace.core.AppMethodBeat.i(56125);
        if (BR.data == variableId) {
            setData((com.cylavik.liveshow.model.LiveEndDetail) variable);
        }
        else {
            variableSet = false;
        }
            com.tencent.matrix.trace.core.AppMethodBeat.o(56125);
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.cylavik.liveshow.model.LiveEndDetail Data) {
        this.mData = Data;
    }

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
    // dirty flag
    private  long mDirtyFlags;
}
