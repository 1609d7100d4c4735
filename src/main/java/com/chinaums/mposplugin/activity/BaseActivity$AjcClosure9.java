/*
 * Closure for onStop: run casts the stored activity and join point back and calls
 * onStop_aroundBody8, ignoring its argument and returning null.
 */
package com.chinaums.mposplugin.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseActivity$AjcClosure9 extends AroundClosure
{
  public BaseActivity$AjcClosure9(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    BaseActivity.onStop_aroundBody8((BaseActivity)arrayOfObject[0], (JoinPoint)arrayOfObject[1]);
    return null;
  }
}
