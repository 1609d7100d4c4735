package com.cylavik.biz_cardetail.picbrowser;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * State order is the activity, two values passed through Conversions.intValue, the Intent, then the
 * JoinPoint. Any other order fails on the casts in run.
 */
public class ActivityIntentInvoker extends AroundClosure {
    public ActivityIntentInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] paramsArr) {
        Object[] state = this.state;
        PictureBrowserActivity.intentAroundBody(
                (PictureBrowserActivity) state[0],
                Conversions.intValue(state[1]),
                Conversions.intValue(state[2]),
                (Intent) state[3],
                (JoinPoint) state[4]
        );
        return null;
    }
}
