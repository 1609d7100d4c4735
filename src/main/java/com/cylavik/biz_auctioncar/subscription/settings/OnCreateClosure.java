/*
 * Holds onCreate's activity, saved Bundle and join point in state slots 0 to 2, so the trace
 * advice can run onCreateBody through run, which returns null.
 */
package com.cylavik.biz_auctioncar.subscription.settings;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateClosure extends AroundClosure {
        public OnCreateClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            SubscribeSettingsActivity.onCreateBody((SubscribeSettingsActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
