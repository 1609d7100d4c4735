// Stand-in for the beauty SDK's JSON helper (XMagic Json): an object's JSON text, through fastjson.
package com.tencent.xmagic.auth;

import com.alibaba.fastjson.JSON;

public class Json {
    public static String toJsonStr(Object value) {
        return JSON.toJSONString(value);
    }
}
