/*
 * Decodes a command-1031 typing push and queues a TypingPushTask with the sender and recipient
 * fields as received. No entity is built or stored. It returns true even when decoding fails, in
 * which case nothing is queued and the error is logged.
 */
package com.cylavik.im.imsdk.parser.guagua;

import com.google.protobuf.InvalidProtocolBufferException;
import com.cylavik.im.task.guagua.TypingPushTask;
import com.cylavik.pigeon.protocol.protobuf.TypingSend;
import com.tencent.mars.xlog.Log;

import marswrapper.TaskExecutor;
import parser.CmdParser;

/**
 * 输入状态
 */
public class TypingPushMessageParser implements CmdParser {

    private static final String TAG = TypingPushMessageParser.class.getSimpleName();

    @Override
    public int getCmdId() {
        return 1031;
    }

    @Override
    public boolean parseData(byte[] data) {
        try {
            TypingSend.TypingSendRequest typingSendRequest = TypingSend.TypingSendRequest.parseFrom(data);
            TaskExecutor.execute(new TypingPushTask(typingSendRequest.getFrom(), typingSendRequest.getTo()));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        return true;
    }
}
