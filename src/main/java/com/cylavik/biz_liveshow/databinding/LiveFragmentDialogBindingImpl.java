/*
 * Concrete binding for live_fragment_dialog. Its static block builds a table from view ids to
 * array slots, mapBindings fills a five-slot array from the view tree, and the private constructor
 * casts each slot into the superclass fields. The layout binds no variables, so executeBindings
 * writes nothing to the views and only clears mDirtyFlags. invalidateAll marks the binding dirty
 * and calls requestRebind, so hasPendingBindings reports true until executeBindings runs.
 */
package com.cylavik.biz_liveshow.databinding;

import com.cylavik.biz_liveshow.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LiveFragmentDialogBindingImpl extends LiveFragmentDialogBinding {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so ids start at 1. For example, tab_layout maps to 2,
        // and the constructor reads bindings[2] as the TabLayout. Paired AppMethodBeat i and o
        // calls with the same number bracket this and other bodies and change no binding state.
        AppMethodBeat.i(65645);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.default_title, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.tv_dialog_title, 3);
        sViewsWithIds.put(R.id.tv_dialog_close, 4);
        AppMethodBeat.o(65645);
    }

    /**
     * 0x1 means a full rebind is pending and 0 means none is. Outside the constructor, every read
     * and write takes the instance lock.
     */
    private long mDirtyFlags;

    public LiveFragmentDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the slot count: the root plus the four mapped ids. It has to grow if an id is
        // added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(65622);
        AppMethodBeat.o(65622);
    }

    private LiveFragmentDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is tracked. bindings[0] is the root and
        // becomes llContent.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (LinearLayout) bindings[0], (TabLayout) bindings[2], (ImageView) bindings[4], (TextView) bindings[3]);
        AppMethodBeat.i(65627);
        // -1 sets every bit, but invalidateAll below replaces it with 0x1 at once.
        mDirtyFlags = -1;
        // Clears the tag that mapping read on the root. setRootTag then stores this binding on the
        // root so a later bind can find it.
        this.llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(65627);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(65631);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(65631);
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
        // Accepts any id and stores nothing; no variable reaches any view.
        return true;
    }

    /**
     * No observable is registered, so there is nothing to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view value comes from data, so there is nothing to write.
            mDirtyFlags = 0;
        }
    }

}
