/*
 * Coordinates app self-upgrade. It asks a server whether a newer build exists and caches the
 * answer and notification bookkeeping in the "upgrade_pref" SharedPreferences. It downloads the
 * APK through Downloader, checks its MD5 and starts installation on a background thread.
 * checkVersion picks the custom-URL or default request, and the reply lands in
 * OnlineVersionCallback, which rewrites or clears the cached version record before posting the
 * result to the main thread. The getters and store methods share the same preference keys, and
 * clearLocalVersionData2 resets all of them at once. Instances come from Builder, which validates
 * the configuration.
 */
package com.torsavex.galaxy.upgrade2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.torsavex.galaxy.download.DownloadListener;
import com.torsavex.galaxy.download.Downloader;
import com.torsavex.galaxy.upgrade2.model.UpgradeInfo;
import com.torsavex.galaxy.upgrade2.model.UpgradeResult;
import com.torsavex.crm.tech.utils.digest.Md5Util;
import com.torsavex.galaxy.utils.storage.ApkUtils;
import com.torsavex.galaxy.utils.storage.PreferenceHolder;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class UpgradeManager {

    /**
     * Shared with the install tasks, which log under the same tag.
     */
    static final String TAG = "upgrade2_debug";

    /**
     * Renaming any key leaves values already saved under the old name unread.
     */
    private static final String NEW_VERSION_INFO_KEY = "new_version_info_v1";
    private static final String NEW_VERSION_LOCAL_URL_KEY = "new_version_local_url_v1";
    private static final String NEW_VERSION_CHECK_TYPE_KEY = "new_version_check_type_v1";
    private static final String NEW_VERSION_FIRST_NOTIFY_TIME_KEY = "new_version_first_notify_time_v1";
    private static final String NEW_VERSION_LAST_NOTIFY_TIME_KEY = "new_version_last_notify_time_v1";
    private static final String NEW_VERSION_NOTIFY_TIMES_KEY = "new_version_notify_times_v1";
    private static final String NEW_VERSION_IS_FIRST_NOTIFY_KEY = "new_version_is_first_notify_v1";
    private static final String NEW_VERSION_NOTIFY_DISABLED_KEY = "new_version_notify_disabled_v1";

    /**
     * Opened once in init from the builder's context; every cache method reads or writes here.
     */
    private SharedPreferences prefs;
    UpgradeManager.Builder config;
    /**
     * One Downloader per manager, so download, rebind and cancel all act on the same instance.
     */
    private Downloader downloader;

    /**
     * Keeps the builder itself as config, so later setter calls on that builder still affect this
     * manager.
     */
    public UpgradeManager(UpgradeManager.Builder builder) {
        this.config = builder;
        init();
    }

    private void init() {
        downloader = new Downloader();
        prefs = PreferenceHolder.getInstance(config.getContext(), "upgrade_pref").getPreferences();
    }


    /**
     * Rebuilt on each checkVersion call from the current config. build_version falls back to
     * ApkUtils.getBuildVersion when none is configured. user_id and target_version are sent only
     * when non-empty; for example, appId 12 with no userId yields just build_version and
     * app_id="12".
     */
    private Map<String, String> buildRequestParams() {
        Map<String, String> params = new HashMap<>();
        Context context = config.getContext();
        params.put("build_version", TextUtils.isEmpty(config.buildVersion) ? ApkUtils.getBuildVersion(context)
                : config.buildVersion);
        params.put("app_id", String.valueOf(config.appId));
        if (!TextUtils.isEmpty(config.userId)) {
            params.put("user_id", config.userId);
        }
        if (!TextUtils.isEmpty(config.targetVersion)) {
            params.put("target_version", config.targetVersion);
        }
        return params;
    }

    /**
     * 线上版本检测结果回调，更新本地缓存的版本信息后在主线程通知调用方
     */
    class OnlineVersionCallback implements UpgradeCallback {

        /**
         * Read by MainThreadCallbackTask when it runs; if null, results are dropped and errors
         * ignored.
         */
        UpgradeCallback listener;
        /**
         * Comes from config.notifyEnabled and decides the stored check type: true stores 0, false
         * stores 1.
         */
        private boolean autoCheck;

        public OnlineVersionCallback(UpgradeCallback listener, boolean autoCheck) {
            this.listener = listener;
            this.autoCheck = autoCheck;
        }

        /**
         * Reconciles the online answer with the cache, comparing version names ignoring case. A
         * new version whose name differs from the cached one, or arrives with no cached name,
         * replaces the whole cache. The same name keeps the cached record and its notify counters
         * and delivers that instead of the online object. No new version wipes the cache. For
         * example, cached "2.1.0" and online "2.1.0" returns the cached record, while online
         * "2.2.0" clears and stores the new one.
         */
        @Override
        public void onResult(boolean newVersion, UpgradeInfo versionInfo) {

            if (versionInfo != null) {
                Log.d(TAG, "[checkOnlineVersion()] <newVersion=" + newVersion + ", info=" + versionInfo + ">");
            }

            UpgradeInfo localVersion = getLocalVersionInfo2();
            String localVersionName = localVersion.version;
            // A null online record compares as an empty name, which never equals a non-empty
            // cached name.
            String onlineVersionName = versionInfo == null ? "" : versionInfo.version;

            if (newVersion) {
                // 拉取的版本信息不一致，或者第一次拉取新版本，清除之前所有版本相关数据，生效新的版本数据
                if (TextUtils.isEmpty(localVersionName) || !localVersionName.equalsIgnoreCase(onlineVersionName)) {
                    // Clearing first resets the notify counters, the local file path and the
                    // disabled flag before the new record is written.
                    clearLocalVersionData2();
                    storeVersionInfo2(versionInfo, autoCheck);
                } else {
                    versionInfo = localVersion;
                }
            } else {
                clearLocalVersionData2();
            }

            // The cache writes above run on the calling thread; only the listener call moves to
            // the main thread.
            new Handler(Looper.getMainLooper()).post(new MainThreadCallbackTask(
                    OnlineVersionCallback.this, newVersion, versionInfo));
        }

        /**
         * Forwarded directly, without the main-thread post that onResult uses, and nothing in the
         * cache changes.
         */
        @Override
        public void onError(int code, String message) {
            if (listener != null) {
                this.listener.onError(code, message);
            }
        }

    }

    /**
     * 加载本地保存的版本信息
     * -1   : 未设置
     * 0    : 自动检测到最新版本信息，该状态在更新线上版本信息时设置
     * 1    : 手动检测到最新版本信息，该状态在更新线上版本信息时设置
     *
     * @return 缓存的版本信息
     */
    public UpgradeInfo getLocalVersionInfo2() {
        // Never returns null. Missing or unparsable JSON yields an empty UpgradeInfo that still
        // carries the raw string and the stored bookkeeping values.
        UpgradeInfo localVersion = null;
        String jsonStr = prefs.getString(NEW_VERSION_INFO_KEY, "");
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                localVersion = JSON.parseObject(jsonStr, UpgradeInfo.class);
            } catch (Exception e) {
                Log.d(TAG, "[getLocalVersionInfo()] -Error- " + jsonStr);
            }
        }
        if (localVersion == null) {
            localVersion = new UpgradeInfo();
        }
        localVersion.setJsonStr(jsonStr);
        localVersion.setLocalUrl(prefs.getString(NEW_VERSION_LOCAL_URL_KEY, ""));
        // These defaults match what clearLocalVersionData2 writes: -1 for the check type and both
        // times, 0 notifications, and false for both flags.
        localVersion.setCheckType(prefs.getInt(NEW_VERSION_CHECK_TYPE_KEY, -1));
        localVersion.setFirstNotifyTime(prefs.getLong(NEW_VERSION_FIRST_NOTIFY_TIME_KEY, -1L));
        localVersion.setLastNotifyTime(prefs.getLong(NEW_VERSION_LAST_NOTIFY_TIME_KEY, -1L));
        localVersion.setNotifyTimes(prefs.getInt(NEW_VERSION_NOTIFY_TIMES_KEY, 0));
        localVersion.setFirstNotify(prefs.getBoolean(NEW_VERSION_IS_FIRST_NOTIFY_KEY, false));
        localVersion.setNotifyDisabled(prefs.getBoolean(NEW_VERSION_NOTIFY_DISABLED_KEY, false));
        Log.d(TAG, "[getLocalVersionInfo()] <info=" + localVersion + ">");
        return localVersion;
    }

    /**
     * 是否禁用了升级通知提醒
     *
     * @return 结果
     */
    public boolean isNotifyDisabled() {
        // Reads the flag directly without loading the whole record.
        return prefs.getBoolean(NEW_VERSION_NOTIFY_DISABLED_KEY, false);
    }

    /**
     * 从服务器获取版本之后，记录自动获取的版本信息到本地变量中
     *
     * @param info   版本信息
     * @param isAuto 是否自动获取
     */
    public void storeVersionNotifyData2(UpgradeInfo info, boolean isAuto) {
        // Records one shown notification: it rewrites the version JSON, stamps the last-notify
        // time and adds one to the count, so 2 becomes 3. The first-notify flag and time are set
        // only if not already set, so they keep the earliest value until the cache is cleared.
        try {
            SharedPreferences.Editor preferEditor = prefs.edit();
            preferEditor.putString(NEW_VERSION_INFO_KEY, info.getJsonStr());
            preferEditor.putLong(NEW_VERSION_LAST_NOTIFY_TIME_KEY, System.currentTimeMillis());
            preferEditor.putInt(NEW_VERSION_NOTIFY_TIMES_KEY, prefs.getInt(NEW_VERSION_NOTIFY_TIMES_KEY, 0) + 1);
            // 首次通知时记录标记和首次通知时间
            if (!prefs.getBoolean(NEW_VERSION_IS_FIRST_NOTIFY_KEY, false)) {
                preferEditor.putBoolean(NEW_VERSION_IS_FIRST_NOTIFY_KEY, true);
                preferEditor.putLong(NEW_VERSION_FIRST_NOTIFY_TIME_KEY, System.currentTimeMillis());
            }
            preferEditor.putInt(NEW_VERSION_CHECK_TYPE_KEY, isAuto ? 0 : 1);
            // commit writes to disk before returning; any exception is only printed.
            preferEditor.commit();
            Log.d(TAG, "[storeVersionNotifyData()] <isAuto=" + isAuto + ", info=" + info + ">");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Remembers where the downloaded APK was saved; installLocalApk later installs from this path.
     */
    public void storeVersionLocalUrl2(String localUrl) {
        try {
            SharedPreferences.Editor preferEditor = prefs.edit();
            preferEditor.putString(NEW_VERSION_LOCAL_URL_KEY, localUrl);
            preferEditor.commit();
            Log.d(TAG, "[storeVersionLocalUrl()] <localUrl=" + localUrl + ">");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存版本信息
     *
     * @param info   版本信息
     * @param isAuto 是否是自动检查到的版本
     */
    private void storeVersionInfo2(UpgradeInfo info, boolean isAuto) {
        // Unlike storeVersionNotifyData2, this leaves the notify counters and times untouched. It
        // runs right after a clear, so they stay at their reset values.
        try {
            SharedPreferences.Editor preferEditor = prefs.edit();
            preferEditor.putInt(NEW_VERSION_CHECK_TYPE_KEY, isAuto ? 0 : 1);
            preferEditor.putString(NEW_VERSION_INFO_KEY, info.getJsonStr());
            preferEditor.commit();
            Log.d(TAG, "[storeVersionInfo()] <isAuto=" + isAuto + ", info=" + info + ">");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 禁止升级通知提醒
     *
     * @param notifyDisabled 是否禁用通知
     */
    public void setNotifyDisabled(boolean notifyDisabled) {
        // The flag lasts until clearLocalVersionData2 resets it to false, which happens when a
        // different version arrives or none is offered.
        try {
            SharedPreferences.Editor preferEditor = prefs.edit();
            preferEditor.putBoolean(NEW_VERSION_NOTIFY_DISABLED_KEY, notifyDisabled);
            preferEditor.commit();
            Log.d(TAG, "[clearLocalVersionData()] <notifyDisabled=" + notifyDisabled + ">");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除已经保存的版本信息
     */
    public void clearLocalVersionData2() {
        // Resets every cached key at once, including the local APK path and the disabled flag.
        // getLocalVersionInfo2 then returns a freshly constructed UpgradeInfo carrying the default
        // bookkeeping values.
        try {
            SharedPreferences.Editor preferEditor = prefs.edit();
            preferEditor.putLong(NEW_VERSION_LAST_NOTIFY_TIME_KEY, -1L);
            preferEditor.putBoolean(NEW_VERSION_IS_FIRST_NOTIFY_KEY, false);
            preferEditor.putLong(NEW_VERSION_FIRST_NOTIFY_TIME_KEY, -1L);
            preferEditor.putInt(NEW_VERSION_NOTIFY_TIMES_KEY, 0);
            preferEditor.putBoolean(NEW_VERSION_NOTIFY_DISABLED_KEY, false);
            preferEditor.putInt(NEW_VERSION_CHECK_TYPE_KEY, -1);
            preferEditor.putString(NEW_VERSION_INFO_KEY, "");
            preferEditor.putString(NEW_VERSION_LOCAL_URL_KEY, "");
            preferEditor.commit();
            Log.d(TAG, "[clearLocalVersionData()]");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * check online version. the default setting is a network request without user input parameters
     *
     * @param callback the callback after network request
     */
    public void checkVersion(UpgradeCallback callback) {
        // With an appId of zero or less, the callback is never invoked and the problem is only
        // logged.
        if (config == null || config.appId <= 0) {
            logError("[ERROR] {checkVersion} <appId is invalid.>");
            return;
        }

        // A non-empty custom URL replaces the default endpoint; both paths send the same
        // parameters and wrap the caller's callback the same way.
        if (!TextUtils.isEmpty(this.config.getCustomUrl())) {
            new CustomUrlVersionRequest(config.getCustomUrl()).requestVersion(buildRequestParams(),
                    new OnlineVersionCallback(callback, config.notifyEnabled));
        } else {
            // 执行默认url的网络请求
            new DefaultVersionRequest().requestVersion(buildRequestParams(),
                    new OnlineVersionCallback(callback, config.notifyEnabled));
        }

    }

    /**
     * Download apk file to local path.
     *
     * @param context      context
     * @param down_url     the download url address
     * @param localPath    the apk file local path
     * @param eventHandler the download listener
     */
    public void download(Context context, String down_url, String localPath, DownloadListener eventHandler) {
        // Delegates to the single Downloader created in init.
        downloader.download(context, down_url, localPath, eventHandler);
    }

    /**
     * Binds the listener to the download already running, if any.
     */
    public void download(DownloadListener eventHandler) {
        // Passes only the listener to downloader.rebind, without any URL or path.
        downloader.rebind(eventHandler);
    }

    /**
     * If user cancel the dialog，use this method cancel the download thread
     *
     * @param eventHandler the download handler which you custom by DownloadListener
     */
    public void cancelDownload(DownloadListener eventHandler) {
        downloader.cancel(eventHandler);
    }

    /**
     * Install APK
     *
     * @param context     context
     * @param authorities the FileProvider's authorities
     * @param apkPath     the local apk file path
     */
    public void installApk(Context context, String authorities, String apkPath) {
        // Returns at once; installation runs on a new thread named upgrade_install_apk, and
        // ApkInstallTask only logs its result. The authorities value travels into the task's
        // packageName field.
        new Thread(new ApkInstallTask(UpgradeManager.this, context, authorities, apkPath), "upgrade_install_apk").start();
    }

    /**
     * 尝试使用Rom安装，Rom安装不可用时调用系统默认安装页面
     */
    public void installApkWithRom(Context context, String apkPath) {
        // Also returns at once; RomInstallTask may fall back to installApk, which starts a second
        // thread.
        new Thread(new RomInstallTask(UpgradeManager.this, context, apkPath), "upgrade_install_apk").start();
    }

    /**
     * 尝试安装本地已下载的APK文件
     *
     * @param context 上下文
     * @return 本地文件可读并已开始安装时返回true
     */
    public boolean installLocalApk(Context context) {
        UpgradeInfo versionInfo = getLocalVersionInfo2();
        File file = new File(versionInfo.getLocalUrl());
        // An empty stored path, as after clearLocalVersionData2, makes File("") fail isFile, so
        // this returns false without installing. True only means installation was started.
        if (file.isFile() && file.exists() && file.canRead()) {
            installApk(context, config.getProviderAuthorities(), versionInfo.getLocalUrl());
            return true;
        }
        return false;
    }

    public static void logError(String error) {
        Log.e(UpgradeManager.TAG, error);
    }

    /**
     * check the apk's md5 validity
     */
    public UpgradeResult checkApkValidity2(String localMd5, String localPath) {
        // Checks in order. An empty path or a missing file returns without setting result. An
        // empty expected MD5 sets result true without hashing. Otherwise result is true only when
        // the file's MD5 matches ignoring case, so "AB12" matches "ab12". A hashing exception puts
        // its message in message.
        UpgradeResult result = new UpgradeResult();

        if (TextUtils.isEmpty(localPath)) {
            result.message = "local path is empty";
            return result;
        }
        File file = new File(localPath);
        if (!file.exists()) {
            result.message = "local File is not exist {" + localPath + "}";
            return result;
        }
        if (TextUtils.isEmpty(localMd5)) {
            result.result = true;
            result.message = "md5 string is empty";
            return result;
        }

        try {
            String fileMD5 = Md5Util.fileMd5(localPath);
            Log.d(TAG, "[checkApkValidity()] <originMD5=" + localMd5 + ", fileMD5=" + fileMD5 +
                    ", flag=" + localMd5.equalsIgnoreCase(fileMD5) + ">");
            if (localMd5.equalsIgnoreCase(fileMD5)) {
                result.result = true;
                result.message = "md5 validate success";
            } else {
                result.message = "md5 validate failure {origin=" + localMd5 + ", file=" + fileMD5 + "}";
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
            result.message = e.getMessage();
        }

        return result;
    }

    /**
     * Collects configuration for UpgradeManager. The built manager keeps this builder as its
     * config, so its fields are read again at each check.
     */
    public static final class Builder {

        private String buildVersion;
        private int appId;
        private String userId;
        private boolean notifyEnabled = true;
        private String providerAuthorities;
        private String customUrl;
        protected String targetVersion;
        /**
         * context对象，默认使用ContentProvider获取的对象，用户可重新设置
         */
        private Context context = UpgradeContentProvider.getAppContext();

        /**
         * Null is ignored, keeping the default context captured by the provider. Otherwise the
         * application context is stored rather than the passed context itself.
         */
        public Builder setContext2(Context context) {
            if (context != null) {
                this.context = context.getApplicationContext();
            }
            return this;
        }

        public Builder setCustomUrl(String customUrl) {
            this.customUrl = customUrl;
            return this;
        }

        @Deprecated
        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public String getCustomUrl() {
            return customUrl;
        }

        /**
         * Also becomes the autoCheck flag of each version check, selecting check type 0 when true.
         */
        public Builder setNotifyEnabled(boolean notifyEnabled) {
            this.notifyEnabled = notifyEnabled;
            return this;
        }

        public Context getContext() {
            return context;
        }

        public String getProviderAuthorities() {
            return providerAuthorities;
        }

        /**
         * Necessary parameters, set the server response APP ids
         *
         * @param appId the server response APP ids
         */
        public Builder setAppId(int appId) {
            this.appId = appId;
            return this;
        }

        /**
         * 在AndroidManifest.xml中FileProvider的authorities属性定义
         *
         * @param providerAuthorities authorities
         */
        public Builder setProviderAuthorities(String providerAuthorities) {
            this.providerAuthorities = providerAuthorities;
            return this;
        }

        /**
         * 构造函数之前执行参数校验，不满足向上抛出异常
         *
         * @return 实例
         * @throws RuntimeException 异常
         */
        public UpgradeManager build() throws RuntimeException {
            // Validates appId, then provider authorities, then context. The context check fails
            // when setContext2 was not called and UpgradeContentProvider had not yet run when this
            // builder was created.
            if (appId <= 0) {
                throw new IllegalArgumentException("appId must be not zero");
            }
            if (TextUtils.isEmpty(providerAuthorities)) {
                throw new NullPointerException("providerAuthorities must be not null");
            }
            if (context == null) {
                throw new NullPointerException("context must be not null, please invoke setContext() method");
            }
            return new UpgradeManager(this);
        }

    }

}
