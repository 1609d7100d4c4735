/*
 * Binds fragment_form_scan_item by watching two observables on the ScanViewHolder. On each rebind,
 * executeBindings reads the holder's title and enabled, registers them as local fields 0 and 1,
 * and writes them and the click listener onto the tv_scan view. A change in either observable
 * reaches onFieldChange, which marks the binding dirty so the next rebind rereads both; setting
 * either variable does the same through its setter. The setters and the rebind coordinate through
 * one dirty bit, read and written under the object lock.
 */
package com.torsavex.wuxian.saas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * fragment_form_scan_item: the scan button shows the holder's title and is enabled as the holder says
 * (both observed), and takes the click.
 */
public class FragmentFormScanItemBindingImpl extends FragmentFormScanItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view ids are mapped, so mapBindings needs only one slot and the scan view is found by
        // id at rebind.
        sViewsWithIds = new SparseIntArray();
    }

    public FragmentFormScanItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentFormScanItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // local fields: 0 the holder's title, 1 whether the scan can be started
        super(bindingComponent, root, 2);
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
        if (com.torsavex.wuxian.saas.BR.viewHolder == variableId) {
            setViewHolder((com.torsavex.wuxian.saas.business.basicinfo.viewmodel.ScanFormViewModel.ScanViewHolder) variable);
            return true;
        }
        // Each matched id returns true, and any other id falls through to false.
        if (com.torsavex.wuxian.saas.BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewHolder(@Nullable com.torsavex.wuxian.saas.business.basicinfo.viewmodel.ScanFormViewModel.ScanViewHolder viewHolder) {
        this.mViewHolder = viewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torsavex.wuxian.saas.BR.viewHolder);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.torsavex.wuxian.saas.BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change from either observable marks the whole binding dirty, and the true result makes
        // the base class schedule a rebind.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags before reading means a change that arrives during this rebind
            // sets them again and gets its own rebind.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<String> title = mViewHolder == null ? null : mViewHolder.title;
        androidx.databinding.ObservableBoolean enabled = mViewHolder == null ? null : mViewHolder.enabled;
        // Registering a different observable at the same index drops the listener on the old one,
        // and a null registration removes it, so a new or null holder stops updates from the old
        // holder's fields.
        updateRegistration(0, title);
        updateRegistration(1, enabled);
        android.widget.TextView scan = getRoot().findViewById(com.torsavex.wuxian.saas.R.id.tv_scan);
        scan.setOnClickListener(mOnClick);
        scan.setText(title == null ? null : title.get());
        // With no holder both fields are null, so the text is cleared and the view stays enabled.
        // With a holder whose enabled is false, the view is disabled.
        scan.setEnabled(enabled == null || enabled.get());
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
