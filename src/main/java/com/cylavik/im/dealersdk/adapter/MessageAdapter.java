/*
 * Backs the chat message list with mColl, plus one extra last row for a group typing notice while
 * mTypingMsg is set. Each view type joins a row kind with a direction bit. getView makes a
 * presenter for that type only when it creates a view, then keeps it as the view's tag and rebinds
 * it on every call. Rows call back into this adapter for the click listener, the multi-select
 * state and list, the shared voice player and the playing position. updateItem and updateItemMsg
 * refresh a single visible row without redrawing the list.
 */
package com.cylavik.im.dealersdk.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.cylavik.im.dealersdk.chatrow.BaseChatRow;
import com.cylavik.im.dealersdk.chatrow.presenter.BaseChatRowPresenter;
import com.cylavik.im.dealersdk.chatrow.presenter.ChatCtrlMsgPresenter;
import com.cylavik.im.dealersdk.chatrow.presenter.ChatDynamicCardPresenter;
import com.cylavik.im.dealersdk.chatrow.presenter.ChatFilePresenter;
import com.cylavik.im.dealersdk.chatrow.presenter.ChatGroupTypingPresenter;
import com.cylavik.im.dealersdk.chatrow.presenter.ChatHtmlPresenter;
import com.cylavik.im.dealersdk.chatrow.presenter.ChatImagePresenter;
import com.cylavik.im.dealersdk.chatrow.presenter.ChatLocationPresenter;
import com.cylavik.im.dealersdk.chatrow.presenter.ChatTextPresenter;
import com.cylavik.im.dealersdk.chatrow.presenter.ChatUnSupportPresenter;
import com.cylavik.im.dealersdk.chatrow.presenter.ChatVideoPresenter;
import com.cylavik.im.dealersdk.chatrow.presenter.ChatVoicePresenter;
import com.cylavik.im.dealersdk.chatrow.presenter.ChatVoiceTextPresenter;
import com.cylavik.im.dealersdk.listener.ICustomMsgAdapter;
import com.cylavik.im.dealersdk.listener.MessageListItemClickListener;
import com.cylavik.im.dealersdk.utils.AudioRecorderUtils;
import com.cylavik.im.imsdk.msg.MessageUtils;
import com.cylavik.im.model.comm.account.IMLibManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.local.util.MsgConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat screen's message list. Each message gets a row presenter by its type (100 text,
 * 101 image, 111 video, 102 voice, 103 file, 113 location, 108/143 voice with text, 130 card,
 * 131 dynamic card, control types); the host's ICustomMsgAdapter is asked first. A row inflates a
 * sent or a received layout, so the direction is part of the view type. A typing notice from a
 * group member shows after the last message until stopTyping.
 */
public class MessageAdapter extends BaseAdapter {
    /**
     * Built-in row kinds, numbered from 0. Custom kinds take the numbers from TYPE_COUNT upward.
     */
    private static final int TYPE_TEXT = 0;
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_VIDEO = 2;
    private static final int TYPE_VOICE = 3;
    private static final int TYPE_FILE = 4;
    private static final int TYPE_LOCATION = 5;
    private static final int TYPE_VOICE_TEXT = 6;
    private static final int TYPE_HTML = 7;
    private static final int TYPE_DYNAMIC_CARD = 8;
    private static final int TYPE_CTRL = 9;
    private static final int TYPE_TYPING = 10;
    private static final int TYPE_UNSUPPORT = 11;
    private static final int TYPE_COUNT = 12;

    /**
     * Callbacks of the chat presenter that the rows read.
     */
    public interface EventListener {
        int getReceiptRuleAndShowType();

        CharSequence readReceiptDisplayWith(ChatMsgEntity message);
    }

    private final Context mContext;
    /**
     * Read and changed from outside. The typing notice is never stored here, so mColl.size()
     * counts real messages only.
     */
    public final List<ChatMsgEntity> mColl = new ArrayList<>();
    /** Server message id to whether the row is bound for the first time. */
    public final Map<Long, Boolean> isFrist = new HashMap<>();
    /**
     * Handed to every row the presenters create.
     */
    private final int mConvType;
    private ConversationEntity mConv;
    private ICustomMsgAdapter mCustomMsgAdapter;
    private MessageListItemClickListener mItemClickListener;
    private EventListener mEventListener;
    private String mExtraData;
    /**
     * When this is non-null it is shown one position past the last message.
     */
    private ChatMsgEntity mTypingMsg;
    /**
     * Holds each selected message once; addToMultiForwardList checks contains, which uses equals.
     */
    private final List<ChatMsgEntity> mMultiForwardList = new ArrayList<>();
    private boolean mIsMultiSelected;
    /**
     * -1 means nothing is selected.
     */
    private int mSelectedPos = -1;
    /**
     * -1 means no voice row is playing.
     */
    private int mAudioPosition = -1;
    private long mCurrentAudioMsgId;

    public MessageAdapter(Context context, List<ChatMsgEntity> msgs, int convType) {
        mContext = context;
        mConvType = convType;
        if (msgs != null) {
            mColl.addAll(msgs);
        }
    }

