/*
 * Handles push command 5001, a sync notice. The body is parsed as a NotifyRequest, and only its
 * chat id and chat type go into a Bundle broadcast under event id 268435508. A
 * NotifyPushResponseTask then reports receipt for the msgid, and nothing is sent if parsing fails.
 */
package com.cylavik.im.imsdk.parser.live;

import android.os.Bundle;

import com.chehaoduo.im.live.protobuf.SyncNotify;
import com.google.protobuf.InvalidProtocolBufferException;
import com.cylavik.im.model.event.LocalEventManager;
import com.cylavik.im.task.live.NotifyPushResponseTask;
import com.tencent.mars.xlog.Log;

import parser.CmdParser;
import marswrapper.TaskExecutor;

public class NotifyPushParser implements CmdParser {

    private static final String TAG = NotifyPushParser.class.getSimpleName();

    @Override
    public int getCmdId() {
        return 5001;
    }

    @Override
    public boolean parseData(byte[] body) {

        try {
            Log.i(TAG, "NotifyPushParser");

            SyncNotify.NotifyRequest notifyRequest = SyncNotify.NotifyRequest.parseFrom(body);

            // The bundle names only the chat, under the keys chatId and chatType, and carries no
            // message content.
            Bundle notifyBudle = new Bundle();
            notifyBudle.putLong("chatId", notifyRequest.getChatId());
            notifyBudle.putInt("chatType", notifyRequest.getChatType());

            LocalEventManager.getInstance().sendEvent(268435508, notifyBudle);

            NotifyPushResponseTask task = new NotifyPushResponseTask(notifyRequest.getMsgid());
            TaskExecutor.execute(task);

            return true;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return false;
    }

}
