/*
 * AspectJ around-closure for an advised FavoriteActivity lifecycle method: run unpacks the
 * captured activity and join point from state, calls onLifecycleAdvised and returns null for the
 * void method.
 */
package com.cylavik.biz_carlist.recommendation;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class FavoriteLifecycleClosure extends AroundClosure {
   public FavoriteLifecycleClosure(Object[] args) {
      super(args);
   }
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      FavoriteActivity.onLifecycleAdvised((FavoriteActivity) state[0],(JoinPoint) state[1]);
      return null;
   }
}
