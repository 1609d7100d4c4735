/*
 * Binds a SegmentViewModel to a cell and keeps observing it. setItem registers the model in local
 * slot 0 and sets bit 0x2. A change notification from the model arrives in onFieldChange, which
 * sets bit 0x1. Either path, or a full refresh, makes executeBindings read the image, title and
 * click listener again from the model's getters.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.android.main.BindingIds;
import com.cylavik.android.main.template.SegmentViewModel;
import com.cylavik.biz_common.other.adapter.ViewBindings;

/**
 * Binds a SegmentViewModel to the layout_template_two_grid_item cell: its image, its title and
 * its click listener on the root. Dirty bits: 0x1 item's properties, 0x2 item, 0x4 everything.
 */
public class ItemCourtActionBindingImpl extends ItemCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemCourtActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are used: the root, the image and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCourtActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, which matches slot 0 used by updateRegistration in setItem.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (TextView) bindings[2]);
        this.imageView.setTag(null);
        this.textView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside 0x7, so the first pass runs with item still null and clears the
            // image, the text and the listener.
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
        if (BindingIds.item == variableId) {
            setItem((SegmentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(SegmentViewModel item) {
        // Slot 0 watches the model, so its notifyChange rebinds the cell.
        updateRegistration(0, item);
        // When a different item is given, updateRegistration has already stopped watching the
        // previous one.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any notification from it, whatever its fieldId, marks the item's
        // properties dirty.
        if (localFieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SegmentViewModel item = this.item;
        // 0x7 covers all three bits, so every kind of change redoes all three views. For example,
        // flags of 0x1 from a model notification reload the image as well as the title.
        if ((dirtyFlags & 0x7L) != 0) {
            String imageUrl = item == null ? null : item.getImageUrl();
            CharSequence title = item == null ? null : item.getTitle();
            View.OnClickListener clickListener = item == null ? null : item.getClickListener();
            ViewBindings.loadImage(this.imageView, imageUrl, 0, null, null, 0f, false);
            TextViewBindingAdapter.setText(this.textView, title);
            // A null item sets a null listener, which removes any listener set earlier.
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
}
