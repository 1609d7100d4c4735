/*
 * Describes one scene of a live room: group and scene ids, a cover URL, an announced start time, a
 * title, a push marker, a play status, an update stamp and four int counters. Every field is
 * stored and returned as given; nothing is derived or validated, and setters accept negative
 * numbers. toString lists all twelve fields in declaration order and quotes the string fields.
 */
package com.cylavik.im.model.remote.bean;

public class Scene {

    /**
     * Nothing in this class checks that this groupId matches the group that owns the scene.
     */
    private String groupId;

    private String sceneId;

    private String coverPageUrl;

    /**
     * The start time stays as raw text and is not parsed.
     */
    private String announceStartTime;

    private String title;

    /**
     * A String, not a boolean, so callers compare its text.
     */
    private String isOnlyPushToOwner;

    /**
     * A String status code that is not interpreted in this class.
     */
    private String playStatus;

    private long updatedAt;

    /**
     * basePeople, basePeopleRatio and userCount are stored independently; this class computes no
     * combined count from them.
     */
    private int basePeople;

    private int basePeopleRatio;

    /**
     * A plain int; nothing in this class sorts by it.
     */
    private int orderWeight;

    private int userCount;

    public String getAnnounceStartTime() {
        return announceStartTime;
    }

    public int getBasePeople() {
        return basePeople;
    }

    public int getBasePeopleRatio() {
        return basePeopleRatio;
    }

    public String getCoverPageUrl() {
        return coverPageUrl;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getIsOnlyPushToOwner() {
        return isOnlyPushToOwner;
    }

    public int getOrderWeight() {
        return orderWeight;
    }

    public String getPlayStatus() {
        return playStatus;
    }

    public String getSceneId() {
        return sceneId;
    }

    public String getTitle() {
        return title;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setAnnounceStartTime(String announceStartTime) {
        this.announceStartTime = announceStartTime;
    }

    public void setBasePeople(int basePeople) {
        this.basePeople = basePeople;
    }

    public void setBasePeopleRatio(int basePeopleRatio) {
        this.basePeopleRatio = basePeopleRatio;
    }

    public void setCoverPageUrl(String coverPageUrl) {
        this.coverPageUrl = coverPageUrl;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setIsOnlyPushToOwner(String isOnlyPushToOwner) {
        this.isOnlyPushToOwner = isOnlyPushToOwner;
    }

    public void setOrderWeight(int orderWeight) {
        this.orderWeight = orderWeight;
    }

    public void setPlayStatus(String playStatus) {
        this.playStatus = playStatus;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    @Override
    public String toString() {
        return "Scene{" +
                "groupId='" + groupId + '\'' +
                ", sceneId='" + sceneId + '\'' +
                ", coverPageUrl='" + coverPageUrl + '\'' +
                ", announceStartTime='" + announceStartTime + '\'' +
                ", title='" + title + '\'' +
                ", isOnlyPushToOwner='" + isOnlyPushToOwner + '\'' +
                ", playStatus='" + playStatus + '\'' +
                ", updatedAt=" + updatedAt +
                ", basePeople=" + basePeople +
                ", basePeopleRatio=" + basePeopleRatio +
                ", orderWeight=" + orderWeight +
                ", userCount=" + userCount +
                '}';
    }
}
