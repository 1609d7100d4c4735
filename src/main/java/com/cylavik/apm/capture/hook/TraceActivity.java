package com.cylavik.apm.capture.hook;

import android.util.Log;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.CFlowCounter;

/**
 * Aspect woven around activity lifecycle methods: runs the method and logs how long it took.
 * The cflow counter is raised by the woven bodies so nested lifecycle calls are traced once.
 */
public class TraceActivity {
    private static final String TAG = "TraceActivity";
    private static final TraceActivity INSTANCE = new TraceActivity();
    public static final CFlowCounter ajc$cflowCounter$0 = new CFlowCounter();

    public static TraceActivity aspectOf() {
        return INSTANCE;
    }

    public Object activityOnXXXAdvice(ProceedingJoinPoint joinPoint) throws Throwable {
        long start = System.currentTimeMillis();
        try {
            return joinPoint.proceed();
        } finally {
            Log.d(TAG, joinPoint.getSignature().toShortString() + " cost " + (System.currentTimeMillis() - start) + " ms");
        }
    }
}
