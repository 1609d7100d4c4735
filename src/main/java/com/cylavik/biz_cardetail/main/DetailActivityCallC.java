package com.cylavik.biz_cardetail.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Same closure shape as DetailActivityCallA, but it runs the onStart body from the state captured
 * at construction.
 */
public class DetailActivityCallC extends AroundClosure {
	public DetailActivityCallC(Object[] args) {
		super(args);
	}
	@Override
	public Object run(Object[] args) { DetailActivity.onStartBody((DetailActivity) state[0],(JoinPoint) state[1]); return null; }
}
