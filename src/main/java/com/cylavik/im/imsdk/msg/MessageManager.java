package com.cylavik.im.imsdk.msg;

import android.text.TextUtils;

import com.cylavik.im.imsdk.chat.ImMsgManager;
import com.cylavik.im.imsdk.helper.ConversationHelper;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.comm.account.IMLibManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.local.greenopt.util.ChatMsgDaoUtil;
import com.cylavik.im.model.local.sharedpreferences.PreferenceManager;
import com.cylavik.im.model.utils.GsonUtil;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Files received messages: stores them, adds them to their conversation (last message, unread
 * count), and keeps the per-conversation read counts not yet acknowledged to the server.
 */
public class MessageManager {

    private static final String SP_NAME = "_IM_ACCOUNT_SP_";
    private static final String KEY_UN_ACK = "key_un_ack_num_";

    private static final MessageManager INSTANCE = new MessageManager();

    /** Conversation id to the number of messages read but not yet acknowledged. */
    private final Map<String, Integer> unAckNumMap = new ConcurrentHashMap<>();

    public static MessageManager getInstance() {
        return INSTANCE;
    }

    /**
     * Stores a received message and makes it the last one of its conversation. It counts as
     * unread unless the user sent it or has the conversation open.
     */
    public void addChatMsgToConversation(ChatMsgEntity entity) {
        if (entity == null) {
            return;
        }
        ChatMsgDaoUtil.insert(entity);
        ConversationEntity conv = ConversationHelper.getInstance()
                .getConversationEntity(entity.getConvId(), null, entity.getConvType(), true);
        List<ChatMsgEntity> list = conv.getChatMsgEntityList();
        if (list != null) {
            list.add(entity);
        }
        updateLastMsg(conv, entity);
        boolean mine = TextUtils.equals(entity.getFrom(), IMLibManager.getInstance().getUid());
        if (!mine && ImMsgManager.getInstance().getCurrentConvId() != entity.getConvId()) {
            conv.setUnreadCount(conv.getUnreadCount() + 1);
        }
        DataManager.getInstance().putConversationEntity(conv);
    }

    /** Stores pulled offline messages and adds them to their conversation. */
    public void addOfflineMsgsToCurrentConv(List<ChatMsgEntity> msgs, long convId) {
        if (msgs == null || msgs.isEmpty()) {
            return;
        }
        ChatMsgDaoUtil.insertAll(msgs);
        ConversationEntity conv = DataManager.getInstance().getConversation(convId);
        if (conv == null) {
            return;
        }
        List<ChatMsgEntity> list = conv.getChatMsgEntityList();
        if (list != null && ImMsgManager.getInstance().getCurrentConvId() == convId) {
            list.addAll(msgs);
        }
        updateLastMsg(conv, msgs.get(msgs.size() - 1));
        DataManager.getInstance().putConversationEntity(conv);
    }

    /** Adds pulled history messages to the conversation's list, skipping ones already in it. */
    public void addMsgListToConv(List<ChatMsgEntity> msgs, ConversationEntity conv) {
        List<ChatMsgEntity> list = conv == null ? null : conv.getChatMsgEntityList();
        if (msgs == null || list == null) {
            return;
        }
        for (ChatMsgEntity msg : msgs) {
            boolean known = false;
            for (ChatMsgEntity old : list) {
                if (old.getMsgSvrId() == msg.getMsgSvrId()) {
                    known = true;
                    break;
                }
            }
            if (!known) {
                list.add(msg);
            }
        }
    }

    /**
     * Returns whether the message is one to show (and notify about): deleted messages and
     * messages without content are not.
     */
    public boolean processChatMsg(ChatMsgEntity entity) {
        return entity != null && !entity.getIsDeleted() && !TextUtils.isEmpty(entity.getContent());
    }

    private void updateLastMsg(ConversationEntity conv, ChatMsgEntity last) {
        Long lastId = conv.getLastMsgId();
        if (lastId == null || last.getMsgSvrId() >= lastId) {
            conv.setLastMsgId(last.getMsgSvrId());
            conv.setLastMsgEntity(last);
            conv.setTimeStamp(last.getCreateTime());
        }
    }

    /** The unacknowledged read counts as JSON, sent with the conversation pull. */
    public String getUnAckNum() {
        return unAckNumMap.isEmpty() ? "" : GsonUtil.getInstance().toJson(unAckNumMap);
    }

    public void clearUnAckReadNum() {
        unAckNumMap.clear();
        PreferenceManager.getInstance().putString(SP_NAME, KEY_UN_ACK + IMLibManager.getInstance().getUid(), "");
    }

    /** Loads the counts saved for this user (after login). */
    public void getSpToUnAckNumMap() {
        String json = PreferenceManager.getInstance().getString(SP_NAME, KEY_UN_ACK + IMLibManager.getInstance().getUid());
        if (TextUtils.isEmpty(json)) {
            return;
        }
        Map<String, Object> saved = GsonUtil.getInstance().toMap(json);
        if (saved == null) {
            return;
        }
        for (Map.Entry<String, Object> e : saved.entrySet()) {
            if (e.getValue() instanceof Number) {
                unAckNumMap.put(e.getKey(), ((Number) e.getValue()).intValue());
            }
        }
    }

    /** Saves the counts for this user, so they survive logout and restart. */
    public void storeUnAckNumToSp() {
        PreferenceManager.getInstance().putString(SP_NAME, KEY_UN_ACK + IMLibManager.getInstance().getUid(), getUnAckNum());
    }
}