    public void setConvEntity(ConversationEntity conv) {
        mConv = conv;
    }

    public void setCustomMsgAdapter(ICustomMsgAdapter customMsgAdapter) {
        mCustomMsgAdapter = customMsgAdapter;
    }

    public void setOnMessageListItemClickListener(MessageListItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setEventListener(EventListener eventListener) {
        mEventListener = eventListener;
    }

    public EventListener getEventListener() {
        return mEventListener;
    }

    public void setExtraData(String extraData) {
        mExtraData = extraData;
    }

    public String getExtraData() {
        return mExtraData;
    }

    public List<ChatMsgEntity> getCollList() {
        return mColl;
    }

    @Override
    public int getCount() {
        // One extra row for the typing notice while it is set.
        return mColl.size() + (mTypingMsg != null ? 1 : 0);
    }

    @Override
    public ChatMsgEntity getItem(int position) {
        // The only position past mColl is the typing row, so that position gets mTypingMsg.
        if (position < mColl.size()) {
            return mColl.get(position);
        }
        return mTypingMsg;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private int customTypeCount() {
        return mCustomMsgAdapter == null ? 0 : mCustomMsgAdapter.getCustomChatRowTypeCount();
    }

    @Override
    public int getViewTypeCount() {
        // Every row kind has a sent and a received variant. With 3 custom kinds that gives (12 +
        // 3) * 2 = 30 types, and getItemViewType must stay below this count.
        return (TYPE_COUNT + customTypeCount()) * 2;
    }

    @Override
    public int getItemViewType(int position) {
        ChatMsgEntity message = getItem(position);
        int base = -1;
        if (mCustomMsgAdapter != null) {
            int custom = mCustomMsgAdapter.getCustomChatRowType(message);
            // Custom kinds start at 1, so custom 1 maps to base 12, just after the built-ins. A
            // result of 0 or less falls back to the built-in mapping.
            if (custom > 0) {
                base = TYPE_COUNT + custom - 1;
            }
        }
        if (base < 0) {
            // The typing row is chosen by its position, not by its message type.
            base = position >= mColl.size() ? TYPE_TYPING : rowType(message.getMsgType());
        }
        // The low bit gives the direction. For example, an image sent by the user is 1 * 2 + 1 =
        // 3, and a received one is 2.
        return base * 2 + (isMyself(message.getFrom()) ? 1 : 0);
    }

    private static boolean isMyself(String from) {
        // A sender of "0" also counts as the user, besides the logged-in uid.
        return TextUtils.equals(from, "0") || TextUtils.equals(IMLibManager.getInstance().getUid(), from);
    }

    private static int rowType(int msgType) {
        switch (msgType) {
            case MsgConstant.MSG_TYPE_TEXT:
                return TYPE_TEXT;
            case MsgConstant.MSG_TYPE_IMG:
                return TYPE_IMAGE;
            case MsgConstant.MSG_TYPE_VIDEO:
                return TYPE_VIDEO;
            case MsgConstant.MSG_TYPE_VOICE:
                return TYPE_VOICE;
            case MsgConstant.MSG_TYPE_FILE:
                return TYPE_FILE;
            case MsgConstant.MSG_TYPE_LOCATION:
                return TYPE_LOCATION;
            // Both message types here share the voice-with-text row.
            case 108:
            case MsgConstant.MSG_TYPE_VOICE_TEXT:
                return TYPE_VOICE_TEXT;
            case MsgConstant.MSG_TYPE_CARD:
                return TYPE_HTML;
            case MsgConstant.MSG_TYPE_TEMPLATE_STYLE_CARD:
                return TYPE_DYNAMIC_CARD;
            default:
                // All other types become a control row when MessageUtils treats them as control
                // messages; anything else gets the unsupported row.
                return MessageUtils.getInstance().isCtrlMsgType(msgType) ? TYPE_CTRL : TYPE_UNSUPPORT;
        }
    }

    private BaseChatRowPresenter createPresenter(ChatMsgEntity message, int viewType) {
        // Halving drops the direction bit, so view type 3 gives base 1 and an image presenter. The
        // presenter picks its sent or received layout from the message.
        int base = viewType / 2;
        if (base >= TYPE_COUNT) {
            // Bases of TYPE_COUNT or more come only from getCustomChatRowType, so the host builds
            // these presenters.
            return mCustomMsgAdapter.getCustomChatRowPresenter(message);
        }
        switch (base) {
            case TYPE_TEXT:
                return new ChatTextPresenter();
            case TYPE_IMAGE:
                return new ChatImagePresenter();
            case TYPE_VIDEO:
                return new ChatVideoPresenter();
            case TYPE_VOICE:
                return new ChatVoicePresenter();
            case TYPE_FILE:
                return new ChatFilePresenter();
            case TYPE_LOCATION:
                return new ChatLocationPresenter();
            case TYPE_VOICE_TEXT:
                return new ChatVoiceTextPresenter();
            case TYPE_HTML:
                return new ChatHtmlPresenter();
            case TYPE_DYNAMIC_CARD:
                return new ChatDynamicCardPresenter();
            case TYPE_CTRL:
                return new ChatCtrlMsgPresenter();
            case TYPE_TYPING:
                return new ChatGroupTypingPresenter();
            default:
                return new ChatUnSupportPresenter();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChatMsgEntity message = getItem(position);
        BaseChatRowPresenter presenter;
        if (convertView == null) {
            // A recycled view already carries a presenter of the right kind, because ListView
            // reuses a view only for an item of the same view type.
            presenter = createPresenter(message, getItemViewType(position));
            // Rows get conversation id 0 when no conversation has been set.
            long convId = mConv != null ? mConv.getConvId() : 0;
            convertView = presenter.createChatRow(mContext, message, position, this, mConvType, convId);
            convertView.setTag(presenter);
        } else {
            presenter = (BaseChatRowPresenter) convertView.getTag();
        }
        // Runs on every bind, for new and recycled views, so the row always shows the current
        // message and multi-select state.
        presenter.setup(message, position, mItemClickListener, mIsMultiSelected);
        // Keyed by the server message id, so messages with the same id share one entry.
        isFrist.put(message.getMsgSvrId(), false);
        return convertView;
    }

    /** Re-binds the row at pos, when it is on screen. */
    public void updateItem(ListView listView, int pos) {
        BaseChatRow row = visibleRow(listView, pos);
        if (row != null) {
            row.updateView();
        }
    }

    /** Refreshes the send state of the row at pos, when it is on screen. */
    public void updateItemMsg(ListView listView, int pos) {
        BaseChatRow row = visibleRow(listView, pos);
        if (row != null) {
            row.updateState();
        }
    }

    private BaseChatRow visibleRow(ListView listView, int pos) {
        // Converts the adapter position to a child index. For example, with the first visible
        // position at 20, position 23 is child 3. A row off screen gives null and is bound
        // normally once it scrolls into view.
        int index = pos - listView.getFirstVisiblePosition();
        if (index < 0 || index >= listView.getChildCount()) {
            return null;
        }
        Object tag = listView.getChildAt(index).getTag();
        // A child whose tag is not a presenter also gives null.
        return tag instanceof BaseChatRowPresenter ? ((BaseChatRowPresenter) tag).getChatRow() : null;
    }

    public void setSelectedPos(int pos) {
        mSelectedPos = pos;
    }

    public int getSelectedPos() {
        return mSelectedPos;
    }

    /** True when msg's sender already shows as typing. */
    public boolean isDisplayTypingMsg(ChatMsgEntity msg) {
        // Compares senders only, not the messages themselves.
        return mTypingMsg != null && msg != null && TextUtils.equals(mTypingMsg.getFrom(), msg.getFrom());
    }

    public void setGroupTypingMsg(ChatMsgEntity msg) {
        // Does not notify; the caller must refresh the list to show or hide the row.
        mTypingMsg = msg;
    }

    public void stopTyping() {
        mTypingMsg = null;
    }

    /** Drops the typing notice once its sender's message has arrived; true when it did. */
    public boolean senderToResetTypingState() {
        if (mTypingMsg == null || mColl.isEmpty()) {
            return false;
        }
        // Only the newest message is compared with the typing sender.
        if (TextUtils.equals(mColl.get(mColl.size() - 1).getFrom(), mTypingMsg.getFrom())) {
            mTypingMsg = null;
            return true;
        }
        return false;
    }

    public void setMultiSelected(boolean multiSelected) {
        mIsMultiSelected = multiSelected;
    }

    public List<ChatMsgEntity> getMultiForwardList() {
        return mMultiForwardList;
    }

    public void addToMultiForwardList(ChatMsgEntity msg) {
        if (!mMultiForwardList.contains(msg)) {
            mMultiForwardList.add(msg);
        }
    }

    public void removeFromMultiForwardList(ChatMsgEntity msg) {
        mMultiForwardList.remove(msg);
    }

    public void resetMultiForwardList() {
        // Clears each message's selected flag before emptying the list, and also leaves
        // multi-select mode.
        for (ChatMsgEntity msg : mMultiForwardList) {
            msg.setForwardSelected(false);
        }
        mMultiForwardList.clear();
        mIsMultiSelected = false;
    }

    /** The shared player of the voice rows: a prepared clip plays, a finished one stops its row's animation. */
    public AudioRecorderUtils getAudioRecorderUtils() {
        // The player is a shared instance. Setting its listeners here replaces any set before, so
        // this adapter is the one notified.
        AudioRecorderUtils utils = AudioRecorderUtils.getInstance();
        utils.mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        utils.mediaPlayer.setOnCompletionListener(mp -> notifyDataSetChanged());
        return utils;
    }

    public int getAudioPosition() {
        return mAudioPosition;
    }

    public void setAudioPosition(int audioPosition) {
        mAudioPosition = audioPosition;
    }

    public long getCurrentAudioMsgId() {
        return mCurrentAudioMsgId;
    }

    public void setCurrentAudioMsgId(long currentAudioMsgId) {
        mCurrentAudioMsgId = currentAudioMsgId;
    }

    public void onDestroy() {
        // Stops whatever the shared player is playing. mColl is kept.
        AudioRecorderUtils.getInstance().stop();
        mTypingMsg = null;
    }
}
