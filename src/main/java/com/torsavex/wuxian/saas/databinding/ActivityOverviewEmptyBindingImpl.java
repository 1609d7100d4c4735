/*
 * Binds the empty-state overview layout, which maps three slots (the root LinearLayout at 0, the
 * included error layout at 1 and the title bar at 2) and evaluates no expressions of its own. Its
 * setters only store the value, without touching the dirty flags. executeBindings therefore only
 * clears the flags and runs the included error binding, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to that binding.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torsavex.wuxian.saas.BR;
import com.torsavex.wuxian.saas.R;

public class ActivityOverviewEmptyBindingImpl extends ActivityOverviewEmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, holds the layout_error include in slot 1, for three slots
        // in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error"},
            new int[] {1},
            new int[] {R.layout.layout_error});
        sViewsWithIds = new SparseIntArray();
        // The title bar has an id but no expressions, so it gets the fixed slot 2.
        sViewsWithIds.put(R.id.title_bar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public ActivityOverviewEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a three-entry array indexed by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityOverviewEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one locally observed field: the included error binding, which onFieldChange
        // watches as field 0.
        super(bindingComponent, root, 1
            , (com.torsavex.wuxian.saas.databinding.LayoutErrorBinding) bindings[1]
            , (com.torsavex.wuxian.saas.widget.CommonTitleBar) bindings[2]
            );
        setContainedBinding(this.errorView);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x10 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report work. The next executeBindings
                // clears it whatever bits are set.
                mDirtyFlags = 0x10L;
        }
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.torsavex.wuxian.saas.business.overview.model.OverViewModel) variable);
        }
        else if (BR.clueId == variableId) {
            setClueId((java.lang.String) variable);
        }
        else if (BR.evaluateFail == variableId) {
            setEvaluateFail((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.torsavex.wuxian.saas.business.overview.model.OverViewModel Model) {
        // Stores the value for getModel. No dirty bit is set and no rebind is requested, since no
        // view in this layout reads the model.
        this.mModel = Model;
    }
    @Override
    public void setClueId(@Nullable java.lang.String ClueId) {
        this.mClueId = ClueId;
    }
    @Override
    public void setEvaluateFail(@Nullable java.lang.Boolean EvaluateFail) {
        this.mEvaluateFail = EvaluateFail;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((com.torsavex.wuxian.saas.databinding.LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(com.torsavex.wuxian.saas.databinding.LayoutErrorBinding ErrorView, int fieldId) {
        // Only a whole-binding change of the error view sets bit 0x1. A change to a single field
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no view here depends on them; only
            // the child binding has work to do.
            mDirtyFlags = 0;
        }
        executeBindingsOn(errorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorView
        flag 1 (0x2L): model
        flag 2 (0x4L): clueId
        flag 3 (0x8L): evaluateFail
        flag 4 (0x10L): null
    flag mapping end*/
}
