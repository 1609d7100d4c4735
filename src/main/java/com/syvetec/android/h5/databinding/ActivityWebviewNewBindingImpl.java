/*
 * Concrete binding for activity_webview_new. Construction maps the tagged views, stores the
 * FrameLayout, marks the binding dirty and asks for a rebind. This layout binds no variables or
 * observable fields, so executeBindings only clears the flag. mDirtyFlags is the only state that
 * invalidateAll, hasPendingBindings and executeBindings share, and each of them touches it under
 * the object lock.
 */
package com.syvetec.android.h5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ActivityWebviewNewBindingImpl extends ActivityWebviewNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Nonzero while a rebind is pending. After construction it is changed only inside
     * synchronized(this).
     */
    private long mDirtyFlags;

    public ActivityWebviewNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for one slot. There are no includes and no id map, so slot 0 holds the
        // root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        AppMethodBeat.i(175923);
        AppMethodBeat.o(175923);
    }
    private ActivityWebviewNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        AppMethodBeat.i(175927);
        this.mDirtyFlags = -1L;
        // Clears the tag that mapBindings read, and setRootTag then links the root view to this
        // binding.
        this.actWebNewFL.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(175927);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(175930);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(175930);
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
            // Clearing the flag under the lock makes hasPendingBindings report false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
