/*
 * AspectJ around closure for onActivityResult: run unboxes the request and result codes from state
 * slots 1 and 2, casts slot 3 to the Intent, calls onActivityResult_aroundBody16 with the activity
 * and JoinPoint, and returns null.
 */
package com.chinaums.mposplugin.activity;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UmsMposActivity$AjcClosure17 extends AroundClosure {
   public UmsMposActivity$AjcClosure17(Object[] arguments) {
      super(arguments);
   }

   @Override
   public Object run(Object[] arguments) {
      Object[] closureState = this.state;
      UmsMposActivity.onActivityResult_aroundBody16((UmsMposActivity)closureState[0], Conversions.intValue(closureState[1]), Conversions.intValue(closureState[2]), (Intent)closureState[3], (JoinPoint)closureState[4]);
      return null;
   }
}
