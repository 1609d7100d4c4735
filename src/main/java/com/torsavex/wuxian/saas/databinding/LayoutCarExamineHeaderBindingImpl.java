/*
 * Concrete binding for the examine header. A static table maps the four view ids to slots 1 to 4.
 * The constructor has mapBindings fill a five-slot array and passes those slots, cast to their
 * view types, to the base. With no variables to bind, setVariable refuses every id and
 * executeBindings only clears the dirty flags.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * layout_car_examine_header: maps its views by id.
 */
public class LayoutCarExamineHeaderBindingImpl extends LayoutCarExamineHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indices read in the private constructor.
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.fl_container, 1);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.sdv_car_model, 2);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.iv_open_close, 3);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.pfl_tags, 4);
    }

    public LayoutCarExamineHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is one more than the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutCarExamineHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view with that id in the layout has a
        // different type.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.percentlayout.widget.PercentFrameLayout) bindings[4]);
        setRootTag(root);
        // Leaves one pending pass, which does nothing but clear the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Every id is refused, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing else is written; the views are filled by callers through the public fields.
            mDirtyFlags = 0;
        }
    }

    /**
     * Replaced by 1 in invalidateAll during construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
