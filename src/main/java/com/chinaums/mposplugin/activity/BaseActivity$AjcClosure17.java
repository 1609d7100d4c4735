/*
 * Closure for onDestroy: run casts the stored activity and join point back and calls
 * onDestroy_aroundBody16, ignoring its argument and returning null.
 */
package com.chinaums.mposplugin.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseActivity$AjcClosure17 extends AroundClosure
{
  public BaseActivity$AjcClosure17(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    BaseActivity.onDestroy_aroundBody16((BaseActivity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    return null;
  }
}
