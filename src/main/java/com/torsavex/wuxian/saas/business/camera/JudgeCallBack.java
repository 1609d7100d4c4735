/*
 * Callback that reports either success or an error code with tip text.
 */
package com.torsavex.wuxian.saas.business.camera;

public interface JudgeCallBack {

    void onSuccess();

    void onError(int errorCode, String tip);

}
