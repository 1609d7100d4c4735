/*
 * Keeps the word's TextView in step with viewModel.text. setViewModel marks bit 0x2; a change
 * reported on the watched text field marks 0x1 through onFieldChange; invalidateAll marks 0x4.
 * Each of these requests a rebind, and executeBindings then rereads the text and re-registers the
 * watch. For example, setViewModel(m) leaves flags at 0x2, and the next pass sees 0x2 & 0x7 as
 * nonzero, watches m.text and writes its value.
 */
package com.cylavik.biz_auctioncar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_auctioncar.BR;
import com.cylavik.biz_auctioncar.search.b.SearchRecommendItemModel;

/**
 * Binds viewModel.text to the word. Local field 0 watches viewModel.text (bit 0x1); 0x2 is the
 * view model and 0x4 everything.
 */
public class ItemCarAssociationBindingImpl extends ItemCarAssociationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map is needed: the TextView is the root, so mapBindings puts it in slot 0.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public ItemCarAssociationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemCarAssociationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, which gives slot 0 for watching viewModel.text.
        super(bindingComponent, root, 1, (TextView) bindings[0]);
        this.tvAssociation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 stands for everything. It is covered by the 0x7 mask in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SearchRecommendItemModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SearchRecommendItemModel viewModel) {
        // The field is set before the flag, so the next bind pass reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-field change on slot 0 counts. Any other id returns false and asks for no
        // rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving during the bind
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> text = viewModel == null ? null : viewModel.text;
            // Moves the slot 0 watch to the current text field. A model replaced earlier stops
            // updating the row.
            updateRegistration(0, text);
            // A null model or null text gives null text, which leaves the word blank.
            TextViewBindingAdapter.setText(this.tvAssociation, text == null ? null : text.get());
        }
    }
}
