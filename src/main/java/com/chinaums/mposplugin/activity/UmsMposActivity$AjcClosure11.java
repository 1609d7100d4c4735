/*
 * AspectJ around closure for onStop: run casts state slot 0 to the activity and slot 1 to the
 * JoinPoint, passes both to onStop_aroundBody10, and returns null.
 */
package com.chinaums.mposplugin.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UmsMposActivity$AjcClosure11 extends AroundClosure {
   public UmsMposActivity$AjcClosure11(Object[] arguments) {
      super(arguments);
   }

   @Override
   public Object run(Object[] arguments) {
      Object[] closureState = this.state;
      UmsMposActivity.onStop_aroundBody10((UmsMposActivity)closureState[0], (JoinPoint)closureState[1]);
      return null;
   }
}
