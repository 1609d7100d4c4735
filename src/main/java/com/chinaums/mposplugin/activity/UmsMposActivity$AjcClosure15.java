/*
 * AspectJ around closure for onTrimMemory: run unboxes the level in state slot 1 with
 * Conversions.intValue, passes it with the activity and JoinPoint to onTrimMemory_aroundBody14,
 * and returns null.
 */
package com.chinaums.mposplugin.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UmsMposActivity$AjcClosure15 extends AroundClosure {
   public UmsMposActivity$AjcClosure15(Object[] arguments) {
      super(arguments);
   }

   @Override
   public Object run(Object[] arguments) {
      Object[] closureState = this.state;
      UmsMposActivity.onTrimMemory_aroundBody14((UmsMposActivity)closureState[0], Conversions.intValue(closureState[1]), (JoinPoint)closureState[2]);
      return null;
   }
}
