/*
 * Binds a SettingItemModel to a setting row that works either as a switch or as a plain summary
 * line. setSettingItem stores the model and marks it dirty. executeBindings then reads the mode,
 * title and switch state once and gives the switch container true for visibility in switch mode
 * and the summary text true otherwise. It also picks the on or off switch drawable. The title goes
 * to both the title and summary views, so whichever part is shown displays it.
 */
package com.cylavik.biz_message.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.biz_message.BR;
import com.cylavik.biz_message.R;
import com.cylavik.cspsdk.model.gson.SettingItemModel;

public class SwitchSettingItemBinding extends SettingListItemBinding {

    /**
     * No includes and no id-matched views, so mapBindings finds all five views by their binding
     * tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final FrameLayout rootLayout;
    private final RelativeLayout switchContainer;
    private final TextView summaryText;

    public SwitchSettingItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SwitchSettingItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchContainer = (RelativeLayout) bindings[1];
        this.switchContainer.setTag(null);
        this.summaryText = (TextView) bindings[4];
        this.summaryText.setTag(null);
        this.switchImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full rebind and bit 0x1 marks a new model; executeBindings checks
            // both through mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the settingItem id is handled; other ids return false, and a value of another type
        // fails the cast.
        if (BR.settingItem == variableId) {
            setSettingItem((SettingItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettingItem(SettingItemModel SettingItem) {
        this.settingItem = SettingItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.settingItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a model set during binding starts
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingItemModel SettingItem = this.settingItem;
        java.lang.String TitleSettingItemTitle = null;
        boolean SummaryTextVisible = false;
        boolean SummaryBooleanIsSwitchModeSummary = false;
        Drawable SettingItemIsSwitchOpenSwitchImgDrawable = null;
        boolean SettingItemIsSwitchOpen = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves the title null and both booleans false, which passes false for
            // the switch container, true for the summary, and selects switch_off.
            if (SettingItem != null) {
                // read SettingItem.isSwitchMode
                SummaryBooleanIsSwitchModeSummary = SettingItem.isSwitchMode();
                // read SettingItem.title
                TitleSettingItemTitle = SettingItem.title;
                // read SettingItem.isSwitchOpen()
                SettingItemIsSwitchOpen = SettingItem.isSwitchOpen();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (SettingItemIsSwitchOpen) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // the summary text is shown only when the item is not a switch
            SummaryTextVisible = !SummaryBooleanIsSwitchModeSummary;
            // The drawable is resolved through the switch image view; an open switch picks
            // switch_on, anything else switch_off.
            SettingItemIsSwitchOpenSwitchImgDrawable = ViewDataBinding.getDrawableFromResource(this.switchImage,
                    SettingItemIsSwitchOpen
                            ? R.drawable.switch_on
                            : R.drawable.switch_off);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isSwitchMode true and isSwitchOpen true give true for the container, false
            // for the summary, and the switch_on drawable.
            ViewBindings.setVisible(this.switchContainer, SummaryBooleanIsSwitchModeSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, TitleSettingItemTitle);
            ViewBindings.setVisible((View) this.summaryText, SummaryTextVisible);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.switchImage, SettingItemIsSwitchOpenSwitchImgDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, TitleSettingItemTitle);
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll resets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
