// Stand-in for Getui push: a pass-through message (task id and payload bytes).
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private final String taskId;
    private final byte[] payload;

    public GTTransmitMessage(String taskId, byte[] payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    public String getTaskId() { return taskId; }
    public byte[] getPayload() { return payload; }
}
