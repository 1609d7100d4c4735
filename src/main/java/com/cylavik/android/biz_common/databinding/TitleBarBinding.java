/*
 * Binding for a title bar whose RelativeLayout root holds a back icon and a title text. Both
 * children are found by id and handed to IconLabelBinding, nothing is bound from data, and
 * executeBindings only clears the dirty bit.
 */
package com.cylavik.android.biz_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.R;

public class TitleBarBinding extends IconLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    // Androidx mDirtyFlags for data binds
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Both child views lack binding expressions, so they are mapped by id into slots 1 and 2;
        // only the root is found through its binding tag.
        sViewsWithIds.put(R.id.backIV, 1);
        sViewsWithIds.put(R.id.titleTV, 2);
    }

    public TitleBarBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private TitleBarBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        rootLayout = (RelativeLayout) bindings[0];
        // The root is the only tagged view, so it is the only one cleared.
        rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single refresh bit; after the empty pass, hasPendingBindings reports false.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
