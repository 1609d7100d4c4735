/*
 * Binds a setting row with a switch image but no data variables. The constructor locates five
 * child views by id, hands them to BaseSettingSwitchBinding and clears the root's tag.
 * executeBindings only consumes the dirty flags, so this binding never writes to those views after
 * construction.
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
public class SettingSwitchItemBinding extends BaseSettingSwitchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are filled by id; slot 0 is the root.
        sViewsWithIds.put(R.id.settingTitleTV, 1);
        sViewsWithIds.put(R.id.settingSwitchIV, 2);
        sViewsWithIds.put(R.id.settingDivider, 3);
        sViewsWithIds.put(R.id.settingSubTitleTV, 4);
        sViewsWithIds.put(R.id.settingDividerBottom, 5);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Only bit 0x1, set by invalidateAll, is ever stored; the -1 start value marks the binding
     * pending until the constructor replaces it.
     */
    private long dirtyFlags = -1L;

    public SettingSwitchItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SettingSwitchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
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
            // With nothing to bind, a pass only clears the flags so that hasPendingBindings then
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
        // Every id is reported as set and the value is discarded, since the layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field reaches this switch.
        switch (localFieldId) {
        }
        return false;
    }
}
