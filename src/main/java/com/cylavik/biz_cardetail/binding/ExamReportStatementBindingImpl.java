/*
 * Concrete binding for the statement item. It maps the root layout and the tv_statement text view.
 * Its only dirty bit, 0x1, comes from invalidateAll, and each rebind pass just resets the flags.
 */
package com.cylavik.biz_cardetail.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_cardetail.R;

public class ExamReportStatementBindingImpl extends ExamReportStatementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tv_statement takes index 1; the root LinearLayout takes index 0.
        sViewsWithIds.put(R.id.tv_statement, 1);
    }

    // variables
    private long mDirtyFlags = -1L;

    public ExamReportStatementBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // Two slots: the root plus one view found by id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No view depends on a variable, so the pass only resets the flags, which makes
        // hasPendingBindings false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Index 0 is the root LinearLayout and index 1 the tv_statement view.
     */
    private ExamReportStatementBindingImpl(@NonNull DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // The root's tag from mapping is cleared before the binding is attached to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
                default :
                    return false;
        }
    }
}
