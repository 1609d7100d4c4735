/*
 * AspectJ around-closure that keeps an activity, a Bundle and a JoinPoint in its state array, in
 * that order, and on run hands them to PictureBrowserActivity.bundleAroundBody, returning null.
 */
package com.cylavik.biz_cardetail.picbrowser;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityBundleInvoker extends AroundClosure {

    public ActivityBundleInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] paramsArr) {
        Object[] state = this.state;
        PictureBrowserActivity.bundleAroundBody(
                (PictureBrowserActivity) state[0],
                (Bundle) state[1],
                (JoinPoint) state[2]
        );
        return null;
    }
}
