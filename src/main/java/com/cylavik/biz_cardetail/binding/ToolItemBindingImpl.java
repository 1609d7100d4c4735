/*
 * Shows one QueryToolsEntity.Item in a RelativeLayout row. Its text goes into title, and its
 * iconUrl is both loaded into icon and used to decide, through ViewBindings.setVisible, whether
 * icon is visible. setItem stores the item and raises bit 0x1, and invalidateAll raises bit 0x2.
 * executeBindings reapplies all three view updates whenever either bit is set.
 */
package com.cylavik.biz_cardetail.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_cardetail.BR;
import com.cylavik.biz_cardetail.main.entity.QueryToolsEntity;
import com.cylavik.biz_common.other.adapter.ViewBindings;

public class ToolItemBindingImpl extends ToolItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        INCLUDES = null;
        // No ids are mapped, so all three views are found through their layout tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final RelativeLayout mRoot;

    /**
     * Bit 0x1 is the item and 0x2 is a full refresh. The initial -1 keeps work pending until
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ToolItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.item is accepted; any other id leaves the item unchanged and returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((QueryToolsEntity.Item) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QueryToolsEntity.Item item = mItem;
        String itemText = null;
        boolean itemIconUrlNotEmpty = false;
        String itemIconUrl = null;

        // Both bits share one mask, so a new item and a full refresh do the same work.
        boolean dirtyFlagsTrue = (dirtyFlags & 0x3L) != 0;
        if (dirtyFlagsTrue) {
            // read item.iconUrl
            itemIconUrl = item != null ? item.iconUrl : null;
            // Null and "" both count as empty, so an item with no iconUrl, or a null item, passes
            // false to setVisible.
            itemIconUrlNotEmpty = !TextUtils.isEmpty(itemIconUrl);
            // read item.text
            itemText = item != null ? item.text : null;
        }
        if (dirtyFlagsTrue) {
            TextViewBindingAdapter.setText(this.title, itemText);
            ViewBindings.setVisible(this.icon, itemIconUrlNotEmpty);
            // loadImage runs even when the URL is empty and the icon has just been hidden.
            ViewBindings.loadImage(this.icon, itemIconUrl, 2, null, null, 0f, false);
        }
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ToolItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the title, slot 1 is the icon and slot 0 is the root.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.title.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable QueryToolsEntity.Item Item) {
        // The item is stored before its bit is set, so the rebind requested below reads the new
        // item.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /*flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
