package com.cylavik.android.main.mine.setting;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure given to the trace aspect that runs performCreate. State order must match the array
 * built in onCreate: activity, bundle, join point.
 */
public class GeneralCreateClosure extends AroundClosure
{
    public GeneralCreateClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] paramVarArgs)
    {
        // Runs the original onCreate body with the captured activity, bundle and join point
        GeneralSettingActivity.performCreate((GeneralSettingActivity)this.state[0],(Bundle)this.state[1],(JoinPoint)this.state[2]);
        return null;
    }
}
