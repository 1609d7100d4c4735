/*
 * Returns true as soon as any argument is null or empty per TextUtils.isEmpty; with no arguments
 * it returns false.
 */
package com.cylavik.paysdk.util;

import android.text.TextUtils;

public class Strings {
    /**
     * 判断字符串中是否存在空字符串
     *
     * @param strs 字符串
     * @return true 存在空字符串
     */
    public static boolean anyEmpty(String... strs) {
        for (String str : strs) {
            if (TextUtils.isEmpty(str)) {
                return true;
            }
        }

        return false;
    }
}
