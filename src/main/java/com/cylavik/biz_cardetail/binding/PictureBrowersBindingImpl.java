/*
 * Concrete binding for the picture browser layout, with no variables. It maps the root
 * LinearLayout, the head_tab header and the rv_picture list. Each rebind pass only resets the
 * dirty flags, whose one source after construction is invalidateAll setting 0x1.
 */
package com.cylavik.biz_cardetail.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.biz_cardetail.R;
import com.cylavik.biz_cardetail.examreport.ui.HeadTabLayout;

public class PictureBrowersBindingImpl extends PictureBrowersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These take indexes 1 and 2; the root LinearLayout takes index 0.
        sViewsWithIds.put(R.id.head_tab, 1);
        sViewsWithIds.put(R.id.rv_picture, 2);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public PictureBrowersBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // Three slots: the root plus two views found by id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No view depends on a variable, so the pass just resets the flags.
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

    private PictureBrowersBindingImpl(@NonNull DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, 0
            , (HeadTabLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // The root is kept privately as rootLayout, and its tag from mapping is cleared.
        this.rootLayout = (LinearLayout) bindings[0];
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
