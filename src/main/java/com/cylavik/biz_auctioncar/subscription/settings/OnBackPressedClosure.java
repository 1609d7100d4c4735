/*
 * Wraps the back-press logic so the trace advice can run it: run takes the activity and join point
 * from state slots 0 and 1, calls onBackPressedBody and returns null.
 */
package com.cylavik.biz_auctioncar.subscription.settings;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnBackPressedClosure extends AroundClosure {
        public OnBackPressedClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            SubscribeSettingsActivity.onBackPressedBody((SubscribeSettingsActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }
