/*
 * Runs the dialog activity's touch handling as an AspectJ around closure. Its state holds the
 * activity, the MotionEvent and the JoinPoint in that order, and run ignores its argument and
 * returns the boolean result boxed.
 */
package com.cylavik.biz_common.view;

import android.view.MotionEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * 任务封装类
 */
public class AgreementDialogTouchRunner extends AroundClosure {

    public AgreementDialogTouchRunner(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] obj) {
        Object[] state = this.state;
        return Conversions.booleanObject(AgreementDialogActivity.runOnTouchEvent((AgreementDialogActivity)
                state[0], (MotionEvent) state[1], (JoinPoint) state[2]));
    }
}
