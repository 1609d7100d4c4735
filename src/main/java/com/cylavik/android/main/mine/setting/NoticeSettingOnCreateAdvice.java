/*
 * AspectJ closure whose run passes the activity, Bundle and join point from state slots 0, 1 and 2
 * to NoticeSettingActivity.performCreate, ignoring run's args and returning null; the slot order
 * must match these casts.
 */
package com.cylavik.android.main.mine.setting;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ闭包，执行NoticeSettingActivity中带Bundle参数的被织入方法体
 */
public class NoticeSettingOnCreateAdvice extends AroundClosure {
    public NoticeSettingOnCreateAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NoticeSettingActivity.performCreate((NoticeSettingActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
