/*
 * Decodes a command-6504 payload as a LiveNotifyRequest and forwards its message id, chat id and
 * chat type in a Bundle posted as local event 268435541. No message entity is built and no reply
 * task is queued. Only a decode failure yields false.
 */
package com.cylavik.im.imsdk.parser.auction;

import android.os.Bundle;

import com.google.protobuf.InvalidProtocolBufferException;
import com.cylavik.cars.im.common.protobuf.MsgSync;
import com.cylavik.im.model.event.LocalEventManager;
import com.tencent.mars.xlog.Log;

import parser.CmdParser;

/**
 * 消息通知
 */
public class MsgSyncParser implements CmdParser {

    private static final String TAG = MsgSyncParser.class.getSimpleName();

    @Override
    public int getCmdId() {
        return 6504;
    }

    @Override
    public boolean parseData(byte[] data) {
        try {
            Log.i(TAG, "NotifyPushParser");
            MsgSync.LiveNotifyRequest notifyRequest = MsgSync.LiveNotifyRequest.parseFrom(data);
            // Listeners read these values back by the keys msgId, chatId and chatType, so renaming
            // a key breaks them.
            Bundle bundle = new Bundle();
            bundle.putLong("msgId", notifyRequest.getMsgid());
            bundle.putString("chatId", notifyRequest.getChatId());
            bundle.putInt("chatType", notifyRequest.getChatType());
            LocalEventManager.getInstance().sendEvent(268435541, bundle);
            return true;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            return false;
        }
    }
}
