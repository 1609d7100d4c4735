/*
 * Result of starting a live session: group id, group name and pull stream URL, all plain strings
 * with accessors. toString, placed at the top of the class, prints all three values in quotes.
 */
package com.cylavik.im.model.remote.bean;

public class StartLive {

    @Override
    public String toString() {
        return "StartLive{" +
                "groupId='" + groupId + '\'' +
                ", groupName='" + groupName + '\'' +
                ", pullStreamUrl='" + pullStreamUrl + '\'' +
                '}';
    }

    private String groupId;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getPullStreamUrl() {
        return pullStreamUrl;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setPullStreamUrl(String pullStreamUrl) {
        this.pullStreamUrl = pullStreamUrl;
    }

    private String groupName;

    /**
     * The pull stream URL is stored as given; no format check is done here.
     */
    private String pullStreamUrl;

}
