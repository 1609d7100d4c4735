/*
 * AspectJ closure that forwards the activity in state[0] and the join point in state[1] to
 * NoticeSettingActivity.performResume when run; run's args are ignored and null is returned.
 */
package com.cylavik.android.main.mine.setting;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ闭包，执行NoticeSettingActivity中被织入的另一方法体
 */
public class NoticeSettingOtherAdvice extends AroundClosure {
    public NoticeSettingOtherAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NoticeSettingActivity.performResume((NoticeSettingActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
