package com.cylavik.biz_common.other;

/**
 * 时间戳保存
 *
 */

public class TimeHolder {
    /**
     * Holds one mutable, process-wide timestamp in a static field, starting at zero.
     */
    public static long timestamp = 0;
}
