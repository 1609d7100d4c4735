/*
 * Binds a lone TextView, which is the layout root, to a SubOptionModel's name and a Boolean
 * selected state. The selected state picks the background drawable and text color, and the option
 * supplies the text. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings then reads and clears the bits and rewrites only the affected properties. Bit
 * 0x1 stands for selected, 0x2 for option and 0x4 for a full refresh.
 */
package com.cylavik.android.biz_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.android.biz_common.BR;
import com.cylavik.android.biz_common.R;

public class SubOptionTextBindingImpl extends SubOptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mTextView;

    public SubOptionTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only the root is bound, so the array has 1 slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SubOptionTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields: neither setter registers a listener, so a later change inside the
        // option shows only after setOption is called again.
        super(bindingComponent, root, 0
            );
        this.mTextView = (android.widget.TextView) bindings[0];
        this.mTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.selected and BR.option are accepted; any other id returns false and changes nothing.
        if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.option == variableId) {
            setOption((com.cylavik.cspsdk.model.options.SubOptionModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // 0x1 makes only the color and background branch run, leaving the text alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setOption(@Nullable com.cylavik.cspsdk.model.options.SubOptionModel Option) {
        this.mOption = Option;
        synchronized(this) {
            // 0x2 makes only the text branch run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a setter called during this pass
            // sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        int selectedTextColor = 0;
        java.lang.String optionName = null;
        com.cylavik.cspsdk.model.options.SubOptionModel option = mOption;
        android.graphics.drawable.Drawable selectedBackground = null;

        // 0x5 means selected (0x1) or full refresh (0x4); 0x6 below means option (0x2) or full
        // refresh.
        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(selected)
                boolean selectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x5L) != 0) {
                if(selectedUnboxed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read selected ? R.drawable.list_label_bg_select : R.drawable.list_label_bg_nomal
                selectedBackground = androidx.databinding.ViewDataBinding.getDrawableFromResource(mTextView, selectedUnboxed ? R.drawable.list_label_bg_select : R.drawable.list_label_bg_nomal);
                // read selected ? R.color.biz_common_primary : R.color.cylavik_grey_03
                selectedTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(mTextView, selectedUnboxed ? R.color.biz_common_primary : R.color.cylavik_grey_03);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null option the name stays null, and the text is set to null.
                if (option != null) {
                    // read option.name
                    optionName = option.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: setSelected(true) sets 0x1. Since 0x1 & 0x5 is nonzero, the
            // list_label_bg_select background and biz_common_primary color are applied. Since 0x1
            // & 0x6 is zero, the text is kept.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mTextView, selectedBackground);
            this.mTextView.setTextColor(selectedTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView, optionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
