/*
 * Starts the push SDK during application startup, registering a new PushNotificationListener for
 * message callbacks and passing the session user id as read at that moment.
 */
package com.cylavik.biz_component.push;

import android.app.Application;

import app.init.AppInitializer;

import com.cylavik.cspsdk.common.UserSession;

import tech.cylavik.component.push.PushManager;

public class PushInitializer implements AppInitializer {
    @Override
    public void init(final Application app) {
        long start = System.currentTimeMillis();
        PushManager.getInstance().init(app, false, 21,
                new PushNotificationListener(),
                UserSession.getInstance().getUserId(),
                null);
    }
}
