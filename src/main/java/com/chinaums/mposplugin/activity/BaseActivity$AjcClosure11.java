/*
 * Closure for onBackPressed: run casts the stored activity and join point back and calls
 * onBackPressed_aroundBody10, ignoring its argument and returning null.
 */
package com.chinaums.mposplugin.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseActivity$AjcClosure11 extends AroundClosure
{
  public BaseActivity$AjcClosure11(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    BaseActivity.onBackPressed_aroundBody10((BaseActivity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    return null;
  }
}
