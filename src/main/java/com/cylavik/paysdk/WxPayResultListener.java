/*
 * Receives raw Wx pay error codes and finish requests forwarded by PayManagerInner.
 */
package com.cylavik.paysdk;

public interface WxPayResultListener {
    void onWxPayResult(int errCode);

    void finish();
}
