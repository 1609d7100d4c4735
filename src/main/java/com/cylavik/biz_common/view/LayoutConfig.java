/*
 * Sets the grid sizes for tool pages; pageSize is computed once at class load, as 5 × 2 = 10.
 */
package com.cylavik.biz_common.view;

public class LayoutConfig {
    static int spanCount = 5;
    private static int rowCount = 2;

    public static int pageSize = spanCount * rowCount;
}
