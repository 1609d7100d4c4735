/*
 * Fills one message-group row from a MessageEntity.MessageItem: titles, time, body text, unread
 * count, red dot and group icon. setItem stores the item and raises flag 0x1, and invalidateAll
 * raises 0x2. Either one schedules executeBindings, which takes the flags and recomputes every
 * view from the item. During that pass, bits 0x4 to 0x80 only record which branch of each
 * conditional applies, so values such as the red-dot state are read only when their branch is
 * taken.
 */
package com.cylavik.biz_message.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.biz_common.other.adapter.ViewBindings;
import com.cylavik.biz_message.BR;
import com.cylavik.cspsdk.model.entity.MessageEntity;

public class ItemMessageListGroupBindingImpl extends ItemMessageListGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id table, mapBindings finds all eight views through the binding
        // tags in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout root;

    public ItemMessageListGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMessageListGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the root ConstraintLayout, 1 the icon, 2 the unread count, 3 the red
        // dot, 4 the title, 5 the time, 6 the subtitle and 7 the content.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (View) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            );
        this.titleTV.setTag(null);
        this.timeTV.setTag(null);
        this.contentTV.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.redDot.setTag(null);
        this.unreadCountTV.setTag(null);
        this.subtitleTV.setTag(null);
        this.groupIconIV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((MessageEntity.MessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MessageEntity.MessageItem Item) {
        // Sets the item bit and then requests a rebind, so the views change on the next
        // executeBindings, not inside this call.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setItem that arrives during the
        // pass raises its bit again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.cspsdk.model.entity.MessageEntity.MessageItem item = mItem;
        java.lang.String itemGroupTitle = null;
        java.lang.String itemCreatedAt = null;
        java.lang.String itemUnreadCount = null;
        java.lang.String itemGroupIcon = null;
        java.lang.String contentTVMessageContent = null;
        boolean itemIsBodyEmpty = false;
        boolean unreadCountEmpty = false;
        boolean unreadCountTVVisible = false;
        boolean contentTVVisible = false;
        boolean timeTVVisible = false;
        boolean itemShowRedPoint = false;
        boolean subtitleTVVisible = false;
        boolean redDotVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
            com.cylavik.cspsdk.model.entity.MessageEntity.MessageBody itemMessageBody = null;

            // With a null item every string stays null and itemIsBodyEmpty stays false. The row
            // then shows an empty content line, hides the title and shows neither the red dot nor
            // the unread count.
            if (item != null) {
                // read item.createdAt
                itemCreatedAt = item.createdAt;
                // read item.unreadCount
                itemUnreadCount = item.unreadCount;
                // read item.groupIcon
                itemGroupIcon = item.groupIcon;
                // read item.isBodyEmpty()
                itemIsBodyEmpty = item.isBodyEmpty();
                // read item.messageBody
                itemMessageBody = item.messageBody;
                // read item.groupTitle
                itemGroupTitle = item.groupTitle;
            }

            // read TextUtils.isEmpty(item.unreadCount)
            unreadCountEmpty = TextUtils.isEmpty(itemUnreadCount);
            // read !item.isBodyEmpty()
            contentTVVisible = !itemIsBodyEmpty;
            // Exactly one of 0x80 and 0x40 is set. 0x80 means there is no unread count, and that
            // is the only case in which showRedPoint is read below.
            if((dirtyFlags & 0x3L) != 0) {
                if(unreadCountEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // With a body, 0x8 and 0x20 enable the subtitle and time checks below. Without
                // one, 0x4 and 0x10 are set instead, both checks are skipped and those views stay
                // hidden.
                if(contentTVVisible) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

            if (itemMessageBody != null) {
                // read item.messageBody.messageContent
                contentTVMessageContent = itemMessageBody.messageContent;
            }
            // read !TextUtils.isEmpty(item.unreadCount)
            unreadCountTVVisible = !unreadCountEmpty;
        }
        // Example: with a body present and createdAt "09:00", timeTVVisible is true; an empty or
        // null createdAt gives false.
        if ((dirtyFlags & 0x20L) != 0) {
            // read !TextUtils.isEmpty(item.createdAt)
            timeTVVisible = !TextUtils.isEmpty(itemCreatedAt);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (item != null) {
                // read item.showRedPoint
                itemShowRedPoint = item.showRedPoint;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // read !TextUtils.isEmpty(item.groupTitle)
            subtitleTVVisible = !TextUtils.isEmpty(itemGroupTitle);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // the subtitle and time only show alongside a message body
            subtitleTVVisible = contentTVVisible ? subtitleTVVisible : false;
            timeTVVisible = contentTVVisible ? timeTVVisible : false;
            // the red dot only shows when there is no unread count
            redDotVisible = unreadCountEmpty ? itemShowRedPoint : false;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                    // The group title goes into both titleTV and subtitleTV, and visibility
                    // decides which one shows: titleTV only when the body is empty, subtitleTV
                    // only when it is not.
                    TextViewBindingAdapter.setText(this.titleTV, itemGroupTitle);
                    ViewBindings.setVisible(this.titleTV, itemIsBodyEmpty);
                    TextViewBindingAdapter.setText(this.timeTV, itemCreatedAt);
                    ViewBindings.setVisible(this.timeTV, timeTVVisible);
                    TextViewBindingAdapter.setText(this.contentTV, contentTVMessageContent);
                    ViewBindings.setVisible(this.contentTV, contentTVVisible);
                    ViewBindings.setVisible(this.redDot, redDotVisible);
                    // Example: an unreadCount of "5" shows the count and hides the red dot. A null
                    // or empty unreadCount hides the count and shows the dot only if showRedPoint
                    // is true.
                    TextViewBindingAdapter.setText(this.unreadCountTV, itemUnreadCount);
                    ViewBindings.setVisible(this.unreadCountTV, unreadCountTVVisible);
                    TextViewBindingAdapter.setText(this.subtitleTV, itemGroupTitle);
                    ViewBindings.setVisible(this.subtitleTV, subtitleTVVisible);
                    ViewBindings.loadImage(this.groupIconIV, itemGroupIcon, 0, null, null, 0.0f, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
