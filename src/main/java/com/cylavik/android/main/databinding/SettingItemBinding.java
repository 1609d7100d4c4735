/*
 * Binds a setting row layout that has no data variables. The constructor locates the six child
 * views, hands them to BaseSettingItemBinding and clears the root's tag. executeBindings only
 * consumes the dirty flags, so this binding never writes text, color or visibility to those views.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.R;

@SuppressWarnings("unchecked")
public class SettingItemBinding extends BaseSettingItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // All six child views are found by id and fill slots 1 to 6; slot 0 is the root.
        sViewsWithIds.put(R.id.settingTitleTV, 1);
        sViewsWithIds.put(R.id.settingEndValueTV, 2);
        sViewsWithIds.put(R.id.settingEndArrowRightIV, 3);
        sViewsWithIds.put(R.id.settingDivider, 4);
        sViewsWithIds.put(R.id.settingSubTitleTV, 5);
        sViewsWithIds.put(R.id.settingDividerBottom, 6);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Only bit 0x1, set by invalidateAll, is ever stored; the -1 start value marks the binding
     * pending until the constructor replaces it.
     */
    private long dirtyFlags = -1L;

    public SettingItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SettingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // With nothing to bind, a pass only clears the flags, after which hasPendingBindings
            // returns false.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set and the value is discarded, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field ever reaches this switch.
        switch (localFieldId) {
        }
        return false;
    }
}
