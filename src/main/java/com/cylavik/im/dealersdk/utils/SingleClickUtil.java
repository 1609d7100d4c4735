/*
 * Debounces clicks through one shared timestamp: a call within 1000 ms of the previous call
 * returns true, and every call, fast or not, moves the timestamp forward.
 */
package com.cylavik.im.dealersdk.utils;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class SingleClickUtil {
    private static long lastClickTime;
    private static final int MIN_DELAY_TIME = 1000;  // 防止短时间双击事件

    public static boolean isFastClick() {
        AppMethodBeat.i(193795);
        long currentTime = System.currentTimeMillis();
        boolean isClick = (currentTime - lastClickTime) < MIN_DELAY_TIME;
        lastClickTime = currentTime;
        AppMethodBeat.o(193795);
        return isClick;
    }
}
