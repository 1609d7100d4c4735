/*
 * Has the same groupId, sceneId, liveTime and userCount fields as StopLive, without the enterCount
 * counter, and its getters and setters copy values in and out with no checks.
 */
package com.cylavik.im.model.remote.bean;

public class StopPlayStat {
    private String groupId;
    private long liveTime;
    private String sceneId;
    private int userCount;

    public String getGroupId() {
        return this.groupId;
    }

    public long getLiveTime() {
        return this.liveTime;
    }

    public String getSceneId() {
        return this.sceneId;
    }

    public int getUserCount() {
        return this.userCount;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setLiveTime(long liveTime) {
        this.liveTime = liveTime;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    /**
     * Fields print in declaration order with the two ids single-quoted, so a null id appears as
     * 'null'.
     */
    public String toString() {
        return "StopPlayStat{groupId='" + this.groupId + '\'' + ", liveTime=" + this.liveTime + ", sceneId='" + this.sceneId + '\'' + ", userCount=" + this.userCount + '}';
    }
}
