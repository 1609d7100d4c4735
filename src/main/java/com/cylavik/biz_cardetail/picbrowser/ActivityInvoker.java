/*
 * AspectJ around-closure whose state holds the activity at index 0 and the JoinPoint at index 1;
 * run ignores its argument, forwards both to activityAroundBody and returns null.
 */
package com.cylavik.biz_cardetail.picbrowser;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityInvoker extends AroundClosure {
    public ActivityInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] paramsArr) {
        Object[] state = this.state;
        PictureBrowserActivity.activityAroundBody(
                (PictureBrowserActivity) state[0],
                (JoinPoint) state[1]
        );
        return null;
    }
}
