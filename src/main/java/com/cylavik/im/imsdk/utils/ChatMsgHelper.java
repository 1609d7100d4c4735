/*
 * Builds, tags and inspects ChatMsgEntity chat messages. Outgoing messages start from
 * getChatMsgEntity in WAITING state, with the current time used as creation time, local id and
 * provisional server id. createChatMsgFromServer builds messages in SUCCESS state. Text messages
 * with mentions are wrapped as JSON with "text", "at_id" and an optional "at_all" key; the id
 * -1001 is left out of at_id and is detected by isContainsAtAllUser. extractText and
 * filterAtSomebody unwrap the text again, and the remaining methods classify type codes, read
 * red-packet payloads and store file messages through DBManager.
 */
package com.cylavik.im.imsdk.utils;

import com.cylavik.im.model.comm.account.IMLibManager;
import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.im.model.entity.FileMsgEntity;
import com.cylavik.im.model.local.database.dbopt.DBManager;
import com.cylavik.im.model.local.util.MsgConstant;
import com.tencent.mars.xlog.Log;

import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields, so its single instance only groups the helper methods.
 */
public class ChatMsgHelper {

    private static final String TAG = "ChatMsgHelper";

    private ChatMsgHelper() {}

    private static class ChatMsgHelperHolder {
        private static ChatMsgHelper sInstance = new ChatMsgHelper();
    }

    public static ChatMsgHelper getInstance() {
        return ChatMsgHelperHolder.sInstance;
    }

    public void setFileMsg(FileMsgEntity fileMsg, ChatMsgEntity entity) {
        // The file message takes the chat message's server id before it is inserted, so the stored
        // row carries that id; call this after msgSvrId is set.
        fileMsg.setMsgId(entity.getMsgSvrId());
        entity.setFileMsg(fileMsg);
        DBManager.getInstance().insertEntity(fileMsg);
    }

    public void saveFileMsg(FileMsgEntity fileMsg) {
        DBManager.getInstance().insertEntity(fileMsg);
    }

    /**
     * Only text messages whose content CommonUtils treats as JSON are rewritten, and the content
     * becomes the "text" value. optString returns "" when that key is missing, so such content
     * ends up empty. A parse failure leaves the content unchanged.
     */
    public void filterAtSomebody(ChatMsgEntity entity) {
        if (entity.getMsgType() == MsgConstant.MSG_TYPE_TEXT && com.cylavik.im.model.comm.CommonUtils.getInstance().isJsonFormat(entity.getContent())) {
            try {
                JSONObject jsonObject = new JSONObject(entity.getContent());
                String msgText = jsonObject.optString("text");
                entity.setContent(msgText);
            } catch (Exception e) {
                e.printStackTrace();
				Log.printErrStackTrace(TAG, e, "");
            }
        }
    }

    /**
     * Any type other than text, 1 or 2 gets a fixed placeholder string; the supported types go
     * through extractContentText.
     */
    public String extractText(ChatMsgEntity entity){
        if (!supportMsgType(entity.getMsgType())) {
            return "[不支持的消息]";
        }

        String text = extractContentText(entity);
        return text;
    }

    public void retryExtractDataFromServer(ChatMsgEntity entity) {
        if (isFileMsg(entity.getMsgType())) {
            entity.getFileMsg();
        }
    }

    /**
     * msgLocalId is copied from createTime, and the message starts in SUCCESS state rather than
     * the WAITING state of locally built messages.
     */
    public ChatMsgEntity createChatMsgFromServer(long chatId,
                                                 int chatType,
                                                 long msgSvrId,
                                                 int msgType,
                                                 long createTime,
                                                 String content) {
        ChatMsgEntity entity = new ChatMsgEntity();
        entity.setChatType(chatType);
        entity.setChatId(chatId);
        entity.setCreateTime(createTime);
        entity.setMsgLocalId(entity.getCreateTime());
        entity.setMsgSvrId(msgSvrId);
        entity.setMsgType(msgType);
        entity.setContent(content);
        entity.setSendState(MsgConstant.SUCCESS);

        return entity;
    }

