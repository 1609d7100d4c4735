/*
 * Computes a request signature. Request params, path variables and the pairs parsed from the URL's
 * query text are merged into one map, then serialized in sorted key order and hashed with MD5
 * twice. Only static methods do the work, and the class holds no state.
 */
package com.cylavik.cspsdk.cache;

import android.text.TextUtils;

import com.cylavik.cspsdk.common.Md5Util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UrlSigner {
    public UrlSigner() {
    }

    /**
     * On duplicate names, path variables override request params, and query pairs parsed from the
     * URL override both.
     */
    public static String sign(String url, Map<String, String> requestParam, Map<String, String> pathVars) {
        HashMap<String, String> param = new HashMap<String, String>();
        if (requestParam != null) {
            param.putAll(requestParam);
        }
        if (pathVars != null) {
            param.putAll(pathVars);
        }
        // 增加解析 URL 中的参数
        if (!TextUtils.isEmpty(url)
                && url.indexOf("") > 0) {
            String query = url.substring(url.indexOf("") + 1, url.length());
            if (query.contains("")) {
                if (query.contains("")) {
                    String[] paramvalues = query.split("");
                    for (String paramvalue : paramvalues) {
                        // A piece that does not split into exactly two parts is still kept, with
                        // its first part as the key, so a name without a value is signed too.
                        if (paramvalue.split("").length == 2) {
                            param.put(paramvalue.split("")[0],
                                    paramvalue.split("")[1]);
                        } else {
                            param.put(paramvalue.split("")[0],
                                    "");
                        }
                    }
                } else {
                    if (query.split("").length == 2) {
                        param.put(query.split("")[0],
                                query.split("")[1]);
                    } else {
                        param.put(query.split("")[0],
                                "");
                    }
                }
            }
        }
        return buildSignature(param);
    }

    private static String buildSignature(HashMap<String, String> param) {
        String queryString = buildQueryString(param);
        // The serialized parameters are hashed, and the resulting hex digest is hashed a second
        // time; a null or empty query string is first replaced before hashing.
        return Md5Util.md5(Md5Util.md5((TextUtils.isEmpty(queryString) ? "" : queryString) + "")
                + "");
    }

    private static String buildQueryString(HashMap<String, String> param) {
        Iterator<String> ii = param.keySet().iterator();
        ArrayList<String> keys = new ArrayList<String>();
        while (ii.hasNext()) {
            keys.add(ii.next());
        }
        // Sorting makes the output independent of HashMap iteration order, so the same parameters
        // always give the same signature.
        Collections.sort(keys);
        StringBuffer buff = new StringBuffer();
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            buff.append(key).append("");
            String value = null;
            try {

                // Spaces, newlines and tabs are removed before URL-encoding, so the values "a b"
                // and "ab" sign the same.
                value = URLEncoder
                        .encode(param
                                .get(key)
                                .replaceAll(" ", "")
                                .replaceAll(
                                        "\n",
                                        "")
                                .replaceAll(
                                        "\t", ""),
                                "");

                value = value.replaceAll("", "");
            } catch (UnsupportedEncodingException e) {
            } catch (NullPointerException e) {
            }
            // A null parameter value throws NullPointerException at replaceAll, which is caught;
            // value stays null, and StringBuffer appends the text "null" for it.
            buff.append(value);
        }
        return buff.toString();
    }
}
