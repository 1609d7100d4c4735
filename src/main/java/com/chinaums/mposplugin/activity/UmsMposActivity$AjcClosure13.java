/*
 * AspectJ around closure for onLowMemory: run casts state slot 0 to the activity and slot 1 to the
 * JoinPoint, passes both to onLowMemory_aroundBody12, and returns null.
 */
package com.chinaums.mposplugin.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UmsMposActivity$AjcClosure13 extends AroundClosure {
   public UmsMposActivity$AjcClosure13(Object[] arguments) {
      super(arguments);
   }

   @Override
   public Object run(Object[] arguments) {
      Object[] closureState = this.state;
      UmsMposActivity.onLowMemory_aroundBody12((UmsMposActivity)closureState[0], (JoinPoint)closureState[1]);
      return null;
   }
}
