/*
 * Callback for committing a report: typed success data, coded error, and an optional no-op
 * progress hook.
 */
package com.torsavex.wuxian.saas.report;

/**
 * @desc 提交报告回调
 */
public interface ICommitReportListener<T> {

    void onSuccess(T reportData);

    void onError(int code, String msg);

    default void onDoing(String msg){

    }
}
