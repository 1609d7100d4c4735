package com.cylavik.android.main.mine.setting;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs performResume. State order must match the array built in onResume: activity first, then
 * join point.
 */
public class GeneralResumeClosure extends AroundClosure
{
    public GeneralResumeClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] paramVarArgs)
    {
        // Runs the original onResume body with the captured activity and join point
        GeneralSettingActivity.performResume((GeneralSettingActivity)this.state[0],(JoinPoint)this.state[1]);
        return null;
    }
}
