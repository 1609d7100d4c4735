/*
 * Image display callback: a URL on success, or an error code plus message.
 */
package com.torsavex.wuxian.saas.report;

public interface ShowImageCallBack {
    void onSuccess(String url);

    void onError(int errorCode, String msg);
}
