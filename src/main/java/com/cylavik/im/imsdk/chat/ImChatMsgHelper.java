/*
 * Builds, rewrites and reads chat message entities for sending and receiving. The public factory
 * methods all go through createChatMsgEntity, which fills in the sender, conversation id, local
 * and server ids, and a waiting send state; each factory then fixes the type and content for one
 * kind of message. For file messages (image, voice, file, video), the local content is the Gson
 * form of a FileMsgEntity. extractData2Server turns that into the JSON sent over the wire, and
 * extractDataFromServer parses received JSON back into the local form. The remaining helpers wrap
 * or unwrap @-mention JSON in text content, turn content into display text, and sort message types
 * and command ids into groups. The only shared state is the lazily created singleton, which holds
 * no fields.
 */
package com.cylavik.im.imsdk.chat;

import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.imsdk.msg.DBMsgHelper;
import com.cylavik.im.imsdk.msg.MessageUtils;
import com.cylavik.im.imsdk.utils.BitmapCompressUtils;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.model.comm.ConfigInfo;
import com.cylavik.im.model.comm.account.AccountUtils;
import com.cylavik.im.model.comm.account.IMLibManager;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.FileMsgEntity;
import com.cylavik.im.model.local.util.MsgConstant;
import com.cylavik.im.model.remote.bean.CardInfo;
import com.cylavik.im.model.remote.bean.ImExtraBean;
import com.cylavik.im.model.utils.GsonUtil;
import com.tencent.mars.xlog.Log;

import util.ConvIdUtils;

