/*
 * Describes a live room as returned for entry: group identity, descriptive text, media addresses,
 * playback state, audience and location numbers, and the host's display name. It only stores
 * values: every getter returns its field as last set, and every setter overwrites it without
 * validation. toString lists all eighteen fields in declaration order.
 */
package com.cylavik.im.model.remote.bean;

public class EnterLiveRoom {

    private String groupId;
    private String groupName;
    private String groupOwner;
    private String roomDescribe;
    private String sceneId;
    /**
     * updateAt is text while playTime is a long. Neither is parsed or checked here, so their
     * format is whatever the sender supplies.
     */
    private String updateAt;
    /**
     * playUrl, coverPageUrl and gifUrl are plain strings with no format check, and an absent
     * address stays null.
     */
    private String playUrl;
    private String coverPageUrl;
    private String gifUrl;
    /**
     * playStatus is a raw int code with no range defined here. An unset value reads 0, the same as
     * an explicit 0.
     */
    private int playStatus;
    /**
     * playTime reads 0 when not set, since it is a primitive long.
     */
    private long playTime;
    private String title;
    /**
     * userCount, shopId, cityId and thumbsUpFreq are int, so each holds at most 2147483647. As
     * primitives they default to 0.
     */
    private int userCount;
    private int shopId;
    private int cityId;
    private String livePosition;
    private String liveOwnerName;
    private int thumbsUpFreq;

    public int getCityId() {
        return cityId;
    }

    public String getCoverPageUrl() {
        return coverPageUrl;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupOwner() {
        return groupOwner;
    }

    public String getLiveOwnerName() {
        return liveOwnerName;
    }

    public String getLivePosition() {
        return livePosition;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public long getPlayTime() {
        return playTime;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getRoomDescribe() {
        return roomDescribe;
    }

    public String getSceneId() {
        return sceneId;
    }

    public int getShopId() {
        return shopId;
    }

    public int getThumbsUpFreq() {
        return thumbsUpFreq;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCoverPageUrl(String coverPageUrl) {
        this.coverPageUrl = coverPageUrl;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupOwner(String groupOwner) {
        this.groupOwner = groupOwner;
    }

    public void setLiveOwnerName(String liveOwnerName) {
        this.liveOwnerName = liveOwnerName;
    }

    public void setLivePosition(String livePosition) {
        this.livePosition = livePosition;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setRoomDescribe(String roomDescribe) {
        this.roomDescribe = roomDescribe;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setThumbsUpFreq(int thumbsUpFreq) {
        this.thumbsUpFreq = thumbsUpFreq;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    @Override
    public String toString() {
        // Text fields print inside single quotes and numbers print bare. A null text field prints
        // as 'null'.
        return "EnterLiveRoom{" +
                "groupId='" + groupId + '\'' +
                ", groupName='" + groupName + '\'' +
                ", groupOwner='" + groupOwner + '\'' +
                ", roomDescribe='" + roomDescribe + '\'' +
                ", sceneId='" + sceneId + '\'' +
                ", updateAt='" + updateAt + '\'' +
                ", playUrl='" + playUrl + '\'' +
                ", coverPageUrl='" + coverPageUrl + '\'' +
                ", gifUrl='" + gifUrl + '\'' +
                ", playStatus=" + playStatus +
                ", playTime=" + playTime +
                ", title='" + title + '\'' +
                ", userCount=" + userCount +
                ", shopId=" + shopId +
                ", cityId=" + cityId +
                ", livePosition='" + livePosition + '\'' +
                ", liveOwnerName='" + liveOwnerName + '\'' +
                ", thumbsUpFreq=" + thumbsUpFreq +
                '}';
    }
}
