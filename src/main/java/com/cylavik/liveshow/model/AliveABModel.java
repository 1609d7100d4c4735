/*
 * Holds three strings that fastjson maps from the abResult, abtype and paramJson keys, each
 * defaulting to an empty string. It also pulls one number out of the JSON text kept in paramJson.
 */
package com.cylavik.liveshow.model;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

import org.json.JSONObject;

public class AliveABModel implements Serializable {

    @JSONField(name = "abResult")
    public String abResult = "";

    @JSONField(name = "abtype")
    public String aBType = "";

    @JSONField(name = "paramJson")
    public String paramJson = "";


    /**
     * 从 paramJson 读取 dialogRing，缺失或解析失败时返回 "0"
     */
    public String getDialogRing() {
        // Every return path calls AppMethodBeat.o with the same id as this i call, so that each
        // traced enter has a matching exit.
        AppMethodBeat.i(66612);
        if (TextUtils.isEmpty(paramJson)) {
            AppMethodBeat.o(66612);
            return "0";
        }
        try {
            JSONObject jsonObject = new JSONObject(paramJson);
            // getDouble also accepts a numeric string, and the result is a double, so a stored 2
            // comes back as "2.0", not "2". A missing key throws and falls through to the "0"
            // default.
            String ring = String.valueOf(jsonObject.getDouble("dialogRing"));
            AppMethodBeat.o(66612);
            return ring;
        } catch (Exception e) {
            e.printStackTrace();
            AppMethodBeat.o(66612);
            return "0";
        }
    }

}
