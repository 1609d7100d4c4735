/*
 * Holds one String, sdkChatId, through a plain getter and setter. toString wraps the value in
 * single quotes, so a null value prints as 'null', and the string is built between AppMethodBeat
 * trace calls.
 */
package com.cylavik.im.model.remote.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class SdkChatBean {

    private String sdkChatId;

    public String getSdkChatId() {
        return sdkChatId;
    }

    public void setSdkChatId(String sdkChatId) {
        this.sdkChatId = sdkChatId;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(184794);
        String string = "SdkChatBean{" +
                "sdkChatId='" + sdkChatId + '\'' +
                '}';
        AppMethodBeat.o(184794);
        return string;
    }
}
