package com.cylavik.biz_common.base;

import org.aspectj.lang.JoinPoint;

import weaving.aspect.runtime.closure.AspectClosure;

public class BaseOnDestroyClosure extends AspectClosure {
   public BaseOnDestroyClosure(Object[] args) {
      super(args);
   }
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Index 0 is the activity and index 1 the join point, as BaseActivity.onDestroy builds them.
      BaseActivity.onDestroyAdvised((BaseActivity) state[0],(JoinPoint) state[1]);
      return null;
   }
}
