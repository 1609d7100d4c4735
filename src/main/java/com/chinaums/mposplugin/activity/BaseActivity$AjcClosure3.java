/*
 * Closure for onSaveInstanceState: run casts the stored state (activity, Bundle, join point) back
 * and calls onSaveInstanceState_aroundBody2, returning null.
 */
package com.chinaums.mposplugin.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseActivity$AjcClosure3 extends AroundClosure
{
  public BaseActivity$AjcClosure3(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    BaseActivity.onSaveInstanceState_aroundBody2((BaseActivity)arrayOfObject[0], (Bundle)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
