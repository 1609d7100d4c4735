/*
 * Binds a card group whose root LinearLayout contains a container with three included
 * hourly_shot_item rows and a view with id line_list, all passed to CardGroupBinding. It has no
 * variables of its own; its work is to forward lifecycle calls to the three ImageLayoutTextBinding
 * children. invalidateAll resets its flag to 0x8 and invalidates every child, hasPendingBindings
 * checks its own flag and then each child in turn, and executeBindings runs each child's bindings.
 * onFieldChange maps change reports from local field ids 0, 1 and 2 to dirty bits 0x1, 0x2 and
 * 0x4.
 */
package com.cylavik.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.android.main.BindingIds;
import com.cylavik.android.main.R;

public class HourlyShotItemBinding extends CardGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Six slots: 0 root, 1 container, 2 to 4 the included bindings, 5 the line_list view.
        includes = new ViewDataBinding.IncludedLayouts(6);
        // the container at index 1 holds three included hourly_shot_item layouts at indexes 2 to 4
        includes.setIncludes(1, new String[]{"hourly_shot_item", "hourly_shot_item", "hourly_shot_item"}, new int[]{2, 3, 4},
                new int[]{R.layout.hourly_shot_item, R.layout.hourly_shot_item, R.layout.hourly_shot_item});
        viewsWithIds = new SparseIntArray();
        // line_list is looked up by id and placed in slot 5, the slot cast to View in the private
        // constructor.
        viewsWithIds.put(R.id.line_list, 5);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public HourlyShotItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private HourlyShotItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields this binding observes, matching the ids 0 to 2
        // handled in onFieldChange.
        super(bindingComponent, root, 3
                , (ImageLayoutTextBinding) bindings[2]
                , (View) bindings[5]
                , (ImageLayoutTextBinding) bindings[3]
                , (LinearLayout) bindings[1]
                , (ImageLayoutTextBinding) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemContainer.setTag(null);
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
        // Any child with unapplied changes makes this binding report pending work too.
        if (itemFirst.hasPendingBindings()) {
            return true;
        }
        if (itemSecond.hasPendingBindings()) {
            return true;
        }
        if (itemThird.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies above the three field bits 0x1, 0x2 and 0x4.
            dirtyFlags = 0x8L;
        }
        // Invalidating the children as well makes a full invalidation refresh every included row,
        // not just this binding's flag.
        itemFirst.invalidateAll();
        itemSecond.invalidateAll();
        itemThird.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 to 2 fall through and return false, requesting no rebind.
        switch (localFieldId) {
            case 0:
                // Every case casts the reported object to ImageLayoutTextBinding before setting
                // its own bit.
                return onChangeItemData((ImageLayoutTextBinding) object, fieldId);
            case 1:
                return onChangeItemLabel((ImageLayoutTextBinding) object, fieldId);
            case 2:
                return onChangeItemStatus((ImageLayoutTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemData(ImageLayoutTextBinding ItemData, int fieldId) {
        // Only a change reported as BindingIds._all marks the field dirty. Other field ids return
        // false and request no rebind.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeItemData, setting bit 0x2.
     */
    private boolean onChangeItemLabel(ImageLayoutTextBinding ItemLabel, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, setting bit 0x4.
     */
    private boolean onChangeItemStatus(ImageLayoutTextBinding ItemStatus, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every variableId and stores nothing.
        return true;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // All three children are handled on every pass, whichever dirty bits were taken above.
        ViewDataBinding.executeBindingsOn(this.itemFirst);
        ViewDataBinding.executeBindingsOn(this.itemSecond);
        ViewDataBinding.executeBindingsOn(this.itemThird);
    }
}
