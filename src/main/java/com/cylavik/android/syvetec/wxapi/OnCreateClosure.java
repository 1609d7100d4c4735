/*
 * Around closure for WXPayEntryActivity.onCreate: run ignores its args, runs the body with the
 * activity, bundle and join point from state, and returns null.
 */
package com.cylavik.android.syvetec.wxapi;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateClosure extends AroundClosure {
	public OnCreateClosure(Object[] state) { super(state); }

	public Object run(Object[] args) { WXPayEntryActivity.runOnCreateBody((WXPayEntryActivity)this.state[0], (Bundle)this.state[1], (org.aspectj.lang.JoinPoint)this.state[2]);

		return null; }
}