    /**
     * Same as the previous overload, with the url also stored in ext2.
     */
    public ChatMsgEntity createChatMsgFromServer(long chatId,
                                                 int chatType,
                                                 long msgSvrId,
                                                 int msgType,
                                                 long createTime,
                                                 String content,
                                                 String url) {
        ChatMsgEntity entity = new ChatMsgEntity();
        entity.setChatType(chatType);
        entity.setChatId(chatId);
        entity.setCreateTime(createTime);
        entity.setMsgLocalId(entity.getCreateTime());
        entity.setMsgSvrId(msgSvrId);
        entity.setMsgType(msgType);
        entity.setContent(content);
        entity.setSendState(MsgConstant.SUCCESS);
        entity.setExt2(url);

        return entity;
    }

    /**
     * Identifies the conversation by sceneId; chatId is left at its default value.
     */
    public ChatMsgEntity createChatMsgFromServer(String sceneId,
                                                 int chatType,
                                                 long msgSvrId,
                                                 int msgType,
                                                 long createTime,
                                                 String content) {
        ChatMsgEntity entity = new ChatMsgEntity();
        entity.setChatType(chatType);
        entity.setSceneId(sceneId);
        entity.setCreateTime(createTime);
        entity.setMsgLocalId(entity.getCreateTime());
        entity.setMsgSvrId(msgSvrId);
        entity.setMsgType(msgType);
        entity.setContent(content);
        entity.setSendState(MsgConstant.SUCCESS);

        return entity;
    }

    private boolean supportMsgType(int msgType) {
        return msgType == MsgConstant.MSG_TYPE_TEXT ||
                msgType == 1 ||
                msgType == 2;
    }

    /**
     * Content that parses as a JSON object with a "text" key yields that value. Plain text,
     * malformed JSON, or an object without "text" yields the raw content. Example:
     * {"text":"hi","at_id":[5]} gives "hi", and "hello" gives "hello".
     */
    private String extractContentText(ChatMsgEntity entity) {
        if (entity.getMsgType() == MsgConstant.MSG_TYPE_TEXT) {
            try {
                JSONObject jsonObject = new JSONObject(entity.getContent());
                if (jsonObject.has("text")) {
                    return jsonObject.optString("text");
                } else {
                    return entity.getContent();
                }
            } catch (JSONException e) {
                return entity.getContent();
            }
        }
        return entity.getContent();
    }

    public boolean isFileMsg(int msgType){
        return msgType == MsgConstant.MSG_TYPE_IMG ||
                msgType == MsgConstant.MSG_TYPE_FILE ||
                msgType == MsgConstant.MSG_TYPE_VOICE;
    }

    public boolean isRedPacketNoticeMsg(int msgType){
        return msgType == MsgConstant.MSG_TYPE_RED_PACKET_TIPS;
    }

    /**
     * Codes 29 through 35, inclusive, count as control messages.
     */
    public boolean isCtrlMsgType(int msgType) {
        return msgType == 29 ||
                msgType == 30 ||
                msgType == 31 ||
                msgType == 32 ||
                msgType == 33 ||
                msgType == 34 ||
                msgType == 35;
    }

    /**
     * createTime, msgLocalId and msgSvrId all hold the same millisecond timestamp, so two messages
     * built within the same millisecond share these ids.
     */
    public ChatMsgEntity getChatMsgEntity() {
        ChatMsgEntity entity = new ChatMsgEntity();
        entity.setCreateTime(System.currentTimeMillis());
        entity.setSenderId(String.valueOf(IMLibManager.getInstance().getUid()));
        entity.setSenderName(IMLibManager.getInstance().getUserName());
        entity.setMsgLocalId(entity.getCreateTime());
        entity.setMsgSvrId(entity.getMsgLocalId());
        entity.setFromDomain(0);
        entity.setSendState(MsgConstant.WAITING);
        return entity;
    }

    public ChatMsgEntity getChatMsgEntity(long chatId) {
        ChatMsgEntity entity = getChatMsgEntity();
        entity.setChatId(chatId);
        return entity;
    }

    /**
     * Example: the content "hi" becomes {"text":"hi","at_all":"true","at_id":[]}, in whatever key
     * order org.json emits. at_all is the string "true", not a boolean. Non-text messages are left
     * untouched, and a JSONException leaves the content as it was.
     */
    public void compressAtAllText2Json(ChatMsgEntity entity) {
        if (entity.getMsgType() == MsgConstant.MSG_TYPE_TEXT) {
            try {
                JSONObject jsonObject = new JSONObject();
                JSONArray jsonArray = new JSONArray();

                jsonObject.put("text", entity.getContent());
                jsonObject.put("at_all", "true");
                jsonObject.put("at_id",jsonArray);

                entity.setContent(jsonObject.toString());
            } catch (JSONException e) {
            }
        }
    }

