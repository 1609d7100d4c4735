/*
 * Upload callback with progress counts, success, a coded error, and an optional no-op hook for
 * error tracking with channel and stage.
 */
package com.torsavex.wuxian.saas.report;

public interface UploadCallBack {
    /**
     * 更新进度
     */
    void onProgress(int progress, int total, String msg);

    void onSuccess();

    void onError(int errorCode, String msg);

    default void onErrorTrack(int errorCode, String msg, int errorChannel, int stage) {

    }
}
