/*
 * Claims command 2002 and returns true for each payload without decoding it, so receipt counts as
 * success and nothing else happens.
 */
package com.cylavik.im.imsdk.parser.guagua;

import parser.CmdParser;

public class O2GPushMessageParser implements CmdParser {

    private static final String TAG = "O2GPushMessageParser";

    @Override
    public int getCmdId() {
        return 2002;
    }

    @Override
    public boolean parseData(byte[] data) {
        //only receive not parse
        return true;
    }

}
