package com.cylavik.im.dealersdk.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;

import android.text.TextUtils;

public class CylaVikRouterUtils {

    /**
     * '卡片点击'埋点方法。
     */
    private static final String ROUTE_TRACKING_CARD_CLICK_PROTOCOL = "cylavik://router/im/cardTracking?tracking_type=click";
    /**
     * '卡片被看见'埋点方法。
     */
    private static final String ROUTE_TRACKING_CARD_BE_SEEN_PROTOCOL = "cylavik://router/im/cardTracking?tracking_type=beseen";
    /**
     * 通用可向对端发送消息协议。
     */
    private static final String ROUTE_SEND_MESSAGE_PROTOCOL = "cylavik://router/im/sendMessage";

    public static final String UTF_8 = "UTF-8";

    /**
     * 获取'卡片点击'埋点方法
     *
     * @return '卡片点击'埋点方法
     */
    public static String getRouteTrackingCardClickProtocol() {
        return ROUTE_TRACKING_CARD_CLICK_PROTOCOL;
    }

    /**
     * 获取'卡片被看见'埋点方法
     *
     * @return '卡片被看见'埋点方法
     */
    public static String getRouteTrackingCardBeSeenProtocol() {
        return ROUTE_TRACKING_CARD_BE_SEEN_PROTOCOL;
    }

    public static boolean isSendMessageRouter(String aciton) {
        AppMethodBeat.i(193648);
        // This is a prefix match, so the send-message route still counts when a query string
        // follows it; null gives false.
        boolean result = aciton != null && aciton.startsWith(ROUTE_SEND_MESSAGE_PROTOCOL);
        AppMethodBeat.o(193648);
        return result;
    }

    /**
     * 将URLEncode编码的json数据解码，追加参数
     *
     * @param oldJson   URLEncode编码的JsonObject类型字符串
     * @param addParams 追加数据
     * @return oldJson + addParams(若addParams新增数据，oldJson中有key与其相同，会替换掉)
     */
    public static String urlEncodeJSONAddParams(String oldJson, Map<String, String> addParams) {
        AppMethodBeat.i(193653);
        String newJson = "";
        try {
            JSONObject jsonObject;
            // Null or empty input starts from an empty object and skips decoding.
            if (TextUtils.isEmpty(oldJson)) {
                jsonObject = new JSONObject();
            } else {
                // The input is URL-encoded JSON, so it is decoded first: "%7B%22a%22%3A%221%22%7D"
                // becomes {"a":"1"}.
                String content = URLDecoder.decode(oldJson, UTF_8);
                jsonObject = JSON.parseObject(content);
            }
            // put overwrites equal keys, so adding a=2 and b=3 to {"a":"1"} gives an object with
            // a=2 and b=3.
            for (String key : addParams.keySet()) {
                String value = addParams.get(key);
                jsonObject.put(key, value);
            }
            newJson = jsonObject.toJSONString();
        } catch (UnsupportedEncodingException e) {
            AppMethodBeat.o(193653);
            return "";
        }
        AppMethodBeat.o(193653);
        return newJson;
    }

    /**
     * 根据协议action追加参数生成新协议
     *
     * @param addParams
     * @return oldAction + addParams
     */
    public static String generateAction(String oldAction, Map<String, String> addParams) {
        AppMethodBeat.i(193661);
        // A null or empty map returns oldAction untouched, with no "?" handling.
        if (addParams == null || addParams.isEmpty()) {
            AppMethodBeat.o(193661);
            return oldAction;
        }
        StringBuilder sb = new StringBuilder(oldAction);
        boolean isFirst = true;
        if (oldAction.contains("?")) {
            isFirst = false;
        }
        if (oldAction.indexOf("?") == -1) {
            sb.append("?");
        }
        for (String key : addParams.keySet()) {
            try {
                String value = addParams.get(key);
                // Only values are URL-encoded; keys are appended as given.
                value = URLEncoder.encode(value, "UTF-8");
                if (isFirst) {
                    isFirst = false;
                } else {
                    sb.append("&");
                }
                sb.append(key);
                sb.append("=");
                sb.append(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String result = sb.toString();
        AppMethodBeat.o(193661);
        return result;
    }
}
