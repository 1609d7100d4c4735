/*
 * Holds one conversation record as plain mutable state: identifiers, display name and icon, int
 * type and category codes, last-activity fields, an unread count, four boolean flags, an optional
 * tag object and a member list. Every accessor only reads or writes its own field, with no checks
 * or copying, so whatever is set, including null, comes back unchanged. toString renders all
 * twenty-one fields for logs.
 */
package com.cylavik.im.model.remote.bean;

import java.util.List;

public class ConvOldBean {

    /**
     * chatId : 7d878aca-93c4-4dbd-9aed-367e52aa78a5
     * chatName : 02
     * chatType : 1
     * chatCategory : 1
     * isDealer : 0
     * from : string
     * appId : string
     * fromDomain : 1
     * lastUpdate : 1497254401925
     * lastSceneId : string
     * lastSceneType : string
     * lastMsg : string
     * chatIcon : string
     * unReadNum : 0
     * top : true
     * delete : true
     * active : true
     * disturb : true
     * tagChatId : string
     * oldChatTag : {"lastUpdate":"24","operatingUserId":"string","tagId":"string","userId":"string"}
     */
    private String chatId;
    private String chatName;
    /**
     * chatType, chatCategory, isDealer and fromDomain are raw int codes. Nothing here limits their
     * range, and a primitive left unset reads 0, which cannot be told apart from a value that was
     * set to 0.
     */
    private int chatType;
    private int chatCategory;
    private int isDealer;
    private String from;
    private String appId;
    private int fromDomain;
    /**
     * lastUpdate is kept as a String even though the sample above shows a bare number, so callers
     * needing arithmetic or ordering must parse it. Comparing the raw strings orders them by
     * character, so "9" sorts after "10".
     */
    private String lastUpdate;
    private String lastSceneId;
    private String lastSceneType;
    private String lastMsg;
    private String chatIcon;
    /**
     * unReadNum is a primitive int, so a record that never sets it reads 0 unread.
     */
    private int unReadNum;
    /**
     * top, delete, active and disturb default to false when never set, and their getters use the
     * is-prefix form: isTop, isDelete, isActive and isDisturb.
     */
    private boolean top;
    private boolean delete;
    private boolean active;
    private boolean disturb;
    private String tagChatId;
    private OldChatLabelBean oldChatTag;
    /**
     * setUserlist keeps the caller's list object and getUserlist hands back that same reference,
     * so a change made through either side shows up in both. The field stays null until set.
     */
    private List<ChatUserBean> userlist;

    public String getAppId() {
        return appId;
    }

    public int getChatCategory() {
        return chatCategory;
    }

    public String getChatIcon() {
        return chatIcon;
    }

    public String getChatId() {
        return chatId;
    }

    public String getChatName() {
        return chatName;
    }

    public int getChatType() {
        return chatType;
    }

    public String getFrom() {
        return from;
    }

    public int getFromDomain() {
        return fromDomain;
    }

    public int getIsDealer() {
        return isDealer;
    }

    public String getLastMsg() {
        return lastMsg;
    }

    public String getLastSceneId() {
        return lastSceneId;
    }

    public String getLastSceneType() {
        return lastSceneType;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public OldChatLabelBean getOldChatTag() {
        return oldChatTag;
    }

    public String getTagChatId() {
        return tagChatId;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public List<ChatUserBean> getUserlist() {
        return userlist;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isDelete() {
        return delete;
    }

    public boolean isDisturb() {
        return disturb;
    }

    public boolean isTop() {
        return top;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setChatCategory(int chatCategory) {
        this.chatCategory = chatCategory;
    }

    public void setChatIcon(String chatIcon) {
        this.chatIcon = chatIcon;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public void setDisturb(boolean disturb) {
        this.disturb = disturb;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setFromDomain(int fromDomain) {
        this.fromDomain = fromDomain;
    }

    public void setIsDealer(int isDealer) {
        this.isDealer = isDealer;
    }

    public void setLastMsg(String lastMsg) {
        this.lastMsg = lastMsg;
    }

    public void setLastSceneId(String lastSceneId) {
        this.lastSceneId = lastSceneId;
    }

    public void setLastSceneType(String lastSceneType) {
        this.lastSceneType = lastSceneType;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setOldChatTag(OldChatLabelBean oldChatTag) {
        this.oldChatTag = oldChatTag;
    }

    public void setTagChatId(String tagChatId) {
        this.tagChatId = tagChatId;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    public void setUserlist(List<ChatUserBean> userlist) {
        this.userlist = userlist;
    }

    @Override
    public String toString() {
        // String concatenation turns null fields into the text null. Text fields are wrapped in
        // single quotes, except lastUpdate, which prints bare. userlist prints through
        // List.toString, which calls each ChatUserBean's own toString.
        return "ConvOldBean{" +
                "chatId='" + chatId + '\'' +
                ", chatName='" + chatName + '\'' +
                ", chatType=" + chatType +
                ", chatCategory=" + chatCategory +
                ", isDealer=" + isDealer +
                ", from='" + from + '\'' +
                ", appId='" + appId + '\'' +
                ", fromDomain=" + fromDomain +
                ", lastUpdate=" + lastUpdate +
                ", lastSceneId='" + lastSceneId + '\'' +
                ", lastSceneType='" + lastSceneType + '\'' +
                ", lastMsg='" + lastMsg + '\'' +
                ", chatIcon='" + chatIcon + '\'' +
                ", unReadNum=" + unReadNum +
                ", top=" + top +
                ", delete=" + delete +
                ", active=" + active +
                ", disturb=" + disturb +
                ", tagChatId='" + tagChatId + '\'' +
                ", userlist=" + userlist +
                ", oldChatTag=" + oldChatTag +
                '}';
    }
}
