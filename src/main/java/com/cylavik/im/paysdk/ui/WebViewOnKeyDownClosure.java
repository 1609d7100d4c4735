/*
 * Closure through which the TraceActivity advice proceeds into WebViewActivity.onKeyDownBody; the
 * activity, boxed key code, KeyEvent and join point come from state slots 0 to 3.
 */
package com.cylavik.im.paysdk.ui;

import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WebViewOnKeyDownClosure extends AroundClosure {
    public WebViewOnKeyDownClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean result is boxed because run must return an Object.
        return Conversions.booleanObject(WebViewActivity.onKeyDownBody((WebViewActivity) state[0],
                Conversions.intValue(state[1]), (KeyEvent) state[2], (JoinPoint) state[3]));
    }
}
