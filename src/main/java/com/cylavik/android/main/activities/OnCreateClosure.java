/*
 * Carries a deferred onCreate of CSPFlutterActivity through the trace advice and replays it when
 * run is called.
 */
package com.cylavik.android.main.activities;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateClosure extends AroundClosure
{
  public OnCreateClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    // The arguments come from the stored state, not the run parameter; the slot order of activity,
    // Bundle and JoinPoint must match the array built in onCreate.
    paramArrayOfObject = this.state;
    ((CSPFlutterActivity)paramArrayOfObject[0]).handleCreate((Bundle)paramArrayOfObject[1], (JoinPoint)paramArrayOfObject[2]);
    return null;
  }
}
