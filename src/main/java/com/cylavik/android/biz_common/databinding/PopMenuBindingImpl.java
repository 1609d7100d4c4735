/*
 * Binds an OptionMenuModel to a popup of two included menu items. The menu's background resource
 * sets the root background, and its separator colour fills the view at slot 1. Its first and
 * second item models are passed to the included item bindings. The menu and both item models are
 * observed through updateRegistration, so their property changes arrive in onFieldChange, set a
 * dirty bit and schedule a rebind. executeBindings uses those bits to choose which of the four
 * outputs to recompute, then runs the included bindings' own pending work.
 */
package com.cylavik.android.biz_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.biz_common.BR;
import com.cylavik.android.biz_common.R;

public class PopMenuBindingImpl extends PopMenuBinding  {

    /**
     * There are four binding slots, and the two pop_menu_item includes sit inside the root (slot
     * 0) at slots 2 and 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[]{"pop_menu_item", "pop_menu_item"},
            new int[]{2, 3},
            new int[]{R.layout.pop_menu_item, R.layout.pop_menu_item});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View mboundView1;

    public PopMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are five observed local fields: 0 and 1 are the included bindings, 2 and 3 the
        // second and first item models, and 4 the menu. onFieldChange dispatches on these numbers.
        super(bindingComponent, root, 5
            , (com.cylavik.android.biz_common.databinding.PopMenuItemBinding) bindings[2]
            , (com.cylavik.android.biz_common.databinding.PopMenuItemBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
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
        // The popup counts as pending while either included item still has work, because
        // executeBindings also drives those items.
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is set in all four update masks (0xb0, 0x94, 0x98 and 0xd0), so a full refresh
            // recomputes every output. The included bindings are invalidated as well.
            mDirtyFlags = 0x80L;
        }
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The layout's menu variable feeds setMenu. Any other id returns false.
        if (BR.menu == variableId) {
            setMenu((app.brand.popup.OptionMenuModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenu(app.brand.popup.OptionMenuModel Menu) {
        // Moves the observer from any previous menu to the new one, which then reports into local
        // field 4. Bit 0x10 is in every update mask, so a new menu refreshes all four outputs.
        updateRegistration(4, Menu);
        this.menu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.menu);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstItem((com.cylavik.android.biz_common.databinding.PopMenuItemBinding) object, fieldId);
            case 1 :
                return onChangeSecondItem((com.cylavik.android.biz_common.databinding.PopMenuItemBinding) object, fieldId);
            case 2 :
                return onChangeSecondItemData((app.brand.popup.OptionMenuModel.MenuItem2) object, fieldId);
            case 3 :
                return onChangeFirstItemData((app.brand.popup.OptionMenuModel.MenuItem2) object, fieldId);
            case 4 :
                return onChangeMenu((app.brand.popup.OptionMenuModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstItem(com.cylavik.android.biz_common.databinding.PopMenuItemBinding FirstItem, int fieldId) {
        // A whole-object change of the first included binding marks only bit 0x1. The next three
        // handlers follow the same pattern with bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondItem(com.cylavik.android.biz_common.databinding.PopMenuItemBinding SecondItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondItemData(app.brand.popup.OptionMenuModel.MenuItem2 SecondItemData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstItemData(app.brand.popup.OptionMenuModel.MenuItem2 FirstItemData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenu(app.brand.popup.OptionMenuModel Menu, int fieldId) {
        // Property-level changes narrow the refresh: BR._all sets 0x10 (everything), backgroundRes
        // sets 0x20 and separatorColor sets 0x40. Any other property returns false and marks
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundRes) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.separatorColor) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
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
        app.brand.popup.OptionMenuModel menu = this.menu;
        int optionMenuModelGetBackgroundRes = 0;
        android.graphics.drawable.Drawable menuLayoutAndroidViewViewDrawable = null;
        app.brand.popup.OptionMenuModel.MenuItem2 menuSecondItemData = null;
        int optionMenuModelSeparatorColor = 0;
        int separatorColorValue = 0;
        app.brand.popup.OptionMenuModel.MenuItem2 menuFirstItemData = null;

        // Worked case: after the menu reports backgroundRes, the flags are 0x20. 0x20 & 0xfc is
        // non-zero and 0xb0 matches, but 0x94, 0x98 and 0xd0 do not, so only the root background
        // is reloaded.
        if ((dirtyFlags & 0xfcL) != 0) {


            if ((dirtyFlags & 0xb0L) != 0) {
                    // read menu?.backgroundRes
                    optionMenuModelGetBackgroundRes = (menu != null) ? menu.getBackgroundRes() : 0;
                // read ContextCompat.getDrawable(root.getContext(), menu?.backgroundRes)
                menuLayoutAndroidViewViewDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), optionMenuModelGetBackgroundRes);
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    // read menu?.secondItem
                    menuSecondItemData = (menu != null) ? menu.secondItem : null;
                // Registering on every pass keeps the observer on the current second item. Its
                // changes then reach onChangeSecondItemData, which sets 0x4, a bit inside the 0x94
                // mask that hands the item down again.
                updateRegistration(2, menuSecondItemData);
            }
            if ((dirtyFlags & 0x98L) != 0) {

                    // read menu?.firstItem
                    menuFirstItemData = (menu != null) ? menu.firstItem : null;
                // Same pattern for the first item: changes on it set 0x8, which lies in the 0x98
                // mask.
                updateRegistration(3, menuFirstItemData);
            }
            // The separator colour is a resource id that is resolved to a colour int here and
            // wrapped as a drawable for the background further down.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read menu?.separatorColor
                    optionMenuModelSeparatorColor = (menu != null) ? menu.getSeparatorColor() : 0;
                // read ContextCompat.getColor(root.getContext(), menu?.separatorColor)
                separatorColorValue = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), optionMenuModelSeparatorColor);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x98L) != 0) {

            // The included bindings receive their item models here; executeBindingsOn at the end
            // of this method runs their own pending work.
            this.firstItem.setItem(menuFirstItemData);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            this.secondItem.setItem(menuSecondItemData);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, menuLayoutAndroidViewViewDrawable);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(separatorColorValue));
        }
        // This runs after both item models have been handed down, so the included rows draw with
        // this pass's data.
        ViewDataBinding.executeBindingsOn(firstItem);
        ViewDataBinding.executeBindingsOn(secondItem);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
