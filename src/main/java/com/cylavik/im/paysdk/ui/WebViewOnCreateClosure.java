/*
 * Closure through which the TraceActivity advice proceeds into WebViewActivity.onCreateBody, using
 * the activity, saved Bundle and join point from state slots 0 to 2.
 */
package com.cylavik.im.paysdk.ui;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WebViewOnCreateClosure extends AroundClosure {
    public WebViewOnCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WebViewActivity.onCreateBody((WebViewActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
