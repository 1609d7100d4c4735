/*
 * Binds one selectable tag row. The check icon, the row background and the title color follow
 * item.selected, and the title text shows item.label. setItem, a change to the item's selected
 * flag and invalidateAll each set a dirty bit and request a rebind. executeBindings takes and
 * clears the bits, re-registers the selected observer on the current item, and writes only the
 * views that the set bits call for.
 */
package com.cylavik.android.main.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cylavik.android.main.BR;
import com.cylavik.android.main.R;
import com.cylavik.android.main.selecttag.SelectTagAdapter.SelectableItem;

public class SelectTagItemBinding2 extends TagItemBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ImageView iconView;
    private long mDirtyFlags = -1L;

    public SelectTagItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Three view slots, none looked up by id: 0 is the row container, 1 the check icon and 2
        // the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectTagItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.rowContainer.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 selected flag changed, 0x2 new item, 0x4 full invalidate. Invalidate sets
            // only 0x4, which lies in both the 0x7 and 0x6 masks, so every view is rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((SelectableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(SelectableItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is registered only with item.selected, which makes this cast hold.
                return onChangeItemSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelected(ObservableBoolean ItemSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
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
        SelectableItem item = this.item;
        String itemLabel = null;
        // Zero equals View.VISIBLE, the value a selected item keeps.
        int iconViewVisibility = 0;
        int titleTextColor;
        Drawable rowContainerBackground;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableBoolean itemSelected = null;
            if (item != null) {
                itemSelected = item.selected;
            }
            // Re-registered on every pass so that the new item's selected flag is the one
            // observed; a null item leaves nothing observed, and selected stays false.
            updateRegistration(0, itemSelected);

            boolean selected = false;
            if (itemSelected != null) {
                selected = itemSelected.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

            // the check icon is shown only for a selected tag
            if (!selected) {
                iconViewVisibility = View.GONE;
            }
            // For example, selected true gives the primary color, tag_bg_select and a visible
            // icon, while false or a null item gives grey1, tag_bg_normal and a gone icon.
            if (selected) {
                titleTextColor = getColorFromResource(titleText, R.color.biz_common_primary);
            }
            else {
                titleTextColor = getColorFromResource(titleText, R.color.biz_common_grey1);
            }
            if (selected) {
                rowContainerBackground = getDrawableFromResource(rowContainer, R.drawable.tag_bg_select);
            }
            else {
                rowContainerBackground = getDrawableFromResource(rowContainer, R.drawable.tag_bg_normal);
            }
            // The label is read only when the item itself changed or on invalidate (0x6), not when
            // only the selected flag flipped.
            if ((dirtyFlags & 0x6L) != 0 && item != null) {
                itemLabel = item.label;
            }
        }
        else {
            // Needed only so both locals are definitely assigned; the setters below run under the
            // same 0x7 test, so these values are never applied.
            rowContainerBackground = null;
            titleTextColor = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.iconView.setVisibility(iconViewVisibility);
            ViewBindingAdapter.setBackground(this.rowContainer, rowContainerBackground);
            this.titleText.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null item, the title is set with a null label.
            TextViewBindingAdapter.setText(this.titleText, itemLabel);
        }
    }
}
