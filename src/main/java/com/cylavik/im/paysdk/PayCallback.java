/*
 * Host callback: onResp gets each PayEvent from PaySdk, and onBack gets notifyBack.
 */
package com.cylavik.im.paysdk;

public interface PayCallback {

    void onResp(PayEvent payEvent);

    void onBack();
}
