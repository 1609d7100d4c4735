package com.cylavik.biz_common.base;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;

import weaving.aspect.runtime.closure.AspectClosure;
import weaving.aspect.runtime.closure.BoxingUtils;

public class BaseOnActivityResultClosure extends AspectClosure {
   public BaseOnActivityResultClosure(Object[] args) {
      super(args);
   }
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The request and result codes arrive boxed at indices 1 and 2 and are unboxed before the
      // call.
      BaseActivity.onActivityResultAdvised((BaseActivity) state[0],BoxingUtils.unboxInt(state[1]),BoxingUtils.unboxInt(state[2]),(Intent) state[3],(JoinPoint) state[4]);
      return null;
   }
}
