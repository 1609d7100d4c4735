/*
 * Binds a single value, the item's createdAt time, into the time label of the embedded message
 * item layout. setItem raises flag 0x1 and invalidateAll raises 0x2, and either one schedules
 * executeBindings, which clears the flags under the lock and rewrites the label.
 */
package com.cylavik.biz_message.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_message.BR;
import com.cylavik.cspsdk.model.entity.MessageEntity;

public class MessageItemBindingImpl extends MessageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the container and slot 1 the time label; no local fields are observed.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        this.timeTV.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Forces the first pass so the label is filled even if setItem is never called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // Returns false for any other id, so the caller knows the variable does not belong to
            // this binding.
            setItem((MessageEntity.MessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MessageEntity.MessageItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The label does not change here; the next executeBindings pass updates it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCreatedAt = null;
        com.cylavik.cspsdk.model.entity.MessageEntity.MessageItem item = mItem;

        // Both the item bit and the full-invalidation bit need the createdAt value, which is why
        // the mask is 0x3.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves itemCreatedAt null, so the label is cleared instead of keeping an
            // old time.
            if (item != null) {
                // read item.createdAt
                itemCreatedAt = item.createdAt;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.timeTV, itemCreatedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
