/*
 * Holds one conversation's stored state: identity, display data, unread and mention counters, a
 * last-message summary, and counters used when paging its messages. Two JSON string columns,
 * chatUsers and chatLabel, are parsed into a ChatUserBean list and an OldChatLabelBean. The full
 * constructor parses them eagerly, and each getter parses again if its cached object is still
 * null. The last message is found by querying ChatMsgDaoUtil for lastMsgId and is cached together
 * with chatMsgEntity__resolvedKey, so a changed lastMsgId causes a fresh query. Instances move
 * between Android components as Parcelables, and writeToParcel and the Parcel constructor must
 * keep the same field order.
 */
package com.cylavik.im.model.entity.greenEntity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.cylavik.im.model.local.greenopt.util.ChatMsgDaoUtil;
import com.cylavik.im.model.remote.bean.ChatUserBean;
import com.cylavik.im.model.remote.bean.OldChatLabelBean;
import com.tencent.mars.xlog.Log;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

public class ConversationEntity implements Parcelable {

    private Long id;

    private long convId;

    private int convType;
    private String convName;
    private String convIcon;
    /**
     * Volatile, so a count written on one thread is seen by reads on another; here it is written
     * only through the constructors and setUnreadCount.
     */
    private volatile int unreadCount;
    private String config;
    /**
     * Starts as an empty string only for the no-argument constructor; the full and Parcel
     * constructors store whatever they receive, null included.
     */
    private String lastMsgWithName="";
    /**
     * Key used by getLastMsgEntity to look up the message row whose MSG_SVR_ID equals it.
     */
    private long lastMsgId = 0;
    private long timeStamp;
    private boolean topConv = false;
    private boolean isUnReadMark;
    private boolean mute = false;

    //AT相关的逻辑
    private String firstAtUserName ;
    private long firstAtUserId = 0;
    private long firstAtMsgId = 0;
    private int atMsgCount = 0;
    private String atMeSendId;
    private int inviteMsgCnt;
    private int subStatus = 0;

    /**
     * Nullable; the full constructor and getPullDetail turn null into false. It is not written to
     * the parcel, so a parcelled copy holds null and reads as false.
     */
    private Boolean pullDetail;

    /**
     * Parsed cache of chatUsers. It is not parcelled; the receiving side rebuilds it from the
     * chatUsers string on first getChatUserList.
     */
    private List<ChatUserBean> chatUserList;

    /**
     * Parsed cache of chatLabel, rebuilt the same way by getOldChatLabelBean after parcelling.
     */
    private OldChatLabelBean oldChatLabelBean;

    /**
     * Copy-on-write, so iterating callers see a snapshot while other threads add messages.
     * setChatMsgEntityList can replace it with any List, and it is not parcelled.
     */
    private List<ChatMsgEntity> chatMsgEntityList = new CopyOnWriteArrayList<>();

    private int oldConvType=0;
    private int isDealer;
    private int chatCategory;
    private int chatCsType;
    private String lastFrom;
    private String lastFromAppId;
    private int lastFromDomain;
    private String sceneId;
    private String tagChatId;
    private String chatUsers;
    private String chatLabel;

    /**
     * Paging counters start at 12, 12 and Long.MAX_VALUE, and all three are carried through the
     * parcel.
     */
    private int lastLoadMsgsFromDB = 12;
    private int lastLoadMsgsFromServer = 12;
    private long lastLoadMsgsOffset = Long.MAX_VALUE;;

    private PeerEntity peerEntity;

    //关联到最新的一条聊天消息
    private ChatMsgEntity lastMsgEntity;

    /**
     * Starts at -1; the full constructor never sets it, so rows built that way keep -1 until
     * setCtrlType.
     */
    private int ctrlType=-1;

