/*
 * AspectJ around-closure for key presses. It unpacks the activity, the boxed key code, the
 * KeyEvent and the join point from its state array and calls ExclusiveActivity.onKeyDownAdvised.
 * It then boxes the boolean result back into an Object for the around advice.
 */
package com.cylavik.biz_carlist.recommendation;

import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ExclusiveOnKeyDownClosure extends AroundClosure {
    public ExclusiveOnKeyDownClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(ExclusiveActivity.onKeyDownAdvised((ExclusiveActivity) state[0], Conversions.intValue(state[1]),
                    (KeyEvent) state[2], (JoinPoint) state[3]));
    }
}
