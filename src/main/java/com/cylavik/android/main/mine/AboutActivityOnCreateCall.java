/*
 * AspectJ around-closure whose run ignores its argument and calls AboutActivity.performOnCreate
 * with the activity, saved-instance Bundle and join point taken from its state array, then returns
 * null.
 */
package com.cylavik.android.main.mine;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AboutActivityOnCreateCall extends AroundClosure {

	public AboutActivityOnCreateCall(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The state order is fixed: activity at 0, Bundle at 1, JoinPoint at 2.
		AboutActivity.performOnCreate((AboutActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
		return null;
	}

}
