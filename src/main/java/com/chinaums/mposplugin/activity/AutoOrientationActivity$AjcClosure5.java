/*
 * Closure for onDestroy: with no callback argument the state holds only the activity and join
 * point, which run casts back before calling onDestroy_aroundBody4; it returns null.
 */
package com.chinaums.mposplugin.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AutoOrientationActivity$AjcClosure5 extends AroundClosure
{
  public AutoOrientationActivity$AjcClosure5(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    AutoOrientationActivity.onDestroy_aroundBody4((AutoOrientationActivity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    return null;
  }
}
