/*
 * Declares a single callback that delivers each RTC event as a type string plus a parameter map.
 */
package com.cylavik.im.livevideo.listener;

import java.util.Map;

public interface DelegateListener {
    /**
     * RTC 事件回调
     * **/
    void onRtcCallback(String type, Map<String, Object> params);
}
