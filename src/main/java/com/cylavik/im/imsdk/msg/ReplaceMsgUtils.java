/*
 * Applies an edit ("replace") to a chat message stored locally: the message row gets the new
 * content, and its type becomes the original type plus 100, which marks it as replaced. The same
 * change is copied into the in-memory message list of the open conversation. The conversation's
 * unread count may be lowered, and the conversation is written back through DBHelper.
 * messageReplace updates the conversation first, then the message table, then sets the stored row
 * as the conversation's last message and refreshes the UI. One shared instance is reached through
 * getInstance.
 */
package com.cylavik.im.imsdk.msg;

import com.cylavik.im.imsdk.chat.ImMsgManager;
import com.cylavik.im.imsdk.helper.DBHelper;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 消息替换相关业务
 */

public class ReplaceMsgUtils {
    private final static String TAG = "ReplaceMsgUtils";
    /***
     * 离线
     */
    public static final int OFFLINE = 1;

    /***
     * 历史消息
     */
    public static final int HISTORY = 2;

    /**
     * Holder idiom: INSTANCE is built when SingletonHolder is first initialized, which the JVM
     * does once and thread-safely, normally on the first getInstance call.
     */
    public static class SingletonHolder {
        public static final ReplaceMsgUtils INSTANCE;

        static {
            AppMethodBeat.i(167166);
            INSTANCE = new ReplaceMsgUtils();
            AppMethodBeat.o(167166);
        }

        private SingletonHolder() {
        }
    }

    public static ReplaceMsgUtils getInstance() {
        return ReplaceMsgUtils.SingletonHolder.INSTANCE;
    }

    private ReplaceMsgUtils() {
    }

    /**
     * 更新会话中被替换的消息及未读数
     */
    private ConversationEntity messageReplaceUpdateConv(long convId, long msgId, int originMsgType, String content) {
        // Patches the conversation side of a replacement and returns the conversation, or null
        // when DataManager has none. If the conversation is open, the matching in-memory message
        // is patched, and unread is lowered only when the current chat type is 2. Otherwise unread
        // is lowered whenever it is positive. Example: unread 3 in a background conversation
        // becomes 2 and is saved.
        AppMethodBeat.i(167179);
        ConversationEntity conv = DataManager.getInstance().getConversation(convId);
        if (null == conv) {
            Log.i(TAG, "Message messageReplaceUpdateConv null==conv,本地没有该会话");
            AppMethodBeat.o(167179);
            return conv;
        }
        int unreadCount = conv.getUnreadCount();
        if (ImMsgManager.getInstance().getCurrentConvId() == convId) {
            Log.i(TAG, "messageReplaceUpdateConv currentConvId == chatId,在当前会话");
            List<ChatMsgEntity> msgList = conv.getChatMsgEntityList();
            // A missing or empty list returns early, so neither the unread change nor the
            // last-message write below happens.
            if (null == msgList || msgList.isEmpty()) {
                Log.i(TAG, "Message Recall Push messageRecallUpdateConv null == msgList || msgList.isEmpty()");
                AppMethodBeat.o(167179);
                return conv;
            }
            for (ChatMsgEntity chatMsg : msgList) {
                // Matches by server message id, and only the first match is changed.
                if (msgId == chatMsg.getMsgSvrId()) {
                    chatMsg.setContent(content);
                    // Same +100 marker as the message table (type 1 becomes 101), so the list and
                    // the stored row agree.
                    chatMsg.setMsgType(originMsgType + 100);
                    break;
                }
            }
            // The unreadCount > 0 check keeps the count from going negative.
            if (ImMsgManager.getInstance().getCurrentChatType() == 2 && unreadCount > 0) {
                conv.setUnreadCount(unreadCount - 1);
                DBHelper.getInstance().update(conv, true);
            }
        } else if (unreadCount > 0) {
            conv.setUnreadCount(unreadCount - 1);
            DBHelper.getInstance().update(conv, true);
        }
        // Saves the conversation when the replaced message is its last one, so the stored summary
        // reflects the edit even if unread did not change.
        if (msgId == conv.getLastMsgId()) {
            DBHelper.getInstance().update(conv, true);
        }
        AppMethodBeat.o(167179);
        return conv;
    }

