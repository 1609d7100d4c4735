/*
 * Runs application startup in two stages that share the static application field. start(app)
 * stores the application and does launch-time setup: secure storage, preference migration,
 * routing, activity tracking, the phone info reset, environment flags, the dependency component
 * and a crash handler. startIfNeeded() then initializes the SDKs: statistics, device info, Beacon,
 * DNS, Bugly, location, images, the CSP SDK, APM, the registered initializer tasks and IM. It does
 * nothing until start has stored an application, and it runs at most once per process.
 */
package app.util;

import android.app.Application;

import app.init.InitializerRegistry;
import app.location.LocationManager;
import app.ui.ActivityTracker;
import app.ui.PreferenceMigrator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torsavex.crm.tech.config.TechConfigManager;
import com.cylavik.android.biz_common.R;
import com.cylavik.apm.APMManager;
import com.cylavik.biz_common.globalpop.GlobalPopupManager;
import com.cylavik.biz_common.other.TimeHolder;
import com.cylavik.cspsdk.api.ApiClient;
import com.cylavik.cspsdk.common.AppInfoUtil;
import com.cylavik.cspsdk.common.AppPrefs;
import com.cylavik.cspsdk.common.CityManager;
import com.cylavik.cspsdk.common.FileUtils;
import com.cylavik.cspsdk.common.LocationStore;
import com.cylavik.cspsdk.common.Logger;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.config.SdkFlags;
import com.cylavik.cspsdk.config.SdkSwitch;
import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.di.DaggerAppComponent;
import com.cylavik.security.SecurityConfig;
import com.cylavik.security.SecurityHelper;
import com.cylavik.spsecured.SecureStorage;
import com.cylavik.statistic.StatisticHelper;
import com.cylavik.statistic.statistictrack.ANRWatchDog;
import com.cylavik.tech.permission.PermissionFacade;
import com.cylavik.wx.deviceinfo.DeviceInfo;
import com.tencent.beacon.event.UserAction;
import com.tencent.bugly.Bugly;
import com.tencent.msdk.dns.MSDKDnsResolver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.network.EnvironmentConfig;
import tech.cylavik.component.network.PhoneInfoHelper;

public class AppInitializer {

    /**
     * Set before any SDK work in startIfNeeded, so every later call returns early; nothing in this
     * class resets it.
     */
    private static boolean initialized;
    private static Application application;

    public static void start(Application app) {
        application = app;
        TimeHolder.timestamp = System.currentTimeMillis();
        SecureStorage.init(application, "syvetec_21");
        PreferenceMigrator.migrate(application);

        ARouter.init(application);

        ActivityTracker.getInstance().init(application);
        // the common mvvm framework's screens take the context and the top screen from it
        com.torsavex.awesome.common.base.Common.getInstance().init(new com.torsavex.awesome.common.base.Common.Config(application).setTag("Common"));

        FileUtils.clearWebCache(application);

        setPhoneInfo(application);

        configureEnvironment(application);

        // Builds the Dagger component and publishes it through ComponentHolder for later lookups.
        ComponentHolder.setComponent(DaggerAppComponent.builder().build());

        // Installed last in start, so the wrapping handler chains to whatever default handler
        // exists at that moment.
        installCrashHandler();
    }

    /**
     * Initialize CSP SDK components and save the default city info once.
     */
    private static void initCspSdk(Application context) {
        UserSession.getInstance().init(context);
        CityManager.getInstance().init(context);
        AppPrefs.getInstance().init(context);

        // The supportMultipleCity flag acts as a one-time marker: the first run copies the current
        // city into the multiple-city store, then sets the flag so later runs skip the copy.
        if (!AppPrefs.getInstance().getSupportMultipleCity()) {
            saveDefaultCityInfo();
            AppPrefs.getInstance().setSupportMultipleCity(true);
        }
    }

    /**
     * Saves the currently selected city as the multiple-city info.
     */
    private static void saveDefaultCityInfo() {
        CityManager cm = CityManager.getInstance();
        int selectedCityId = cm.getSelectedCityId();
        String modifyCity = cm.getSavedCityName();
        String modifyHost = cm.getSelectedDomain();
        // Location and hot-city id are saved as empty strings; only the city id (as text), the
        // name and the domain come from the current selection.
        String location = "";
        String hotCityId = "";
        CityManager.getInstance().saveMultipleCities(String.valueOf(selectedCityId), modifyCity, modifyHost, location, hotCityId);
    }

