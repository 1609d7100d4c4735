/*
 * Callback that gets each coded payment outcome, plus a separate notice when the user goes back.
 */
package com.cylavik.paysdk;

public interface IPayListenerInner {
    void onResp(PayResultDataInner payResultData);

    void onBack();
}
