/*
 * Closure for onConfigurationChanged: run ignores its argument, casts the stored state (activity,
 * Configuration, join point) back in that order and calls onConfigurationChanged_aroundBody2,
 * returning null since the body is void.
 */
package com.chinaums.mposplugin.activity;

import android.content.res.Configuration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AutoOrientationActivity$AjcClosure3 extends AroundClosure
{
  public AutoOrientationActivity$AjcClosure3(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    Object[] arrayOfObject = this.state;
    AutoOrientationActivity.onConfigurationChanged_aroundBody2((AutoOrientationActivity)arrayOfObject[0], (Configuration)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
