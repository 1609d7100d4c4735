/*
 * Generic response envelope with a code, a message and a typed data payload, filled in place from
 * JSON text by parseData.
 */
package com.torsavex.awesome.personmachine.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

public class ResponseEntity<T> implements Serializable {
    public int code;
    public String message;
    public T data;

    /**
     * Parses jsonText into a JSON object and returns null if none results; otherwise copies code
     * and message, turns the data field back into text and parses it into clazz, leaves data
     * unchanged when that field is absent, and returns this.
     */
    public ResponseEntity parseData(String jsonText, Class<T> clazz) {
        AppMethodBeat.i(138392);
        JSONObject jsonObject = JSON.parseObject(jsonText);
        if (jsonObject == null) {
            AppMethodBeat.o(138392);
            return null;
        }
        code = jsonObject.getInteger("code");
        message = jsonObject.getString("message");
        Object object = jsonObject.get("data");
        if (object != null) {
            data = JSON.parseObject(object.toString(), clazz);
        }
        AppMethodBeat.o(138392);
        return this;
    }
}
