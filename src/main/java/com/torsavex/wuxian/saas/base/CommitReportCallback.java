/*
 * Callback for submitting report data: onCommit and onUploadLocation must be implemented, while
 * the before and after hooks default to doing nothing.
 */
package com.torsavex.wuxian.saas.base;

import java.util.Map;

public interface CommitReportCallback {
    /**
     * 提交前需要执行的动作
     */
    default void onBeforeSubmit(int currentIndex, int totalSize, Runnable r) {
    }

    /**
     * 提交工单信息
     */
    void onCommit(boolean needUse);


    /**
     * 上传位置信息
     */
    void onUploadLocation(Map<String, String> map);

    /**
     * 这里我们需要做提交工单信息之后的事情
     */
    default void onAfterSubmit(int currentIndex, int totalSize) {
    }
}
