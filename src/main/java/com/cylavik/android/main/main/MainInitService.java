/*
 * Singleton that runs the main screen's startup work and keeps background checks going for
 * MainActivity. init stores the activity, builds a Handler, queues the tab popup and binds the
 * protocol check. It then fetches global config, offers the upgrade popup, refreshes the login and
 * checks the subscription. Popups are GlobalPopQueue waiters, and each one's start path must end
 * in proceed so the next popup can run. A what-1 Handler message repeats every three minutes to
 * fetch notifications and retry the upgrade popup. The connectivity receiver does the same
 * whenever a network is connected.
 */
package com.cylavik.android.main.main;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.android.main.R;
import com.cylavik.biz_common.globalpop.GlobalPopPriority;
import com.cylavik.biz_common.globalpop.GlobalPopFlags;
import com.cylavik.biz_common.globalpop.GlobalPopQueue;
import com.cylavik.cspsdk.repository.LoginManager;
import com.cylavik.cspsdk.repository.InitRepository;
import com.cylavik.cspsdk.model.gson.ConfirmProtocolModel;
import com.cylavik.cspsdk.model.gson.NotificationData;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.tech.permission.PermissionFacade;

import app.base.init.AppContext;
import app.upgrade.UpgradeDialogFactory;

import java.util.Map;

/**
 * 执行初始化逻辑的管理类
 */

public class MainInitService {

    /**
     * Log tag, also used by AutoLoginCallback.
     */
    static final String TAG = "MainInitService";

    /**
     * Set by init. requestSubscribeCheck, requestNotification, showTabSelectPopup and the network
     * receiver skip their work while it is null.
     */
    private MainActivity activity;
    /**
     * Created in createHandler, so startPeriodicCheck and stopPeriodicCheck do nothing until init
     * has run.
     */
    private Handler handler;

    /**
     * Non-null only between registration and unregistration, which is what keeps
     * registerNetworkReceiver from registering a second receiver.
     */
    private NetworkChangedReceiver networkReceiver;
    /**
     * Built on the first queued upgrade and reused afterwards, with its activity swapped for the
     * caller's.
     */
    private UpgradePopup upgradePopup;
    private TabSelectPopup tabSelectPopup;
    private com.cylavik.android.main.main.protocol.ConfirmProtocolViewModel homePresenter;
    /**
     * Request parameters for the tab content fetch. It must be set before init, because init's
     * call to showTabSelectPopup queues nothing while it is null.
     */
    private Map<String, String> tabParams;

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and class initialization
     * makes that thread-safe without locking.
     */
    private static class SingletonHolder {
        private static final MainInitService INSTANCE = new MainInitService();
    }

    private MainInitService() {

    }

    public static MainInitService getInstance() {
        return SingletonHolder.INSTANCE;
    }

    void onActivityAttached(FragmentActivity activity) {
    }

    /**
     * Returns true as soon as any listed network reports CONNECTED. A null manager, a null list or
     * any exception gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                NetworkInfo[] networkInfo = manager.getAllNetworkInfo();
                if (networkInfo != null) {
                    for (NetworkInfo info : networkInfo) {
                        if (info.getState() == NetworkInfo.State.CONNECTED) {
                            return true; // 有网络，返回true
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * activity is stored before anything else because showTabSelectPopup, showUpgradePopup and
     * requestSubscribeCheck read it during this same call.
     */
    void init(MainActivity activity) {
        this.activity = activity;
        long t1 = System.currentTimeMillis();
        createHandler();
        showTabSelectPopup();
        // 主页协议相关
        homePresenter = new com.cylavik.android.main.main.protocol.ConfirmProtocolViewModel(
                com.cylavik.cspsdk.di.ComponentHolder.getComponent().getConfirmProtocolRepository());
        // homePresenter has to be built on the line above first, since bindConfirmProtocol calls
        // it straight away.
        bindConfirmProtocol(activity);

        loadGlobalConfig();
        reportDeviceStatus();
        bindActionManager();
        // The GlobalPopFlags check inside means this queues at most once until
        // UpgradeCallback.onError clears the flag. The timer and receiver calls rely on the same
        // gate.
        showUpgradePopup(activity);
        requestAutoLogin();

        postLaunchEvent();
        requestSubscribeCheck();
        onInitDone();
    }

    /**
     * AutoLoginCallback either saves the returned credentials or clears the session, depending on
     * the result.
     */
    private void requestAutoLogin() {
        LoginManager.getInstance().refreshLoginIfExpired(new AutoLoginCallback(this));
    }

