/*
 * Closure through which the TraceActivity advice proceeds into WebViewActivity.onDestroyBody, with
 * the activity and join point from state slots 0 and 1.
 */
package com.cylavik.im.paysdk.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebViewOnDestroyClosure extends AroundClosure {
    public WebViewOnDestroyClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WebViewActivity.onDestroyBody((WebViewActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
