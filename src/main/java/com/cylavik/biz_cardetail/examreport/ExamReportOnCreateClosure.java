/*
 * Carries the activity, bundle and join point into the tracing advice, and runs the real onCreate
 * body when the advice proceeds.
 */
package com.cylavik.biz_cardetail.examreport;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExamReportOnCreateClosure extends AroundClosure {

    public ExamReportOnCreateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the values captured at construction in the order the activity packed them
        // (activity, bundle, join point), not the args passed in.
        Object[] state = this.state;
        ((ExamReportActivity) state[0]).performOnCreate((Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }

}
