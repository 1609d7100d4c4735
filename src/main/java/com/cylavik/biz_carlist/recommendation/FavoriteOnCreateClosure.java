/*
 * AspectJ around-closure for FavoriteActivity.onCreate: run casts state back to the activity,
 * saved Bundle and join point, calls onCreateAdvised and returns null.
 */
package com.cylavik.biz_carlist.recommendation;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class FavoriteOnCreateClosure extends AroundClosure {
   public FavoriteOnCreateClosure(Object[] args) {
      super(args);
   }
   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      FavoriteActivity.onCreateAdvised((FavoriteActivity) state[0],(Bundle) state[1],(JoinPoint) state[2]);
      return null;
   }
}
