/*
 * AspectJ around-closure for onDestroy: run casts state to the activity and join point, calls
 * onDestroyAdvised and returns null.
 */
package com.cylavik.biz_common.base;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class BaseOnDestroyClosure extends AroundClosure {
   public BaseOnDestroyClosure(Object[] args) {
      super(args);
   }
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      BaseActivity.onDestroyAdvised((BaseActivity) state[0],(JoinPoint) state[1]);
      return null;
   }
}
