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
import com.cylavik.im.model.local.util.MsgConstant;
import com.cylavik.im.model.utils.GsonUtil;

import java.util.ArrayList;
import java.util.Collections;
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
     * unread unless the user sent it or has the conversation open. A message not to be shown
     * (isShow 1, as a recall's notice) is neither the last one nor unread.
     */
    public void addChatMsgToConversation(ChatMsgEntity entity) {
        if (entity == null) {
            return;
        }
        ChatMsgDaoUtil.insert(entity);
        boolean mine = TextUtils.equals(entity.getFrom(), IMLibManager.getInstance().getUid());
        // a conversation a received message opens is named after its sender (the chat's title, the list's name),
        // else by its id, as the conversation pull names a chat without a name
        String name = TextUtils.isEmpty(entity.getFromName()) ? String.valueOf(entity.getConvId()) : entity.getFromName();
        ConversationEntity conv = ConversationHelper.getInstance()
                .getConversationEntity(entity.getConvId(), mine ? null : name, entity.getConvType(), true);
        List<ChatMsgEntity> list = conv.getChatMsgEntityList();
        if (list != null) {
            list.add(entity);
        }
        if (entity.getIsShow() == MsgConstant.MSG_SHOW) {
            updateLastMsg(conv, entity);
            if (!mine && ImMsgManager.getInstance().getCurrentConvId() != entity.getConvId()) {
                conv.setUnreadCount(conv.getUnreadCount() + 1);
            }
        }
        DataManager.getInstance().putConversationEntity(conv);
        DataManager.getInstance().updateUI(conv.getConvId());
    }

    /**
     * Adds a message the user is sending to its conversation (already stored by the caller) and
     * tells the open chat screen.
     */
    public void insertChatMsgToConversation(ChatMsgEntity entity) {
        ConversationEntity conv = ConversationHelper.getInstance()
                .getConversationEntity(entity.getConvId(), null, entity.getConvType(), true);
        List<ChatMsgEntity> list = conv.getChatMsgEntityList();
        if (list != null && !list.contains(entity)) {
            list.add(entity);
        }
        conv.setLastMsgEntity(entity);
        conv.setTimeStamp(entity.getCreateTime());
        DataManager.getInstance().putConversationEntity(conv);
        DataManager.getInstance().updateUI(conv.getConvId());
    }

    /** Stores a message's new send state (1 sending, 0 sent, -1 failed) and refreshes its chat. */
    public void updateMsgState(ChatMsgEntity entity, int state) {
        entity.setSendState(state);
        ChatMsgDaoUtil.update(entity);
        DataManager.getInstance().updateUI(entity.getConvId());
    }

    /** Stores a new state (2: a received voice clip was played) without refreshing the chat when notify is false. */
    public void updateMsgState(ChatMsgEntity entity, int state, boolean notify) {
        if (notify) {
            updateMsgState(entity, state);
        } else {
            entity.setSendState(state);
            ChatMsgDaoUtil.update(entity);
        }
    }

    /**
     * Loads up to count stored messages of the conversation into its list, oldest first: the
     * newest ones when first is true, else the ones before the oldest already in the list.
     */
    public void loadMsgs(ConversationEntity conv, int count, boolean first, LoadMsgListener listener) {
        int added = 0;
        if (conv != null) {
            List<ChatMsgEntity> stored = ChatMsgDaoUtil.queryByBuilder(conv.getConvId());
            List<ChatMsgEntity> list = conv.getChatMsgEntityList();
            if (list == null) {
                list = new ArrayList<>();
                conv.setChatMsgEntityList(list);
            }
            if (stored != null) {
                Collections.sort(stored, (a, b) -> Long.compare(a.getCreateTime(), b.getCreateTime()));
                long before = Long.MAX_VALUE;
                if (!first) {
                    for (ChatMsgEntity m : list) {
                        before = Math.min(before, m.getCreateTime());
                    }
                }
                List<ChatMsgEntity> older = new ArrayList<>();
                for (int i = stored.size() - 1; i >= 0 && older.size() < count; i--) {
                    ChatMsgEntity m = stored.get(i);
                    if (m.getCreateTime() <= before && !contains(list, m)) {
                        older.add(0, m);
                    }
                }
                list.addAll(0, older);
                Collections.sort(list, (a, b) -> Long.compare(a.getCreateTime(), b.getCreateTime()));
                added = older.size();
            }
        }
        if (listener != null) {
            listener.loadFinish(added);
        }
    }

    private static boolean contains(List<ChatMsgEntity> list, ChatMsgEntity msg) {
        for (ChatMsgEntity m : list) {
            if (m == msg || (m.getId() != null && m.getId().equals(msg.getId()))
                    || (msg.getMsgSvrId() != 0 && m.getMsgSvrId() == msg.getMsgSvrId())) {
                return true;
            }
        }
        return false;
    }

    /** The messages a chat shows: without deleted (recalled) ones and those not to be shown (isShow 1, as hasVisibleMsg reads it). */
    public List<ChatMsgEntity> getVisibleMsgList(List<ChatMsgEntity> msgs) {
        List<ChatMsgEntity> visible = new ArrayList<>();
        if (msgs != null) {
            for (ChatMsgEntity m : msgs) {
                if (!m.getIsDeleted() && m.getIsShow() == MsgConstant.MSG_SHOW) {
                    visible.add(m);
                }
            }
        }
        return visible;
    }

    /** A time line shows above a message sent more than five minutes after the one before. */
    public boolean isShowMsgTime(ChatMsgEntity msg, ChatMsgEntity prev) {
        return Math.abs(msg.getCreateTime() - prev.getCreateTime()) > 5 * 60 * 1000L;
    }

    /** Empties the in-memory message list of a conversation (the stored messages stay). */
    public void clearMsgList(long convId) {
        ConversationEntity conv = DataManager.getInstance().getConversation(convId);
        if (conv != null && conv.getChatMsgEntityList() != null) {
            conv.getChatMsgEntityList().clear();
        }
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
