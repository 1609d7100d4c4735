package com.cylavik.im.imsdk.msg;

import android.text.TextUtils;

import com.cylavik.im.imsdk.chat.ImMsgManager;
import com.cylavik.im.imsdk.helper.DBHelper;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.imsdk.utils.GroupNicknameUtils;
import com.cylavik.im.model.comm.account.IMLibManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.local.util.MsgConstant;
import com.tencent.mars.xlog.Log;

import util.ConvIdUtils;

import java.util.List;

import org.json.JSONObject;

/**
 * Helpers that rewrite a recalled message into a recall notice of type 105 and keep the
 * conversation's unread count and last-message text in step.
 */
public class RecallMsgUtils {

    private static final String TAG = "RecallMsgUtils";
    /**
     * Scene values for processRecallOptionMsg. Only HISTORY changes behaviour: it skips the unread
     * decrement.
     */
    public static final int OFFLINE = 1;
    public static final int HISTORY = 2;

    private RecallMsgUtils() {}

    /**
     * The holder class is loaded on the first getInstance call, so the JVM creates the instance
     * lazily and only once.
     */
    private static class SingletonHolder {
        public static final RecallMsgUtils INSTANCE = new RecallMsgUtils();
    }

    public static RecallMsgUtils getInstance() {

        return SingletonHolder.INSTANCE;
    }

    private void handleMessageRecallAtMsgOrReceiptMsg(int msgType, long msgSvrId, ConversationEntity entity, long chatId, int convType) {
    }

    /**
     * Returns null when the conversation is not cached. Otherwise returns the conversation after
     * changing it.
     */
    private ConversationEntity messageRecallUpdateConv(long msgId, String content, long chatId, int convType) {
        ConversationEntity conv = DataManager.getInstance().getConversation(chatId);
        if (conv == null) {
            Log.i(TAG, "Message Recall messageRecallUpdateConv null==conv,本地没有该会话");
            return conv;
        }
        int unreadCount = conv.getUnreadCount();
        // In the open conversation, the cached message list is patched in memory so the visible
        // chat shows the notice.
        if (ImMsgManager.getInstance().getCurrentConvId() == chatId) {
            Log.i(TAG, "Message Recall currentConvId == chatId,在当前会话");
            List<ChatMsgEntity> msgList = conv.getChatMsgEntityList();
            if (msgList == null || msgList.isEmpty()) {
                Log.i(TAG, "Message Recall Push messageRecallUpdateConv null == msgList || msgList.isEmpty()");
                return conv;
            }
            for (ChatMsgEntity entity : msgList) {
                if (msgId == entity.getMsgSvrId()) {
                    entity.setContent(content);
                    entity.setMsgType(105);
                    break;
                }
            }
            // In the open conversation, the unread count drops only for chat type 2. It never goes
            // below zero.
            if (ImMsgManager.getInstance().getCurrentChatType() == 2 && unreadCount > 0) {
                conv.setUnreadCount(unreadCount - 1);
                DBHelper.getInstance().update(conv, true);
            }
        } else {
            Log.i(TAG, "Message Recall currentConvId!= chatId,不在当前会话");
            Log.i(TAG, "Message Recall 未读数unreadCount=" + unreadCount);
            if (unreadCount > 0) {
                conv.setUnreadCount(unreadCount - 1);
                DBHelper.getInstance().update(conv, true);
            }
        }
        // The preview text changes only if the recalled message is the conversation's last
        // message.
        if (msgId == conv.getLastMsgId()) {
            conv.setLastMsgWithName(content);
            DBHelper.getInstance().update(conv, true);
            Log.i(TAG, "Message Recall 更新会话最后一条消息内容last_msg_with_name=" + content);
        }
        return conv;
    }

