/*
 * Binds a MenuItem2 popup menu row to its icon, label, arrow and value views. The item and two of
 * its observable fields each get a listener slot, and any change sets a bit in dirtyFlags and
 * schedules a rebind. executeBindings later takes the collected bits and refreshes only the views
 * whose mask they touch. The bits are 0x1 for the text field, 0x2 for the value field, 0x4 for the
 * item itself, 0x8 for its textColor property and 0x10 for a full invalidation, which every mask
 * includes.
 */
package com.cylavik.android.biz_common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.brand.popup.OptionMenuModel.MenuItem2;
import com.cylavik.android.biz_common.BR;
import com.cylavik.biz_common.other.adapter.ViewBindings;

public class DetailItemBinding extends PopMenuItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the single
     * 0x10 bit, which still reaches every branch.
     */
    private long dirtyFlags = -1L;

    public DetailItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five tagged views of the inflated layout into an array indexed
        // by binding position; no views are looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((MenuItem2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the pending bits under the lock, so a change that arrives while the views
        // are being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable arrowIconDrawable = null;
        ObservableField<String> javaLangStringTextViewModel = null;
        MenuItem2 item = this.item;
        int itemValue1 = 0;
        String javaLangStringTextViewModelGet = null;
        String itemLabel = null;
        boolean itemValue1Boolean1 = false;
        ObservableInt itemValue = null;
        boolean itemValue1Boolean2 = false;
        int valueTextColor = 0;
        int itemValue2 = 0;
        int itemValue2Itemvalue4 = 0;

        if ((dirtyFlags & 31L) != 0) {
            // Mask 20 (0x10|0x4): the label and drawable are re-read only when the item was
            // replaced or everything was invalidated.
            if((dirtyFlags & 20L) != 0) {
                if(item != null) {
                    // read item.label
                    itemLabel = item.label;
                    // read item.position
                    itemValue1 = item.position;
                }

                // item.position serves as the drawable resource id, resolved against the root
                // view's context.
                arrowIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), itemValue1);
            }
            // Mask 21 (0x10|0x4|0x1): this also runs when only the text field fires. For example,
            // item.text.set(...) sets 0x1 through onChangeViewModelTitle and reaches this branch
            // without running the others.
            if((dirtyFlags & 21L) != 0) {

                    if (item != null) {
                        // read item.text
                        javaLangStringTextViewModel = item.text;
                    }
                    // Moves listener slot 0 onto the current text field and drops the listener on
                    // any previous field; a null field just clears the slot.
                    updateRegistration(0, javaLangStringTextViewModel);

                    if (javaLangStringTextViewModel != null) {
                        // read item.text.get()
                        javaLangStringTextViewModelGet = javaLangStringTextViewModel.get();
                    }
            }
            // Mask 22 (0x10|0x4|0x2). A value of 1 selects the icon and 2 selects the label. With
            // a null item or null field the value stays 0, so both flags are false.
            if((dirtyFlags & 22L) != 0) {

                    if (item != null) {
                        // read item.value
                        itemValue = item.value;
                    }
                    updateRegistration(1, itemValue);

                    if (itemValue != null) {
                        // read item.value.get()
                        itemValue2 = itemValue.get();
                    }

                // read item.value.get() == 1
                itemValue1Boolean1 = itemValue2 == 1;
                // read item.value.get() == 2
                itemValue1Boolean2 = itemValue2 == 2;
            }
            // Mask 28 (0x10|0x8|0x4): a textColor notification sets only 0x8, so only this lookup
            // and the setTextColor below run again. getTextColor is used as a color resource id.
            if ((dirtyFlags & 28L) != 0) {

                if (item != null) {
                    // read item.getTextColor()
                    itemValue2Itemvalue4 = item.getTextColor();
                }

                valueTextColor = ContextCompat.getColor(getRoot().getContext(), itemValue2Itemvalue4);
            }
        }
        if ((dirtyFlags & 22L) != 0) {
            // iconView receives value == 1 and labelView receives value == 2, so a value of 2
            // gives false and true respectively.
            ViewBindings.setVisible(this.iconView, itemValue1Boolean1);
            ViewBindings.setVisible((View) this.labelView, itemValue1Boolean2);
        }
        if ((dirtyFlags & 21L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, javaLangStringTextViewModelGet);
        }
        if ((dirtyFlags & 20L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.arrowView, arrowIconDrawable);
            // valueView shows item.label, while labelView shows the text field.
            TextViewBindingAdapter.setText(this.valueView, itemLabel);
        }
        if ((dirtyFlags & 28L) != 0) {
            this.valueView.setTextColor(valueTextColor);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies in every mask, so the next executeBindings refreshes all views.
            dirtyFlags = 16L;
        }
        requestRebind();
    }
    private DetailItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // There are three listener slots: text field, value field and item. The array indices
        // follow the superclass's parameter order, not the layout order.
        super(bindingComponent, root, 3
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            );
        // Clears the binding tags that were used only to find these views.
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        this.arrowView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView.setTag(null);
        // Marks the root as owned by this binding, then forces the first full bind.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setItem(@Nullable MenuItem2 Item) {
        // Slot 2 listens on the item itself, so its notifications reach onChangeViewModel; any
        // previous item's listener is removed.
        updateRegistration(2, Item);
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIndex((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModel((MenuItem2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndex(ObservableInt ViewModelIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(MenuItem2 ViewModel, int fieldId) {
        // A whole-object change re-reads everything that depends on the item (0x4). A textColor
        // change sets 0x8, so only the color branch runs. Any other property is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
