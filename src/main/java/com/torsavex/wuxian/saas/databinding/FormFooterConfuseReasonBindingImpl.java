/*
 * Shows the refuse content string in the tv_refuse_content text view of
 * form_footer_confuse_reason. setRefuseContent and setVariable store the string and set dirty bit
 * 0x1, and requestRebind schedules a pass. executeBindings clears the bit and writes the text,
 * looking the view up by id each time.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * form_footer_confuse_reason: maps its views by id, and shows its variables in them.
 */
public class FormFooterConfuseReasonBindingImpl extends FormFooterConfuseReasonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }

    public FormFooterConfuseReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FormFooterConfuseReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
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
        // Only BR.refuseContent is accepted. A non-String value fails the cast, and other ids
        // return false.
        if (com.torsavex.wuxian.saas.BR.refuseContent == variableId) {
            setRefuseContent((java.lang.String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setRefuseContent(@Nullable java.lang.String refuseContent) {
        // The field is written before the flag, so the scheduled pass sees the new string; a null
        // value goes straight to setText.
        this.mRefuseContent = refuseContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torsavex.wuxian.saas.BR.refuseContent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock before writing the view means a setter that runs during
        // the write flags a further pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ((android.widget.TextView) getRoot().findViewById(com.torsavex.wuxian.saas.R.id.tv_refuse_content)).setText(mRefuseContent);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
