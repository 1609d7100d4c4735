/*
 * Holds labels for one chat: a chat id, a user name and a single intention tag, all plain strings
 * with accessors. toString lists them in the order uniq_chat_id, user_name, intention_tag, which
 * differs from the order in which they are declared.
 */
package com.cylavik.im.model.remote.bean;

public class OldChatLabelBean {

    public String getIntention_tag() {
        return intention_tag;
    }

    public String getUniq_chat_id() {
        return uniq_chat_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setIntention_tag(String intention_tag) {
        this.intention_tag = intention_tag;
    }

    public void setUniq_chat_id(String uniq_chat_id) {
        this.uniq_chat_id = uniq_chat_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    //目前只有意向标签，其他标签暂时没有
    private String intention_tag;

    /**
     * The chat id is a String, so ids are compared as text and never as numbers.
     */
    private String uniq_chat_id;

    private String user_name;


    @Override
    public String toString() {
        return "OldChatLabelBean{" +
                "uniq_chat_id='" + uniq_chat_id + '\'' +
                ", user_name='" + user_name + '\'' +
                ", intention_tag='" + intention_tag + '\'' +
                '}';
    }
}
