/*
 * Binds the loading layout: one mapBindings pass finds the root LinearLayout and its two id-mapped
 * children, and the children go to the parent constructor. The layout has no variables or observed
 * fields, so the only state is a dirty flag. invalidateAll sets the flag and asks for a rebind,
 * the library later runs executeBindings, which only clears it, and hasPendingBindings reports
 * whether that clear has happened yet.
 */
package com.cylavik.android.biz_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CspLoadingLayoutBindingImpl extends CspLoadingLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds maps each child's resource id to its slot in the array built by
        // mapBindings; slot 0 is left for the root. Each AppMethodBeat.i here and below is matched
        // by an AppMethodBeat.o with the same number.
        AppMethodBeat.i(50826);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sdv_gif, 1);
        sViewsWithIds.put(R.id.tv_loading, 2);
        AppMethodBeat.o(50826);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public CspLoadingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is the root plus the two mapped children; adding an id to sViewsWithIds needs a
        // larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        // The tracing calls come after this(...) because Java requires the delegating call first,
        // so the mapBindings work runs outside this bracket.
        AppMethodBeat.i(50812);
        AppMethodBeat.o(50812);
    }
    private CspLoadingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        AppMethodBeat.i(50817);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 with a rebind already requested, so a new binding reports pending
        // work until its first pass.
        invalidateAll();
        AppMethodBeat.o(50817);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(50818);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(50818);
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, since no view value depends on data;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
