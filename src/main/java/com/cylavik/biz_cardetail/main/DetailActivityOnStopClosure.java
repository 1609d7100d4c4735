package com.cylavik.biz_cardetail.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Same closure shape as DetailActivityOnDestroyClosure, but it runs the onStop body from the state captured
 * at construction.
 */
public class DetailActivityOnStopClosure extends AroundClosure {
	public DetailActivityOnStopClosure(Object[] args) {
		super(args);
	}
	@Override
	public Object run(Object[] args) { DetailActivity.onStopBody((DetailActivity) state[0],(JoinPoint) state[1]); return null; }
}
