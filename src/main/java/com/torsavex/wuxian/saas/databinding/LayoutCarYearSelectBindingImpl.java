/*
 * Binds the year selection layout, where no view has an expression, so each pass just clears one
 * dirty bit. The constructor maps three views into slots and records this binding on the root. The
 * root LinearLayout sits at slot 0, and the two id-carrying children are placed at slots 1 and 2
 * through sViewsWithIds.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.R;

public class LayoutCarYearSelectBindingImpl extends LayoutCarYearSelectBinding {

    private static final  ViewDataBinding.IncludedLayouts sIncludes =null;
    /**
     * Maps view ids to binding slots so mapBindings can place views that carry an id but no
     * expression.
     */
    private static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_year_name, 1);
        sViewsWithIds.put(R.id.layout_year_configs, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public LayoutCarYearSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root and 1 and 2 for the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCarYearSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds layoutYearConfigs and slot 1 tvYearName, so the constructor's argument
        // order differs from the slot order.
        super(bindingComponent, root, 0
            , (com.torsavex.wuxian.saas.business.carselect.SingleSelectLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared here, and setRootTag then stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole dirty bit, and it keeps hasPendingBindings true until a pass
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        // Reports success for any variableId, as the file stands.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view has an expression to apply, so the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
