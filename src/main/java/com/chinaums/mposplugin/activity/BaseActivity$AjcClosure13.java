/*
 * Closure for onKeyDown: run unboxes the stored key code with Conversions.intValue and calls
 * onKeyDown_aroundBody12. It boxes the boolean result with Conversions.booleanObject because run
 * must return an Object.
 */
package com.chinaums.mposplugin.activity;

import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseActivity$AjcClosure13 extends AroundClosure
{
  public BaseActivity$AjcClosure13(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    return Conversions.booleanObject(BaseActivity.onKeyDown_aroundBody12((BaseActivity)arrayOfObject[0], Conversions.intValue(arrayOfObject[1]), (KeyEvent)arrayOfObject[2], (JoinPoint)arrayOfObject[3]));
  }
}
