// Stand-in for Getui push: a notification message (task id and content).
package com.igexin.sdk.message;

public class GTNotificationMessage {
    private final String taskId;
    private final String content;

    public GTNotificationMessage(String taskId, String content) {
        this.taskId = taskId;
        this.content = content;
    }

    public String getTaskId() { return taskId; }
    public String getContent() { return content; }
}
