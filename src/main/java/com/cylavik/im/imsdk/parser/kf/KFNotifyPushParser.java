/*
 * Handles push command 8000. The body is parsed as a KFNotifyRequest, and its msgid, sequence and
 * logId are copied into a Bundle under the keys msgId, sequence and logId. That Bundle is
 * broadcast through LocalEventManager under event id 268435529. parseData returns true once the
 * event is sent, and false with no event when the bytes fail to parse.
 */
package com.cylavik.im.imsdk.parser.kf;

import android.os.Bundle;
import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.cylavik.im.model.event.LocalEventManager;
import com.cylavik.pigeon.protocol.protobuf.KFNotify;

import parser.CmdParser;

public class KFNotifyPushParser implements CmdParser {

    private static final String TAG = KFNotifyPushParser.class.getSimpleName();

    /**
     * The command id this parser reports through CmdParser.
     */
    @Override
    public int getCmdId() {
        return 8000;
    }

    @Override
    public boolean parseData(byte[] body) {

        try {
            Log.i(TAG, "KFNotifyPushParser");

            KFNotify.KFNotifyRequest requst = KFNotify.KFNotifyRequest.parseFrom(body);

            Bundle kfNotifyPushBundle = new Bundle();
            kfNotifyPushBundle.putLong("msgId", requst.getMsgid());
            kfNotifyPushBundle.putInt("sequence", requst.getSequence());
            kfNotifyPushBundle.putString("logId", requst.getLogId());

            Log.i(TAG, "KFNotifyPushParser"
                    + "{"
                    + ", msgId=" + requst.getMsgid()
                    + ", sequence=" + requst.getSequence()
                    + ", logId=" + requst.getLogId()
                    + "}");

            LocalEventManager.getInstance().sendEvent(268435529, kfNotifyPushBundle);

            return true;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return false;
    }

}