    /**
     * 更新会话
     */
    private void replaceMessageUpdateConv(long convId, int flag, long msgId, int msgType, String content, ChatMsgEntity chatMsgEntity, int from) {
        // Unlike messageReplaceUpdateConv, the open conversation never has its unread count
        // changed here. Replacements arriving from HISTORY never lower it either; any other source
        // lowers a positive count by one.
        AppMethodBeat.i(167189);
        ConversationEntity conv = DataManager.getInstance().getConversation(convId);
        if (null == conv) {
            Log.i(TAG, "Message Recall messageRecallUpdateConv null==conv,本地没有该会话");
            AppMethodBeat.o(167189);
            return;
        }
        if (ImMsgManager.getInstance().getCurrentConvId() == convId) {
            Log.i(TAG, "Message Recall currentConvId == chatId,在当前会话");
            List<ChatMsgEntity> msgList = conv.getChatMsgEntityList();
            if (null == msgList || msgList.isEmpty()) {
                Log.i(TAG, "Message Recall Push messageRecallUpdateConv null == msgList || msgList.isEmpty()");
                AppMethodBeat.o(167189);
                return;
            }
            for (ChatMsgEntity chatMsg : msgList) {
                if (msgId == chatMsg.getMsgSvrId()) {
                    //改为替换后的内容
                    chatMsg.setContent(content);
                    //消息类型加 100 作为替换标记
                    chatMsg.setMsgType(msgType + 100);
                    break;
                }
            }
        } else {
            Log.i(TAG, "Message Recall currentConvId!= chatId,不在当前会话");
            //来自历史消息的话，不更改未读数
            if (from != HISTORY && conv.getUnreadCount() > 0) {
                conv.setUnreadCount(conv.getUnreadCount() - 1);
                DBHelper.getInstance().update(conv, true);
            }
        }
        //判断是否更新最后一条消息
        if (msgId == conv.getLastMsgId()) {
            // When the message row was missing, chatMsgEntity is null and only the existing
            // conversation is saved again.
            if (null != chatMsgEntity) {
                conv.setLastMsgEntity(chatMsgEntity);
            }
            DBHelper.getInstance().update(conv, true);
        }
        AppMethodBeat.o(167189);
    }

    /**
     * 更新消息表
     *
     * @param originMsgType 消息编辑前的原始消息类型
     */
    private ChatMsgEntity messageReplaceUpdateMessage(long convId, long msgId, int originMsgType, String content) {
        AppMethodBeat.i(167174);
        // Loads the row by server id. A null result means the message is not stored locally, so
        // null is returned with no write, and later steps attach nothing.
        ChatMsgEntity chatMsgEntity = DBMsgHelper.getInstance().getMsgByMsgId(msgId);
        if (null == chatMsgEntity) {
            Log.i(TAG, "Message replace Push null == entity，本地没有该撤回消息");
            AppMethodBeat.o(167174);
            return chatMsgEntity;
        }
        chatMsgEntity.setContent(content);
        //统一更改为原始消息类型 + 100
        chatMsgEntity.setMsgType(originMsgType + 100);
        Log.i(TAG, "Message replace Push 更新本地消息");
        // Saved before returning, so callers get the same entity that is now in the table.
        DBHelper.getInstance().update(chatMsgEntity, true);
        AppMethodBeat.o(167174);
        return chatMsgEntity;
    }

    private void replaceMsg(long convId, int flag, long msgId, int msgType, String content, int from) {
        AppMethodBeat.i(167183);
        // Updates the message table first, so the updated entity (or null) can become the
        // conversation's last message in the next step.
        ChatMsgEntity chatMsgEntity = messageReplaceUpdateMessage(convId, msgId, msgType, content);
        replaceMessageUpdateConv(convId, flag, msgId, msgType, content, chatMsgEntity, from);
        AppMethodBeat.o(167183);
    }

    private void updateChatMsgForConversationEntity(ConversationEntity conv, ChatMsgEntity chatMsgEntity) {
        AppMethodBeat.i(167173);
        // Attaches the entity only when it is the conversation's last message; a null conversation
        // or entity is ignored.
        if (null != conv && null != chatMsgEntity && conv.getLastMsgId() == chatMsgEntity.getMsgSvrId()) {
            conv.setLastMsgEntity(chatMsgEntity);
        }
        AppMethodBeat.o(167173);
    }

    /**
     * 消息替换 同步调用
     */
    public void messageReplace(ChatMsgEntity chatMsg, int originMsgType, String content) {
        AppMethodBeat.i(167171);
        // Only the conversation and server ids are read from chatMsg; the new content and type
        // come from the other arguments.
        long convId = chatMsg.getConvId();
        long msgId = chatMsg.getMsgSvrId();
        // The conversation is patched before the table row, and the row returned next is set as
        // its last message only if the ids match.
        ConversationEntity convEntity = messageReplaceUpdateConv(convId, msgId, originMsgType, content);
        updateChatMsgForConversationEntity(convEntity, messageReplaceUpdateMessage(convId, msgId, originMsgType, content));
        //更新UI
        if (null != convEntity) {
            DataManager.getInstance().updateUI(convEntity.getConvId());
        }
        AppMethodBeat.o(167171);
    }

    public void processReplaceOptionMsg(String extra, ChatMsgEntity chatMsg, int from) {
    }

    public void processOriginRecallMsg(ChatMsgEntity chatMsg) {
    }

}
