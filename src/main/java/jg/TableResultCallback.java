package jg;

/** Hears the messages sent to the id it is registered under. */
public interface TableResultCallback {
    void onMessage(MessageBean sendMessageBean);
}
