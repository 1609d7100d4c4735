/*
 * AspectJ around-closure that resumes an advised key-down call: run ignores its argument, unpacks
 * the captured state (activity, boxed key code, KeyEvent, join point) and boxes the boolean
 * result.
 */
package com.cylavik.biz_carlist.recommendation;

import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FavoriteKeyEventClosure extends AroundClosure {
   public FavoriteKeyEventClosure(Object[] args) {
      super(args);
   }
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.booleanObject(FavoriteActivity.onKeyDownAdvised((FavoriteActivity) state[0],Conversions.intValue(state[1]),(KeyEvent) state[2],(JoinPoint) state[3]));
   }
}
