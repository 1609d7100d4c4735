/*
 * Binds a MessageEntity.MessageItem to a car message card: it fills the title, content, link text
 * and car caption, loads the car image, and passes the same item to the included date binding.
 * setMessageItem or setVariable stores the item, sets a dirty bit and requests a rebind.
 * executeBindings then reads the item once and writes its values to the views. The included
 * binding is invalidated, checked for pending work and executed together with this one, so both
 * stay in step.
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

public class CarMessageImageBinding extends CarMessageLayoutBinding {

    /**
     * Sized for the nine view slots mapBindings fills; slot 0, the root, holds one include of
     * include_item_message_secondary_date, stored at slot 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0,
                new String[]{"include_item_message_secondary_date"}, new int[]{6}, new int[]{R.layout.include_item_message_secondary_date});
        // Views matched by id instead of by binding tag: cardContentLayout goes to slot 7 and
        // messageCarLayout to slot 8, which the superclass receives as messageLinkLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardContentLayout, 7);
        sViewsWithIds.put(R.id.messageCarLayout, 8);
    }

    private final RelativeLayout rootLayout;
    private final TextView carTextView;

    public CarMessageImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CarMessageImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[7]
                , (MessageItemBinding) bindings[6]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Clears the tags mapBindings used to find these views; the id-matched views in slots 7
        // and 8 are not touched.
        this.carImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.carTextView = (TextView) bindings[4];
        this.carTextView.setTag(null);
        this.messageLinkText.setTag(null);
        this.messageContent.setTag(null);
        this.messageTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means rebind everything, 0x2 a new message item, and 0x1 a whole-object
            // change reported by the included date binding.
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
        if (includedDate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the messageItem id belongs to this layout; any other id returns false so the caller
        // knows it was ignored, and a value of another type fails the cast.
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

    /**
     * Only a whole-object change (BR._all) sets bit 0x1; any other field id is reported as not
     * handled.
     */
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
            // Copies and clears the flags under the lock, so a change that arrives while the views
            // are updating sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageEntity.MessageItem MessageItem = this.messageItem;
        java.lang.String MessageLinkText = null;
        java.lang.String CarText = null;
        java.lang.String MessageContent = null;
        java.lang.String MessageLinkUrl = null;
        java.lang.String MessageTitle = null;
        java.lang.String CarImgUrl = null;
        boolean MessageLinkTextBooleanIsEmptyMessageItemMessageLinkUrlViewsVisibleGone = false;

        // Mask 0x6 covers a new item or a full rebind; bit 0x1 alone skips this work and only
        // re-executes the included binding at the end.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null item every string stays null, so each text view is cleared and the link
            // text gets false for visibility.
            if (MessageItem != null) {
                // read MessageItem.messageLinkText
                MessageLinkText = MessageItem.getMessageLinkText();
                // read MessageItem.carText
                CarText = MessageItem.getCarText();
                // read MessageItem.messageContent
                MessageContent = MessageItem.getMessageContent();
                // read MessageItem.messageLinkUrl
                MessageLinkUrl = MessageItem.getMessageLinkUrl();
                // read MessageItem.carImgUrl
                CarImgUrl = MessageItem.getCarImgUrl();
                // read MessageItem.messageTitle
                MessageTitle = MessageItem.getMessageTitle();
            }


            // read TextUtils.isEmpty(MessageItem.messageLinkUrl)
            MessageLinkTextBooleanIsEmptyMessageItemMessageLinkUrlViewsVisibleGone =
                    !TextUtils.isEmpty(MessageLinkUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindings.loadImage(this.carImage, CarImgUrl, 2
                    , null, null, 0.0f, false);
            this.includedDate.setItem(MessageItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carTextView, CarText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageLinkText, MessageLinkText);
            // Gets true only when the link URL is non-empty: for a null or "" URL,
            // TextUtils.isEmpty is true and this passes false; for "x" it passes true.
            ViewBindings.setVisible((View) this.messageLinkText, MessageLinkTextBooleanIsEmptyMessageItemMessageLinkUrlViewsVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageContent, MessageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTitle, MessageTitle);
        }
        // Runs outside the mask check, so the included binding applies its own pending changes on
        // every pass, including one set off only by bit 0x1.
        ViewDataBinding.executeBindingsOn(this.includedDate);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 before the
     * first bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