    /**
     * Run the registered initializer tasks through an Rx stream.
     */
    private static void dispatchInitTasks(Application context) {
        InitializerRegistry.initializers.size();
        // Null entries are dropped, and each initializer's init runs in sequence on an io
        // scheduler thread, with results observed on the main thread and ignored. An exception
        // from any init ends the stream, so the later initializers do not run, and the error is
        // printed.
        Observable.fromIterable(InitializerRegistry.initializers)
                .filter(initializer -> initializer != null)
                .map(initializer -> {
                    initializer.init(context);
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> { }, Throwable::printStackTrace);
    }

    /**
     * Initialize Tencent Beacon and MSDK DNS.
     */
    private static void initBeaconAndDns(Application context) {
        // A failure while setting up Beacon is printed and does not stop the DNS resolver setup
        // below.
        try {
            UserAction.setAppkey("YOUR_BEACON_APP_KEY");
            UserAction.initUserAction(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MSDKDnsResolver.getInstance().init(context);
        MSDKDnsResolver.getInstance().WGSetDnsOpenId("YOUR_DNS_ID");
    }

    /**
     * Reset PhoneInfoHelper static fields and set the application context.
     */
    private static void setPhoneInfo(Application context) {
        // Initialize static fields with empty values.
        PhoneInfoHelper.IMEI = "";
        PhoneInfoHelper.osv = "";
        PhoneInfoHelper.netType = "";
        PhoneInfoHelper.platform = "";
        PhoneInfoHelper.versionName = "";
        PhoneInfoHelper.model = "";
        PhoneInfoHelper.userAgent = "";
        PhoneInfoHelper.appContext = context;
    }

    /**
     * Configure debug flags, environment and security.
     */
    private static void configureEnvironment(Application context) {
        // Turns off SDK debug and logging, selects the online environment and disables
        // SecurityConfig before SecurityHelper and TechConfigManager are initialized with the
        // context.
        SdkFlags.debugEnabled = false;
        SdkFlags.logEnabled = false;
        Logger.debugEnabled = false;
        EnvironmentConfig.environment = EnvironmentConfig.Environment.ONLINE;
        SecurityConfig.setEnabled(false);
        SecurityHelper.init(context);

        TechConfigManager.getInstance().init(context, null);
    }

    /**
     * Initialize data statistics SDK.
     */
    private static void initStatistics(Application context) {
        // The common params object is changed in place when it is non-null; a JSON error while
        // adding the device id is ignored, and city, position and user id are set regardless.
        JSONObject info = StatisticHelper.getInstance().getCommonParams();
        if (info != null) {
            try {
                info.put("imei", DeviceInfo.getDeviceID().mDeviceID);
            } catch (JSONException e) { /* ignore */ }
        }
        // The statistics city is the selected city's domain, not its name.
        String city = CityManager.getInstance().getSelectedDomain();
        StatisticHelper.getInstance().setCity(city);
        StatisticHelper.getInstance().setLatLng(LocationStore.getInstance().getLatitude(), LocationStore.getInstance().getLongitude());
        StatisticHelper.getInstance().setUserId(UserSession.getInstance().getUserId());
        ANRWatchDog.setEnabled(false);
        // Permission component
        PermissionFacade.configure(21, "YOUR_PERMISSION_APP_ID", R.color.biz_common_primary);

        // APM
        APMManager apmManager = APMManager.getInstance();
        // APM gets the same user id and version name that the statistics SDK receives.
        apmManager.init(
                context,
                21,
                UserSession.getInstance().getUserId(),
                AppInfoUtil.getVersionName(context)
        );
        apmManager.switchEnv(1);
    }

    /**
     * Called by the IM SDK once it is set up: runs the SDK setup of startIfNeeded(), which does
     * nothing before start(app) and at most once.
     */
    public static void initAfterPermission(Application app) {
        // Ignores its argument and relies on the application stored by start(app).
        startIfNeeded();
    }

    public static void startIfNeeded() {
        // Returns early if start(app) has not run, if the application has no context, or on any
        // call after the first.
        if (application == null || application.getApplicationContext() == null || initialized) {
            return;
        }

        // The flag is set before any setup, so if a later step throws, another call does not retry
        // the remaining steps.
        initialized = true;

        Application app = application;

        // Init Statistics SDK
        StatisticHelper.getInstance().init(new com.cylavik.statistic.DeviceInfo(app, 21, AppInfoUtil.getVersionName(app), AppInfoUtil.getChannel(app)));

        // DeviceInfo SDK
        DeviceInfo.init(app, "YOUR_DEVICE_INFO_APP_ID");

        initBeaconAndDns(app);

        Bugly.init(app, "YOUR_BUGLY_APP_ID", false);
        Bugly.setIsDevelopmentDevice(app, false);
        // Bugly's user id is the DeviceInfo device id, so this comes after DeviceInfo.init above.
        Bugly.setUserId(app, DeviceInfo.getDeviceID().mDeviceID);

        LocationManager.getInstance().initClient(app.getApplicationContext());

        // Fresco, for the app's drawee views (the gallery's zoomable PhotoDraweeView)
        imageloader.ImageLoaderHelper.init(app, null);

        // Initialize CSP SDK components.
        initCspSdk(app);

        // Runs after initCspSdk because it reads the selected city and the user id from the
        // CityManager and UserSession set up there.
        initStatistics(app);

        ApiClient
                .getInstance()
                .setPopupManager(GlobalPopupManager.getInstance());

        // Initializer tasks are dispatched only when SdkSwitch.enabled is false.
        if (!SdkSwitch.enabled) {
            dispatchInitTasks(app);
        }
        // The app's IM (the IM SDK, and the signed-in dealer's IM sign-in)
        com.cylavik.biz_common.service.CspIMChatService im = ARouter.getInstance().navigation(com.cylavik.biz_common.service.CspIMChatService.class);
        // The IM service is looked up through ARouter and may be absent, in which case IM setup is
        // skipped.
        if (im != null) {
            im.initChat(app);
        }
    }

    private static void installCrashHandler() {
        // Captured before it is replaced, so every crash except the one filtered below still
        // reaches the previous default handler.
        Thread.UncaughtExceptionHandler originHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            // A TimeoutException on the FinalizerWatchdogDaemon thread, raised when a finalizer
            // runs too long, is swallowed instead of crashing the process.
            if (thread.getName().equals("FinalizerWatchdogDaemon") && throwable instanceof TimeoutException) {
                return;
            }
            originHandler.uncaughtException(thread, throwable);
        });
    }
}
