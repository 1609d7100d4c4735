/*
 * Concrete binding for the bid tip layout. mapBindings fills a three-slot array: the root
 * LinearLayout goes in slot 0 and is kept privately in mboundView0, and the title and subtitle go
 * in the slots the static id table gives them. The constructor hands the two text views to the
 * base class, registers itself on the root and queues a rebind. executeBindings clears the dirty
 * bit that the constructor sets, without updating any view.
 */
package com.cylavik.biz_cardetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.biz_cardetail.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LayoutImitateBidTipBindingImpl extends LayoutImitateBidTipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(156275);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title goes to slot 1 and tv_subtitle to slot 2. The constructor reads them back in
        // reverse order because the base constructor lists tvSubtitle first.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_subtitle, 2);
        AppMethodBeat.o(156275);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutImitateBidTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(156272);
        AppMethodBeat.o(156272);
    }
    private LayoutImitateBidTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(156273);
        this.mDirtyFlags = -1L;
        // Slot 0 is the root, and the base class has no field for it.
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones flags with bit 0 and requests the first rebind.
        invalidateAll();
        AppMethodBeat.o(156273);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(156274);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(156274);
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
        return variableSet;
    }



    /**
     * The local field count passed to the base class is 0, so no observable field is registered
     * and no change is handled.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
