/*
 * Around-advice closure that, when AspectJ calls run, forwards its captured state to
 * GeneralSettingActivity.performPause and returns null.
 */
package com.cylavik.android.main.mine.setting;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ闭包，执行GeneralSettingActivity中被织入的onPause方法体
 */
public class GeneralSettingActivityAdvice extends AroundClosure {
    public GeneralSettingActivityAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] must hold the activity and state[1] the join point; the args passed to run are
        // ignored.
        GeneralSettingActivity.performPause((GeneralSettingActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
