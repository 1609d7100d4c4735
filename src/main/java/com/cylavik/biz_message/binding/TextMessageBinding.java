/*
 * Binds a MessageEntity.MessageItem to a text-only message card with title, content and link text,
 * plus an included date binding that gets the same item. setMessageItem or setVariable stores the
 * item and sets a dirty bit. executeBindings then copies the bits under the lock, reads the item
 * once and writes the strings. The link text gets true for visibility only when the item has a
 * non-empty link URL. The included binding is invalidated, checked and executed alongside this
 * one.
 */
package com.cylavik.biz_message.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.biz_message.BR;
import com.cylavik.biz_message.R;
import com.cylavik.cspsdk.model.entity.MessageEntity;

public class TextMessageBinding extends TextMessageLayoutBinding {

    /**
     * Six slots: slot 0 is the root, slot 4 the included date layout, and slot 5
     * cardContentLayout, matched by id instead of by tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0,
                new String[]{"include_item_message_secondary_date"}, new int[]{4}, new int[]{R.layout.include_item_message_secondary_date});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardContentLayout, 5);
    }

    private final RelativeLayout rootLayout;

    public TextMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TextMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[5]
                , (MessageItemBinding) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags mapBindings used to find these three text views; cardContentLayout,
        // found by id, is not touched.
        this.messageLinkText.setTag(null);
        this.messageContent.setTag(null);
        this.messageTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 means full rebind, 0x2 a new item, and 0x1 a whole-object change in the included
            // binding.
            mDirtyFlags = 0x4L;
        }
        includedDate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (includedDate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.messageItem == variableId) {
            setMessageItem((MessageEntity.MessageItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessageItem(MessageEntity.MessageItem MessageItem) {
        this.messageItem = MessageItem;
        synchronized (this) {
            // Set before requestRebind so the scheduled pass sees the new item.
            mDirtyFlags |= 0x2L;
        }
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
        // Only BR._all sets bit 0x1; other field ids report no change.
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
            // Copying and clearing under the lock lets changes made during binding set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageEntity.MessageItem MessageItem = this.messageItem;
        java.lang.String MessageLinkText = null;
        java.lang.String MessageContent = null;
        java.lang.String MessageLinkUrl = null;
        java.lang.String MessageTitle = null;
        boolean MessageLinkTextBooleanIsEmptyMessageItemMessageLinkUrlViewsVisibleGone = false;

        // Entered for 0x2 or 0x4; a null item leaves all strings null, clearing every text view
        // and passing false for the link text's visibility.
        if ((dirtyFlags & 0x6L) != 0) {


            if (MessageItem != null) {
                // read MessageItem.messageLinkText
                MessageLinkText = MessageItem.getMessageLinkText();
                // read MessageItem.messageContent
                MessageContent = MessageItem.getMessageContent();
                // read MessageItem.messageLinkUrl
                MessageLinkUrl = MessageItem.getMessageLinkUrl();
                // read MessageItem.messageTitle
                MessageTitle = MessageItem.getMessageTitle();
            }


            // read TextUtils.isEmpty(MessageItem.messageLinkUrl)
            MessageLinkTextBooleanIsEmptyMessageItemMessageLinkUrlViewsVisibleGone =
                    !TextUtils.isEmpty(MessageLinkUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.includedDate.setItem(MessageItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageLinkText, MessageLinkText);
            // Example: a null or "" link URL gives false here, while "x" gives true; the link text
            // itself is set from messageLinkText either way.
            ViewBindings.setVisible((View) this.messageLinkText, MessageLinkTextBooleanIsEmptyMessageItemMessageLinkUrlViewsVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageContent, MessageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTitle, MessageTitle);
        }
        // Outside the mask check, so a pass caused only by bit 0x1 still refreshes the included
        // binding.
        ViewDataBinding.executeBindingsOn(this.includedDate);
    }

    /**
     * All bits set until the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
