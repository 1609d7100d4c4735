/*
 * Stores a pending app upgrade in a private SharedPreferences file, runs online version checks,
 * downloads APKs and hands them to an installer. checkVersion builds request dimensions from the
 * Builder and sends the server's answer through MyOnUpgradeListener, which compares it with the
 * cached upgrade before reporting to the caller on the main thread. The same "_v1" preference keys
 * are written by the store methods and clearLocalVersionData, and read back by getLocalVersionInfo
 * into one UpgradeInfoModel. Both constructors call init first, so the preferences and download
 * controller exist before any other method uses them.
 */
package tech.cylavik.component.upgrade2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.torsavex.crm.tech.download.DownloadController;
import com.torsavex.crm.tech.download.DownloadListener;
import com.torsavex.crm.tech.utils.common.AppUtils;
import com.torsavex.crm.tech.utils.common.PreferenceHelper;
import com.torsavex.crm.tech.utils.security.Md5Utils;
import com.torsavex.wpum.tech.rom.RomUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tech.cylavik.component.upgrade2.model.ResultModel;
import tech.cylavik.component.upgrade2.model.UpgradeInfoModel;

/**
 * 升级服务组件对外暴露的接口类
 */
public final class UpgradeManager {

    public static final String TAG = "upgrade2_debug";
    private static final String UPGRADE_PREF_FILE_NAME = "upgrade_pref";

    public static final String UPGRADE_APK_FILE_SUFFIX = ".apk";
    public static final String UPGRADE_APK_PATH = "/cylavik/upgrade2/";

    public static final int UPGRADE_NOTIFICATION_ID = 1001;

    //缓存升级信息
    private SharedPreferences mPreferences;
    //下载控制器
    private DownloadController mDownloadController;
    private Builder mBuilder;

    /**
     * Used by Builder.build, so an appId above zero has already been checked. mBuilder supplies
     * the provider authorities and check settings for later calls.
     */
    public UpgradeManager(Builder builder) {
        mBuilder = builder;
        init();
    }


    /**
     * Leaves mBuilder null; the two-argument checkVersion takes its Builder explicitly instead.
     */
    UpgradeManager() {
        init();
    }

    /**
     * 参数配置
     */
    public final static class Builder {
        private int mAppId;
        private String mUserId;
        //是否自动弹出升级Notification
        private boolean mIsAuto = true;
        //升级表ProviderAuthorities
        private String mProviderAuthorities;
        //指定版本升级，用于版本回滚
        protected String mTargetVersion;

        /**
         * 是否自动弹出升级Notification
         */
        public Builder setIsAuto(boolean isAuto) {
            mIsAuto = isAuto;
            return this;
        }

        /**
         * 用户ID
         */
        @Deprecated
        public Builder setUserId(String userId) {
            mUserId = userId;
            return this;
        }

        /**
         * 应用ID
         */
        public Builder setAppId(int appId) {
            mAppId = appId;
            return this;
        }

        public int getAppId() {
            return mAppId;
        }

        /**
         * 配置外部接入的AndroidManifest ProviderAuthorities
         */
        public Builder setProviderAuthorities(String authorities) {
            mProviderAuthorities = authorities;
            return this;
        }

        public String getProviderAuthorities() {
            return mProviderAuthorities;
        }

        /**
         * 创建在线升级管理器对象
         */
        public UpgradeManager build() {
            // Rejects zero and negative ids alike, so any UpgradeManager built this way carries a
            // positive appId.
            if(mAppId <= 0) {
                throw new IllegalArgumentException("appId must be not zero");
            }

            return new UpgradeManager(this);
        }
    }

    /**
     * Opens the preference file through the application context from UpgradeContentProvider, so
     * that context must be available when a manager is created.
     */
    private void init() {
        mDownloadController = new DownloadController();
        mPreferences = PreferenceHelper.getInstance(UpgradeContentProvider.getApplicationContext(), UPGRADE_PREF_FILE_NAME).getPreferences();
    }

    /**
     * 开始在线版本检测
     */
    public void checkVersion(OnUpgradeListener listener) {
        // Uses the Builder passed at construction; with the package-private constructor it is
        // null, and the check only logs an error.
        checkVersion(listener, mBuilder);
    }

