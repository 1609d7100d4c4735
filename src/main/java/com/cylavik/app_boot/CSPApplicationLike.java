/*
 * Holds the application lifecycle code that runs on behalf of CSPApplication. The static block
 * installs process-wide default refresh header and footer factories once, when the class loads.
 * onBaseContextAttached records a start timestamp and may install hot patching. onCreate publishes
 * the application as a static context and, only in the main process, runs app initialization, with
 * the extra startIfNeeded step gated on a stored agreement flag.
 */
package com.cylavik.app_boot;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import app.base.BaseApplicationLike;
import app.base.init.AppContext;
import app.ui.TimestampStore;
import app.util.AppInitializer;

import com.cylavik.android.view.CSPRefreshHeader;
import com.cylavik.cspsdk.config.SdkSwitch;
import com.cylavik.cspsdk.common.AppInfoUtil;
import com.cylavik.spsecured.SecureStorage;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;
import com.tencent.bugly.beta.Beta;

public class CSPApplicationLike extends BaseApplicationLike {

    private static final String TAG = "CSPApplicationLike";

    @SuppressLint("StaticFieldLeak")
    private static Context mContext;

    static {
        // For each new layout, the factory wraps the custom header, gives it color_3f3f43 as its
        // primary color and returns it.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            RefreshHeaderWrapper header = new RefreshHeaderWrapper(new CSPRefreshHeader(context));
            layout.setRefreshHeader(header);
            layout.setPrimaryColorsId(new int[]{R.color.color_3f3f43});
            return header;
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            return new ClassicsFooter(context).setTextSizeTitle(16f);
        });
    }

    public CSPApplicationLike(Application application,
                              int tinkerFlags,
                              boolean tinkerLoadVerifyFlag,
                              long applicationStartElapsedTime,
                              long applicationStartMillisTime,
                              Intent tinkerResultIntent) {
        super(application,
                tinkerFlags,
                tinkerLoadVerifyFlag,
                applicationStartElapsedTime,
                applicationStartMillisTime,
                tinkerResultIntent);
    }

    public static Context getContext() {
        return mContext;
    }

    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        // Taken with uptimeMillis at attach, the earliest hook here, so it comes before anything
        // onCreate does.
        TimestampStore.getInstance().setTimestamp(SystemClock.uptimeMillis());
        // Tinker is installed through Beta only when SdkSwitch.enabled is false.
        if (!SdkSwitch.enabled) {
            Beta.installTinker(this);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplication();
        if (AppInfoUtil.isMainProcess(getApplication())) {
            AppContext.init(getApplication());
            AppInitializer.start(getApplication());

            // A missing key reads as false, so startIfNeeded runs only after the flag has been
            // stored as true.
            Boolean hasAgreed = SecureStorage.getBoolean("user_has_check_agreement", false);
            if (hasAgreed) {
                AppInitializer.startIfNeeded();
            }
            // doLast runs after initialization and only in the main process; other processes skip
            // this whole block.
            doLast();
        }
    }
}
