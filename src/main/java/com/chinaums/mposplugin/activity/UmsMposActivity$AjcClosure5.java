/*
 * AspectJ around closure for onResume: run casts state slot 0 to the activity and slot 1 to the
 * JoinPoint, passes both to onResume_aroundBody4, and returns null.
 */
package com.chinaums.mposplugin.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UmsMposActivity$AjcClosure5 extends AroundClosure {
   public UmsMposActivity$AjcClosure5(Object[] arguments) {
      super(arguments);
   }

   @Override
   public Object run(Object[] arguments) {
      Object[] closureState = this.state;
      UmsMposActivity.onResume_aroundBody4((UmsMposActivity)closureState[0], (JoinPoint)closureState[1]);
      return null;
   }
}
