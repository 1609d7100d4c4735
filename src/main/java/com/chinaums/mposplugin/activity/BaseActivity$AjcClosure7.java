/*
 * Closure for onResume: run casts the stored activity and join point back and calls
 * onResume_aroundBody6, ignoring its argument and returning null.
 */
package com.chinaums.mposplugin.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseActivity$AjcClosure7 extends AroundClosure
{
  public BaseActivity$AjcClosure7(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    BaseActivity.onResume_aroundBody6((BaseActivity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    return null;
  }
}
