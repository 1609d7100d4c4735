/*
 * Debounces clicks across the whole app: isFastDoubleClick returns true within 500 ms of the last
 * accepted click, and only accepted clicks restart the timer, so calls every 400 ms alternate
 * between accepted and rejected.
 */
package com.cylavik.im.dealersdk.utils;

public class ClickUtils {
    private static long lastClickTime = 0;

    public static boolean isFastDoubleClick() {
        boolean flag = false;
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;

        if (timeD < 500) {
            flag = true;
        } else {
            lastClickTime = time;
        }
        return flag;
    }

}
