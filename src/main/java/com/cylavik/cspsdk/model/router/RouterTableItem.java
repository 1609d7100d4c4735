/*
 * One route entry: a key, an experiment type, a primary URL and a fallback URL. Two transient
 * runtime fields ride along; Java serialization skips them, and equals and hashCode ignore them.
 * toJson writes the same four keys that PreRouteTable.convertJSON reads back.
 */
package com.cylavik.cspsdk.model.router;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 路由表元素
 */
public class RouterTableItem implements Serializable {

    /**
     * These are the expType codes. expType holds the raw int, and nothing in this class checks
     * that it is one of them.
     */
    public static final int EXP_TYPE_NONE = 0;  // 无AB实验
    public static final int EXP_TYPE_PRE = 1;  // 预下发
    public static final int EXP_TYPE_IMMEDIATELY = 2;  // 即时下发
    @JSONField(name = "routerKey")
    public String routerKey;
    // 实验类型 0：未开启AB / 1:预下发实验 / 2:实时下发实验
    @JSONField(name = "expType")
    public int expType;
    @JSONField(name = "url")
    public String url;
    @JSONField(name = "fallbackUrl")
    public String fallbackUrl;

    //非持久化数据
    public transient Bundle temporaryBundle;
    // 表明实验更新了
    public transient boolean expHasUpdate;

    /**
     * temporaryBundle and expHasUpdate are not compared, so items that differ only in those
     * runtime fields count as equal.
     */
    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(180018);
        if (this == o) {
            // Each return path calls AppMethodBeat.o before returning, so every trace entry mark
            // is matched by an exit mark.
            AppMethodBeat.o(180018);
            return true;
        }
        if (!(o instanceof RouterTableItem)) {
            AppMethodBeat.o(180018);
            return false;
        }
        RouterTableItem that = (RouterTableItem) o;

        boolean result = expType == that.expType
                && Objects.equals(routerKey, that.routerKey)
                && Objects.equals(url, that.url)
                && Objects.equals(fallbackUrl, that.fallbackUrl);
        AppMethodBeat.o(180018);
        return result;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(180021);
        int result = Objects.hash(routerKey, expType, url, fallbackUrl);
        AppMethodBeat.o(180021);
        return result;
    }

    public boolean isValid() {
        AppMethodBeat.i(180013);
        // An item is usable when at least one URL is non-empty. Example: url "" with fallbackUrl
        // "x" is valid. routerKey is not checked.
        boolean res = !TextUtils.isEmpty(url) || !TextUtils.isEmpty(fallbackUrl);
        AppMethodBeat.o(180013);
        return res;
    }

    /**
     * org.json's put with a null value removes the key, so a null url or fallbackUrl is simply
     * absent from the output. convertJSON's getString would then throw on that entry.
     */
    public JSONObject toJson() {
        AppMethodBeat.i(180027);
        JSONObject rs = new JSONObject();
        try {
            rs.put("routerKey", routerKey);
            rs.put("expType", expType);
            rs.put("url", url);
            rs.put("fallbackUrl", fallbackUrl);
        } catch (JSONException e) {

        }
        AppMethodBeat.o(180027);
        return rs;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(180037);
        // Unlike equals, the printed text includes the transient fields.
        String rs = "RouterTableItem{" +
                "routerKey='" + routerKey + '\'' +
                ", expType=" + expType +
                ", url='" + url + '\'' +
                ", fallbackUrl='" + fallbackUrl + '\'' +
                ", temporaryBundle=" + temporaryBundle +
                ", expHasUpdate=" + expHasUpdate +
                '}';
        AppMethodBeat.o(180037);
        return rs;
    }
}