    /**
     * Loads the stored message, turns it into a recall notice, and persists it. Returns null if
     * the message is not stored locally.
     */
    private ChatMsgEntity messageRecallUpdateMessage(String content, String fromName, long msgId) {
        ChatMsgEntity entity = DBMsgHelper.getInstance().getMsgByMsgId(msgId);
        if (entity == null) {
            Log.i(TAG, "Message Recall Push null == entity，本地没有该撤回消息");
            return entity;
        }
        // The self-recall text has no sender name, so only notices about other users get the name
        // range.
        if (!"你撤回了一条消息".equals(content)) {
            if (CommonUtils.getInstance().isNull(fromName)) {
                fromName = entity.getFromName();
            }
            // The range starts at 0 and covers only the name prefix. For example, name "Tom" gives
            // "Tom撤回了一条消息" and the span 0 to 3.
            CtrlMsgUtils.getInstance().dealMaskGroup(entity, 0, fromName.length(),
                    ConvIdUtils.toLongId(entity.getFrom()), 0, 0, "");
        }
        entity.setContent(content);
        entity.setMsgType(105);
        Log.i(TAG, "Message Recall Push 更新本地消息");
        DBHelper.getInstance().update(entity, true);
        return entity;
    }

    /**
     * Unlike messageRecallUpdateConv, this never changes unread while the conversation is open.
     */
    private void recallMessageUpdateConv(long convId, int convType, long msgId, String content, ChatMsgEntity entity, int scene) {
        ConversationEntity conv = DataManager.getInstance().getConversation(convId);
        if (conv == null) {
            Log.i(TAG, "Message Recall messageRecallUpdateConv null==conv,本地没有该会话");
            return;
        }
        if (ImMsgManager.getInstance().getCurrentConvId() == convId) {
            Log.i(TAG, "Message Recall currentConvId == chatId,在当前会话");
            List<ChatMsgEntity> msgList = conv.getChatMsgEntityList();
            if (msgList == null || msgList.isEmpty()) {
                Log.i(TAG, "Message Recall Push messageRecallUpdateConv null == msgList || msgList.isEmpty()");
                return;
            }
            for (ChatMsgEntity msg : msgList) {
                if (msgId == msg.getMsgSvrId()) {
                    msg.setContent(content);
                    msg.setMsgType(105);
                    break;
                }
            }
        } else {
            Log.i(TAG, "Message Recall currentConvId!= chatId,不在当前会话");
            // Recalls pulled from history refer to messages already counted as read, so unread is
            // left alone.
            if (HISTORY!= scene) {
                if (conv.getUnreadCount() > 0) {
                    conv.setUnreadCount(conv.getUnreadCount() - 1);
                    DBHelper.getInstance().update(conv, true);
                }
            }

        }
        if (msgId == conv.getLastMsgId()) {
            conv.setLastMsgWithName(content);
            // A null entity means the message is not stored locally. The preview text still
            // changes, but the previous last-message entity stays.
            if (entity != null) {
                conv.setLastMsgEntity(entity);
            }
            DBHelper.getInstance().update(conv, true);
            Log.i(TAG, "Message Recall 更新会话最后一条消息内容last_msg_with_name=" + content);
        }
    }

    /**
     * The message is updated before the conversation so that the updated entity can become the
     * conversation's last-message entity.
     */
    private void recallMsg(long convId, int convType, long fromId, long recallMsgId, int scene) {
        String content;
        String name;
        String uid = IMLibManager.getInstance().getUid();
        if (ConvIdUtils.toUserIdString(fromId).equals(uid)) {
            name = "";
            content = "你撤回了一条消息";
        } else {
            name = GroupNicknameUtils.getInstance().getNicknameFromMembers(
                    DataManager.getInstance().getGroup(convId), ConvIdUtils.toUserId(fromId));
            // With no group nickname, the numeric fromId becomes the displayed name.
            if (GroupNicknameUtils.getInstance().isNull(name)) {
                name = String.valueOf(fromId);
            }
            content = name + "撤回了一条消息";
        }
        ChatMsgEntity chatMsgEntity = messageRecallUpdateMessage( content, name, recallMsgId);
        recallMessageUpdateConv(convId, convType, recallMsgId, content, chatMsgEntity, scene);
    }