    /**
     * Runs its body only while the multi-city pref is false. It saves the currently selected city
     * id, name and domain, with two empty fields, as a multi-city entry. It then sets the pref so
     * later calls skip this.
     */
    private void reportDeviceStatus() {
        //SharePrefrence读取用户多城市状态
        if (!com.cylavik.cspsdk.common.AppPrefs.getInstance().getSupportMultipleCity()) {
            com.cylavik.cspsdk.common.CityManager.getInstance().saveMultipleCities(com.cylavik.cspsdk.common.CityManager.getInstance().getSelectedCityId() + "", com.cylavik.cspsdk.common.CityManager.getInstance().getSavedCityName(), com.cylavik.cspsdk.common.CityManager.getInstance().getSelectedDomain(), "", "");
            com.cylavik.cspsdk.common.AppPrefs.getInstance().setSupportMultipleCity(true);
        }
    }

    private void postLaunchEvent() {
        app.eventbus.EventBusHelper.getInstance().post(new com.cylavik.biz_common.other.event.BooleanFlagEvent());
    }

    /**
     * Skipped when there is no activity, the activity is finishing or no user is logged in. The
     * LiveData is observed on the activity's lifecycle and its result goes to
     * SubscribeCheckCallback.
     */
    public void requestSubscribeCheck() {
        if (activity != null && !activity.isFinishing() && com.cylavik.cspsdk.common.UserSession.getInstance().isLoggedIn()) {
            com.cylavik.cspsdk.api.ApiClient.getInstance().getService().checkSubscribe().observe(activity, new SubscribeCheckCallback(this));
        }
    }

    public void setTabParams(Map<String, String> tabParams) {
        this.tabParams = tabParams;
    }

    /**
     * Needs an activity, a connected network and a logged-in user. Only a response with non-null
     * data updates NotificationBadge and posts a ShowEvent. A null response or null data changes
     * nothing.
     */
    private void requestNotification() {
        if (activity != null && isNetworkConnected(activity) && com.cylavik.cspsdk.common.UserSession.getInstance().isLoggedIn()) {
            com.cylavik.cspsdk.api.ApiClient.getInstance().getService().fetchNotification(21).observe(activity, (BaseResponse<NotificationData> response) -> {
                if (response != null && response.data != null) {
                    com.cylavik.biz_common.other.NotificationBadge.getInstance().update(response.data);
                    app.eventbus.EventBusHelper.getInstance().post(new com.cylavik.biz_common.other.event.ShowEvent());
                }
            });
        }
    }

    /**
     * Any exception from unregistering is swallowed. The field is then cleared, provided activity
     * is set, so registerNetworkReceiver can register again later.
     */
    void unregisterNetworkReceiver() {
        if (networkReceiver != null && activity != null) {
            try {
                activity.unregisterReceiver(networkReceiver);
            } catch (Exception e) {

            }
            networkReceiver = null;
        }
    }


    /**
     * Registers one receiver for CONNECTIVITY_ACTION. Repeat calls while one is held do nothing.
     */
    void registerNetworkReceiver(FragmentActivity activity) {
        if (networkReceiver == null) {
            networkReceiver = new NetworkChangedReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            activity.registerReceiver(networkReceiver, intentFilter);
        }
    }

