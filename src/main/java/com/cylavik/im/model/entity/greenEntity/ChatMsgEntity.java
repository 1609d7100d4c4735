/*
 * Holds one chat message as a serializable record: server and local ids, sequence numbers, sender
 * and receiver addressing, content text and display and state flags. Two views are derived from
 * stored text. The imExtra JSON is parsed into an ImExtraBean on first read and cached until
 * imExtra changes. File-type content is decoded into a FileMsgEntity, either by GsonUtil in the
 * full constructor or by extractFileMsgEntity with org.json. Equality and hashing look only at
 * msgSvrId, so instances sharing a server id, including ones still at the default -1, act as one
 * message in sets and maps.
 */
package com.cylavik.im.model.entity.greenEntity;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.model.local.util.EntityHelper;
import com.cylavik.im.model.local.util.MsgConstant;
import com.cylavik.im.model.remote.bean.ImExtraBean;
import com.cylavik.im.model.utils.GsonUtil;
import com.tencent.mars.xlog.Log;

import java.io.Serializable;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plain mutable bean with no synchronization; the cached imExtraBean and fileMsg are filled in by
 * getters and helper methods as well as by setters.
 */
public class ChatMsgEntity implements Serializable {

    /**
     * Fixes the serialized form's version at 1; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * Defaults to -1 until a server id is set; this is the only field equals and hashCode read.
     */
    private long msgSvrId = -1;
    private long msgLocalId;
    /**
     * Defaults to 100; EntityHelper.isFileMsg checks this value to decide whether content is
     * decoded as a file message.
     */
    private int msgType = 100;
    private int cmdId;
    private long serverSeq = 0;
    private long localSeq = 0;
    private long createTime;
    /**
     * Starts as an empty string; for file-type messages it holds the JSON that the constructor and
     * extractFileMsgEntity decode.
     */
    private String content = "";
    private int sendState = 1;
    private long convId;
    private int convType;
    private String from;
    private String fromName;
    private String fromDomain;
    private String fromAppId;
    private String to;
    private int toDomain;
    private String toAppId;
    private int showSendTime;
    private boolean isAtMsg = false;
    private String guid;
    /**
     * Raw JSON text behind imExtraBean; setImExtra and setImExtraBean keep the two in step.
     */
    private String imExtra;
    private Boolean isReadReceipt;
    private Integer unReadCnt;
    // who has read a group message (not stored)
    private transient String readReceiptDomain;
    private int isMsgRead;
    private String maskGroup;
    private int isShow = 0;
    private int status = 0;
    private boolean isDeleted = false;
    private String extra;
    private int msgSource = 0;
    private boolean isHistoryMsg; // 是否为历史消息
    private String voiceRecognize;

    private String fromAvatar;
    /**
     * May be null; getFileMsg never returns null but does not store the fallback it creates.
     */
    private FileMsgEntity fileMsg;

    private boolean forwardSelected;//转发消息是否选择

    /**
     * Both constructors assign -1 again, matching this initializer.
     */
    private int ctrlType = -1;
    /**
     * Parsed form of imExtra, filled lazily by getImExtraBean.
     */
    private ImExtraBean imExtraBean;

    private boolean isVoiceRecognizing;
    private int uploadProgress;//上传进度

    public int getUploadProgress() {
        return uploadProgress;
    }

    public void setUploadProgress(int uploadProgress) {
        this.uploadProgress = uploadProgress;
    }

