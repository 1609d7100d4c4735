/*
 * Gates app startup: closeAppFlag in an intent ends the process, a first run must accept the
 * agreement page, and a one-time permission request comes before setupSplash. setupSplash starts
 * the SplashViewModel loads and posts navigateToMain on mHandler; onPause cancels that post and
 * onResume reposts it with no delay. navigateToMain shows the select-tag page once, otherwise the
 * main page, then finishes. onResume also reports the time since a stored startup timestamp.
 */
package com.cylavik.android.main.splash;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import app.util.AppInitializer;
import app.eventbus.EventBusHelper;
import app.ui.TimestampStore;
import ui.activityresult.ActivityResultHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.android.flutter.FlutterManager;
import com.cylavik.android.main.R;
import com.cylavik.android.main.databinding.SplashBaseBinding;
import com.cylavik.android.main.splash.viewmodel.SplashViewModel;
import com.cylavik.android.statistics.tracking.PageStatisticTrack;
import com.cylavik.android.statistics.tracking.PageType;
import com.cylavik.biz_common.base.BaseActivity;
import com.cylavik.cspsdk.di.ComponentHolder;
import com.cylavik.cspsdk.common.AppPrefs;
import com.cylavik.security.SecurityHelper;
import com.cylavik.spsecured.SecureStorage;
import com.cylavik.statistic.StatisticTrack;
import com.cylavik.tech.permission.PermissionFacade;
import com.cylavik.tech.permission.runtime.PermissionBuilder;
import com.cylavik.wx.deviceinfo.DeviceInfo;
import com.tencent.bugly.Bugly;

@Route(path = SplashActivity.ROUTE_PATH, name = "用户协议弹窗页面")
public class SplashActivity extends BaseActivity {

    /**
     * skipRunnable and mHandler stay null until setupSplash runs, so onPause and onResume leave
     * navigation alone before the agreement and permission steps finish.
     */
    private Runnable skipRunnable;
    private Handler mHandler;
    private boolean splashInterrupted;

    public SplashViewModel viewModel;
    private SplashBaseBinding binding;

    public static final String ROUTE_PATH = "/car/splash";

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Checked here as well as in onCreate, so starting this already-running activity with
        // closeAppFlag also ends the process.
        exitIfCloseRequested(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exitIfCloseRequested(getIntent());
        viewModel = new SplashViewModel(ComponentHolder.getComponent().getInitRepository());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        binding.setSplashItem(viewModel);

        EventBusHelper.getInstance().registerIfAbsent(this);

        // Until the agreement flag is stored, the agreement page opens for result under request
        // code 9001 and onAgreementResult decides whether to continue.
        if (!SecureStorage.getBoolean("user_has_check_agreement", false)) {
            new ActivityResultHelper(this, 9001).startForResult(ARouter.getInstance().build("/common/agreement"), this::onAgreementResult);
        } else {
            requestPermissions();
        }
    }

    private void requestPermissions() {
        AppInitializer.startIfNeeded();
        // The flag is written before the request, so the request is made only once even if it is
        // denied or interrupted; both callbacks lead to setupSplash, so denial does not block
        // startup.
        if (!SecureStorage.getBoolean("checked_permission_when_boot", false)) {
            SecureStorage.putBoolean("checked_permission_when_boot", true);
            PermissionBuilder builder = PermissionFacade.legacyRequest(this).addPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            builder.setRationale(false, getString(R.string.biz_common_permission_request_phone));
            builder.request(permissions -> {
                setupSplash();
            }, (already, rationale) -> {
                setupSplash();
            });
        } else {
            setupSplash();
        }
    }

    private void setupSplash() {
        Bugly.setUserId(getApplication(), DeviceInfo.getDeviceID().mDeviceID);
        SecurityHelper.syncImei();
        // Both loads run asynchronously, and the image download stores its result only when done,
        // so the delay chosen below normally reflects an image stored on an earlier launch.
        viewModel.loadInitData();
        viewModel.observeInitImage();
        mHandler = new Handler();
        skipRunnable = this::navigateToMain;
        //无可用闪屏图时10ms后即转场，否则展示3秒
        mHandler.postDelayed(skipRunnable, TextUtils.isEmpty(viewModel.getCachedImageUrl()) ? 10 : 3000);

        //设置闪屏点击跳转链接
        binding.logoView.setOnClickListener(v -> {
            if (viewModel.openAdLink(this)) {
                // This cancels the automatic jump so the ad target is not covered by the main
                // page. The jump is posted again when the splash resumes.
                mHandler.removeCallbacks(skipRunnable);
                new PageStatisticTrack(PageType.SPLASH, "93126891").send();
            }
        });

        FlutterManager.getInstance().initEngine(this);

        //上报展现
        if (!TextUtils.isEmpty(viewModel.getCachedImageUrl())) {
            new PageStatisticTrack(StatisticTrack.StatisticTrackType.SHOW, PageType.SPLASH, "93040003").send();
        }
    }

    public void onAgreementResult(int code, Intent data) {
        // Any other result code leaves the splash on screen with no jump posted.
        if (code == Activity.RESULT_OK) {
            requestPermissions();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mHandler != null) {
            mHandler.removeCallbacks(skipRunnable);
            splashInterrupted = true;
        }
    }

    @Override
    public void onResume() {
        // A positive stored timestamp marks a startup to measure; it is compared with
        // uptimeMillis, so it must come from that clock. Example: stored 5000, now 7500 gives stay
        // 2500, which is sent because it lies between 0 and 180000 ms.
        if (TimestampStore.getInstance().getTimestamp() > 0) {
            if (isLauncherIntent()) {
                long stay = SystemClock.uptimeMillis() - TimestampStore.getInstance().getTimestamp();
                if (stay > 0 && stay < 3 * 60 * 1000) {
                    StatisticTrack track = new PageStatisticTrack(StatisticTrack.StatisticTrackType.STARTUP,
                            PageType.DEFAULT,
                            "93970953");
                    track.putParam("stay", String.valueOf(stay));
                    track.send();
                }
            }
            // Reset whether or not the event was sent, so each stored timestamp is reported at
            // most once.
            TimestampStore.getInstance().setTimestamp(0);
        }
        super.onResume();
        if (splashInterrupted && mHandler != null) {
            splashInterrupted = false;
            mHandler.post(skipRunnable);
        }
    }

    private boolean isLauncherIntent() {
        Intent intent = getIntent();
        return intent != null
                && TextUtils.equals(Intent.ACTION_MAIN, intent.getAction())
                && intent.hasCategory(Intent.CATEGORY_LAUNCHER);
    }

    private void navigateToMain() {
        // The flag is set before navigating, so the select-tag page appears only on the first
        // completed splash.
        if (AppPrefs.getInstance().isShowedSelectTag()){
            ARouter.getInstance().build("/car/main").navigation(this);
        }else {
            AppPrefs.getInstance().setShowedSelectTag(true);
            ARouter.getInstance().build("/car/selectTag").navigation(this);
        }
        finish();
    }

    private void exitIfCloseRequested(Intent intent) {
        if (intent != null && intent.getBooleanExtra("closeAppFlag", false)) {
            finish();
            System.exit(0);
        }
    }
}
