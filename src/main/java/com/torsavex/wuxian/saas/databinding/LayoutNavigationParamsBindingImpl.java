/*
 * Binds a parameter name string to the TextView that is the layout's root. setParamName stores the
 * value, sets bit 0x1 and requests a rebind. executeBindings takes and clears the bits under the
 * lock, then writes the name through TextViewBindingAdapter.setText when the name bit or the
 * full-refresh bit 0x2 is set.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsavex.wuxian.saas.BR;

public class LayoutNavigationParamsBindingImpl extends LayoutNavigationParamsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x2
     * before the first pass.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public LayoutNavigationParamsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot holds the root TextView. No id map is needed because the root is the only bound
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutNavigationParamsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tag used to find the root during mapping.
        this.tvParamsName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so a full refresh always rewrites the text.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // An unknown id returns false and changes nothing. A non-String value fails the cast.
        if (BR.paramName == variableId) {
            setParamName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParamName(@Nullable String ParamName) {
        this.mParamName = ParamName;
        synchronized(this) {
            // Uses OR so that a pending full-refresh bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paramName);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits in one locked step. A setter that runs afterwards sets its
            // bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String paramName = mParamName;
        // Example: bits 0x1 after setParamName("x"), or 0x2 after invalidateAll, both meet mask
        // 0x3. A null name goes to setText as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParamsName, paramName);
        }
    }

    /* flag mapping
        flag 0 (0x1L): paramName
        flag 1 (0x2L): null
    flag mapping end*/
}