    /**
     * Sends what 1 immediately, so the first notification fetch and upgrade retry run now and then
     * repeat every three minutes.
     */
    void startPeriodicCheck() {
        if (handler != null) {
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Removing pending what-1 messages ends the loop, because each message is what schedules the
     * next one.
     */
    void stopPeriodicCheck() {
        if (handler != null) {
            handler.removeMessages(1);
        }
    }

    /**
     * The protocol result is observed on the owner's lifecycle. When the data says the protocol is
     * not accepted, the session token is set to an empty string. A null response or null data
     * changes nothing.
     */
    private void bindConfirmProtocol(LifecycleOwner owner) {
        // 确认同意用户协议
        homePresenter.requestConfirmProtocol("2").observe(owner, (BaseResponse<ConfirmProtocolModel> response) -> {
            if (response != null && response.data != null && !response.data.isProtocolAccepted()) {
                com.cylavik.cspsdk.common.UserSession.getInstance().setToken("");
            }
        });
        InitRepository.getInstance().fetchCustomEntry(null);
    }

    private void bindActionManager() {
        com.cylavik.biz_common.other.action.JsActionRegistry.getInstance().init(AppContext.get());
    }

    private void createHandler() {
        handler = new Handler(message -> {
            if (message.what == 1) {
                // The next message is scheduled before the work runs: 3 * 60 * 1000 = 180000 ms,
                // that is three minutes. This keeps the loop going until stopPeriodicCheck removes
                // it.
                handler.sendEmptyMessageDelayed(1, 3 * 60 * 1000);
                requestNotification();
                showUpgradePopup(activity);
            }
            return false;
        });
    }

    /**
     * Needs both tabParams and activity. The same TabSelectPopup instance is reused so that
     * removeTabSelectPopup releases the one that was queued.
     */
    private void showTabSelectPopup() {
        if (tabParams != null && activity != null) {
            if (tabSelectPopup == null) {
                tabSelectPopup = new TabSelectPopup();
            }
            GlobalPopQueue.getInstance().enqueue(GlobalPopPriority.SELECTTAG.getValue(), tabSelectPopup);
        }
    }

    /**
     * GlobalPopFlags.isDismissed gates this method: once it is set here, later calls return early.
     * With no connection nothing is queued and the flag stays as it was.
     */
    private void showUpgradePopup(Activity activity) {
        if (GlobalPopFlags.getInstance().isDismissed) {
            return;
        }
        if (isNetworkConnected(activity)) {
            GlobalPopFlags.getInstance().isDismissed = true;
            // 升级
            if (upgradePopup == null) {
                upgradePopup = new UpgradePopup(activity);
            } else {
                upgradePopup.activity = activity;
            }
            GlobalPopQueue.getInstance().enqueue(GlobalPopPriority.UPGRADE.getValue(), upgradePopup);
        }
    }


    /**
     * Queues only when no user is logged in. Each call creates a new LoginPopup, whose forceLogin
     * value steers ForceLoginCallback.
     */
    public void showLoginPopup(boolean forceLogin) {
        if (!com.cylavik.cspsdk.common.UserSession.getInstance().isLoggedIn()) {
            LoginPopup loginPopup = new LoginPopup(forceLogin);
            GlobalPopQueue.getInstance().enqueue(GlobalPopPriority.LOGIN.getValue(), loginPopup);
        }
    }


    private void loadGlobalConfig() {
        GlobalConfigManager.getInstance().fetchConfig();
    }

    /**
     * Opens the login route with tab_index "0" and passes fromForce as extra_force_login. It runs
     * on the stored activity.
     */
    void navigateToLogin(boolean fromForce) {
        ARouter.getInstance().build("/user/login")
                .withString("tab_index", "0")
                .withBoolean("extra_force_login", fromForce)
                .withTransition(R.anim.activity_slide_in, R.anim.activity_slide_anim_no)
                .navigation(activity);
    }


    private void onInitDone() {
    }


    /**
     * Without WRITE_EXTERNAL_STORAGE the waiter releases the queue at once and shows nothing.
     * Otherwise the version check runs, and the queue is released by UpgradeCallback or by the
     * dialog's dismiss listener.
     */
    public static class UpgradePopup implements GlobalPopQueue.Waiter {

        Activity activity;

        public UpgradePopup(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void start() {
            if (!PermissionFacade.checkPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
                GlobalPopQueue.getInstance().proceed(this);
                return;
            }

            UpgradeDialogFactory
                    .createUpgradeView(activity, R.drawable.ic_icon, com.cylavik.cspsdk.common.UserSession.getInstance().getUserId())
                    .checkVersionWithDismiss(activity,
                            new UpgradeCallback(this),
                            dialog -> {
                                GlobalPopQueue.getInstance().proceed(this);
                            });
        }
    }

    /**
     * start sends the force-login request. ForceLoginCallback then opens login if needed and
     * releases this popup from the queue.
     */
    class LoginPopup implements GlobalPopQueue.Waiter {

        boolean forceLogin;

        public LoginPopup(boolean fromForce) {
            this.forceLogin = fromForce;
        }

        @Override
        public void start() {
            com.cylavik.cspsdk.api.ApiClient.getInstance().forceLogin(new ForceLoginCallback(this));
        }
    }


    /**
     * Fetches content with the current tabParams, observed on the stored activity's lifecycle.
     * ContentCallback releases the queue only when no content arrives.
     */
    class TabSelectPopup implements GlobalPopQueue.Waiter {
        @Override
        public void start() {
            com.cylavik.cspsdk.api.ApiClient.getInstance().getService().fetchContent(tabParams)
                    .observe(activity, new ContentCallback(this));
        }
    }

    /**
     * Lets the queue move past the tab popup in the case where ContentCallback found content and
     * left the popup in place.
     */
    public void removeTabSelectPopup() {
        GlobalPopQueue.getInstance().proceed(tabSelectPopup);
    }

    /**
     * Reacts to every connectivity broadcast. When a network is connected and init has set the
     * activity, it retries the upgrade popup and fetches notifications. Broadcasts with no
     * connected network are ignored.
     */
    public class NetworkChangedReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isNetworkConnected = isNetworkConnected(context);
            if (isNetworkConnected) {
                if (activity == null) {
                    return;
                }
                showUpgradePopup(activity);
                requestNotification();
            }
        }
    }
}
