/*
 * Writes more.displayName into the title, and only the title. Slot 2 is found by the range_bar id.
 * Slot 1, the title, carries a binding expression, so mapBindings finds it by its binding tag,
 * which is why that tag is cleared afterwards. setMore marks bit 0x1 and invalidateAll marks 0x2.
 * The 0x3 mask makes either one rewrite the title.
 */
package com.cylavik.biz_auctioncar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_auctioncar.BR;
import com.cylavik.biz_auctioncar.R;
import com.cylavik.biz_common.view.rangebar.RangeBar;
import com.cylavik.cspsdk.model.options.More;

/**
 * Binds more.displayName to the title; the range bar is filled by the holder. Dirty bits: 0x1
 * more, 0x2 everything.
 */
public class RangeFilterBindingImpl extends RangeFilterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the range bar is looked up by id. The title reaches slot 1 without an entry here.
        sViewsWithIds.put(R.id.range_bar, 2);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RangeFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the title and the range bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RangeFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (RangeBar) bindings[2]);
        // Clears the title's binding tag once the view has been found.
        this.titleText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 means everything, so the first bind writes the title even before setMore is
            // called.
            mDirtyFlags = 0x2L;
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
        if (BR.more == variableId) {
            setMore((More) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setMore(More more) {
        // The model is stored before the flag is set, so the next pass reads it.
        this.more = more;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.more);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // More is a plain field, not an observable. A later change to displayName shows only after
        // another setMore or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so a setMore made during the
            // bind is kept for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null More sets null text, which blanks the title.
            TextViewBindingAdapter.setText(this.titleText, more == null ? null : more.displayName);
        }
    }
}
