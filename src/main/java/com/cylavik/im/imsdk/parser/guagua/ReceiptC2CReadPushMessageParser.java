/*
 * Claims command 1026 and returns true for every payload without reading its bytes, so nothing is
 * decoded, stored or queued.
 */
package com.cylavik.im.imsdk.parser.guagua;

import parser.CmdParser;

public class ReceiptC2CReadPushMessageParser implements CmdParser {

    private static final String TAG = "ReceiptC2CReadPushMessageParser";

    @Override
    public int getCmdId() {
        return 1026;
    }

    @Override
    public boolean parseData(byte[] data) {
        return true;
    }
}
