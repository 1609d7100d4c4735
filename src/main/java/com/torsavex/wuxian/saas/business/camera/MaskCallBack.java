/*
 * Callback that delivers a mask string on success, or an error code with tip text.
 */
package com.torsavex.wuxian.saas.business.camera;

public interface MaskCallBack {

    void onSuccess(String maskStr);

    void onError(int errorCode, String tip);

}
