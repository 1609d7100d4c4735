package tech.cylavik.component.push.db;

/**
 * A push message id seen on this device, with the time it was saved (millisecond text).
 */
public class Message {

    private int id;
    private String messageId;
    private String saveTime;

    public Message() {
    }

    public Message(int id, String messageId, String saveTime) {
        this.id = id;
        this.messageId = messageId;
        this.saveTime = saveTime;
    }

    public void setID(int id) {
        this.id = id;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }
}