    /**
     * Links the updated message only when it is the conversation's last message. Does nothing if
     * either side is null.
     */
    private void updateChatMsgForConversationEntity(ConversationEntity conversationEntity, ChatMsgEntity entity) {
        if (conversationEntity == null || entity == null) {
            return;
        }
        if (conversationEntity.getLastMsgId() == entity.getMsgSvrId()) {
            conversationEntity.setLastMsgEntity(entity);
        }
    }

    /**
     * The conversation and the message are both updated before updateUI, so the refresh sees the
     * final state.
     */
    public void messageRecall(long fromId, long convId, int convType, long msgId, String fromName) {
        String content;
        String uid = IMLibManager.getInstance().getUid();
        String name;
        if (String.valueOf(fromId).equals(uid)) {
            name = "";
            content = "你撤回了一条消息";
        } else {
            name = GroupNicknameUtils.getInstance().getNicknameFromMembers(
                    DataManager.getInstance().getGroup(convId), fromId);
            if (GroupNicknameUtils.getInstance().isNull(name)) {
                // Name order: group nickname, then the supplied fromName, then the numeric id.
                if (TextUtils.isEmpty(fromName)) {
                    name = String.valueOf(fromId);
                } else {
                    name = fromName;
                }
            }
            content = name + "撤回了一条消息";
        }
        ConversationEntity conversationEntity = messageRecallUpdateConv(msgId, content, convId, convType);
        ChatMsgEntity entity = messageRecallUpdateMessage( content, name, msgId);
        updateChatMsgForConversationEntity(conversationEntity, entity);
        DataManager.getInstance().updateUI(convId);
    }

    /**
     * Only type-116 messages are rewritten. The change is made to the given entity only and is not
     * written to the database here.
     */
    public void processOriginRecallMsg(ChatMsgEntity entity) {
        if (entity == null) {
            return;
        }
        if (entity.getMsgType()!= MsgConstant.MSG_TYPE_RECALL_MESSAGE) {
            return;
        }
        String content;
        String name;
        String uid = IMLibManager.getInstance().getUid();
        if (entity.getFrom().equals(uid)) {
            name = "";
            content = "你撤回了一条消息";
        } else {
            name = GroupNicknameUtils.getInstance().getNicknameFromMembers(
                    DataManager.getInstance().getGroup(entity.getConvId()),
                    ConvIdUtils.toLongId(entity.getFrom()));
            if (GroupNicknameUtils.getInstance().isNull(name)) {
                if (!TextUtils.isEmpty(entity.getFromName())) {
                    name = entity.getFromName();
                } else {
                    name = String.valueOf(entity.getFrom());
                }
            }
            content = name + "撤回了一条消息";
        }
        // The sender name falls back to the entity's own fromName before the name range is set.
        if (!"你撤回了一条消息".equals(content)) {
            if (CommonUtils.getInstance().isNull(name)) {
                name = entity.getFromName();
            }
            CtrlMsgUtils.getInstance().dealMaskGroup(entity, 0, name.length(),
                    ConvIdUtils.toLongId(entity.getFrom()), 0, 0, "");
        }
        entity.setContent(content);
        entity.setMsgType(105);

    }
    /**
     * extra must be JSON with "recallMsgId". Without it, nothing happens.
     */
    public void processRecallOptionMsg(String extra, ChatMsgEntity entity, int scene) {
        if (entity == null) {
            return;
        }
        if (CommonUtils.getInstance().isNull(extra)) {
            return;
        }
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(extra);
            if (jsonObject.has("recallMsgId")) {
                String recallMsgId = jsonObject.optString("recallMsgId");
                Log.i(TAG, "pull offline recallMsgId="+recallMsgId+",content="+extra);
                // A non-numeric recallMsgId throws here. The catch below logs it, and no recall is
                // applied.
                recallMsg(entity.getConvId(), entity.getConvType(),ConvIdUtils.toLongId(entity.getFrom()),Long.valueOf(recallMsgId), scene);
            }
        } catch (Exception e) {
            Log.i(TAG, "pull offline 撤回消息extra解析失败");
            Log.printErrStackTrace(TAG,e,"");
        }
    }

}
