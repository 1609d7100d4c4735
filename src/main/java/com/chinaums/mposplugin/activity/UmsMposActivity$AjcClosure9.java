/*
 * AspectJ around closure for onPause: run casts state slot 0 to the activity and slot 1 to the
 * JoinPoint, passes both to onPause_aroundBody8, and returns null.
 */
package com.chinaums.mposplugin.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UmsMposActivity$AjcClosure9 extends AroundClosure {
   public UmsMposActivity$AjcClosure9(Object[] arguments) {
      super(arguments);
   }

   @Override
   public Object run(Object[] arguments) {
      Object[] closureState = this.state;
      UmsMposActivity.onPause_aroundBody8((UmsMposActivity)closureState[0], (JoinPoint)closureState[1]);
      return null;
   }
}
