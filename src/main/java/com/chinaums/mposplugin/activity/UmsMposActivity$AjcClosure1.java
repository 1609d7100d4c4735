/*
 * AspectJ around closure for the activity's onCreate(Bundle): run casts state slots 0 to 2 to the
 * activity, Bundle and JoinPoint, calls UmsMposActivity.onCreate_aroundBody0 with them, and
 * returns null.
 */
package com.chinaums.mposplugin.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UmsMposActivity$AjcClosure1 extends AroundClosure {
   public UmsMposActivity$AjcClosure1(Object[] arguments) {
      super(arguments);
   }

   @Override
   public Object run(Object[] arguments) {
      Object[] closureState = this.state;
      UmsMposActivity.onCreate_aroundBody0((UmsMposActivity)closureState[0], (Bundle)closureState[1], (JoinPoint)closureState[2]);
      return null;
   }
}
