/*
 * Finds the select-area popup's six views and passes them to PopwindowSelectAreaBinding in the
 * order its constructor expects. The id map gives each named view a slot from 1 to 5, and the root
 * takes slot 0 and becomes rlRoot. With no variables or observed fields, the dirty flag only marks
 * a pending rebind. The constructor sets it through invalidateAll, and executeBindings clears it.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.R;
import com.cylavik.android.main.login.ui.SelectAreaViewPager;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PopwindowSelectAreaBindingImpl extends PopwindowSelectAreaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(174320);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the casts in the private constructor. For example,
        // btn_close goes to slot 2 and so becomes btnClose, and viewpager goes to slot 4 and
        // becomes viewpager.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.ll_header, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.shadow, 5);
        AppMethodBeat.o(174320);
    }

    public PopwindowSelectAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 sizes the array: five id-mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(174281);
        AppMethodBeat.o(174281);
    }
    private PopwindowSelectAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[0]
            , (View) bindings[5]
            , (TextView) bindings[1]
            , (SelectAreaViewPager) bindings[4]
            );
        AppMethodBeat.i(174289);
        this.mDirtyFlags = -1;
        // The root is exposed as rlRoot rather than kept in its own field. Its tag is set to null
        // here, before setRootTag attaches this binding to root.
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(174289);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(174296);
        // Flag writes happen under the instance lock shared with hasPendingBindings and
        // executeBindings. The catch only lets the trace exit run before a failure propagates.
        try {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
        } catch (Throwable throwable) {
            com.tencent.matrix.trace.core.AppMethodBeat.o(174296);
            throw throwable;
        }
        requestRebind();
        com.tencent.matrix.trace.core.AppMethodBeat.o(174296);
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
        // Stores nothing and reports true for any id.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
