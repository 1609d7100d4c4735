/*
 * AspectJ around-closure for onCreate: run casts state to the activity, saved Bundle and join
 * point, calls onCreateAdvised and returns null.
 */
package com.cylavik.biz_common.base;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class BaseOnCreateClosure extends AroundClosure {
   public BaseOnCreateClosure(Object[] args) {
      super(args);
   }
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      BaseActivity.onCreateAdvised((BaseActivity) state[0],(Bundle) state[1],(JoinPoint) state[2]);
      return null;
   }
}
