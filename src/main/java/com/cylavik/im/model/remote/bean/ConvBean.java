/*
 * Pairs a version string with a list of ConvIdBean conversation entries. The list stays null until
 * set, and getChatList returns that same reference.
 */
package com.cylavik.im.model.remote.bean;

import java.util.List;

public class ConvBean {
    private String version;
    private List<ConvIdBean> chatList;

    public List<ConvIdBean> getChatList() {
        return chatList;
    }

    public String getVersion() {
        return version;
    }

    public void setChatList(List<ConvIdBean> chatList) {
        this.chatList = chatList;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
