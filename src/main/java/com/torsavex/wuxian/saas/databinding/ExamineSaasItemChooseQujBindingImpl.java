/*
 * Binds one QujDeviceModel to the examine_saas_item_choose_quj layout: the model's name goes into
 * a text view, and its checked state sets the selected state of an image view. setModel, or
 * setVariable with BR.model, stores the model, sets the dirty flag and requests a rebind;
 * executeBindings clears the flag and writes both views. Only the image view is mapped ahead of
 * time, while the text view is looked up by the tv_name id on each bind.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * examine_saas_item_choose_quj: maps its views by id, and shows its variables in them.
 */
public class ExamineSaasItemChooseQujBindingImpl extends ExamineSaasItemChooseQujBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slot 1 is mapped. tv_name is not in this table, so executeBindings finds it by id
        // each time.
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.item_choose_quj_iv, 1);
    }

    public ExamineSaasItemChooseQujBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, with index 1 holding the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ExamineSaasItemChooseQujBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]);
        setRootTag(root);
        // Queues the first bind, which runs with a null model unless one is set before it
        // executes.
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
        // Accepts only BR.model; the cast needs a QujDeviceModel or null, and any other id returns
        // false.
        if (com.torsavex.wuxian.saas.BR.model == variableId) {
            setModel((com.torsavex.wuxian.saas.form.quj.model.QujDeviceModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.torsavex.wuxian.saas.form.quj.model.QujDeviceModel model) {
        // Stored before the flag is set so the queued bind reads the new value.
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the model property are notified before the rebind is queued.
        notifyPropertyChanged(com.torsavex.wuxian.saas.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so a setModel that arrives while this bind runs leaves the flag set
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        ((android.widget.TextView) getRoot().findViewById(com.torsavex.wuxian.saas.R.id.tv_name)).setText(mModel == null ? null : mModel.getName());
        // A null model sets the name text to null and deselects the image view. For example, a
        // model whose getChecked is true selects the view, and one returning false deselects it.
        itemChooseQujIv.setSelected(mModel != null && mModel.getChecked());
    }

    /**
     * All bits set at construction; invalidateAll then sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
