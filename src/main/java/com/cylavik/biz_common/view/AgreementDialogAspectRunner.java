/*
 * Runs the dialog activity's onCreate step as an AspectJ around closure. Its state holds the
 * activity, the Bundle and the JoinPoint in that order, and run ignores its own argument array and
 * returns null.
 */
package com.cylavik.biz_common.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 包装类
 */
public class AgreementDialogAspectRunner extends AroundClosure {

    public AgreementDialogAspectRunner(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] obj) {
        Object[] state = this.state;
        AgreementDialogActivity.runOnCreate((AgreementDialogActivity) state[0],
                (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
