package com.cylavik.biz_cardetail.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Same closure shape as DetailActivityOnDestroyClosure, but it runs the onStart body from the state captured
 * at construction.
 */
public class DetailActivityOnStartClosure extends AroundClosure {
	public DetailActivityOnStartClosure(Object[] args) {
		super(args);
	}
	@Override
	public Object run(Object[] args) { DetailActivity.onStartBody((DetailActivity) state[0],(JoinPoint) state[1]); return null; }
}
