/*
 * Registered as the parser for command 1003, it decodes the payload as a protobuf KickoutRequest
 * and forwards its reason and message to the KickoutListener given at construction, which may be
 * null.
 */
package com.cylavik.im.model.comm.longlink;

import com.google.protobuf.InvalidProtocolBufferException;
import com.cylavik.im.model.comm.KickoutListener;
import com.cylavik.pigeon.protocol.protobuf.Kickout;
import com.tencent.mars.xlog.Log;

import parser.CmdParser;

public class KickoutMessageParser implements CmdParser {
    private static final String TAG = "KickoutMessageParser";
    private KickoutListener mKickoutListener;

    public KickoutMessageParser(KickoutListener kickoutListener) {
        mKickoutListener = kickoutListener;
    }

    @Override
    public int getCmdId() {
        // The command id this parser claims; payloads for any other id are not routed here.
        return 1003;
    }

    @Override
    public boolean parseData(byte[] data) {
        try {
            Kickout.KickoutRequest kickoutRequest = Kickout.KickoutRequest.parseFrom(data);
            if(mKickoutListener != null) {
                mKickoutListener.kickout(kickoutRequest.getReason(), kickoutRequest.getMessage());
            }
            Log.i(TAG, "kickout{, reason=" + kickoutRequest.getReason() + ", msg=" + kickoutRequest.getMessage() + "}");
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        // Returns true whether or not decoding succeeded; on a malformed payload the listener is
        // not called and the error is only logged.
        return true;
    }
}
