/*
 * Closure handed to TraceActivity's advice for onCreate: run ignores its argument, casts the
 * stored state (activity, Bundle, join point) back and calls onCreate_aroundBody0, returning null.
 */
package com.chinaums.mposplugin.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AutoOrientationActivity$AjcClosure1 extends AroundClosure
{
  public AutoOrientationActivity$AjcClosure1(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    AutoOrientationActivity.onCreate_aroundBody0((AutoOrientationActivity)arrayOfObject[0], (Bundle)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
