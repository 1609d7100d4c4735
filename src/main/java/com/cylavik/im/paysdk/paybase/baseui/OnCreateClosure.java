/*
 * Closure that lets the tracing advice resume BaseUIActivity's onCreate body.
 */
package com.cylavik.im.paysdk.paybase.baseui;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateClosure extends AroundClosure {
	public OnCreateClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// Uses the stored state, not run's args, in the order onCreate built it: activity, bundle,
		// join point.
		BaseUIActivity.onCreateBody((BaseUIActivity)state[0],(Bundle)state[1], (JoinPoint)state[2]);
		return null;
	}
}
