/*
 * Implements the car paint binding. A static table maps three view ids to slots 1 to 3, and the
 * constructor casts those slots into the base class's fields. setVariable routes BR.viewmodel to
 * setViewmodel, which stores the QujViewModel, sets the dirty flag, notifies the property and
 * requests a rebind. executeBindings only clears the flag, so no view is written from the view
 * model here.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * examine_saas_quj_car_paint: maps its views by id.
 */
public class ExamineSaasQujCarPaintBindingImpl extends ExamineSaasQujCarPaintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers match the index each cast in the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.fl_container, 1);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.iv_preview, 2);
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.iv_open_close, 3);
    }

    public ExamineSaasQujCarPaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, for indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ExamineSaasQujCarPaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the view model is not observed, so changes inside it do not trigger a
        // rebind from this class.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.ImageView) bindings[3]);
        // Ties this binding to the root view.
        setRootTag(root);
        // Queues the first bind with the flag at 0x1.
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
            // True from any setViewmodel or invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewmodel is handled; other ids return false.
        if (com.torsavex.wuxian.saas.BR.viewmodel == variableId) {
            // The cast fails for a non-null value that is not a QujViewModel.
            setViewmodel((com.torsavex.wuxian.saas.form.quj.QujViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewmodel(@Nullable com.torsavex.wuxian.saas.form.quj.QujViewModel viewmodel) {
        // Stored before the flag is set so the queued bind sees the new value.
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the viewmodel property hear of the change before the rebind request.
        notifyPropertyChanged(com.torsavex.wuxian.saas.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing runs beyond the reset, because the variable feeds no view expression.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts fully dirty; the constructor's invalidateAll reduces it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