    /**
     * 灰度检查更新
     * @param listener 回调接口
     * @param dimensionMap 参数维度
     */
    public void checkGrayVersion(OnUpgradeListener listener, Map<String, String> dimensionMap) {
        // Unlike checkVersion, the caller's dimension map is passed on as given, and the listener
        // is not wrapped, so no cached upgrade data is compared or cleared and this class does not
        // move the callback to the main thread.
        if (mBuilder != null && mBuilder.getAppId() > 0) {
            GrayCheckVersionInfoImpl grayCheckVersionInfo = new GrayCheckVersionInfoImpl(mBuilder);
            grayCheckVersionInfo.doCheckVersion(listener, dimensionMap);
        } else {
            errorLog("[ERROR] {checkVersion} <appId is invalid.>");
        }
    }

    /**
     * 获取升级信息
     */
    public UpgradeInfoModel getLocalVersionInfo() {
        // An empty string means nothing is cached, and the model is then built only from the
        // separate preference values below.
        String str = mPreferences.getString("new_version_info_v1", "");
        UpgradeInfoModel infoModel = null;

        if (!TextUtils.isEmpty(str)) {
            try {
                // A parse failure is only logged, and a fresh model is used instead, so callers
                // never receive null.
                infoModel = JSON.parseObject(str, UpgradeInfoModel.class);
            } catch (Exception e) {
                Log.d(TAG, "[getLocalVersionInfo()] -Error- " + str);
            }
        }

        // The raw string is still stored below as the JSON string even when it could not be
        // parsed. The defaults -1, 0 and false mean "never notified" and match the values written
        // by clearLocalVersionData.
        if (infoModel == null) {
            infoModel = new UpgradeInfoModel();
        }

        //记录JSON格式升级信息
        infoModel.setJSONStr(str);
        //记录升级新版本落地APK本地保存的路径(目前对应下载完成的APK)
        infoModel.setLocalUrl(mPreferences.getString("new_version_local_url_v1", ""));
        //记录本次检查类型(自动-手动)
        infoModel.setCheckType(mPreferences.getInt("new_version_check_type_v1", -1));
        //记录首次通知升级的时间
        infoModel.setFirstNotifyTime(mPreferences.getLong("new_version_first_notify_time_v1", -1));
        //记录最近一次通知升级的时间
        infoModel.setLastNotifyTime(mPreferences.getLong("new_version_last_notify_time_v1", -1));
        //记录已通知次数
        infoModel.setNotifyTimes(mPreferences.getInt("new_version_notify_times_v1", 0));
        //记录是首次通知状态
        infoModel.setIsFirstNotify(mPreferences.getBoolean("new_version_is_first_notify_v1", false));
        //记录用户拒绝状态,不再提示
        infoModel.setIsNotifyDisabled(mPreferences.getBoolean("new_version_notify_disabled_v1", false));

        Log.d(TAG, "[getLocalVersionInfo()] <info=" + infoModel + ">");

        return infoModel;
    }

