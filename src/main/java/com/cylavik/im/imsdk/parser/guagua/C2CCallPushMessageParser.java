/*
 * Claims command 1033 and reports every payload as handled without reading its bytes, so nothing
 * is decoded or dispatched.
 */
package com.cylavik.im.imsdk.parser.guagua;

import parser.CmdParser;

public class C2CCallPushMessageParser implements CmdParser {
    private static final String TAG = "C2CCallPushMessageParser";

    @Override
    public int getCmdId() {
        return 1033;
    }

    @Override
    public boolean parseData(byte[] data) {
        return true;
    }

}
