/*
 * Handles push command 1047. It decodes a user-event request, acks it with its message id and
 * business id, and then posts the raw protobuf request itself as a local event. Decode failures
 * are logged and still reported as true.
 */
package com.cylavik.im.imsdk.parser.guagua;

import com.google.protobuf.InvalidProtocolBufferException;
import com.cylavik.im.model.event.LocalEventManager;
import com.cylavik.im.task.guagua.UserEventPushTask;
import com.cylavik.pigeon.protocol.protobuf.UserEventPush;
import com.tencent.mars.xlog.Log;
import com.tencent.matrix.trace.core.AppMethodBeat;

import parser.CmdParser;

import marswrapper.TaskExecutor;

public class UserEventParser implements CmdParser {
    private static final String TAG = UserEventParser.class.getSimpleName();
    @Override
    public int getCmdId() {
        return 1047;
    }

    @Override
    public boolean parseData(byte[] bytes) {
        AppMethodBeat.i(167820);
        try {
            // 1.按照pb文件解析数据
            UserEventPush.UserEventPushRequest request = UserEventPush.UserEventPushRequest.parseFrom(bytes);

            // The ack is queued before the event is posted, so it goes out whether or not any
            // listener handles the event.
            TaskExecutor.send(new UserEventPushTask(request.getMsgId(), request.getBusinessId()));
            // 2.抛出用户事件中心
            LocalEventManager.getInstance().sendEvent(268435543, request);

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        AppMethodBeat.o(167820);
        return true;
    }
}
