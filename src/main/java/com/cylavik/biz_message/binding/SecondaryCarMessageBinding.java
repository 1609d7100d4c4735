/*
 * Binds a MessageEntity.MessageItem to a banner-style message card made of a banner image, three
 * text views and an included date binding. setItem or setVariable stores the item and sets a dirty
 * bit. executeBindings then copies the bits under the lock, reads the item once and writes its
 * values to the views. The banner and the link text get true for visibility only when their source
 * strings are non-empty. The included binding is invalidated, checked and executed together with
 * this one.
 */
package com.cylavik.biz_message.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.biz_message.BR;
import com.cylavik.biz_message.R;
import com.cylavik.cspsdk.model.entity.MessageEntity;

public class SecondaryCarMessageBinding extends ItemMessageSecondaryBannerBinding {

    /**
     * Seven slots: slot 0 is the root, slot 5 holds the included
     * include_item_message_secondary_date binding, and slot 6 is cardContentLayout, matched by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0,
                new String[]{"include_item_message_secondary_date"}, new int[]{5}, new int[]{R.layout.include_item_message_secondary_date});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardContentLayout, 6);
    }

    private final RelativeLayout rootLayout;

    public SecondaryCarMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SecondaryCarMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[6]
                , (MessageItemBinding) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Tags are cleared only on the views found by tag; cardContentLayout in slot 6 comes from
        // its id.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bannerIV.setTag(null);
        this.titleTV.setTag(null);
        this.subtitleTV.setTag(null);
        this.timeTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 forces a full rebind, 0x2 marks a new item, and 0x1 a whole-object change in
            // the included binding.
            mDirtyFlags = 0x4L;
        }
        itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The item is accepted under the messageItem id and stored through setItem; other ids
        // return false.
        if (BR.messageItem == variableId) {
            setItem((MessageEntity.MessageItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(MessageEntity.MessageItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies under BR.messageItem, the same id that setVariable accepts.
        notifyPropertyChanged(BR.messageItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDateInclude((MessageItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDateInclude(MessageItemBinding DateInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps changes that arrive during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageEntity.MessageItem Item = this.mItem;
        java.lang.String MessageLinkText = null;
        java.lang.String MessageLinkUrl = null;
        java.lang.String Banner = null;
        java.lang.String MessageTitle = null;
        boolean LayoutMessageSecondaryIncludeItemMessageLinkLayoutInclude = false;
        boolean BannerIVBooleanIsEmptyBannerViewsVisibleGone = false;
        java.lang.String MessageContent = null;

        // Runs for a new item (0x2) or a full rebind (0x4); with a null item every string stays
        // null and both visibility flags stay false.
        if ((dirtyFlags & 0x6L) != 0) {


            if (Item != null) {
                // read Item.messageLinkText
                MessageLinkText = Item.getMessageLinkText();
                // read Item.messageContent
                MessageContent = Item.getMessageContent();
                // read Item.messageLinkUrl
                MessageLinkUrl = Item.getMessageLinkUrl();
                // read Item.banner
                Banner = Item.getBanner();
                // read Item.messageTitle
                MessageTitle = Item.getMessageTitle();
            }


            // read TextUtils.isEmpty(Item.messageLinkUrl)
            LayoutMessageSecondaryIncludeItemMessageLinkLayoutInclude =
                    !TextUtils.isEmpty(MessageLinkUrl);
            // read TextUtils.isEmpty(Item.banner)
            BannerIVBooleanIsEmptyBannerViewsVisibleGone = !TextUtils.isEmpty(Banner);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.itemBinding.setItem(Item);
            // Visibility is set before loading, and loadImage is still called when the banner is
            // empty; for a "" banner the flag is false, for a non-empty one it is true.
            ViewBindings.setVisible(this.bannerIV, BannerIVBooleanIsEmptyBannerViewsVisibleGone);
            ViewBindings.loadImage(this.bannerIV, Banner, 2, null, null, 0.0f, false);
            // titleTV shows the link text and gets true for visibility only when the link URL is
            // non-empty; subtitleTV takes the content and timeTV the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTV, MessageLinkText);
            ViewBindings.setVisible((View) this.titleTV, LayoutMessageSecondaryIncludeItemMessageLinkLayoutInclude);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTV, MessageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTV, MessageTitle);
        }
        // Always executed, so a pass set off only by bit 0x1 still refreshes the included binding.
        ViewDataBinding.executeBindingsOn(this.itemBinding);
    }

    /**
     * All bits set until the constructor's invalidateAll resets them to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
