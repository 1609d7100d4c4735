/*
 * Claims command 1003 and reports each payload as handled without reading it; nothing is decoded,
 * dispatched or queued.
 */
package com.cylavik.im.imsdk.parser.guagua;

import parser.CmdParser;

public class KickoutMessageParser implements CmdParser {

    private static final String TAG = "KickoutMessageParser";

    @Override
    public int getCmdId() {
        return 1003;
    }

    @Override
    public boolean parseData(byte[] data) {
        return true;
    }
}
