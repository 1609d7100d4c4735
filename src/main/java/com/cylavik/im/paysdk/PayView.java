/*
 * Page hooks: PaySdk.updatePayStep calls setStep, and closePage calls finish.
 */
package com.cylavik.im.paysdk;

public interface PayView {

    void setStep(int step);

    void finish();
}
