/*
 * Serializable result holder with an integer result code, an optional message, a data string and a
 * captcha response; the constructors fill progressively more of these fields and leave the rest
 * null.
 */
package com.torsavex.awesome.personmachine.model;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import com.cylavik.biz_common.usercenter.model.CaptchaResponse;

public class ActiveResult implements Serializable {
    public int result;
    public String message;
    public String data;
    public CaptchaResponse response;

    /**
     * The data field can be set after construction.
     */
    public void setData(String data) {
        this.data = data;
    }

    public ActiveResult(int result) {
        this.result = result;
    }

    public ActiveResult(int result, String message) {
        this.result = result;
        this.message = message;
    }

    public ActiveResult(int result, String message, String data) {
        this.result = result;
        this.message = message;
        this.data = data;
    }

    public ActiveResult(int result, String message, String data, CaptchaResponse response) {
        this.result = result;
        this.message = message;
        this.data = data;
        this.response = response;
    }

    @Override
    public String toString() {
        // The returned text lists result, message and data but not response; the AppMethodBeat.i
        // call is closed by o with the same id before returning.
        AppMethodBeat.i(138379);
        String s = "ActiveResult{" +
                "result=" + result +
                ", message='" + message + '\'' +
                ", data='" + data + '\'' +
                '}';
        AppMethodBeat.o(138379);
        return s;
    }
}
