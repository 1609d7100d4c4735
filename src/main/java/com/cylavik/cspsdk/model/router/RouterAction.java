/*
 * A route jump made of a key and its parameters. The parameters come either as a query-style
 * string or as a ready Bundle. convertParams builds the Bundle from the string once and returns
 * that cached Bundle on every later call.
 */
package com.cylavik.cspsdk.model.router;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

/**
 * 路由跳转
 */
public class RouterAction implements Serializable {

    @JSONField(name = "key")
    public String key;
    @JSONField(name = "paramsStr")
    public String paramsStr;
    private Bundle bundle;

    public RouterAction() {
    }

    public RouterAction(String key, String paramsStr) {
        this.key = key;
        this.paramsStr = paramsStr;
    }

    /**
     * With this constructor paramsStr stays null, so convertParams hands back this bundle
     * unchanged when it is non-null.
     */
    public RouterAction(String key, Bundle bundle) {
        this.key = key;
        this.bundle = bundle;
    }

    /**
     * The Bundle is built only on the first call, so later edits to paramsStr are not reflected.
     * Example: "a=1&b=x=y&c" gives a→"1" and b→"x=y"; "c" is dropped because it has no '='. A
     * repeated key keeps its last value, and values are not URL-decoded.
     */
    public Bundle convertParams() {
        AppMethodBeat.i(179990);
        if (bundle == null) {
            bundle = new Bundle();
            if (!TextUtils.isEmpty(paramsStr)) {
                String[] params_ = paramsStr.split("&");
                for (String i : params_) {
                    String[] item = i.split("=", 2);
                    if (item.length >= 2) {
                        bundle.putString(item[0], item[1]);
                    }
                }
            }
        }
        AppMethodBeat.o(179990);
        return bundle;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(179986);
        // The Bundle is left out, so an action built from a Bundle prints paramsStr=null.
        String res = "RouterAction{" +
                "key='" + key + '\'' +
                ", paramsStr=" + paramsStr +
                '}';
        AppMethodBeat.o(179986);
        return res;
    }
}
