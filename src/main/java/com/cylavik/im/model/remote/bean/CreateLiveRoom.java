/*
 * Carries the result of creating a live room as four text fields and one long, with pass-through
 * accessors and a toString that lists all five for logging.
 */
package com.cylavik.im.model.remote.bean;

public class CreateLiveRoom {
    private String groupId;
    private String groupName;
    private String groupOwner;
    private String appId;
    /**
     * updatedAt is a primitive long, so it reads 0 when never set rather than null.
     */
    private long updatedAt;

    public String getAppId() {
        return appId;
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

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setAppId(String appId) {
        this.appId = appId;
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

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public String toString() {
        // A null text field still gets its quotes, for example groupName='null'.
        return "CreateLiveRoom{" +
                "groupId='" + groupId + '\'' +
                ", groupName='" + groupName + '\'' +
                ", groupOwner='" + groupOwner + '\'' +
                ", appId='" + appId + '\'' +
                ", updatedAt=" + updatedAt +
                '}';
    }
}
