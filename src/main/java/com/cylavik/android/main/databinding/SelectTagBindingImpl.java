/*
 * Binds a selectable tag row to three variables: a selectable item, a title string and an icon
 * drawable. Each setter stores its value, sets its own dirty bit, notifies property observers and
 * requests a rebind. The item's observable selected flag is watched as local field 0, so toggling
 * it also marks the row dirty. executeBindings then uses the collected bits to decide which views
 * to update: the left icon image, the label text and the subtitle's visibility.
 */
package com.cylavik.android.main.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.BindingIds;
import com.cylavik.android.main.R;

public class SelectTagBindingImpl extends SelectTagItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only iv_more is looked up by id, in slot 4. The mapper fills the other slots from the
        // layout's bound views.
        sViewsWithIds.put(R.id.iv_more, 4);
    }
    // dirty bits: 0x1 selectedTag.selected, 0x2 selectedTag, 0x4 title, 0x8 icon, 0x10 everything
    private long mDirtyFlags = -1L;

    public SelectTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the container at 0, and 1 to 4 for the row's four child views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SelectTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the item's selected ObservableBoolean, registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.leftIcon.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // 16L is 0x10, the full-refresh bit, and assigning it replaces any pending partial
            // bits.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids are checked in order, and an unknown id returns false so the caller knows nothing
        // was set.
        if (BindingIds.selectedTag == variableId) {
            setSelectedTag((com.cylavik.android.main.selecttag.SelectTagAdapter.SelectableItem) variable);
        }
        else if (BindingIds.title == variableId) {
            setTitle((String) variable);
        }
        else if (BindingIds.icon == variableId) {
            setIcon((Drawable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectedTag(com.cylavik.android.main.selecttag.SelectTagAdapter.SelectableItem selectedTag) {
        this.selectedTag = selectedTag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.selectedTag);
        super.requestRebind();
    }
    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.title);
        super.requestRebind();
    }
    @Override
    public void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.icon);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, and any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onCheckedChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onCheckedChanged(ObservableBoolean SelectedTagSelected, int fieldId) {
        // Only BindingIds._all marks bit 0x1. Any other field id is reported as unhandled.
        if (fieldId == BindingIds._all) {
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
        // Fields are copied into locals so the pass works on one snapshot even if a setter runs
        // meanwhile.
        com.cylavik.android.main.selecttag.SelectTagAdapter.SelectableItem selectedTag = this.selectedTag;
        String title = this.title;
        Drawable icon = this.icon;
        ObservableBoolean SelectedTagSelected = null;
        boolean selectedTagSelected = false;
        String selectedTagLabel = null;
        int selectedTagSelectedViewVISIBLEViewGONE = 0;

        // Mask 0x13 covers the selected flag, the item and the full-refresh bit. Any of these
        // means the selected state must be read again. Example: after only setTitle the flags are
        // 0x4, and 0x4 & 0x13 is 0, so this block is skipped.
        if ((dirtyFlags & 0x13L) != 0) {


                if (selectedTag != null) {
                    SelectedTagSelected = selectedTag.selected;
                }
                // This runs even when the item or its flag is null. Registering null drops the
                // listener on any previously watched flag, so an old item's toggles stop dirtying
                // this row.
                updateRegistration(0, SelectedTagSelected);


                if (SelectedTagSelected != null) {
                    // With no item, or a null flag, selectedTagSelected stays false, which hides
                    // the subtitle below.
                    selectedTagSelected = SelectedTagSelected.get();
                }
            if((dirtyFlags & 0x13L) != 0) {
                if(selectedTagSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if((dirtyFlags & 0x13L) != 0) {
                    // Example: selected true gives View.VISIBLE, while false or no item gives
                    // View.GONE, so the hidden subtitle takes no space.
                    selectedTagSelectedViewVISIBLEViewGONE = ((selectedTagSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

            // Mask 0x12 (item or full refresh) is narrower than 0x13, so a toggle alone (0x1) does
            // not read the label again.
            if ((dirtyFlags & 0x12L) != 0) {
                if (selectedTag != null) {
                        selectedTagLabel = selectedTag.label;
                }
            }
        }
        // Mask 0x1c is item, title, icon or full refresh. Title and icon are passed to the shared
        // loadImage adapter with fixed 0, null, 0f and false arguments, and bit 0x2 also reloads
        // the image when a new item is set.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.cylavik.biz_common.other.adapter.ViewBindings.loadImage(this.leftIcon, title, 0, null, icon, (float)0, (boolean)false);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null item passes a null label to the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, selectedTagLabel);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Example: flags 0x1 from a toggle reach only this line, updating visibility without
            // touching the label or the image.
            this.subtitleText.setVisibility(selectedTagSelectedViewVISIBLEViewGONE);
        }
    }
}
