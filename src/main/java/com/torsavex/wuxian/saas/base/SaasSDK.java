/*
 * Process-wide entry point that starts the examine flows and relays their outcomes to the host
 * app. init must run first: it stores the application, sets the static host and starts image,
 * business and brand setup, and the doExamine, doOpenExamine and doEmptyExamine methods throw
 * until a host is set. Each flow validates a SaasParams, keeps it as the current params and routes
 * to a screen through RouteManager. callbackCommitReport and uploadLocation forward to the commit
 * callback inside the current params, and releaseParam clears those params so such calls become
 * no-ops.
 */
package com.torsavex.wuxian.saas.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.torsavex.wuxian.saas.bindingadapter.fresco.FrescoUtils;
import com.torsavex.wuxian.saas.brand.BrandController;
import com.torsavex.wuxian.saas.business.camera.CameraUtil;
import com.torsavex.wuxian.saas.business.video.list.KillAppCallBack;
import com.torsavex.wuxian.saas.business.video.list.VideoTaskListActivity;
import com.torsavex.wuxian.saas.openplatform.camera.OnCameraCallBack;
import com.torsavex.wuxian.saas.openplatform.camera.OpenCameraParam;
import com.torsavex.wuxian.saas.openplatform.camera.OpenCameraV2Activity;
import com.torsavex.wuxian.saas.report.NonImageItemUtil;
import com.torsavex.wuxian.saas.track.Mti;
import com.torsavex.wuxian.saas.track.MtiConfig;
import com.torsavex.wuxian.saas.util.ExecutorManager;
import com.torsavex.wuxian.saas.util.LogUtil;
import com.torsavex.wuxian.saas.util.ToastUtil;

import imageloader.ImageLoaderHelper;

import java.util.HashMap;
import java.util.Map;

import biz.BizManager;

public class SaasSDK {

    /**
     * TextUtils.isEmpty treats both null and "" as unset, so init with an empty host still leaves
     * the flows throwing.
     */
    private static String sHOST;
    @SuppressLint("StaticFieldLeak")
    private static volatile SaasSDK mInstance;
    private Context mContext;
    private Application mApplication;
    private SaasParams saasParams;
    private KillAppCallBack killAppCallBack;
    private OnCameraCallBack cameraCallBack;
    /**
     * Reset to false at the start of each examine flow and read by callbackCommitReport; it
     * becomes true only through setCommitReportSucceed.
     */
    private boolean commitReportSucceed;

    private SaasSDK() {
    }