    /**
     * Parameter order differs from field order (convName comes before convType), so callers must
     * follow this signature exactly. ctrlType and the paging counters keep their field defaults.
     */
    public ConversationEntity(Long id, long convId, String convName, int convType, String convIcon, int unreadCount,
                              String config, String lastMsgWithName, long lastMsgId, long timeStamp, boolean topConv, boolean mute,
                              String firstAtUserName, long firstAtUserId, long firstAtMsgId, int atMsgCount,
                              boolean isUnReadMark, int subStatus, String atMeSendId, int inviteMsgCnt, int oldConvType, int isDealer,
                              int chatCategory, int chatCsType, String lastFrom, String lastFromAppId, int lastFromDomain,
                              String sceneId, String tagChatId, String chatUsers, String chatLabel, Boolean pullDetail) {
        this.id = id;
        this.convId = convId;
        this.convName = convName;
        this.convType = convType;
        this.convIcon = convIcon;
        this.unreadCount = unreadCount;
        this.config = config;
        this.lastMsgWithName = lastMsgWithName;
        this.lastMsgId = lastMsgId;
        this.timeStamp = timeStamp;
        this.topConv = topConv;
        this.mute = mute;

        this.firstAtUserName = firstAtUserName;
        this.firstAtUserId = firstAtUserId;
        this.firstAtMsgId = firstAtMsgId;
        this.atMsgCount = atMsgCount;
        this.isUnReadMark = isUnReadMark;
        this.subStatus = subStatus;

        this.atMeSendId = atMeSendId;
        this.inviteMsgCnt = inviteMsgCnt;
        this.oldConvType = oldConvType;
        this.isDealer = isDealer;
        this.chatCategory = chatCategory;
        this.chatCsType = chatCsType;
        this.lastFrom = lastFrom;
        this.lastFromAppId = lastFromAppId;
        this.lastFromDomain = lastFromDomain;
        this.sceneId = sceneId;
        this.tagChatId = tagChatId;
        this.chatUsers = chatUsers;
        this.chatLabel = chatLabel;

        this.pullDetail = pullDetail == null ? false : pullDetail;

        // Both parses share one try, so a malformed chatLabel also skips parsing chatUsers. The
        // error is logged and both caches stay null, and the lazy getters try again later.
        try {
            if (!TextUtils.isEmpty(chatLabel)) {
                setOldChatLabelBean(JSON.parseObject(chatLabel, OldChatLabelBean.class));
            }

            if (!TextUtils.isEmpty(chatUsers)) {
                setChatUserList(JSON.parseArray(chatUsers, ChatUserBean.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace("converEntity", e, "");
        }
    }

    /**
     * Leaves every field at its declared default, for example ctrlType -1, lastMsgWithName "", and
     * paging values 12, 12 and Long.MAX_VALUE.
     */
    public ConversationEntity() {
    }

    /**
     * Queries on the calling thread and takes the first row whose MSG_SVR_ID matches. On no match,
     * lastMsgEntity and the key are left unchanged, so the next getLastMsgEntity queries again.
     */
    private void loadChatMsg(long msgId)
    {
        List<ChatMsgEntity> result = ChatMsgDaoUtil.query("where MSG_SVR_ID = ?", String.valueOf(msgId));
        if (result != null && !result.isEmpty())    //有找到消息则记录
        {
            lastMsgEntity = result.get(0);
            chatMsgEntity__resolvedKey = msgId;         //这个是用于记录是否已经另外加载过
        }
    }

    /**
     * Runs the same query on the io scheduler and applies the result on the Android main thread.
     * When no row matches, nothing is emitted and the cached fields stay as they were.
     */
    private void loadChatMsgAsync(final long msgId) {
        Flowable.create(new FlowableOnSubscribe<ChatMsgEntity>() {
            @Override
            public void subscribe(FlowableEmitter<ChatMsgEntity> emitter) throws Exception {
                List<ChatMsgEntity> result = ChatMsgDaoUtil.query("where MSG_SVR_ID = ?", String.valueOf(msgId));
                if (result != null && !result.isEmpty()) {
                    emitter.onNext(result.get(0));
                }
                // Completes whether or not a row was found; at most one item is emitted, so the
                // ERROR backpressure strategy never triggers.
                emitter.onComplete();
            }
        }, BackpressureStrategy.ERROR)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<ChatMsgEntity>() {

            @Override
            public void accept(ChatMsgEntity chatMsgEntity) throws Exception {
                // The key is set to the msgId that was requested, not the current lastMsgId. If
                // lastMsgId changed meanwhile, the next getLastMsgEntity sees a mismatch and
                // queries again.
                lastMsgEntity = chatMsgEntity;
                chatMsgEntity__resolvedKey = msgId;
            }
        });
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor field by field;
        // writeValue lets a null id pass through. Parsed beans, pullDetail, the message list,
        // lastMsgEntity and its key are not written.
        dest.writeValue(this.id);
        dest.writeLong(this.convId);
        dest.writeInt(this.convType);
        dest.writeString(this.convName);
        dest.writeString(this.convIcon);
        dest.writeInt(this.unreadCount);
        dest.writeString(this.config);
        dest.writeString(this.lastMsgWithName);
        dest.writeLong(this.lastMsgId);
        dest.writeLong(this.timeStamp);
        dest.writeByte(this.topConv ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mute ? (byte) 1 : (byte) 0);
        dest.writeString(this.firstAtUserName);
        dest.writeLong(this.firstAtUserId);
        dest.writeLong(this.firstAtMsgId);
        dest.writeInt(this.atMsgCount);
        dest.writeString(this.atMeSendId);
        dest.writeInt(this.inviteMsgCnt);
        dest.writeByte(this.isUnReadMark ? (byte) 1 : (byte) 0);
        dest.writeInt(this.subStatus);
        dest.writeInt(this.oldConvType);
        dest.writeInt(this.isDealer);
        dest.writeInt(this.chatCategory);
        dest.writeInt(this.chatCsType);
        dest.writeString(this.lastFrom);
        dest.writeString(this.lastFromAppId);
        dest.writeInt(this.lastFromDomain);
        dest.writeString(this.sceneId);
        dest.writeString(this.tagChatId);
        dest.writeString(this.chatUsers);
        dest.writeString(this.chatLabel);
        dest.writeInt(this.lastLoadMsgsFromDB);
        dest.writeInt(this.lastLoadMsgsFromServer);
        dest.writeLong(this.lastLoadMsgsOffset);
        dest.writeParcelable(this.peerEntity, flags);
        dest.writeInt(this.ctrlType);
    }

    protected ConversationEntity(Parcel in) {
        // readValue returns the boxed Long, or null when a null id was written.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.convId = in.readLong();
        this.convType = in.readInt();
        this.convName = in.readString();
        this.convIcon = in.readString();
        this.unreadCount = in.readInt();
        this.config = in.readString();
        this.lastMsgWithName = in.readString();
        this.lastMsgId = in.readLong();
        this.timeStamp = in.readLong();
        this.topConv = in.readByte() != 0;
        this.mute = in.readByte() != 0;
        this.firstAtUserName = in.readString();
        this.firstAtUserId = in.readLong();
        this.firstAtMsgId = in.readLong();
        this.atMsgCount = in.readInt();
        this.atMeSendId = in.readString();
        this.inviteMsgCnt = in.readInt();
        this.isUnReadMark = in.readByte() != 0;
        this.subStatus = in.readInt();
        this.oldConvType = in.readInt();
        this.isDealer = in.readInt();
        this.chatCategory = in.readInt();
        this.chatCsType = in.readInt();
        this.lastFrom = in.readString();
        this.lastFromAppId = in.readString();
        this.lastFromDomain = in.readInt();
        this.sceneId = in.readString();
        this.tagChatId = in.readString();
        this.chatUsers = in.readString();
        this.chatLabel = in.readString();
        this.lastLoadMsgsFromDB = in.readInt();
        this.lastLoadMsgsFromServer = in.readInt();
        this.lastLoadMsgsOffset = in.readLong();
        // Uses PeerEntity's class loader so the nested parcelable, or null, is restored.
        this.peerEntity = in.readParcelable(PeerEntity.class.getClassLoader());
        this.ctrlType = in.readInt();
    }

    /**
     * Required by Parcelable; it rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<ConversationEntity> CREATOR = new Creator<ConversationEntity>() {
        @Override
        public ConversationEntity createFromParcel(Parcel source) {
            return new ConversationEntity(source);
        }

        @Override
        public ConversationEntity[] newArray(int size) {
            return new ConversationEntity[size];
        }
    };

    public String getAtMeSendId() {
        return this.atMeSendId;
    }

    public int getAtMsgCount() {
        return this.atMsgCount;
    }

    public int getChatCategory() {
        return this.chatCategory;
    }

    public int getChatCsType() {
        return this.chatCsType;
    }

    public String getChatLabel() {
        return this.chatLabel;
    }

    public List<ChatMsgEntity> getChatMsgEntityList() {
        return this.chatMsgEntityList;
    }

    /**
     * Parses chatUsers only when the cache is null and the string is non-empty, so it returns null
     * for an empty string. setChatUsers does not clear the cache, so after a list is cached a new
     * string is ignored: "[A]" then setChatUsers("[B]") still returns [A].
     */
    public List<ChatUserBean> getChatUserList() {
        try {
            if (!TextUtils.isEmpty(chatUsers) && chatUserList == null) {
                this.chatUserList = JSON.parseArray(chatUsers, ChatUserBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace("getChatUserList", e, "");
        }

        return chatUserList;
    }

    public String getChatUsers() {
        return this.chatUsers;
    }

    public String getConfig() {
        // Substitutes "1" only for null; an empty string is returned as is.
        return this.config != null ? this.config : "1";
    }

    public String getConvIcon() {
        return this.convIcon;
    }

    public long getConvId() {
        return this.convId;
    }

    public String getConvName() {
        return this.convName;
    }

    public int getConvType() {
        return this.convType;
    }

    public int getCtrlType() {
        return this.ctrlType;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Long getFirstAtMsgId() {
        return this.firstAtMsgId;
    }

    public long getFirstAtUserId() {
        return this.firstAtUserId;
    }

    public String getFirstAtUserName() {
        return this.firstAtUserName;
    }

    public Long getId() {
        return this.id;
    }

    public Integer getInviteMsgCnt() {
        return this.inviteMsgCnt;
    }

    public int getIsDealer() {
        return this.isDealer;
    }

    public boolean getIsUnReadMark() {
        return this.isUnReadMark;
    }

    public String getLastFrom() {
        return this.lastFrom;
    }

    public String getLastFromAppId() {
        return this.lastFromAppId;
    }

    public int getLastFromDomain() {
        return this.lastFromDomain;
    }

    public int getLastLoadMsgsFromDB() {
        return this.lastLoadMsgsFromDB;
    }

    public int getLastLoadMsgsFromServer() {
        return this.lastLoadMsgsFromServer;
    }

    public long getLastLoadMsgsOffset() {
        return this.lastLoadMsgsOffset;
    }

    /**
     * Records which lastMsgId the cached lastMsgEntity was loaded for. It is transient, so Java
     * serialization skips it, and it is not parcelled either.
     */
    private transient Long chatMsgEntity__resolvedKey;
    /**
     * Reloads when there is no cached entity, no key, or a key for another id. Example: cache for
     * 500, then setLastMsgId(501), gives key 500 ≠ 501, so loadChatMsg(501) runs. If row 501 is
     * missing, the old entity for 500 is still returned.
     */
    public ChatMsgEntity getLastMsgEntity() {
        long msgId = lastMsgId;
        // equals boxes msgId to Long, so the comparison is by value.
        if (lastMsgEntity == null || chatMsgEntity__resolvedKey == null || !chatMsgEntity__resolvedKey.equals(msgId)) {
            loadChatMsg(msgId);
        }
        return lastMsgEntity;
    }

    public Long getLastMsgId() {
        return this.lastMsgId;
    }

    public String getLastMsgWithName() {
        return this.lastMsgWithName;
    }

    public boolean getMute() {
        return this.mute;
    }

    /**
     * Same lazy parse as getChatUserList, with the same stale-cache behaviour after setChatLabel.
     */
    public OldChatLabelBean getOldChatLabelBean() {
        try {
            if (!TextUtils.isEmpty(chatLabel) && oldChatLabelBean == null) {
                this.oldChatLabelBean = JSON.parseObject(chatLabel, OldChatLabelBean.class);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace("getChatUserList", e, "");
        }
        return oldChatLabelBean;
    }

    public int getOldConvType() {
        return this.oldConvType;
    }

    public PeerEntity getPeerEntity() {
        return peerEntity;
    }

    public Boolean getPullDetail() {
        return pullDetail == null ? false : pullDetail;
    }

    public String getSceneId() {
        return this.sceneId;
    }

    public int getSubStatus() {
        return this.subStatus;
    }

    public String getTagChatId() {
        return this.tagChatId;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public Boolean getTopConv() {
        return this.topConv;
    }

    public int getUnreadCount() {
        return this.unreadCount;
    }

    public void setAtMeSendId(String atMeSendId) {
        this.atMeSendId = atMeSendId;
    }

    /**
     * The Integer overloads unbox, so a null argument throws NullPointerException.
     */
    public void setAtMsgCount(Integer atMsgCount) {
        this.atMsgCount = atMsgCount;
    }

    public void setAtMsgCount(int atMsgCount) {
        this.atMsgCount = atMsgCount;
    }

    public void setChatCategory(int chatCategory) {
        this.chatCategory = chatCategory;
    }

    public void setChatCsType(int chatCsType) {
        this.chatCsType = chatCsType;
    }

    public void setChatLabel(String chatLabel) {
        this.chatLabel = chatLabel;
    }

    public void setChatMsgEntityList(List<ChatMsgEntity> chatMsgEntityList) {
        this.chatMsgEntityList = chatMsgEntityList;
    }

    public void setChatUserList(List<ChatUserBean> chatUserList) {
        this.chatUserList = chatUserList;
    }

    public void setChatUsers(String chatUsers) {
        this.chatUsers = chatUsers;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public void setConvIcon(String convIcon) {
        this.convIcon = convIcon;
    }

    public void setConvId(long convId) {
        this.convId = convId;
    }

    public void setConvName(String convName) {
        this.convName = convName;
    }

    public void setConvType(int convType) {
        this.convType = convType;
    }

    public void setCtrlType(int ctrlType) {
        this.ctrlType = ctrlType;
    }

    public void setFirstAtMsgId(Long firstAtMsgId) {
        this.firstAtMsgId = firstAtMsgId;
    }

    public void setFirstAtMsgId(long firstAtMsgId) {
        this.firstAtMsgId = firstAtMsgId;
    }

    public void setFirstAtUserId(Long firstAtUserId) {
        this.firstAtUserId = firstAtUserId;
    }

    public void setFirstAtUserId(long firstAtUserId) {
        this.firstAtUserId = firstAtUserId;
    }

    public void setFirstAtUserName(String firstAtUserName) {
        this.firstAtUserName = firstAtUserName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInviteMsgCnt(Integer inviteMsgCnt) {
        this.inviteMsgCnt = inviteMsgCnt;
    }

    public void setInviteMsgCnt(int inviteMsgCnt) {
        this.inviteMsgCnt = inviteMsgCnt;
    }

    public void setIsDealer(int isDealer) {
        this.isDealer = isDealer;
    }

    public void setIsUnReadMark(boolean isUnReadMark) {
        this.isUnReadMark = isUnReadMark;
    }

    public void setIsUnReadMark(Boolean isUnReadMark) {
        this.isUnReadMark = isUnReadMark;
    }

    public void setLastFrom(String lastFrom) {
        this.lastFrom = lastFrom;
    }

    public void setLastFromAppId(String lastFromAppId) {
        this.lastFromAppId = lastFromAppId;
    }

    public void setLastFromDomain(int lastFromDomain) {
        this.lastFromDomain = lastFromDomain;
    }

    public void setLastLoadMsgsFromDB(int lastLoadMsgsFromDB) {
        this.lastLoadMsgsFromDB = lastLoadMsgsFromDB;
    }

    public void setLastLoadMsgsFromServer(int lastLoadMsgsFromServer) {
        this.lastLoadMsgsFromServer = lastLoadMsgsFromServer;
    }

    public void setLastLoadMsgsOffset(long lastLoadMsgsOffset) {
        this.lastLoadMsgsOffset = lastLoadMsgsOffset;
    }

    /**
     * Ties the entity to the current lastMsgId, so call setLastMsgId first. Otherwise the key
     * holds the old id, and the next getLastMsgEntity replaces this entity with a query result.
     */
    public void setLastMsgEntity(ChatMsgEntity lastMsgEntity) {
        this.lastMsgEntity = lastMsgEntity;
        this.chatMsgEntity__resolvedKey = this.lastMsgId;
    }

    public void setLastMsgId(Long lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    public void setLastMsgId(long lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    public void setLastMsgWithName(String lastMsgWithName) {
        this.lastMsgWithName = lastMsgWithName;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /**
     * Does not update the chatLabel string, and only that string is parcelled.
     */
    public void setOldChatLabelBean(OldChatLabelBean oldChatLabelBean) {
        this.oldChatLabelBean = oldChatLabelBean;
    }

    public void setOldConvType(int oldConvType) {
        this.oldConvType = oldConvType;
    }

    public void setPeerEntity(PeerEntity peerEntity) {
        this.peerEntity = peerEntity;
    }

    /**
     * May store null, which getPullDetail reports as false.
     */
    public void setPullDetail(Boolean pullDetail) {
        this.pullDetail = pullDetail;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setSubStatus(int subStatus) {
        this.subStatus = subStatus;
    }

    public void setTagChatId(String tagChatId) {
        this.tagChatId = tagChatId;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTopConv(boolean topConv) {
        this.topConv = topConv;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    @Override
    public String toString() {
        // Prints the cached chatUserList and oldChatLabelBean fields directly without parsing. It
        // omits chatUsers, peerEntity, lastMsgEntity, the paging counters, ctrlType and
        // pullDetail.
        return "ConversationEntity{" +
                "id=" + id +
                ", convId=" + convId +
                ", convType=" + convType +
                ", convName='" + convName + '\'' +
                ", convIcon='" + convIcon + '\'' +
                ", unreadCount=" + unreadCount +
                ", config='" + config + '\'' +
                ", lastMsgWithName='" + lastMsgWithName + '\'' +
                ", lastMsgId=" + lastMsgId +
                ", timeStamp=" + timeStamp +
                ", topConv=" + topConv +
                ", mute=" + mute +
                ", firstAtUserName='" + firstAtUserName + '\'' +
                ", firstAtUserId=" + firstAtUserId +
                ", firstAtMsgId=" + firstAtMsgId +
                ", atMsgCount=" + atMsgCount +
                ", atMeSendId='" + atMeSendId + '\'' +
                ", inviteMsgCnt=" + inviteMsgCnt +
                ", isUnReadMark=" + isUnReadMark +
                ", subStatus=" + subStatus +
                ", oldConvType=" + oldConvType +
                ", isDealer=" + isDealer +
                ", chatCategory=" + chatCategory +
                ", chatCsType=" + chatCsType +
                ", lastFrom='" + lastFrom + '\'' +
                ", lastFromAppId='" + lastFromAppId + '\'' +
                ", lastFromDomain=" + lastFromDomain +
                ", sceneId='" + sceneId + '\'' +
                ", tagChatId='" + tagChatId + '\'' +
                ", chatLabel='" + chatLabel + '\'' +
                ", chatUserList=" + chatUserList +
                ", oldChatLabelBean=" + oldChatLabelBean +
                ", chatMsgEntityList=" + chatMsgEntityList +
                '}';
    }
}
