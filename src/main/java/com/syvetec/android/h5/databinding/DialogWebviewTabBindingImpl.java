/*
 * Concrete binding for dialog_webview_tab. A static id map sends the ViewPager2 to slot 1, and
 * mapBindings puts the root LinearLayout in slot 0. The constructor takes both views from those
 * slots, marks the binding dirty and requests a rebind. There are no variables or observable
 * fields, so executeBindings only resets mDirtyFlags, which invalidateAll and hasPendingBindings
 * read or write under the same lock.
 */
package com.syvetec.android.h5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syvetec.android.h5.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DialogWebviewTabBindingImpl extends DialogWebviewTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(175969);
        sIncludes = null;
        // The value put for each id is the index mapBindings fills for that view. Here
        // vp_container gets index 1, and index 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_container, 1);
        AppMethodBeat.o(175969);
    }
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    public DialogWebviewTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 must be above the highest index in sViewsWithIds, or the lookup for
        // vp_container would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        AppMethodBeat.i(175950);
        AppMethodBeat.o(175950);
    }
    private DialogWebviewTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager2) bindings[1]
            );
        AppMethodBeat.i(175953);
        // Starts at -1 and is replaced by 1 as soon as invalidateAll runs a few lines later.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(175953);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(175954);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(175954);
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
            return true;
        }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Reset under the lock, so a concurrent hasPendingBindings sees either the dirty value
            // or zero.
            mDirtyFlags = 0;
        }
    }
}
