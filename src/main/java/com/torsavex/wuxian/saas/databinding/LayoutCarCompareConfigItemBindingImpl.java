/*
 * Concrete binding for the compare config item. At construction it maps the layout's views into a
 * three-slot array, hands slots 1 and 2 to the base as the two text views, and marks everything
 * dirty. Setting the CarConfig ORs in the dirty bit, notifies observers and requests a rebind.
 * When the rebind runs, executeBindings clears the flags and writes the config name and both
 * formatted values. One dirty bit covers all three texts, so any change rewrites all of them.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * layout_car_compare_config_item: maps its views by id.
 */
public class LayoutCarCompareConfigItemBindingImpl extends LayoutCarCompareConfigItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers are the array slots that mapBindings fills for the two ids, and the
        // private constructor reads them back.
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.tv_config, 1);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.tv_config_compare, 2);
    }

    public LayoutCarCompareConfigItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, so the casts there read views that are
        // already found. The size 3 is one more than the highest slot, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutCarCompareConfigItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]);
        setRootTag(root);
        // Bit 0 is set here, so the first pass writes the texts even if no config was ever set; in
        // that case they are written as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 0 is the only flag this binding uses.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, so a caller that sets variables generically can
        // tell the layout ignored it.
        if (com.torsavex.wuxian.saas.BR.carConfig == variableId) {
            // A value that is not a CarConfig throws ClassCastException here instead of being
            // ignored.
            setCarConfig((com.torsavex.wuxian.saas.business.carcompare.mode.CarConfig) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCarConfig(@Nullable com.torsavex.wuxian.saas.business.carcompare.mode.CarConfig carConfig) {
        this.mCarConfig = carConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the new value before the rebind is queued.
        notifyPropertyChanged(com.torsavex.wuxian.saas.BR.carConfig);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before mCarConfig is read. A setCarConfig arriving during the
            // writes therefore marks the binding dirty again and gets another pass.
            mDirtyFlags = 0;
        }
        com.torsavex.wuxian.saas.business.carcompare.mode.CarConfig config = mCarConfig;
        ((android.widget.TextView) getRoot().findViewById(com.torsavex.wuxian.saas.R.id.tv_config_name)).setText(config == null ? null : config.getConfigName());
        // displayText formats the raw value. With a null config, every text is set to null, which
        // empties the view.
        this.tvConfig.setText(config == null ? null : config.displayText(config.getConfigValue()));
        this.tvConfigCompare.setText(config == null ? null : config.displayText(config.getConfigValueCompare()));
    }

    /**
     * This initializer runs after the base constructor and before invalidateAll, which narrows the
     * value to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