    /**
     * 存储版本通知升级数据
     */
    public void storeVersionNotifyData(UpgradeInfoModel info, boolean isAuto) {
        try {
            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putString("new_version_info_v1", info.getJSONStr());
            // The counter is read from the stored preferences rather than the editor, so each call
            // adds one; for example, two notifications after a clear leave
            // new_version_notify_times_v1 at 2.
            editor.putLong("new_version_last_notify_time_v1", System.currentTimeMillis());
            int notifyTimes = mPreferences.getInt("new_version_notify_times_v1", 0);
            editor.putInt("new_version_notify_times_v1", notifyTimes + 1);
            boolean isFirstNotify = mPreferences.getBoolean("new_version_is_first_notify_v1", false);
            // The first-notify flag and time are written only once and stay fixed until
            // clearLocalVersionData resets the flag to false.
            if(!isFirstNotify) {
                editor.putBoolean("new_version_is_first_notify_v1", true);
                editor.putLong("new_version_first_notify_time_v1", System.currentTimeMillis());
            }
            // 0: 自动检查, 1: 手动检查
            editor.putInt("new_version_check_type_v1", isAuto ? 0 : 1);
            // commit writes synchronously, so a getLocalVersionInfo call made right after returns
            // the new values. Any exception is only printed, and the caller gets no signal that
            // the save failed.
            editor.commit();

            Log.d(TAG, "[storeVersionNotifyData()] <isAuto=" + isAuto + ", info=" + info + ">");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 存储用户拒绝升级状态
     */
    public void storeVersionNotifyDisableData(boolean disabled) {
        try {
            SharedPreferences.Editor editor = mPreferences.edit();
            // Read back by isVersionNotifyDisabled and getLocalVersionInfo, and reset to false by
            // clearLocalVersionData, so a refusal lasts only until the cached version is replaced
            // or dropped.
            editor.putBoolean("new_version_notify_disabled_v1", disabled);
            editor.commit();

            Log.d(TAG, "[clearLocalVersionData()] <notifyDisabled=" + disabled + ">");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 存储下载升级本地ApkUrl地址
     */
    public void storeVersionLocalUrl(String localUrl) {
        try {
            SharedPreferences.Editor editor = mPreferences.edit();
            // Read by checkLocalVersionAndInstall as the APK file to install.
            editor.putString("new_version_local_url_v1", localUrl);
            editor.commit();

            Log.d(TAG, "[storeVersionLocalUrl()] <localUrl=" + localUrl + ">");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除本地版本数据
     */
    public void clearLocalVersionData() {
        try {
            // Writes the same defaults that getLocalVersionInfo uses for missing keys, so a
            // cleared store reads the same as an empty one.
            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putLong("new_version_last_notify_time_v1", -1);
            editor.putBoolean("new_version_is_first_notify_v1", false);
            editor.putLong("new_version_first_notify_time_v1", -1);
            editor.putInt("new_version_notify_times_v1", 0);
            editor.putBoolean("new_version_notify_disabled_v1", false);
            editor.putInt("new_version_check_type_v1", -1);
            editor.putString("new_version_info_v1", "");
            editor.putString("new_version_local_url_v1", "");
            editor.commit();

            Log.d(TAG, "[clearLocalVersionData()]");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否版本升级弹出提醒被禁止
     */
    public boolean isVersionNotifyDisabled() {
        return mPreferences.getBoolean("new_version_notify_disabled_v1", false);
    }

    /**
     * 下载升级APK文件
     */
    public void download(Context context, String url, String path, DownloadListener listener) {
        // Download progress and results go only to the given listener; this class does not store
        // the path, so storeVersionLocalUrl must be called separately for
        // checkLocalVersionAndInstall to find the file.
        mDownloadController.download(context, url, path, listener);
    }

    /**
     * 取消下载
     */
    public void cancelDownload(DownloadListener listener) {
        mDownloadController.cancel(listener);
    }

    /**
     * 安装APK
     * @param apkPath APK本地路径
     */
    public void installAPK(final Context context, final String providerAuthorities, final String apkPath) {
        // Installation runs on its own named thread and the method returns at once. The installer
        // result is only logged and is never passed back to the caller.
        Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {
                boolean result = AppUtils.installApk(context, providerAuthorities,
                        apkPath);
                Log.d(TAG, "[installAPK()] <" + (result ? "INSTALL_SUCCEEDED":"INSTALL_FAILURE")
                        + ", apkPath=" + apkPath + ">");
            }
        }, "upgrade_install_apk");
        thread.start();

    }

    /**
     * 安装APK，支持时使用静默安装
     * @param apkPath APK本地路径
     */
    public void installAPKWhiteSlient(final Context context, final String apkPath) {
        Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {
                // When silent install is not supported, the fallback installAPK starts yet another
                // thread and uses the authorities from mBuilder.
                if(RomUtils.getInstance().isSilentInstallSupported()) {
                    RomUtils.getInstance().installSilently(context, apkPath);
                } else {
                    installAPK(context, mBuilder.getProviderAuthorities(), apkPath);
                }
            }
        }, "upgrade_install_apk");
        thread.start();
    }

    /**
     * 检查本地已下载最新APK并调起系统安装
     */
    public boolean checkLocalVersionAndInstall(Context context) {
        UpgradeInfoModel model = getLocalVersionInfo();

        boolean result = false;
        // An empty stored path gives new File(""), which is not a file, so nothing is installed
        // and false is returned.
        File file = new File(model.getLocalUrl());
        if(file.isFile() && file.exists() && file.canRead()) {
            // A true return means only that a readable file was found and an install was started,
            // not that the install succeeded.
            installAPK(context, mBuilder.getProviderAuthorities(), model.getLocalUrl());
            result = true;
        }

        return result;
    }

    public static void errorLog(String msg) {
        Log.e(TAG, msg);
    }

    /**
     * 检验APK有效性
     */
    public ResultModel checkApkValidity(String originMD5, String path) {
        ResultModel model = new ResultModel();

        // The checks run in order. A missing or empty path fails with mFlag left at ResultModel's
        // default. An empty expected MD5 passes without hashing the file. Otherwise the file hash
        // decides the result.
        if(TextUtils.isEmpty(path)) {
            model.mMessage = "local path is empty";
        } else if(!new File(path).exists()) {
            model.mMessage = "local File is not exist {" + path + "}";
        } else if(TextUtils.isEmpty(originMD5)) {
            model.mFlag = true;
            model.mMessage = "md5 string is empty";
        } else {
            try {
                String fileMD5 = Md5Utils.getFileMd5(path);
                // The comparison ignores case, so an upper-case server hash matches a lower-case
                // file hash.
                boolean success = originMD5.equalsIgnoreCase(fileMD5);
                Log.d(TAG, "[checkApkValidity()] <originMD5=" + originMD5
                        + ", fileMD5=" + fileMD5 + ", flag=" + success + ">");
                if(success) {
                    model.mFlag = true;
                    model.mMessage = "md5 validate success";
                } else {
                    model.mMessage = "md5 validate failure {origin=" + originMD5 + ", file=" + fileMD5 + "}";
                }
            } catch (Exception e) {
                // If hashing throws, the exception message becomes the result message and mFlag is
                // not set.
                Log.e(TAG, e.getMessage(), e);
                model.mMessage = e.getMessage();
            }
        }

        return model;
    }

    /**
     * 检查更新
     */
    void checkVersion(OnUpgradeListener listener, Builder builder) {
        if(builder != null && builder.getAppId() > 0) {
            Map<String, String> dimensionMap = new HashMap<>();
            // The current app version name is always sent; user_id and target_version are added
            // only when they are non-empty.
            dimensionMap.put("build_version", AppUtils.getVersionName(UpgradeContentProvider.getApplicationContext()));
            dimensionMap.put("app_id", String.valueOf(builder.getAppId()));
            if(!TextUtils.isEmpty(builder.mUserId)) {
                dimensionMap.put("user_id", builder.mUserId);
            }
            if(!TextUtils.isEmpty(builder.mTargetVersion)) {
                dimensionMap.put("target_version", builder.mTargetVersion);
            }
            CheckVersionInfoImpl checkVersionInfo = new CheckVersionInfoImpl();
            // The caller's listener is wrapped so that the cache is updated and the success
            // callback runs on the main thread, with mIsAuto recorded as the check type.
            checkVersionInfo.doCheckVersion(new MyOnUpgradeListener(listener, builder.mIsAuto), dimensionMap);
        } else {
            errorLog("[ERROR] {checkVersion} <appId is invalid.>");
        }
    }

    /**
     * 检查本地已缓存版本是否不低于当前版本
     */
    private boolean checkLocalVersionInfo(Context context) {
        boolean result = false;
        UpgradeInfoModel infoModel = getLocalVersionInfo();

        Log.d(TAG, "[checkLocalUpgradeVersionInfo()] <info=" + infoModel + ">");

        // The cache only counts when it asks for an upgrade and has both a download URL and a
        // target version; otherwise the result stays false.
        if (infoModel.mIsNeedUpgrade
                && !TextUtils.isEmpty(infoModel.mDownloadUrl)
                && !TextUtils.isEmpty(infoModel.mUpdateVersion)) {
            String versionName = formatVersionName(infoModel.mUpdateVersion);
            String curVersionName = formatVersionName(AppUtils.getVersionName(context));

            if (!TextUtils.isEmpty(versionName) && !TextUtils.isEmpty(curVersionName)) {

                String[] versionArr = versionName.split("\\.");
                String[] curVersionArr = curVersionName.split("\\.");

                // Both names have already been reduced by formatVersionName to four dot-separated
                // numbers, so this check passes whenever both are non-empty.
                if (versionArr.length >= 3 && curVersionArr.length >= 3) {

                    // Starts as true so that equal versions, which run the whole loop without a
                    // break, count as "not lower".
                    result = true;
                    int compareLen = Math.min(versionArr.length, curVersionArr.length);

                    for (int i = 0; i < compareLen; i++) {
                        try {
                            int version = Integer.parseInt(versionArr[i]);
                            int curVersion = Integer.parseInt(curVersionArr[i]);
                            // 高位已较大时无需再比较低位
                            if (version > curVersion) {
                                break;
                            }
                            if (version < curVersion) {
                                result = false;
                                break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e(TAG, "[checkLocalUpgradeVersionInfo()] <versionName=" + versionName
                                    + ", curVersionName=" + curVersionName + ">");
                            result = false;
                            break;
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * 格式化版本信息
     */
    private String formatVersionName(String versionName) {
        Matcher matcher = Pattern.compile("\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}").matcher(versionName);

        if(matcher.find()) {
            versionName = matcher.group();
        } else {
            Log.d(TAG, "[ERROR_VERSION_NAME] <versionName=" + versionName + ">");
            versionName = "";
        }

        return versionName;
    }

    /**
     * 存储升级版本信息
     */
    private void storeVersionInfo(UpgradeInfoModel model, boolean isAuto) {
        try {
            SharedPreferences.Editor editor = mPreferences.edit();
            // Writes only the check type and the JSON string. The notification counters, local APK
            // path and disabled flag keep the values left by the preceding clearLocalVersionData.
            editor.putInt("new_version_check_type_v1", isAuto ? 0 : 1);
            editor.putString("new_version_info_v1", model.getJSONStr());
            editor.commit();

            Log.d(TAG, "[storeVersionInfo()] <isAuto=" + isAuto + ", info=" + model + ">");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * OnUpgradeListener监听中介类，提供服务端版本信息格式化，本地更新等功能
     */
    private class MyOnUpgradeListener implements OnUpgradeListener {

        private OnUpgradeListener mListener;
        private boolean isAuto;

        /**
         * isAuto is copied from the Builder when the check starts, so later Builder changes do not
         * affect this check.
         */
        public MyOnUpgradeListener(OnUpgradeListener listener, boolean isAuto) {
            mListener = listener;
            this.isAuto = isAuto;
        }

        @Override
        public void onSuccess(boolean newVersion, UpgradeInfoModel info) {
            if(info != null) {
                Log.d(TAG, "[checkOnlineVersion()] <newVersion=" + newVersion + ", info=" + info + ">");
            }

            UpgradeInfoModel localInfo = getLocalVersionInfo();
            // A missing cached version is an empty string, so it never matches and the server
            // answer replaces the cache.
            String ov = localInfo.mUpdateVersion;
            String nv = info == null ? "" : info.mUpdateVersion;
            if(newVersion) {
                // When the server offers the same version as the cache (ignoring case), the cached
                // model is returned instead of the server one. This keeps its notify counts, local
                // APK path and disabled flag, so the user is not prompted again as if it were a
                // new version.
                if(!TextUtils.isEmpty(ov) && ov.equalsIgnoreCase(nv)) {
                    info = localInfo;
                } else {
                    // A different version replaces the cache completely: the old counters and APK
                    // path are cleared before the new JSON is stored.
                    clearLocalVersionData();
                    storeVersionInfo(info, isAuto);
                }
            } else {
                // With no new version, all cached upgrade data is dropped, so a later
                // checkLocalVersionAndInstall finds no APK path.
                clearLocalVersionData();
            }

            final boolean hasNewVersion = newVersion;
            final UpgradeInfoModel resultInfo = info;

            // The preference work above runs on the caller's thread, and only the user callback is
            // posted to the main looper. That is why the values are copied into final locals
            // first.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if(mListener != null) {
                        mListener.onSuccess(hasNewVersion, resultInfo);
                    }
                }
            });
        }

        @Override
        public void onFailure(int statusCode, String responseString) {
            // Failures are passed on directly on the calling thread, without a main-thread post
            // and without touching the cache.
            if(mListener != null) {
                mListener.onFailure(statusCode, responseString);
            }
        }

    }

}