    /**
     * 消息封装成{"text":"...","at_id":[1,2,3],"at_all":"true"}，at_all 仅在 isAtAll 时写入
     * @param entity
     */
    public void compressAtAllText2Json(Set<Long> atSet, boolean isAtAll, ChatMsgEntity entity) {
        // Example: atSet {5, -1001, 7} with isAtAll true and content "hi" gives at_id [5,7] and
        // at_all "true"; with isAtAll false, at_all is omitted. A null or empty set leaves the
        // plain text unwrapped. The order of at_id follows the set's iteration order.
        if (entity.getMsgType() == MsgConstant.MSG_TYPE_TEXT &&
                atSet != null &&
                !atSet.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                for (Long uid : atSet) {
                    // The comparison unboxes uid, so a null element in the set throws
                    // NullPointerException, which the JSONException catch does not handle.
                    if (uid == -1001L) {
                        continue;
                    }
                    jsonArray.put(uid);
                }
                jsonObject.put("text", entity.getContent());
                jsonObject.put("at_id", jsonArray);
                if (isAtAll) {
                    jsonObject.put("at_all", String.valueOf(isAtAll));
                }
                entity.setContent(jsonObject.toString());
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Same wrapping with no at_all key; -1001 is still dropped from at_id.
     */
    public void compressText2Json(Set<Long> atSet, ChatMsgEntity entity) {
        if (entity.getMsgType() == MsgConstant.MSG_TYPE_TEXT &&
                atSet != null &&
                !atSet.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                for (Long uid : atSet) {
                    if (uid == -1001L) {
                        continue;
                    }
                    jsonArray.put(uid);
                }
                jsonObject.put("text", entity.getContent());
                jsonObject.put("at_id", jsonArray);
                entity.setContent(jsonObject.toString());
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Returns true only for a text message whose mention set contains -1001.
     */
    public boolean isContainsAtAllUser(Set<Long> atSet, int msgType) {
        if (msgType != MsgConstant.MSG_TYPE_TEXT ||
                atSet == null ||
                atSet.isEmpty()) {
            return false;
        }
        Iterator<Long> iterator = atSet.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() == -1001L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only a JSON object counts; a JSON array or a plain string returns false.
     */
    public boolean isJson(String json){
        try {
            new JSONObject(json);
        } catch (JSONException e) {
            return false;
        }
        return true;
    }

    /**
     * Accepts exactly six command codes: 5001, 4001, 5002, 1012, 6505 and 6501.
     */
    public boolean isSupportCmd(int cmdType) {
        return cmdType == 5001 ||
                cmdType == 4001 ||
                cmdType == 5002 ||
                cmdType == 1012 ||
                cmdType == 6505 ||
                cmdType == 6501;
    }

    /**
     * A red packet reads the object under key "1", and a tips message reads the object under key
     * "2". Any other type, a missing or non-object value, or unparsable content returns null; only
     * unparsable content is logged.
     */
    private JSONObject parseRedPacket(String content, int msgType) {
        try{
            JSONObject root = new JSONObject(content);
            if(msgType == MsgConstant.MSG_TYPE_RED_PACKET){
                return root.optJSONObject(String.valueOf(1));
            }else if(msgType == MsgConstant.MSG_TYPE_RED_PACKET_TIPS){
                return root.optJSONObject(String.valueOf(2));
            }
        }catch (JSONException e){
            e.printStackTrace();
			Log.printErrStackTrace(TAG, e, "");
        }

        return null;
    }

    public JSONObject parseRedPacket(ChatMsgEntity entity) {
        return parseRedPacket(entity.getContent(),entity.getMsgType());
    }

    /**
     * Matches type code 18 only; isStopPlayMsg below matches 19.
     */
    public boolean isStartPlayMsg(int msgType){
        return msgType == 18;
    }

    public boolean isStopPlayMsg(int msgType){
        return msgType == 19;
    }
}
