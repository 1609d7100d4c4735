/*
 * AspectJ around-closure for onActivityResult: run unboxes the captured request and result codes,
 * casts the Intent and join point, and calls onActivityResultAdvised on the captured activity,
 * returning null.
 */
package com.cylavik.biz_common.base;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseOnActivityResultClosure extends AroundClosure {
   public BaseOnActivityResultClosure(Object[] args) {
      super(args);
   }
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      BaseActivity.onActivityResultAdvised((BaseActivity) state[0],Conversions.intValue(state[1]),Conversions.intValue(state[2]),(Intent) state[3],(JoinPoint) state[4]);
      return null;
   }
}
