/*
 * Around closure for WXPayEntryActivity.onNewIntent: run ignores its args, runs the body with the
 * activity, intent and join point from state, and returns null.
 */
package com.cylavik.android.syvetec.wxapi;

import android.content.Intent;

import org.aspectj.runtime.internal.AroundClosure;

public class OnNewIntentClosure extends AroundClosure {
	public OnNewIntentClosure(Object[] state) { super(state); }

	public Object run(Object[] args) { WXPayEntryActivity.runOnNewIntentBody(
			(WXPayEntryActivity)this.state[0], (Intent)this.state[1],
			(org.aspectj.lang.JoinPoint)this.state[2]);

		return null; }
}