    /**
     * Shows a toast and returns false for null params or a clue id below 1; for example clue id 0,
     * the builder default, is rejected, while 1 passes.
     */
    private boolean checkParams(SaasParams saasParams) {
        if (saasParams == null) {
            ToastUtil.show("SaasParams不能为空");
            return false;
        }

        if (saasParams.getClueId() < 1) {
            ToastUtil.show("ClueId不能为空");
            return false;
        }
        return true;
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static SaasSDK getInstance() {
        if (mInstance == null) {
            synchronized (SaasSDK.class) {
                if (mInstance == null) {
                    mInstance = new SaasSDK();
                }
            }
        }
        return mInstance;
    }

    /**
     * Passes the flag to onCommit when params and callback exist; onAfterCommitReport runs only
     * when the flag is true, so a false result never reaches onAfterSubmit.
     */
    public void callbackCommitReport() {
        LogUtil.d("SaasSDK", "callbackCommitReport() commitReportSucceed= " + commitReportSucceed);
        if (saasParams != null && saasParams.getCommitReportCallback() != null) {
            saasParams.getCommitReportCallback().onCommit(commitReportSucceed);
        }
        if (commitReportSucceed) {
            onAfterCommitReport();
        }
    }

    /**
     * Returns false when no flow has stored params, including after releaseParam.
     */
    public boolean canModify() {
        return saasParams == null ? false : saasParams.canModify();
    }

    /**
     * Unlike doExamine, ignores the differ value and, on valid params, prepares BizManager before
     * opening the empty overview screen.
     */
    public void doEmptyExamine(SaasParams saasParams) {
        if (TextUtils.isEmpty(sHOST)) {
            throw new RuntimeException("需要先调用init方法");
        }

        // Cleared before validation, so even a call rejected by checkParams resets an earlier
        // success flag.
        setCommitReportSucceed(false);

        if (!checkParams(saasParams)) {
            return;
        }

        this.saasParams = saasParams;
        BizManager.getInstance().prepare();
        RouteManager.getInstance().startOverViewEmptyActivity();
    }

    public void doExamine(SaasParams saasParams, String authority) {
        if (TextUtils.isEmpty(sHOST)) {
            throw new RuntimeException("需要先调用init方法");
        }

        // Set before checkParams, so the authority changes even when the params are then rejected.
        CameraUtil.AUTHORITY = authority;

        setCommitReportSucceed(false);

        if (!checkParams(saasParams)) {
            return;
        }

        this.saasParams = saasParams;

        // Differ value 1 skips BizManager.prepare and goes straight to the report edit screen with
        // argument 3; any other value, for example 0, prepares first and then picks the overview
        // screen by isNewCheck.
        if (saasParams.getDiffer() == 1) {
            RouteManager.getInstance().startReportEditActivity(3);
        } else {
            BizManager.getInstance().prepare();
            if (saasParams.isNewCheck()) {
                RouteManager.getInstance().startOpenOverViewActivity();
            } else {
                RouteManager.getInstance().startOverViewActivity();
            }
        }
    }

    /**
     * Same checks as doExamine, but a non-differ call opens the open overview screen regardless of
     * isNewCheck.
     */
    public void doOpenExamine(SaasParams saasParams) {
        if (TextUtils.isEmpty(sHOST)) {
            throw new RuntimeException("需要先调用init方法");
        }

        setCommitReportSucceed(false);

        if (!checkParams(saasParams)) {
            return;
        }

        this.saasParams = saasParams;

        if (saasParams.getDiffer() == 1) {
            RouteManager.getInstance().startReportEditActivity(3);
        } else {
            BizManager.getInstance().prepare();
            RouteManager.getInstance().startOpenOverViewActivity();
        }
    }

    public Application getApplication() {
        return mApplication;
    }

    public Context getApplicationContext() {
        return mContext;
    }

    public OnCameraCallBack getCameraCallBack() {
        return cameraCallBack;
    }

    /**
     * Throws instead of returning null or empty, so callers never receive an unset host.
     */
    public String getHOST() {
        if (TextUtils.isEmpty(sHOST)) {
            throw new RuntimeException("需要先调用init方法");
        }
        return sHOST;
    }

    public KillAppCallBack getKillAppCallBack() {
        return killAppCallBack;
    }

    public SaasParams getSaasParams() {
        return saasParams;
    }

    /**
     * A second call replaces the stored application and host and runs each setup step again.
     */
    public void init(Application application, boolean isDebug, String HOST) {

        mApplication = application;
        mContext = application.getApplicationContext();

        LogUtil.isDebug = isDebug;
        SaasSDK.sHOST = HOST;

        ImageLoaderHelper.init(application, FrescoUtils.getConfigureCaches(application));

        BizManager.getInstance().init(application);

        // Brand configuration is handed to ExecutorManager's submit instead of being called here
        // directly.
        ExecutorManager.getInstance().submit(BrandController.INSTANCE::initConfig);
    }

    /**
     * A null config is logged and ignored rather than passed to Mti.
     */
    public void initMti(MtiConfig mtiConfig) {
        if (mtiConfig == null) {
            LogUtil.e("ExamineSaas", "MtiConfig is null!");
            return;
        }
        Mti.getInstance().init(mtiConfig);
    }

    /**
     * Sends the clue and task ids of the current params to onAfterSubmit; does nothing when params
     * or callback are missing.
     */
    public void onAfterCommitReport() {
        LogUtil.d("SaasSDK", "onAfterCommitReport()");
        if (saasParams != null && saasParams.getCommitReportCallback() != null) {
            LogUtil.d("SaasSDK", "onAfterSubmit()");
            saasParams.getCommitReportCallback().onAfterSubmit(saasParams.getClueId(), saasParams.getTaskId());
        }
    }

    /**
     * Stores the params without the host check or checkParams used by the flows, so a clue id of 0
     * is passed through; null params are ignored.
     */
    public void openSaasVideoListPage(Context context, SaasParams saasParams) {
        if (saasParams == null) {
            return;
        }
        this.saasParams = saasParams;
        Intent intent = new Intent(context, VideoTaskListActivity.class);
        intent.putExtra("clue_id", saasParams.getClueId());
        // getHeaderToken may return null, in which case the token extra is null.
        intent.putExtra("token", saasParams.getHeaderToken());
        intent.putExtra("task_id", saasParams.getTaskId());
        context.startActivity(intent);
    }

    public void release() {
        BizManager.getInstance().release();
    }

    /**
     * After this, canModify returns false and callback, upload and after-submit calls are skipped
     * until new params are stored.
     */
    public void releaseParam() {
        saasParams = null;
    }

    public void setCommitReportSucceed(boolean commitReportSucceed) {
        this.commitReportSucceed = commitReportSucceed;
    }

    public void setKillAppCallBack(KillAppCallBack killAppCallBack) {
        this.killAppCallBack = killAppCallBack;
    }

    public void setNonImageProject() {
        NonImageItemUtil.queryNonImageItems();
    }

    public void setSaasParams(SaasParams saasParams) {
        this.saasParams = saasParams;
    }

    /**
     * The callback is kept in this singleton, replacing any earlier one, and read back through
     * getCameraCallBack.
     */
    public void startOpenSaasCamera(AppCompatActivity activity, String questionId, String opItemId, boolean isAppend,
                                    OnCameraCallBack onCameraCallBack) {

        cameraCallBack = onCameraCallBack;
        // isAppend drives both append and mustSelectTag, so the two always match; isOnlyCamera is
        // fixed to false.
        OpenCameraParam cameraParam = new OpenCameraParam.Builder()
                .append(isAppend)
                .mustSelectTag(isAppend)
                .questionId(questionId)
                .opItemId(opItemId)
                .isOnlyCamera(false)
                .build();
        Intent intent = new Intent(activity, OpenCameraV2Activity.class);
        intent.putExtra("saas_camera_param", cameraParam);
        // The question id goes both inside the param object and as its own extra; the V2 starter
        // below sends only the param object.
        intent.putExtra("question_id", questionId);
        activity.startActivity(intent);
    }

    public void startOpenSaasCameraV2(AppCompatActivity activity, OpenCameraParam cameraParam,
                                      OnCameraCallBack onCameraCallBack) {
        cameraCallBack = onCameraCallBack;
        Intent intent = new Intent(activity, OpenCameraV2Activity.class);
        intent.putExtra("saas_camera_param", cameraParam);
        activity.startActivity(intent);
    }

    /**
     * Forwards the caller's map as is; no-op without params or commit callback.
     */
    public void uploadLocation(Map<String, String> stringMap) {

        if (saasParams != null && saasParams.getCommitReportCallback() != null) {
            saasParams.getCommitReportCallback().onUploadLocation(stringMap);
        }

    }

    /**
     * Builds a map with keys clueId and operationType from the string arguments.
     */
    public void uploadLocation(String clueId, String operationType) {
        if (saasParams != null && saasParams.getCommitReportCallback() != null) {
            Map<String, String> stringMap = new HashMap<>();
            stringMap.put("clueId", clueId);
            stringMap.put("operationType", operationType);
            saasParams.getCommitReportCallback().onUploadLocation(stringMap);
        }
    }

    /**
     * Converts the ids to strings, so clueId 12 and taskId 5 become "12" and "5", alongside
     * operationType.
     */
    public void uploadLocation(int clueId, int taskId, String type) {
        if (saasParams != null && saasParams.getCommitReportCallback() != null) {
            Map<String, String> stringMap = new HashMap<>();
            stringMap.put("clueId", String.valueOf(clueId));
            stringMap.put("taskId", String.valueOf(taskId));
            stringMap.put("operationType", type);
            saasParams.getCommitReportCallback().onUploadLocation(stringMap);
        }

    }

    /**
     * Same flow as the doExamine overload that takes an authority, but leaves CameraUtil.AUTHORITY
     * unchanged.
     */
    public void doExamine(SaasParams saasParams) {
        if (TextUtils.isEmpty(sHOST)) {
            throw new RuntimeException("需要先调用init方法");
        }

        setCommitReportSucceed(false);

        if (!checkParams(saasParams)) {
            return;
        }

        this.saasParams = saasParams;

        if (saasParams.getDiffer() == 1) {
            RouteManager.getInstance().startReportEditActivity(3);
        } else {
            BizManager.getInstance().prepare();
            if (saasParams.isNewCheck()) {
                RouteManager.getInstance().startOpenOverViewActivity();
            } else {
                RouteManager.getInstance().startOverViewActivity();
            }
        }

    }

}
