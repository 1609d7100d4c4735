package jg;

import java.util.HashMap;
import java.util.Map;

/**
 * Delivers messages between the app's containers by target id ("Native_" + a call's callback id):
 * a message goes to the listener registered under its id, if any.
 */
public class MessageCenter {
    private static final Map<String, TableResultCallback> LISTENERS = new HashMap<>();

    public static synchronized void register(String targetId, TableResultCallback listener) {
        LISTENERS.put(targetId, listener);
    }

    public static synchronized void unregister(String targetId) {
        LISTENERS.remove(targetId);
    }

    public static void send(MessageBean message) {
        TableResultCallback listener;
        synchronized (MessageCenter.class) {
            listener = LISTENERS.get(message.targetId);
        }
        if (listener != null) {
            listener.onMessage(message);
        }
    }
}
