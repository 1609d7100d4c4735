/*
 * Binds form_item_subtitle_template. The public constructor maps the view tree into a two-slot
 * array, and the private one takes the RelativeLayout from slot 1 and starts a full rebind.
 * setHolder and setVariable store the TitleHolder, set the one dirty bit and schedule a rebind.
 * executeBindings only clears that bit, since no view takes a value from the holder, so the flags
 * serve hasPendingBindings alone.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * form_item_subtitle_template: maps its views by id.
 */
public class FormItemSubtitleTemplateBindingImpl extends FormItemSubtitleTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Sends rl_container to slot 1, which the private constructor casts to RelativeLayout; the
        // two slots passed to mapBindings must cover it.
        sViewsWithIds.put(com.torsavex.wuxian.saas.R.id.rl_container, 1);
    }

    public FormItemSubtitleTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FormItemSubtitleTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]);
        // The tag lets DataBindingUtil.getBinding find this binding from the root. invalidateAll
        // then sets the flags to 1 and queues the first executeBindings.
        setRootTag(root);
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
        // Only BR.holder is accepted, and the cast throws ClassCastException if the value is not a
        // TitleHolder.
        if (com.torsavex.wuxian.saas.BR.holder == variableId) {
            setHolder((com.torsavex.wuxian.saas.form.factory.view.holder.TitleHolder) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHolder(@Nullable com.torsavex.wuxian.saas.form.factory.view.holder.TitleHolder holder) {
        this.mHolder = holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torsavex.wuxian.saas.BR.holder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
