package com.cylavik.im.dealersdk.chatpanel;

/**
 * Sends what the chat panel's input produced, as a message of the given type. The chat screens
 * implement sendMsg and sendVoice, the live chat helper sendInputMsg: one call under two names.
 */
public interface IMsgSender {
    default void sendInputMsg(String msg, int msgType) {
        sendMsg(msg, msgType);
    }

    default void sendMsg(String text, int msgType) {
        sendInputMsg(text, msgType);
    }

    default void sendVoice(String audioPath, int audioTimes) {
    }
}
