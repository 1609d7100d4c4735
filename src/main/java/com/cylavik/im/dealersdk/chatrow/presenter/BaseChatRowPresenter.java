/*
 * Abstract presenter that builds one chat row view for a message and then fills it with data.
 * createChatRow stores the context and adapter, asks the subclass's onCreateChatRow for the
 * concrete row and caches it. setup later records the message, position and multi-select flag and
 * passes them to that cached row. The getters expose this stored state to subclasses and callers.
 */
package com.cylavik.im.dealersdk.chatrow.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.listener.MessageListItemClickListener;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;

public abstract class BaseChatRowPresenter {
    /**
     * Set only by createChatRow; setup calls into it, so createChatRow must run before setup on
     * the same presenter instance.
     */
    private BaseChatRow mChatRow;
    private Context mContext;
    private BaseAdapter mAdapter;
    private ChatMsgEntity mMessage;
    private int mPosition;
    private boolean mIsMultiSelected = false;

    /**
     * 创建ChatRow，初始化Adapter
     * @param context
     * @param message
     * @param position
     * @param adapter
     * @return
     */
    public BaseChatRow createChatRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int userType, long referMsgId) {
        mContext = context;
        mAdapter = adapter;
        // The subclass chooses the concrete row type; the row is cached here so that setup and
        // getChatRow reuse it instead of building another.
        mChatRow = onCreateChatRow(context, message, position, adapter, userType, referMsgId);
        return mChatRow;
    }

    /**
     * 创建ChatRow
     * @param context
     * @param message
     * @param position
     * @param adapter
     * @return
     */
    public abstract BaseChatRow onCreateChatRow(Context context, ChatMsgEntity message, int position, BaseAdapter adapter, int userType, long referMsgId);

    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    public BaseChatRow getChatRow() {
        return mChatRow;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Returns null, as getPosition returns 0, until setup has been called on this presenter.
     */
    public ChatMsgEntity getMessage() {
        return mMessage;
    }

    public int getPosition() {
        return mPosition;
    }

    /**
     * ChatRow初始化，设置数据
     * @param message
     * @param position
     * @param itemClickListener
     * @param isMultiSelected
     */
    public void setup(ChatMsgEntity message, int position, MessageListItemClickListener itemClickListener, boolean isMultiSelected) {
        mMessage = message;
        mPosition = position;
        mIsMultiSelected = isMultiSelected;
        // The row gets the same values just stored here, so the presenter's getters and the row
        // stay in step after each setup.
        mChatRow.setUpView(message, position, itemClickListener, isMultiSelected);
    }
}
