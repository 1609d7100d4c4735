/*
 * Registered for command id 1016, this parser decodes the payload as a W2GPushRequest only to
 * check that it parses. It logs any protobuf error and reports success either way.
 */
package com.cylavik.im.imsdk.parser.guagua;

import com.google.protobuf.InvalidProtocolBufferException;
import com.cylavik.pigeon.protocol.protobuf.W2GPush;
import com.tencent.mars.xlog.Log;

import parser.CmdParser;

public class W2GPushMessageParser implements CmdParser {

    private static final String TAG = "W2GPushMessageParser";

    @Override
    public int getCmdId() {
        return 1016;
    }

    @Override
    public boolean parseData(byte[] data) {

        try {

            // the parsed request is not used further
            W2GPush.W2GPushRequest.parseFrom(data);

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }

        return true;
    }
}
