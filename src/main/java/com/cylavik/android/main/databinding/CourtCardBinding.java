/*
 * Fills a court card's title, address and address-text views from one BaomaiData object. setData
 * stores the object, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings then takes and clears the flags under the lock and, if either bit is set, copies
 * the object's three strings into the text views. The CardView root and the three text views fill
 * the four slots of the mapped bindings array.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.android.main.BindingIds;
import com.cylavik.cspsdk.model.gson.BaomaiCourtModel;

public class CourtCardBinding extends BaomaiCourtCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = null;
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final CardView cardView;

    public CourtCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order is 0 card root, 1 title, 2 address text, 3 address; the private constructor
        // casts in exactly that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private CourtCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.addressView.setTag(null);
        this.addressTextView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate bit and 0x1 the data bit, so the 0x3 mask in executeBindings
            // accepts either a full invalidation or a data change.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BindingIds.data is handled and any other id returns false; a value that is not a
        // BaomaiData throws ClassCastException at the cast.
        if (BindingIds.data == variableId) {
            setData((BaomaiCourtModel.BaomaiData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable BaomaiCourtModel.BaomaiData data) {
        // The field is stored before the flag is set and the rebind requested, so the next pass
        // reads the new value; notifyPropertyChanged tells listeners of this binding that data
        // changed.
        this.data = data;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.data);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaomaiCourtModel.BaomaiData data = this.data;
        String titleViewItemTitle = null;
        String addressViewItemAddress = null;
        String addressTextViewItemAddressText = null;

        // Example: after setData(null), both masks match but data is null, so all three strings
        // stay null and each text view is given null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                titleViewItemTitle = data.title;
                addressViewItemAddress = data.address;
                addressTextViewItemAddressText = data.addressText;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.addressView, addressViewItemAddress);
            TextViewBindingAdapter.setText(this.addressTextView, addressTextViewItemAddressText);
            TextViewBindingAdapter.setText(this.titleView, titleViewItemTitle);
        }
    }
}
