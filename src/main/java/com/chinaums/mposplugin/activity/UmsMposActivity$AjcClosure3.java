/*
 * AspectJ around closure for the two-argument onCreate: run casts state slots 0 to 3 to the
 * activity, Bundle, PersistableBundle and JoinPoint, calls onCreate_aroundBody2 with them, and
 * returns null.
 */
package com.chinaums.mposplugin.activity;

import android.os.Bundle;
import android.os.PersistableBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UmsMposActivity$AjcClosure3 extends AroundClosure {
   public UmsMposActivity$AjcClosure3(Object[] arguments) {
      super(arguments);
   }

   @Override
   public Object run(Object[] arguments) {
      Object[] closureState = this.state;
      UmsMposActivity.onCreate_aroundBody2((UmsMposActivity)closureState[0], (Bundle)closureState[1], (PersistableBundle)closureState[2], (JoinPoint)closureState[3]);
      return null;
   }
}