import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImChatMsgHelper {

    private static final String TAG = "ImChatMsgHelper";

    /**
     * Private so that the only instance is the one held by the nested holder class.
     */
    private ImChatMsgHelper() {

    }

    /**
     * The JVM initialises a nested class the first time it is used, so sInstance is built on the
     * first getInstance call, and class initialisation makes that creation thread-safe without
     * locking.
     */
    private static class ImChatMsgHelperHolder {
        private static ImChatMsgHelper sInstance = new ImChatMsgHelper();
    }

    public static ImChatMsgHelper getInstance() {
        return ImChatMsgHelperHolder.sInstance;
    }

    /**
     * 压缩文本
     */
    public void compressText2Json(Set<Long> atUids, ChatMsgEntity chatMsgEntity) {
        // Acts only on text messages with a non-empty mention set; in any other case the content
        // is left as it is. The plain text is replaced by a JSON object holding the old text and
        // the mentioned uids. For example, content "hi" with atUids {5, -1001} becomes
        // {"text":"hi","at_id":[5]}. A set holding only -1001 still wraps the text, but with an
        // empty at_id array. Uids appear in the Set's iteration order. setContent is the last
        // step, so a JSONException leaves the original content unchanged. Nothing checks whether
        // the content is already wrapped, so a second call nests the earlier JSON string inside
        // "text".
        if (chatMsgEntity.getMsgType() == MsgConstant.MSG_TYPE_TEXT
                && (atUids != null && atUids.size() > 0)) {
            try {
                JSONObject textJson = new JSONObject();
                JSONArray atUidArray = new JSONArray();

                for (long uid : atUids) {
                    // -1001 表示@所有人，不放入at_id
                    if (uid == -1001L) {
                        continue;
                    }
                    atUidArray.put(uid);
                }

                textJson.put("text", chatMsgEntity.getContent());
                textJson.put("at_id", atUidArray);

                chatMsgEntity.setContent(textJson.toString());
            } catch (JSONException e) {
                // ignore
            }
        }
    }

    /**
     * 压缩文本
     */
    public void compressAtAllText2Json(Set<Long> atUids, boolean isAtAll, ChatMsgEntity chatMsgEntity) {
        // Builds the same wrapping as compressText2Json, and also adds at_all when isAtAll is
        // true. The at_all value is the string "true", not a JSON boolean. The mention-set guard
        // still applies, so isAtAll=true with a null or empty atUids leaves the content untouched
        // and records no at_all flag.
        if (chatMsgEntity.getMsgType() == MsgConstant.MSG_TYPE_TEXT
                && (atUids != null && atUids.size() > 0)) {
            try {
                JSONObject textJson = new JSONObject();
                JSONArray atUidArray = new JSONArray();

                for (long uid : atUids) {
                    if (uid == -1001L) {
                        continue;
                    }
                    atUidArray.put(uid);
                }

                textJson.put("text", chatMsgEntity.getContent());
                textJson.put("at_id", atUidArray);

                if (isAtAll) {
                    textJson.put("at_all", String.valueOf(isAtAll));
                }
                chatMsgEntity.setContent(textJson.toString());
            } catch (JSONException e) {
                // ignore
            }
        }
    }

    /**
     * 压缩文本
     */
    public void compressAtAllText2Json(ChatMsgEntity chatMsgEntity) {
        // Has no mention-set guard: every text message gets at_all "true" and an empty at_id
        // array. For example, "hello" becomes {"text":"hello","at_all":"true","at_id":[]}.
        if (chatMsgEntity.getMsgType() == MsgConstant.MSG_TYPE_TEXT) {
            try {
                JSONObject textJson = new JSONObject();
                JSONArray atUidArray = new JSONArray();

                textJson.put("text", chatMsgEntity.getContent());
                textJson.put("at_all", "true");
                textJson.put("at_id", atUidArray);

                chatMsgEntity.setContent(textJson.toString());
            } catch (JSONException e) {
                // ignore
            }
        }
    }

    /**
     * 过滤掉At谁
     */
    public void filterAtSomebody(ChatMsgEntity entity) {
        // Undoes the mention wrapping by keeping only the "text" field. optString returns "" when
        // the key is missing, so JSON content with no "text" key, such as {"a":1}, ends up as an
        // empty string. Content that isJsonFormat rejects is kept as it is.
        if (entity.getMsgType() == MsgConstant.MSG_TYPE_TEXT &&
                CommonUtils.getInstance().isJsonFormat(entity.getContent())) {
            try {
                JSONObject contentJson = new JSONObject(entity.getContent());
                String text = contentJson.optString("text");
                entity.setContent(text);
            } catch (Exception e) {
                e.printStackTrace();
                Log.printErrStackTrace(TAG, e, "");
            }
        }
    }

    /**
     * 是否包含@所有人
     */
    public boolean isContainsAtAllUser(Set<Long> atIds, int msgType) {

        if (msgType != MsgConstant.MSG_TYPE_TEXT) {
            return false;
        }

        // A null or empty set counts as no @all; otherwise any -1001 entry makes the result true.
        if (atIds == null || atIds.size() <= 0) {
            return false;
        }

        for (long uid : atIds) {
            if (uid == -1001L) {
                return true;
            }
        }

        return false;
    }

    /**
     * 解析消息
     *
     * @param msg
     * @return
     */
    public String extractText(ChatMsgEntity msg) {
        // Unsupported types get a fixed placeholder; supported ones go to extractContentText,
        // which unwraps mention JSON and strips rich-content HTML.
        if (!supportMsgType(msg.getMsgType())) {
            return "[不支持的消息]";
        } else {
            return extractContentText(msg);
        }
    }

    /**
     * 创建发送的消息
     *
     * @return
     */
    public ChatMsgEntity createTextMsg(String from, String to, int convType) {
        // The sender uid and name come from IMLibManager, not from the arguments. The `from`
        // argument is stored as the message content, `to` is the recipient, the conversation id is
        // derived from `to`, and the type is 100.
        ChatMsgEntity entity = createChatMsgEntity(
                IMLibManager.getInstance().getUid()
                , IMLibManager.getInstance().getUserName()
                , to
                , from
                , ConvIdUtils.getConvId(to)//from可换成convId
                , convType
                , 100);

        return entity;
    }

    /**
     * 创建本地控制消息
     *
     * @param content
     * @param to
     * @param convType
     * @return
     */
    public ChatMsgEntity createLocalCtrlMsg(String content, String to, int convType) {
        // content is passed through unchanged; the type is fixed at 36 and the command id is set
        // to 1036 after the entity is built.
        ChatMsgEntity entity = createChatMsgEntity(
                IMLibManager.getInstance().getUid()
                , IMLibManager.getInstance().getUserName()
                , to
                , content
                , ConvIdUtils.getConvId(to)//from可换成convId
                , convType
                , 36);
        entity.setCmdId(1036);
        return entity;
    }

    /**
     * Same as createTextMsg; the result is identical.
     */
    public ChatMsgEntity createLocalTextMsg(String from, String to, int convType) {
        return createTextMsg(from, to, convType);
    }

    /**
     * Unlike the other factories, the caller supplies the message type. imExtra is stored with
     * setExtra, and the command id is fixed at 1040.
     */
    public ChatMsgEntity createClientEventMsg(String content, String toUid, int convType, int msgType, String imExtra) {
        ChatMsgEntity entity = createChatMsgEntity(
                IMLibManager.getInstance().getUid()
                , IMLibManager.getInstance().getUserName()
                , toUid
                , content
                , ConvIdUtils.getConvId(toUid)//from可换成convId
                , convType
                , msgType);
        entity.setExtra(imExtra);
        entity.setCmdId(1040);
        return entity;
    }

    public ChatMsgEntity createCardMsg(String toUid, int convType, CardInfo cardInfo) {
        // Takes the sender name from ConfigInfo.userName, while the other factories use
        // IMLibManager. The content starts as "" and is replaced by the fastjson form of cardInfo
        // only when cardInfo is non-null. A serialisation exception is printed and the content
        // stays "". The type is 130.
        ChatMsgEntity entity = createChatMsgEntity(
                IMLibManager.getInstance().getUid()
                , ConfigInfo.userName
                , toUid
                ,""
                , ConvIdUtils.getConvId(toUid)//from可换成convId
                , convType
                , 130);

        try {
            if (cardInfo != null) {
                entity.setContent(JSON.toJSONString(cardInfo));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }

    /**
     * 创建图片类型消息
     *
     * @return
     */
    public ChatMsgEntity createImageMsg(String toUid, int convType, String imgUri, String imgUrl, int imgWidth, int imgHeight) {
        ChatMsgEntity chatMsgEntity = createChatMsgEntity(
                IMLibManager.getInstance().getUid()
                , IMLibManager.getInstance().getUserName()
                , toUid
                ,"" // 内容在文件状态有相应改变后才赋值，避免被刷新
                , ConvIdUtils.getConvId(toUid)//from可换成convId
                , convType
                , 101);

        // The file entity carries both the local path (imgUri) and the remote url;
        // extractData2Server later reads the url, width and height from it.
        FileMsgEntity fileMsgEntity = new FileMsgEntity();
        fileMsgEntity.setUrl(imgUrl);
        fileMsgEntity.setFilePath(imgUri);
        fileMsgEntity.setWidth(imgWidth);
        fileMsgEntity.setHeight(imgHeight);
        // Copies the server id that createChatMsgEntity already assigned, so it must run after
        // that call, which links the file record to its message.
        fileMsgEntity.setMsgId(chatMsgEntity.getMsgSvrId());
        chatMsgEntity.setFileMsg(fileMsgEntity);

        // 内容
        chatMsgEntity.setContent(GsonUtil.getInstance().toJson(fileMsgEntity));

        return chatMsgEntity;
    }

    /** A voice clip message (type 102): the local file (or its address) and its length in seconds. */
    public ChatMsgEntity createVoiceMsg(String toUid, int convType, String filePath, String url, long length) {
        return createVoiceMsg(toUid, convType, filePath, url, length, 102, null);
    }

    /** A voice clip with its recognised text (type 143), the text in the file entity's extra. */
    public ChatMsgEntity createVoiceTextMsg(String toUid, int convType, String filePath, String url, long length, String text) {
        return createVoiceMsg(toUid, convType, filePath, url, length, 143, text);
    }

    /**
     * Shared by the voice and voice-text factories, which differ only in the type they pass and in
     * whether text is null. The file entity gets the url, path, length and text, is linked by
     * msgSvrId, and its Gson form becomes the content.
     */
    private ChatMsgEntity createVoiceMsg(String toUid, int convType, String filePath, String url, long length, int type, String text) {
        ChatMsgEntity chatMsgEntity = createChatMsgEntity(
                IMLibManager.getInstance().getUid()
                , IMLibManager.getInstance().getUserName()
                , toUid
                , ""
                , ConvIdUtils.getConvId(toUid)
                , convType
                , type);
        FileMsgEntity fileMsgEntity = new FileMsgEntity();
        fileMsgEntity.setUrl(url);
        fileMsgEntity.setFilePath(filePath);
        fileMsgEntity.setLength(length);
        fileMsgEntity.setExtra(text);
        fileMsgEntity.setMsgId(chatMsgEntity.getMsgSvrId());
        chatMsgEntity.setFileMsg(fileMsgEntity);
        chatMsgEntity.setContent(GsonUtil.getInstance().toJson(fileMsgEntity));
        return chatMsgEntity;
    }

    /**
     * 创建视频类型消息
     *
     * @param toUid
     * @param convType
     * @param videoUrl
     * @param videoUri
     * @param videoLenght
     * @param videoLength
     * @param thumbnailUrl
     * @param thumbnailFilePath
     * @param thumbnailWidth
     * @param thumbnailHeight
     * @return
     */
    public ChatMsgEntity createVideoMsg(String toUid
            , int convType
            , String videoUrl
            , String videoUri
            , long videoLenght
            , int videoLength
            , String thumbnailUrl
            , String thumbnailFilePath
            , int thumbnailWidth
            , int thumbnailHeight) {

        // Note how the parameters map: videoLenght (long) goes into setSize, videoLength (int)
        // goes into setVideoLenght, and both the thumbnail url and path are stored.
        // extractData2Server sends these as "size", "length" and "thumbnail". The type is 111.
        ChatMsgEntity chatMsgEntity = createChatMsgEntity(
                IMLibManager.getInstance().getUid()
                , IMLibManager.getInstance().getUserName()
                , toUid
                ,""
                , ConvIdUtils.getConvId(toUid)//from可换成convId
                , convType
                , 111);
        FileMsgEntity fileMsgEntity = new FileMsgEntity();
        fileMsgEntity.setFilePath(videoUri);
        fileMsgEntity.setUrl(videoUrl);
        fileMsgEntity.setSize(videoLenght);
        fileMsgEntity.setVideoThumbnailUrl(thumbnailUrl);
        fileMsgEntity.setVideoThumbnailFilePath(thumbnailFilePath);
        fileMsgEntity.setVideoThumbnailWidth(thumbnailWidth);
        fileMsgEntity.setVideoThumbnailHeight(thumbnailHeight);
        fileMsgEntity.setVideoLenght(videoLength);
        chatMsgEntity.setFileMsg(fileMsgEntity);
        chatMsgEntity.setContent(GsonUtil.getInstance().toJson(fileMsgEntity));
        return chatMsgEntity;
    }

    /**
     * 创建自定义消息
     *
     * @param toUid
     * @param convType
     * @param content
     * @param customTitle
     * @return
     */
    public ChatMsgEntity createCustomMsg(String toUid, int convType, String content, String customTitle) {
        // Keeps content as passed and records customTitle twice: once as the ImExtraBean object
        // and once as its fastjson string. Both must be set together so the bean and the
        // serialised extra agree. The type is 132.
        ChatMsgEntity chatMsgEntity = createChatMsgEntity(
                IMLibManager.getInstance().getUid()
                , IMLibManager.getInstance().getUserName()
                , toUid
                ,content
                , ConvIdUtils.getConvId(toUid)//from可换成convId
                , convType
                , 132);

        ImExtraBean imExtraBean = new ImExtraBean();
        imExtraBean.setCustomTitle(customTitle);
        chatMsgEntity.setImExtraBean(imExtraBean);
        chatMsgEntity.setImExtra(JSON.toJSONString(imExtraBean));

        return chatMsgEntity;
    }

    /**
     * 创建模板卡片消息
     *
     * @param toUid
     * @param convType
     * @param content
     * @param customTitle
     * @return
     */
    public ChatMsgEntity createTemplateCardMsg(String toUid, int convType, String content, String customTitle) {
        // Has the same shape as createCustomMsg, differing only in type 131.
        ChatMsgEntity chatMsgEntity = createChatMsgEntity(
                IMLibManager.getInstance().getUid()
                , IMLibManager.getInstance().getUserName()
                , toUid
                , content
                , ConvIdUtils.getConvId(toUid)//from可换成convId
                , convType
                , 131);

        ImExtraBean imExtraBean = new ImExtraBean();
        imExtraBean.setCustomTitle(customTitle);
        chatMsgEntity.setImExtraBean(imExtraBean);
        chatMsgEntity.setImExtra(JSON.toJSONString(imExtraBean));

        return chatMsgEntity;
    }

    /**
     * 是否是卡片消息
     * @param msgType
     * @return
     */
    public boolean isCardMsg(int msgType) {
        return msgType == MsgConstant.MSG_TYPE_CARD;
    }

    /**
     * 构造ChatMsgEntity
     *
     * @param fromUid
     * @param fromUserName
     * @param toUid
     * @param content
     * @param convId
     * @param convType
     * @param msgType
     * @return
     */
    public ChatMsgEntity createChatMsgEntity(String fromUid, String fromUserName, String toUid
            , String content, long convId, int convType, int msgType) {
        // Every locally created message gets createTime set to the current milliseconds.
        // msgLocalId is copied from that same createTime, so the two always match. The server id
        // is taken per conversation from DBMsgHelper. The domain is turned into a String by
        // concatenation with "". The send state starts as WAITING, for the send path to update.
        ChatMsgEntity entity = new ChatMsgEntity();
        entity.setCreateTime(System.currentTimeMillis());
        entity.setFrom(fromUid);
        entity.setFromName(fromUserName);
        entity.setTo(toUid);
        entity.setConvId(convId);
        entity.setConvType(convType);
        entity.setContent(content);
        entity.setMsgType(msgType);
        entity.setMsgLocalId(entity.getCreateTime());
        entity.setMsgSvrId(DBMsgHelper.getInstance().getMsgServerId(convId));
        entity.setFromDomain(AccountUtils.getInstance().getDomain() + "");
        entity.setSendState(MsgConstant.WAITING);
        return entity;
    }

    /**
     * 根据服务端数据构造ChatMsgEntity
     */
    public ChatMsgEntity createChatMsgFromServer(long convId, int convType, long msgSvrId, int msgType
            , long createTime, String content) {
        // Used for messages that came from the server. The send state is SUCCESS at once, and
        // msgLocalId mirrors the server createTime. from, to and the sender name are not set here.
        ChatMsgEntity entity = new ChatMsgEntity();
        entity.setConvType(convType);
        entity.setConvId(convId);
        entity.setCreateTime(createTime);
        entity.setMsgLocalId(entity.getCreateTime());
        entity.setMsgSvrId(msgSvrId);
        entity.setMsgType(msgType);
        entity.setContent(content);
        entity.setSendState(MsgConstant.SUCCESS);
        return entity;
    }

    /**
     * 提取文本内容
     *
     * @param msg
     * @return
     */
    private String extractContentText(ChatMsgEntity msg) {
        // For text, JSON content with a "text" key yields that field; JSON without it, or non-JSON
        // text, yields the raw content. So "hello" fails to parse and comes back as "hello", while
        // {"text":"hi","at_id":[5]} gives "hi". Rich-content messages go through getHtmlContent;
        // all other types return the content unchanged.
        String content = "";
        if (msg.getMsgType() == MsgConstant.MSG_TYPE_TEXT) {
            try {
                JSONObject jsonObject = new JSONObject(msg.getContent());
                if (jsonObject.has("text")) {
                    content = jsonObject.optString("text");
                } else {
                    content = msg.getContent();
                }
            } catch (JSONException e) {
                content = msg.getContent();
            }
        } else if (msg.getMsgType() == MsgConstant.MSG_TYPE_RICH_CONTENT){
            content = getHtmlContent(msg.getContent());
        } else {
            content = msg.getContent();
        }
        return content;
    }

    /**
     * 提取发送输入的内容
     *
     * @param msg
     * @return
     */
    public String extractData2Server(ChatMsgEntity msg) {
        // Only the four file types are rebuilt. Their wire JSON is made from getFileMsg, not from
        // the stored Gson content, always with "url" plus the fields of its type. Non-file types,
        // and file types whose JSON building throws, return the stored content unchanged.
        if (isFileMsg(msg.getMsgType())) {
            try {
                JSONObject fileJson = new JSONObject();
                fileJson.put("url", msg.getFileMsg().getUrl());
                FileMsgEntity fileMsgEntity = msg.getFileMsg();
                if (msg.getMsgType() == MsgConstant.MSG_TYPE_IMG) {
                    fileJson.put("width", fileMsgEntity.getWidth());
                    fileJson.put("height", fileMsgEntity.getHeight());
                    fileJson.put("is_original", fileMsgEntity.getIs_original());
                    fileJson.put("original_size", fileMsgEntity.getOriginal_size());
                    fileJson.put("contentMode", fileMsgEntity.getContentMode());
                    // The thumbnail is only encoded when bytes exist. encodeThumbImgBytes can
                    // still return "" for a large thumbnail, in which case the key is sent with an
                    // empty value.
                    if (fileMsgEntity.getThumbBytes() != null && fileMsgEntity.getThumbBytes().length != 0) {
                        fileJson.put("base64_img_text", encodeThumbImgBytes(fileMsgEntity.getThumbBytes()));
                    }
                } else if (msg.getMsgType() == MsgConstant.MSG_TYPE_VOICE) {
                    // The voice "length" key carries the entity's size field;
                    // extractDataFromServer reads "length" back into setSize, so the two stay
                    // symmetric.
                    fileJson.put("length", fileMsgEntity.getSize());
                    fileJson.put("url", fileMsgEntity.getUrl());
                } else if (msg.getMsgType() == MsgConstant.MSG_TYPE_FILE) {
                    fileJson.put("size", fileMsgEntity.getSize());
                    fileJson.put("type", fileMsgEntity.getMimeType());
                    fileJson.put("name", fileMsgEntity.getName());
                    // The private flag is sent under the key "setAci" and read back from the same
                    // key in extractDataFromServer.
                    fileJson.put("setAci",fileMsgEntity.getIsPrivate());
                } else if (msg.getMsgType() == MsgConstant.MSG_TYPE_VIDEO) {
                    fileJson.put("size", fileMsgEntity.getSize());
                    fileJson.put("length", fileMsgEntity.getVideoLenght());
                    fileJson.put("thumbnail", fileMsgEntity.getVideoThumbnailUrl());
                    fileJson.put("thumbnail_width", fileMsgEntity.getVideoThumbnailWidth());
                    fileJson.put("thumbnail_height", fileMsgEntity.getVideoThumbnailHeight());
                }
                return fileJson.toString();
            } catch (JSONException e) {
                Log.printErrStackTrace(TAG, e, "");
                e.printStackTrace();
            }
        }
        return msg.getContent();
    }

    /**
     * Reverses extractData2Server. It parses the server JSON into a new FileMsgEntity, copies the
     * url into the local file path and then replaces the content with the Gson form of that
     * entity. If parsing throws, the content is kept as it is and the file entity is not attached.
     */
    public void extractDataFromServer(ChatMsgEntity msg) {
        FileMsgEntity fileMsgEntity = new FileMsgEntity();
        if (isFileMsg(msg.getMsgType())) {
            if (msg.getMsgType() == MsgConstant.MSG_TYPE_IMG) {
                try {
                    JSONObject fileJson = new JSONObject(msg.getContent());
                    fileMsgEntity.setMsgId(msg.getMsgSvrId());
                    fileMsgEntity.setUrl(fileJson.optString("url"));
                    // Received files have no local copy yet, so the local path starts as the
                    // remote url.
                    fileMsgEntity.setFilePath(fileMsgEntity.getUrl());
                    fileMsgEntity.setWidth(fileJson.optInt("width"));
                    fileMsgEntity.setHeight(fileJson.optInt("height"));
                    fileMsgEntity.setIs_original(fileJson.optBoolean("is_original"));
                    fileMsgEntity.setContentMode(fileJson.optInt("contentMode", 0));
                    fileMsgEntity.setOriginal_size(fileJson.optLong("original_size"));
                    // optString gives "" when base64_img_text is absent, and that is what gets
                    // decoded. A decode failure makes decodeThumbImgBytes return null.
                    fileMsgEntity.setThumbBytes(decodeThumbImgBytes(fileJson.optString("base64_img_text")));
                    fileMsgEntity.setThumbPath(BitmapCompressUtils.getInstance().saveThumbPath(fileMsgEntity.getThumbBytes(), fileMsgEntity.getUrl()));
                    msg.setFileMsg(fileMsgEntity);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.printErrStackTrace(TAG, e, "");
                }
            } else if (msg.getMsgType() == MsgConstant.MSG_TYPE_VOICE) {
                try {
                    JSONObject fileJson = new JSONObject(msg.getContent());
                    fileMsgEntity.setMsgId(msg.getMsgSvrId());
                    fileMsgEntity.setUrl(fileJson.optString("url"));
                    fileMsgEntity.setFilePath(fileMsgEntity.getUrl());
                    fileMsgEntity.setSize(fileJson.optInt("length"));
                    msg.setFileMsg(fileMsgEntity);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.printErrStackTrace(TAG, e, "");
                }
            } else if (msg.getMsgType() == MsgConstant.MSG_TYPE_FILE) {
                try {
                    JSONObject fileJson = new JSONObject(msg.getContent());
                    fileMsgEntity.setMsgId(msg.getMsgSvrId());
                    // name and type are only set when their keys are present, so absent keys keep
                    // the entity's defaults rather than optString's "".
                    if (fileJson.has("name")) {
                        fileMsgEntity.setName(fileJson.optString("name"));
                    }
                    if (fileJson.has("type")) {
                        fileMsgEntity.setMimeType(fileJson.optString("type"));
                    }
                    fileMsgEntity.setUrl(fileJson.optString("url"));
                    fileMsgEntity.setFilePath(fileMsgEntity.getUrl());
                    fileMsgEntity.setSize(fileJson.optInt("size"));
                    fileMsgEntity.setIsPrivate(fileJson.optString("setAci"));
                    msg.setFileMsg(fileMsgEntity);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.printErrStackTrace(TAG, e, "");
                }
            } else if (msg.getMsgType() == MsgConstant.MSG_TYPE_VIDEO) {
                try {
                    JSONObject fileJson = new JSONObject(msg.getContent());
                    fileMsgEntity.setMsgId(msg.getMsgSvrId());
                    fileMsgEntity.setUrl(fileJson.optString("url"));
                    fileMsgEntity.setFilePath(fileMsgEntity.getUrl());
                    fileMsgEntity.setSize(fileJson.optInt("size"));
                    // Unlike the opt calls, getInt and getString throw when "length" or
                    // "thumbnail" is missing. The whole video parse then fails and no file entity
                    // is attached.
                    fileMsgEntity.setVideoLenght(fileJson.getInt("length"));
                    fileMsgEntity.setVideoThumbnailUrl(fileJson.getString("thumbnail"));
                    fileMsgEntity.setVideoThumbnailFilePath(fileMsgEntity.getVideoThumbnailUrl());
                    fileMsgEntity.setVideoThumbnailWidth(fileJson.optInt("thumbnail_width"));
                    fileMsgEntity.setVideoThumbnailHeight(fileJson.optInt("thumbnail_height"));
                    msg.setFileMsg(fileMsgEntity);
                } catch (JSONException e) {
                    Log.printErrStackTrace(TAG, e, "");
                    e.printStackTrace();
                }
            }
            // A reference comparison: it holds only when this call attached the entity it created.
            // A failed parse, or a type with no branch, leaves the server JSON as the content.
            if (msg.getFileMsg() == fileMsgEntity) {
                msg.setContent(GsonUtil.getInstance().toJson(fileMsgEntity));
            }
        }
    }

    public void retryExtractDataFromServer(ChatMsgEntity msg) {
        if (isFileMsg(msg.getMsgType())) {
            FileMsgEntity fileMsgEntity = msg.getFileMsg();
        }
    }

    /**
     * Flag 0 is Base64.DEFAULT. Malformed input throws and is logged, and the method returns null.
     */
    private byte[] decodeThumbImgBytes(String bs) {
        try {
            return Base64.decode(bs, 0);
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        return null;
    }

    /**
     * Thumbnails whose Base64 text reaches 3000 characters are dropped. For example, 2400 bytes
     * encode to 3200 characters before line breaks, so "" is returned. The length also counts the
     * line breaks that flag 0 inserts.
     */
    private String encodeThumbImgBytes(byte[] bytes) {
        String data = "";
        try {
            data = Base64.encodeToString(bytes, 0);
            Log.i(TAG, "缩略图的base64长度：" + data.length());
            if (data.length() < 3 * 1000) {
                return data;
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        return "";
    }

    /**
     * True only for text that parses as a JSON object; an array such as "[1]" or plain text gives
     * false.
     */
    private boolean isJson(String content) {
        try {
            new JSONObject(content);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * 是否是文件类型消息
     *
     * @param msgType
     * @return
     */
    public boolean isFileMsg(int msgType) {
        // Gates both extractData2Server and extractDataFromServer: only these four types use the
        // file-entity path.
        return msgType == MsgConstant.MSG_TYPE_IMG
                || msgType == MsgConstant.MSG_TYPE_FILE
                || msgType == MsgConstant.MSG_TYPE_VIDEO
                || msgType == MsgConstant.MSG_TYPE_VOICE;
    }

    /**
     * 是否是控制消息类型
     *
     * @param msgType
     * @return
     */
    public boolean isCtrlMsgType(int msgType) {
        // A fixed list of control types. supportMsgType relies on MessageUtils.isCtrlMsgType, not
        // on this method.
        return msgType == 0 || msgType == 1 || msgType == 2 || msgType == 3 || msgType == 4
                || msgType == 5 || msgType == 6 || msgType == 7 || msgType == 8 || msgType == 11
                || msgType == 12 || msgType == 13 || msgType == 14 || msgType == 15 || msgType == 9
                || msgType == -1001 || msgType == 105;
    }

    public boolean isStartPlayMsg(int msgType){
        return msgType == 18;
    }

    public boolean isStopPlayMsg(int msgType){
        return msgType == 19;
    }

    /**
     * Only these four command ids count as supported; any other id gives false.
     */
    public boolean isSupportCmd(int cmdId) {
        return cmdId == 5001
                || cmdId == 4001
                || cmdId == 5002
                || cmdId == 1012;
    }

    /**
     * 判断是否是群类型
     *
     * @param msg
     * @return
     */
    public boolean isOfficialGroupType(ChatMsgEntity msg) {
        // The result is true only for conversation type 3.
        return msg.getConvType() != 0
                && msg.getConvType() == 3;
    }

    /**
     * Decides whether extractText returns real text or the placeholder. The allowed set is the
     * named constants, the raw types 1 and 2, and anything MessageUtils classes as a control type.
     */
    private boolean supportMsgType(int msgType) {
        return msgType == MsgConstant.MSG_TYPE_TEXT
                || msgType == MsgConstant.MSG_TYPE_IMG
                || msgType == MsgConstant.MSG_TYPE_VOICE
                || msgType == MsgConstant.MSG_TYPE_VIDEO
                || msgType == 1
                || msgType == 2
                || msgType == MsgConstant.MSG_TYPE_FILE
                || msgType == MsgConstant.MSG_TYPE_CARD
                || msgType == MsgConstant.MSG_TYPE_TEMPLATE_STYLE_CARD
                || msgType == MsgConstant.MSG_TYPE_CUSTOM
                || msgType == MsgConstant.MSG_TYPE_RICH_CONTENT
                || MessageUtils.getInstance().isCtrlMsgType(msgType);
    }

    /**
     * 判断是否是红包消息
     *
     * @param msgType
     * @return
     */
    public boolean isRedPacketNoticeMsg(int msgType) {
        return msgType == MsgConstant.MSG_TYPE_RED_PACKET_TIPS;
    }

    public JSONObject parseRedPacket(ChatMsgEntity msg) {
        return parseRedPacket(msg.getContent(), msg.getMsgType());
    }

    /**
     * The red-packet type reads the nested object under key "1" and the tips type under key "2";
     * any other type gives null. Invalid JSON, a missing key, or a non-object value also gives
     * null. For example, {"1":{"amount":5}} with the red-packet type returns {"amount":5}.
     */
    private JSONObject parseRedPacket(String content, int msgType) {
        JSONObject contentJson = null;
        JSONObject noticeContentJson = null;
        try {
            contentJson = new JSONObject(content);
            if (msgType == MsgConstant.MSG_TYPE_RED_PACKET) {
                noticeContentJson = contentJson.optJSONObject(String.valueOf(1));
            } else if (msgType == MsgConstant.MSG_TYPE_RED_PACKET_TIPS) {
                noticeContentJson = contentJson.optJSONObject(String.valueOf(2));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        return noticeContentJson;
    }

    /**
     * 从html获取content
     * @param content
     * @return
     */
    public String getHtmlContent(String content) {
        // The content is returned unchanged when it is empty, when it is not JSON, when "type" is
        // not 1, or when "html" is empty or missing. Tags are removed by regex and &nbsp; becomes
        // a space. Example: {"type":1,"html":"<p>a&nbsp;b</p>"} gives "a b". Other HTML entities
        // are left as they are.
        String result = "";
        if (TextUtils.isEmpty(content)) {
            return content;
        }
        try {
            JSONObject jsonObject = new JSONObject(content);
            if (jsonObject.optInt("type") == 1) {
                result = jsonObject.getString("html");
                if (!TextUtils.isEmpty(result)) {
                    // The regex removes any text between angle brackets, not only real tags; for
                    // example, "a < b > c" becomes "a  c". Tags are removed first, then &nbsp;
                    // becomes a space, and trim runs last, so spaces from a leading or trailing
                    // &nbsp; are removed too.
                    return result.replaceAll("<[^>]+>", "").replaceAll("&nbsp;", " ").trim();
                }
                return content;
            } else {
                return content;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        return content;
    }
}
