/*
 * Closure through which around advice proceeds into PayQrCodeActivity's destroy body, using the
 * activity and join point held in state slots 0 and 1.
 */
package com.cylavik.im.paysdk.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PayQrCodeDestroyClosure extends AroundClosure {
    public PayQrCodeDestroyClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PayQrCodeActivity.performDestroy((PayQrCodeActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
