package com.cylavik.im.dealersdk.chatpanel;

/** Sends what the chat panel's input produced, as a message of the given type. */
public interface IMsgSender {
    void sendInputMsg(String msg, int msgType);
}
