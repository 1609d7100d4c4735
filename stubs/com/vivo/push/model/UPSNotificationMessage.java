// Stand-in for vivo push: a notification as vivo's push service shows it.
package com.vivo.push.model;

/**
 * Holds only four fields; vivo's message also has custom params.
 */
public class UPSNotificationMessage {
    private long msgId;
    private String title;
    private String content;
    private String skipContent;

    public UPSNotificationMessage(long msgId, String title, String content, String skipContent) {
        this.msgId = msgId;
        this.title = title;
        this.content = content;
        this.skipContent = skipContent;
    }

    public long getMsgId() { return msgId; }
    public String getTitle() { return title; }
    public String getContent() { return content; }
    public String getSkipContent() { return skipContent; }
}
