/*
 * Turns a CallInfoBean into waiting-call data: name and avatar copy over, and bizData is re-parsed
 * into clue info and a wait time text.
 */
package com.cylavik.liveshow.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.JsonElement;
import com.cylavik.im.model.remote.bean.CallInfoBean;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

public class WaitReceiveDetail implements Serializable {

    public String userInfo;
    public ClueInfo clueInfo;
    public String waitTimeDesc;
    public String userAvatar;

    /**
     * Null extras leave all fields as they were. bizData, a Gson JsonElement, is turned back into
     * JSON text and parsed by fastjson into BizData; a JSON null parses to null and is skipped.
     * Returns this for chaining.
     */
    public WaitReceiveDetail convert(CallInfoBean extras) {
        AppMethodBeat.i(66889);
        if (extras != null) {
            this.userInfo = extras.userName;
            this.userAvatar = extras.userAvatar;
            JsonElement bizData = extras.bizData;
            if (bizData != null) {
                BizData parseObject = JSON.parseObject(bizData.toString(), BizData.class);
                if (parseObject != null) {
                    this.clueInfo = parseObject.clueInfo;
                    this.waitTimeDesc = parseObject.waitTimeDesc;
                }
            }
        }
        AppMethodBeat.o(66889);
        return this;
    }

    public String getUserInfo() {
        AppMethodBeat.i(66891);
        // Plain concatenation: userInfo "A" gives "A 发起直播带看...", and a null userInfo gives text
        // starting with "null".
        String str = this.userInfo + " 发起直播带看...";
        AppMethodBeat.o(66891);
        return str;
    }

    public static class BizData implements Serializable {

        @JSONField(name = "clueInfo")
        public ClueInfo clueInfo;

        @JSONField(name = "waitTimeDesc")
        public String waitTimeDesc;
    }
}
