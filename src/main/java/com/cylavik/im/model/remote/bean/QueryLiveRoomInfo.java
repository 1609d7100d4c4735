/*
 * Live room details for one group: app id, group id, group name, group owner, a list of Scene
 * entries and an updatedAt value, all with plain accessors. getScenes returns the stored list
 * itself, so changes a caller makes to it also change this bean. toString prints each Scene in
 * full, so the output grows with the number of scenes.
 */
package com.cylavik.im.model.remote.bean;

import java.util.List;

public class QueryLiveRoomInfo {

    private String appId;

    private String groupId;

    private String groupName;

    private String groupOwner;

    private List<Scene> scenes;

    /**
     * A long kept separately from each Scene's own updatedAt; nothing here keeps them in sync.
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

    public List<Scene> getScenes() {
        return scenes;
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

    public void setScenes(List<Scene> scenes) {
        this.scenes = scenes;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public String toString() {
        return "QueryLiveRoomInfo{" +
                "appId='" + appId + '\'' +
                ", groupId='" + groupId + '\'' +
                ", groupName='" + groupName + '\'' +
                ", groupOwner='" + groupOwner + '\'' +
                ", scenes=" + scenes +
                ", updatedAt=" + updatedAt +
                '}';
    }
}