    public String getFromAvatar() {
        return fromAvatar;
    }

    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }

    public boolean isHistoryMsg() {
        return isHistoryMsg;
    }

    public void setHistoryMsg(boolean historyMsg) {
        isHistoryMsg = historyMsg;
    }

    public boolean isAtMsg() {
        return isAtMsg;
    }

    public void setAtMsg(boolean atMsg) {
        isAtMsg = atMsg;
    }

    public int getCmdId() {
        return this.cmdId;
    }

    public String getContent() {
        return this.content;
    }

    public long getConvId() {
        return this.convId;
    }

    public int getConvType() {
        return this.convType;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getExtra() {
        return this.extra;
    }

    /**
     * When no file message is set, a fresh empty FileMsgEntity is returned and not stored, so
     * changes made to it are lost unless passed back through setFileMsg.
     */
    public FileMsgEntity getFileMsg() {
        if (fileMsg == null) {
            return new FileMsgEntity();
        }
        return fileMsg;
    }

    public String getFrom() {
        return this.from;
    }

    public String getFromAppId() {
        return this.fromAppId;
    }

    public String getFromDomain() {
        return this.fromDomain;
    }

    public String getFromName() {
        return this.fromName;
    }

    public String getGuid() {
        return this.guid;
    }

    public Long getId() {
        return this.id;
    }

    public String getImExtra() {
        return this.imExtra;
    }

    /**
     * Reads the same field as isAtMsg(); the getIs and is accessor pairs for isDeleted and
     * isHistoryMsg, and getReadReceipt, likewise share one field each.
     */
    public boolean getIsAtMsg() {
        return this.isAtMsg;
    }

    public boolean getIsDeleted() {
        return this.isDeleted;
    }

    public boolean getIsHistoryMsg() {
        return this.isHistoryMsg;
    }

    public int getIsMsgRead() {
        return this.isMsgRead;
    }

    public Boolean getIsReadReceipt() {
        return this.isReadReceipt;
    }

    public int getIsShow() {
        return this.isShow;
    }

    public long getLocalSeq() {
        return this.localSeq;
    }

    public String getMaskGroup() {
        return this.maskGroup;
    }

    public long getMsgLocalId() {
        return this.msgLocalId;
    }

    public int getMsgSource() {
        return msgSource;
    }

    public long getMsgSvrId() {
        return msgSvrId;
    }

    public int getMsgType() {
        return msgType;
    }

    public Boolean getReadReceipt() {
        return this.isReadReceipt;
    }

    public int getSendState() {
        return sendState;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Long getServerSeq() {
        return this.serverSeq;
    }

    public int getShowSendTime() {
        return showSendTime;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTo() {
        return this.to;
    }

    public String getToAppId() {
        return this.toAppId;
    }

    public int getToDomain() {
        return toDomain;
    }

    public Integer getUnReadCnt() {
        return this.unReadCnt;
    }

    public String getVoiceRecognize() {
        return voiceRecognize;
    }

    @Override
    public String toString() {
        // Omits fromAvatar, imExtraBean, uploadProgress and readReceiptDomain, and prints content
        // in full.
        return "ChatMsgEntity{" + "id=" + id + ", msgSvrId=" + msgSvrId + ", msgLocalId=" + msgLocalId + ", msgType=" + msgType + ", cmdId=" + cmdId + ", serverSeq=" + serverSeq + ", localSeq=" + localSeq + ", createTime=" + createTime + ", content='" + content + '\'' + ", sendState=" + sendState + ", convId=" + convId + ", convType=" + convType + ", from='" + from + '\'' + ", fromName='" + fromName + '\'' + ", fromDomain='" + fromDomain + '\'' + ", fromAppId='" + fromAppId + '\'' + ", to='" + to + '\'' + ", toDomain=" + toDomain + ", toAppId='" + toAppId + '\'' + ", showSendTime=" + showSendTime + ", isAtMsg=" + isAtMsg + ", guid='" + guid + '\'' + ", imExtra='" + imExtra + '\'' + ", isReadReceipt=" + isReadReceipt + ", unReadCnt=" + unReadCnt + ", isMsgRead=" + isMsgRead + ", maskGroup='" + maskGroup + '\'' + ", isShow=" + isShow + ", status=" + status + ", isDeleted=" + isDeleted + ", extra='" + extra + '\'' + ", msgSource=" + msgSource + ", isHistoryMsg=" + isHistoryMsg + ", voiceRecognize='" + voiceRecognize + '\'' + ", fileMsg=" + fileMsg + ", forwardSelected=" + forwardSelected + ", ctrlType=" + ctrlType + ", isVoiceRecognizing=" + isVoiceRecognizing + '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        ChatMsgEntity chatMsg = (ChatMsgEntity) obj;
        // Only the server id decides equality: two messages with msgSvrId 42 are equal even if
        // content, conversation and sender differ.
        return this.msgSvrId == chatMsg.msgSvrId;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field equals compares, keeping the two consistent.
        return Objects.hash(this.msgSvrId);
    }

    public void setCmdId(int cmdId) {
        this.cmdId = cmdId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setConvId(long convId) {
        this.convId = convId;
    }

    public void setConvType(int convType) {
        this.convType = convType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFileMsg(FileMsgEntity fileMsg) {
        this.fileMsg = fileMsg;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setFromAppId(String fromAppId) {
        this.fromAppId = fromAppId;
    }

    public void setFromDomain(String fromDomain) {
        this.fromDomain = fromDomain;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Dropping the cached bean makes the next getImExtraBean parse the new text instead of
     * returning a stale result.
     */
    public void setImExtra(String imExtra) {
        this.imExtra = imExtra;
        this.imExtraBean = null;
    }

    public void setIsAtMsg(boolean isAtMsg) {
        this.isAtMsg = isAtMsg;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsHistoryMsg(boolean isHistoryMsg) {
        this.isHistoryMsg = isHistoryMsg;
    }

    public void setIsMsgRead(int isMsgRead) {
        this.isMsgRead = isMsgRead;
    }

    public void setIsReadReceipt(Boolean isReadReceipt) {
        this.isReadReceipt = isReadReceipt;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    /**
     * Widens the int to long; same effect as the long overload.
     */
    public void setLocalSeq(int localSeq) {
        this.localSeq = localSeq;
    }

    public void setLocalSeq(long localSeq) {
        this.localSeq = localSeq;
    }

    public void setMaskGroup(String maskGroup) {
        this.maskGroup = maskGroup;
    }

    public void setMsgLocalId(long msgLocalId) {
        this.msgLocalId = msgLocalId;
    }

    public void setMsgSource(int msgSource) {
        this.msgSource = msgSource;
    }

    public void setMsgSvrId(long msgSvrId) {
        this.msgSvrId = msgSvrId;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setReadReceipt(Boolean readReceipt) {
        isReadReceipt = readReceipt;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    /**
     * Unboxes the argument, so a null Long throws NullPointerException.
     */
    public void setServerSeq(Long serverSeq) {
        this.serverSeq = serverSeq;
    }

    public void setServerSeq(long serverSeq) {
        this.serverSeq = serverSeq;
    }

    public void setShowSendTime(int showSendTime) {
        this.showSendTime = showSendTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setToAppId(String toAppId) {
        this.toAppId = toAppId;
    }

    public void setToDomain(int toDomain) {
        this.toDomain = toDomain;
    }

    public void setUnReadCnt(Integer unReadCnt) {
        this.unReadCnt = unReadCnt;
    }

    public void setVoiceRecognize(String voiceRecognize) {
        this.voiceRecognize = voiceRecognize;
    }

    public int getCtrlType() {
        return ctrlType;
    }

    public void setCtrlType(int ctrlType) {
        this.ctrlType = ctrlType;
    }

    /**
     * Returns the cached bean, parsing imExtra only while the cache is null. If parsing throws,
     * the error is logged, null is returned, and the next call tries the same text again.
     */
    public ImExtraBean getImExtraBean() {
        try {
            // Parses once per imExtra text; setImExtra clears the cached bean so new text is
            // parsed again. A null or empty imExtra leaves the bean null.
            if (imExtraBean == null && !CommonUtils.getInstance().isNull(imExtra)) {
                imExtraBean = JSON.parseObject(imExtra, ImExtraBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            String value = "";
            Log.printErrStackTrace("getImExtraBean", e, value);
        }
        return imExtraBean;
    }

    /**
     * Stores the bean and writes its JSON back into imExtra so both agree. Passing null clears the
     * cache but leaves imExtra unchanged, so the next getImExtraBean parses the old text again.
     */
    public void setImExtraBean(ImExtraBean imExtraBean) {
        this.imExtraBean = imExtraBean;
        if (imExtraBean != null) {
            try {
                // If serialization throws, imExtra keeps its previous text while imExtraBean
                // already holds the new bean.
                imExtra = JSON.toJSONString(imExtraBean);
            } catch (Exception e) {
                e.printStackTrace();
                String value = "";
                Log.printErrStackTrace("setImExtraBean", e, value);
            }
        }
    }

    public boolean isForwardSelected() {
        return forwardSelected;
    }

    public void setForwardSelected(boolean forwardSelected) {
        this.forwardSelected = forwardSelected;
    }


    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public boolean isVoiceRecognizing() {
        return isVoiceRecognizing;
    }

    public void setVoiceRecognizing(boolean voiceRecognizing) {
        isVoiceRecognizing = voiceRecognizing;
    }

    /**
     * Assigns every persisted field; note isReadReceipt comes before imExtra in the parameter
     * list, unlike the field order. forwardSelected, uploadProgress, isVoiceRecognizing,
     * readReceiptDomain and imExtraBean keep Java defaults. For file-type messages, fileMsg is
     * then decoded from content.
     */
    public ChatMsgEntity(Long id, long msgSvrId, long msgLocalId, int msgType, int cmdId, long serverSeq, long localSeq, long createTime, String content, int sendState, long convId, int convType, String from, String fromName, String fromDomain, String fromAppId, String to, int toDomain, String toAppId, int showSendTime, boolean isAtMsg, String guid, Boolean isReadReceipt, String imExtra, Integer unReadCnt, int isMsgRead, String maskGroup, int isShow, int status, boolean isDeleted, String extra, int msgSource, boolean isHistoryMsg, String voiceRecognize, String fromAvatar) {
        this.ctrlType = -1;
        this.id = id;
        this.msgSvrId = msgSvrId;
        this.msgLocalId = msgLocalId;
        this.msgType = msgType;
        this.cmdId = cmdId;
        this.serverSeq = serverSeq;
        this.localSeq = localSeq;
        this.createTime = createTime;
        this.content = content;
        this.sendState = sendState;
        this.convId = convId;
        this.convType = convType;
        this.from = from;
        this.fromName = fromName;
        this.fromDomain = fromDomain;
        this.fromAppId = fromAppId;
        this.to = to;
        this.toDomain = toDomain;
        this.toAppId = toAppId;
        this.showSendTime = showSendTime;
        this.isAtMsg = isAtMsg;
        this.guid = guid;
        this.isReadReceipt = isReadReceipt;
        this.unReadCnt = unReadCnt;
        this.isMsgRead = isMsgRead;
        this.maskGroup = maskGroup;
        this.isShow = isShow;
        this.status = status;
        this.isDeleted = isDeleted;
        this.extra = extra;
        this.imExtra = imExtra;
        this.msgSource = msgSource;
        this.isHistoryMsg = isHistoryMsg;
        this.voiceRecognize = voiceRecognize;
        this.fromAvatar = fromAvatar;
        try {
            // Must follow the assignments above, since it reads msgType and content. Any exception
            // from either the type check or the Gson decode is logged and leaves fileMsg null.
            if (EntityHelper.getInstance().isFileMsg(getMsgType())) {
                this.fileMsg = GsonUtil.getInstance().toBean(this.content, FileMsgEntity.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace("msg", e, "");
        }
    }

    /**
     * Sets the same values as the field initializers.
     */
    public ChatMsgEntity() {
        this.msgSvrId = -1;
        this.msgType = 100;
        this.serverSeq = 0;
        this.localSeq = 0;
        this.content = "";
        this.sendState = 1;
        this.isAtMsg = false;
        this.isShow = 0;
        this.status = 0;
        this.isDeleted = false;
        this.msgSource = 0;
        this.ctrlType = -1;
    }

    /**
     * 提取文件类型消息内容
     */
    public void extractFileMsgEntity() {
        FileMsgEntity fe = new FileMsgEntity();
        if (EntityHelper.getInstance().isFileMsg(getMsgType())) {
            if (getMsgType() == MsgConstant.MSG_TYPE_IMG) {
                try {
                    // Throws JSONException when content is not a JSON object, for example the
                    // default empty string.
                    JSONObject jsonObject = new JSONObject(getContent());
                    fe.setMsgId(getMsgSvrId());
                    // optString, optInt, optBoolean and optLong return empty text, 0 or false for
                    // missing keys instead of throwing.
                    fe.setUrl(jsonObject.optString("url"));
                    // The local file path starts out equal to the remote url.
                    fe.setFilePath(fe.getUrl());
                    fe.setWidth(jsonObject.optInt("width"));
                    fe.setHeight(jsonObject.optInt("height"));
                    fe.setIs_original(jsonObject.optBoolean("is_original"));
                    fe.setOriginal_size(jsonObject.optLong("original_size"));
                    setFileMsg(fe);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (getMsgType() == MsgConstant.MSG_TYPE_VOICE) {
                try {
                    JSONObject jsonObject = new JSONObject(getContent());
                    fe.setMsgId(getMsgSvrId());
                    fe.setUrl(jsonObject.optString("url"));
                    fe.setFilePath(fe.getUrl());
                    // The voice duration from "length" is stored in the size field.
                    fe.setSize(jsonObject.optInt("length"));
                    setFileMsg(fe);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (getMsgType() == MsgConstant.MSG_TYPE_FILE) {
                try {
                    JSONObject jsonObject = new JSONObject(getContent());
                    fe.setMsgId(getMsgSvrId());
                    // The has check keeps FileMsgEntity's own name when the key is absent, where
                    // optString would put in an empty string.
                    if (jsonObject.has("name")) {
                        fe.setName(jsonObject.optString("name"));
                    }
                    if (jsonObject.has("type")) {
                        fe.setMimeType(jsonObject.optString("type"));
                    }
                    fe.setUrl(jsonObject.optString("url"));
                    fe.setFilePath(fe.getUrl());
                    fe.setSize(jsonObject.optInt("size"));
                    setFileMsg(fe);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (getMsgType() == MsgConstant.MSG_TYPE_VIDEO) {
                try {
                    JSONObject jsonObject = new JSONObject(getContent());
                    fe.setMsgId(getMsgSvrId());
                    fe.setUrl(jsonObject.optString("url"));
                    fe.setFilePath(fe.getUrl());
                    fe.setSize(jsonObject.optInt("size"));
                    // Unlike the opt calls, getInt and getString throw when "length" or
                    // "thumbnail" is missing. For content {"url":"u","size":10} the branch stops
                    // here and fileMsg keeps its earlier value.
                    fe.setVideoLenght(jsonObject.getInt("length"));
                    fe.setVideoThumbnailUrl(jsonObject.getString("thumbnail"));
                    // The thumbnail file path starts out equal to the thumbnail url, as the main
                    // file path does with url.
                    fe.setVideoThumbnailFilePath(fe.getVideoThumbnailUrl());
                    fe.setVideoThumbnailWidth(jsonObject.optInt("thumbnail_width"));
                    fe.setVideoThumbnailHeight(jsonObject.optInt("thumbnail_height"));
                    setFileMsg(fe);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Set and read only at run time; its value is not kept through serialization because the field
     * is transient.
     */
    public String getReadReceiptDomain() {
        return readReceiptDomain;
    }

    public void setReadReceiptDomain(String readReceiptDomain) {
        this.readReceiptDomain = readReceiptDomain;
    }
}
