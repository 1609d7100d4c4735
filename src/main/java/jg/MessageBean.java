package jg;

/**
 * One message between the app's containers (native, web, RN): who it is for and its data as JSON text.
 */
public class MessageBean {
    public final String targetId;
    public final String data;

    public MessageBean(String targetId, String data) {
        this.targetId = targetId;
        this.data = data;
    }
}
