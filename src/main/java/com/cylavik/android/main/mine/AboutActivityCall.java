/*
 * AspectJ around-closure whose run ignores its argument and calls AboutActivity.performOnResume
 * with the activity and join point held in its state array, then returns null.
 */
package com.cylavik.android.main.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AboutActivityCall extends AroundClosure {

	public AboutActivityCall(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The state array must hold the AboutActivity at index 0 and the JoinPoint at index 1, or
		// these casts fail.
		AboutActivity.performOnResume((AboutActivity) state[0], (JoinPoint) state[1]);
		return null;
	}

}
