/*
 * AspectJ around-closure whose state must hold the activity and then the JoinPoint, or the casts
 * in run fail; run passes them to joinPointAroundBody and returns null.
 */
package com.cylavik.biz_cardetail.picbrowser;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityJoinPointInvoker extends AroundClosure {
    public ActivityJoinPointInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] paramsArr) {
        Object[] state = this.state;
        PictureBrowserActivity.joinPointAroundBody(
                (PictureBrowserActivity) state[0],
                (JoinPoint) state[1]
        );
        return null;
    }
}
