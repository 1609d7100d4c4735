/*
 * Integer codes for the error, success and empty load states of a view.
 */
package com.torsavex.wuxian.saas.util;

/**
 * 错误和重新加载view管理
 */
public class ErrorViewManager {
    /**
     * 网络加载和错误，重新加载状态
     */
    public static final int STATUS_ERROR = 1;
    public static final int STATUS_SUCCESS = 2;
    public static final int STATUS_EMPTY = 3;
}
