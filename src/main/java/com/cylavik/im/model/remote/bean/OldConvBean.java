/*
 * Pairs a count with a list of ConvOldBean entries. The count is stored on its own, and nothing in
 * this class keeps it equal to chatList.size().
 */
package com.cylavik.im.model.remote.bean;

import java.util.List;

/**
 * 旧IM会话列表接口返回数据
 */

public class OldConvBean {

    public List<ConvOldBean> getChatList() {
        return chatList;
    }

    public int getCount() {
        return count;
    }

    public void setChatList(List<ConvOldBean> chatList) {
        this.chatList = chatList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    private int count;

    /**
     * Stays null until setChatList is called, so callers must check for null before they iterate.
     */
    private List<ConvOldBean> chatList;

    @Override
    public String toString() {
        return "OldConvBean{" +
                "count=" + count +
                ", chatList=" + chatList +
                '}';
    }
}
