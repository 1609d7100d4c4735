/*
 * Lets the trace advice run the destroy logic: run reads the activity and join point from state
 * slots 0 and 1 and passes them to onDestroyBody.
 */
package com.cylavik.biz_auctioncar.subscription.settings;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnDestroyClosure extends AroundClosure {
        public OnDestroyClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            SubscribeSettingsActivity.onDestroyBody((SubscribeSettingsActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }
