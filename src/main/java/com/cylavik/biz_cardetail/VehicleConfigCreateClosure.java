/*
 * AspectJ around-closure holding the activity, its saved-state Bundle and the join point. When
 * TraceActivity's advice proceeds, run casts them and calls VehicleConfigActivity.performOnCreate,
 * which does the actual onCreate work.
 */
package com.cylavik.biz_cardetail;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VehicleConfigCreateClosure extends AroundClosure {

    public VehicleConfigCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] args = new Object[3];
        args[0] = this.state[0];
        args[1] = this.state[1];
        args[2] = this.state[2];
        VehicleConfigActivity.performOnCreate((VehicleConfigActivity)args[0], (Bundle)args[1], (JoinPoint) args[2]);
        return null;
    }
}
