package com.torsavex.wuxian.saas.report.utils;

import android.app.Application;
import android.content.Context;

import com.torsavex.wuxian.saas.base.SaasSDK;

/**
 * The application of the host, as SaasSDK.init stored it; null before init.
 */
public class ContextUtil {

    public static Application getApplication() {
        return SaasSDK.getInstance().getApplication();
    }

    public static Context getApplicationContext() {
        Application application = getApplication();
        return application == null ? null : application.getApplicationContext();
    }
}
