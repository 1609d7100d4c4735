/*
 * AspectJ around-closure whose run ignores its arguments. It calls DetailActivity.onDestroyBody
 * with the activity and join point held in state slots 0 and 1.
 */
package com.cylavik.biz_cardetail.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DetailActivityOnDestroyClosure extends AroundClosure {
	public DetailActivityOnDestroyClosure(Object[] args) {
		super(args);
	}
	@Override
	public Object run(Object[] args) { DetailActivity.onDestroyBody((DetailActivity) state[0],(JoinPoint) state[1]); return null; }
}
