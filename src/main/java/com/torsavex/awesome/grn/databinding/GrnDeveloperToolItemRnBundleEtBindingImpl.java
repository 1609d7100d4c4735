/*
 * Binds a key, a value and an input type to a label and an edit field: each setter stores its
 * value, raises the one dirty bit and asks for a rebind, and executeBindings then writes all three
 * to the views together.
 */
package com.torsavex.awesome.grn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torsavex.awesome.grn.R;

public class GrnDeveloperToolItemRnBundleEtBindingImpl extends GrnDeveloperToolItemRnBundleEtBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.developerToolRNBundleEditItemKey, 1);
        sViewsWithIds.put(R.id.developerToolRNBundleEditItemET, 2);
    }

    private long mDirtyFlags = -1;

    public GrnDeveloperToolItemRnBundleEtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private GrnDeveloperToolItemRnBundleEtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[1],
                (android.widget.EditText) bindings[2]);
        // Tags the root so this binding can be found from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setKey(String key) {
        // Sharing one bit with setValue and setInputType means any change rewrites all three views
        // on the next pass.
        mKey = key;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setValue(String value) {
        mValue = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setInputType(int inputType) {
        mInputType = inputType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the views are written, so a setter called during this pass
        // raises it again and is not lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // TextView shows an empty text for a null key or value, as before the first setKey or
        // setValue.
        developerToolRNBundleEditItemKey.setText(mKey);
        // Until setInputType is called the field gets 0, which is InputType.TYPE_NULL.
        developerToolRNBundleEditItemET.setInputType(mInputType);
        developerToolRNBundleEditItemET.setText(mValue);
    }
}
