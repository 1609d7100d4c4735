/*
 * Decodes a command-1015 sync push and parses its chat id to a conversation id; nothing is stored,
 * posted or queued. It returns true whether or not decoding succeeds, and logs the error when it
 * fails.
 */
package com.cylavik.im.imsdk.parser.guagua;

import com.google.protobuf.InvalidProtocolBufferException;
import com.cylavik.pigeon.protocol.protobuf.SyncPush;
import com.tencent.mars.xlog.Log;

import util.ConvIdUtils;

import parser.CmdParser;

/**
 * 消息通道收到消息sync Push
 */
public class SyncPushMessageParser implements CmdParser {

    private static final String TAG = "SyncPushMessageParser";

    @Override
    public int getCmdId() {
        return 1015;
    }

    @Override
    public boolean parseData(byte[] data) {
        try {
            SyncPush.SyncPushRequest request = SyncPush.SyncPushRequest.parseFrom(data);
            ConvIdUtils.parseConvId(request.getChatId());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            Log.e(TAG, "%s", e.toString());
            Log.printErrStackTrace(TAG, e, "");
        }
        return true;
    }
}
