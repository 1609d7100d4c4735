/*
 * Closure for BaseActivity.onCreate: run ignores its argument, casts the stored state (activity,
 * Bundle, join point) back and calls onCreate_aroundBody0, returning null.
 */
package com.chinaums.mposplugin.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseActivity$AjcClosure1 extends AroundClosure
{
  public BaseActivity$AjcClosure1(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    BaseActivity.onCreate_aroundBody0((BaseActivity)arrayOfObject[0], (Bundle)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
