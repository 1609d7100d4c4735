/*
 * Drives an app-upgrade flow on top of UpgradeManager. A Builder collects and validates settings,
 * the private constructor maps them onto an UpgradeManager, and each check method hands that
 * manager a callback. CheckCallback only stores and forwards the result, while LogicCallback also
 * decides whether to show the upgrade dialog. The dialog's buttons go through
 * DownloadConfirmListener, which calls back into startDownload or showNotInstalledDialog. Its
 * check box goes through TipCheckListener into the manager's notify-disabled flag, which
 * LogicCallback reads on the next check. Apart from config and updater, showCount is the only
 * state kept here, and it only decides whether the dialog shows the download URL.
 */
package com.torsavex.galaxy.upgradeview2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import com.torsavex.galaxy.download.DownloadListener;
import com.torsavex.galaxy.upgrade2.UpgradeCallback;
import com.torsavex.galaxy.upgrade2.UpgradeManager;
import com.torsavex.galaxy.upgrade2.model.UpgradeInfo;
import com.torsavex.crm.tech.utils.digest.Md5Util;
import com.torsavex.crm.tech.utils.path.PathUtil;
import com.torsavex.galaxy.utils.storage.StorageUtils;

public final class AppUpgrader {

    /**
     * Only incrementShowCount raises it, and only showUpdateDialog reads it: once it reaches 2,
     * the URL line can appear.
     */
    private int showCount;// 匹配推送show()调用次数
    private Builder config;
    protected String getProviderAuthorities() {
        return this.config.providerAuthorities;
    }
    UpgradeManager updater;

    protected UpgradeManager getUpdater() {
        return updater;
    }

    /**
     * Copies the Builder settings into an UpgradeManager.Builder under different names: checkOnce
     * feeds the manager's notify-enabled flag and channel feeds its user id. The Builder itself is
     * kept as config, because the dialog styling and the checkOnce and showRevisit flags are read
     * from it later.
     */
    private AppUpgrader(Builder config) {
        this.config = config;
        UpgradeManager.Builder builder = new UpgradeManager.Builder();
        builder.setAppId(config.appId);
        builder.setNotifyEnabled(config.checkOnce);
        builder.setUserId(config.channel);
        builder.setProviderAuthorities(config.providerAuthorities);
        builder.setCustomUrl(config.versionName);
        builder.setContext2(config.context);
        updater = builder.build();
    }

    /**
     * Plain check: CheckCallback stores and forwards the result, but no dialog is shown on this
     * path.
     */
    public void checkVersion(Activity activity, UpgradeCallback callback) {
        updater.checkVersion(new CheckCallback(activity, callback));
    }

    //带逻辑检测，并回调传入的监听。
    public void checkVersionWithListener(Activity activity, UpgradeCallback callback) {
        updater.checkVersion(new LogicCallback(activity, callback, null, null));
    }

    //默认带逻辑检测，但是不带监听。
    public void checkVersionDefault(Activity activity) {
        // With no callback, LogicCallback reports errors as a toast built from the activity's
        // string resource.
        updater.checkVersion(new LogicCallback(activity, null, null, null));
    }

    /**
     * Returns whatever UpgradeManager.installLocalApk reports for this activity.
     * DownloadConfirmListener treats true as the cue for the not-installed prompt;
     * NotInstalledListener treats false as the cue to run the check again.
     */
    public boolean canUpgrade(Activity activity) {
        return updater.installLocalApk(activity);
    }

    //有dismiss监听的逻辑检测
    public void checkVersionWithDismiss(Activity activity, UpgradeCallback callback, DialogInterface.OnDismissListener dismissListener) {
        updater.checkVersion(new LogicCallback(activity, callback, null, dismissListener));
    }

    protected int getSmallIcon() {
        return config.smallIcon;
    }

    /**
     * 检测并显示更新弹窗
     *
     * @param activity :显示更新弹窗的页面
     * @param info     :更新信息
     * @param listener :点击事件监听
     */
    public void checkAndShowUpdate(Activity activity, UpgradeInfo info, DialogButtonListener listener, DialogInterface.OnDismissListener dismissListener, DownloadListener downloadListener) {
        // 展示弹窗策略逻辑
        if (info != null && info.needsUpdate) {
            // The caller's button listener is wrapped in DownloadConfirmListener, which rebinds or
            // starts the download before forwarding to it. The check box is wired to the manager's
            // notify-disabled flag through TipCheckListener.
            showUpdateDialog(activity, info, new DownloadConfirmListener(this, activity, info, listener, dismissListener, downloadListener), dismissListener, new TipCheckListener(this));
        }
    }

    /**
     * 根据是否强制更新选择下载展示方式并开始下载
     */
    public void startDownload(Activity activity, UpgradeInfo info, DownloadListener downloadListener) {
        // Without a URL nothing is downloaded and no progress view is created.
        if (info == null || TextUtils.isEmpty(info.downloadUrl)) {
            return;
        }

        // 设置储存路径与总大小
        String sourceUri = info.downloadUrl;
        // The name hashes the URL together with the current time, so two downloads of the same URL
        // in different milliseconds get different .apk files instead of sharing one.
        String targetUri = Md5Util.md5(sourceUri + System.currentTimeMillis()) + ".apk";
        DownloadListener localListener;
        // 获取全路径
        targetUri = StorageUtils.getSdcardPath() + "" + targetUri;
        // 规范化路径
        targetUri = PathUtil.normalize(targetUri);
        // A forced update reports progress through a dialog view, any other update through a
        // notification view. Either view wraps the caller's listener and is the listener the
        // manager receives.
        if (info.forceUpdate) {
            DialogUpgradeView upgradeView = new DialogUpgradeView(activity, info, targetUri, this);
            upgradeView.setListener(downloadListener);
            localListener = upgradeView;
        } else {
            NotificationUpgradeView upgradeView = new NotificationUpgradeView(activity, info, targetUri, this);
            upgradeView.setListener(downloadListener);
            localListener = upgradeView;
        }
        // The total size is set from info.fileSize before updater.download is called, so it is
        // already in place when logged below.
        localListener.setTotalSize(info.fileSize);
        UpgradeLog.log("upgrade2_debug", "inUri=" + sourceUri + ", outUri=" + targetUri + ", totalSize=" + localListener.getTotalSize());
        // 开启更新【下载+更新通知】
        updater.download(activity, sourceUri, targetUri, localListener);
    }

    /**
     * 再次绑定下载监听
     */
    public void bindDownloadTask(DownloadListener downloadListener) {
        // Attaches a listener to the manager's download without a URL or target;
        // DownloadConfirmListener calls this on the dialog's positive action.
        updater.download(downloadListener);
    }

    /**
     * 显示版本更新弹窗
     *
     * @param activity       :显示更新弹窗的页面
     * @param info           :更新信息
     * @param listener       ：确认、取消监听
     * @param dismissListener：弹窗关闭监听
     */
    public void showUpdateDialog(final Activity activity, UpgradeInfo info, DialogButtonListener listener, DialogInterface.OnDismissListener dismissListener, ToggleListener checkToggleListener) {
        // 页面已经关闭
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            // No dialog is built for a page that is finishing or already destroyed.
            return;
        }

        String title = info.version + "";
        String content = info.text;
        // A forced update never offers the don't-remind box or the cancel button. Otherwise the
        // box follows checkOnce and cancel is shown.
        boolean showTip = info.forceUpdate ? false : config.checkOnce;
        boolean showCancel = info.forceUpdate ? false : true;

        UpgradeDialog dialog = new UpgradeDialog(activity, title, content, listener, showCancel, showTip);

        dialog.setOkText("");
        dialog.setCancelText("");
        // With outside touches and back both disabled, the dialog closes only through its buttons
        // or code.
        dialog.setCanceledOnTouchOutside(false);

        dialog.setCancelable(false);

        //以下是对开发者可设置的背景，颜色进行定义读取的
        dialog.setTitleBackground(config.titleBackground);
        dialog.setTitleTextColor(config.titleTextColor);
        dialog.setButtonTextColor(config.buttonTextColor);
        dialog.setButtonBackground(config.buttonBackground);
        dialog.setOnDismissListener(dismissListener);

        //不再提醒的操作
        dialog.setTipCheckListener(checkToggleListener);
        // The URL shows only when showRevisit is set and showCount is at least 2. For example,
        // with showRevisit on, a showCount of 1 keeps it hidden and a showCount of 2 shows it.
        if (config.showRevisit) {
            if (showCount >= 2) {
                dialog.setUrlText(true, info.getDownloadUrl());
            } else {
                dialog.setUrlText(false, info.getDownloadUrl());
            }
        } else {
            dialog.setUrlText(false, info.getDownloadUrl());
        }
        dialog.show();
    }

    /**
     * 显示尚未安装的提示框
     */
    public void showNotInstalledDialog(Activity activity, UpgradeInfo info) {
        NotInstalledListener notInstalledListener = new NotInstalledListener(this, activity);
        // The title is empty, so UpgradeDialog hides its title view. The cancel button is shown
        // only for a non-forced update.
        UpgradeDialog dialog = new UpgradeDialog(activity, "", "尚未安装应用", notInstalledListener, !info.forceUpdate, false);
        dialog.setOkText("");
        // A forced update's prompt can't be closed by back or an outside touch, and it has no
        // cancel button.
        if (info.forceUpdate) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        } else {
            dialog.setCancelText("");
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }
        dialog.setOnDismissListener(null);
        dialog.setTipCheckListener(null);
        // Auto-dismiss is off, so a button click closes this prompt only when NotInstalledListener
        // dismisses it itself.
        dialog.setAutoDismiss(false);

        dialog.setTitleBackground(config.titleBackground);
        dialog.setTitleTextColor(config.titleTextColor);
        dialog.setButtonTextColor(config.buttonTextColor);
        dialog.setButtonBackground(config.buttonBackground);

        dialog.show();

    }

    protected void showToast(Context activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
    }

    protected void incrementShowCount() {
        ++showCount;
    }

    /**
     * Callback for checkVersion: a new version's notify data is stored with the checkOnce flag,
     * then the result is forwarded. Errors go to the caller's callback or, when there is none, to
     * a toast.
     */
    private class CheckCallback implements UpgradeCallback {
        private Activity activity;
        private UpgradeCallback callback;

        public CheckCallback(Activity activity, UpgradeCallback callback) {
            this.activity = activity;
            this.callback = callback;
        }

        @Override
        public void onResult(boolean hasNewVersion, UpgradeInfo info) {
            if (hasNewVersion) {
                updater.storeVersionNotifyData2(info, config.checkOnce);
            }
            if (callback != null) {// 回调业务接口
                callback.onResult(hasNewVersion, info);
            }
        }

        @Override
        public void onError(int code, String msg) {
            if (callback != null) {// 回调业务接口
                callback.onError(code, msg);
            } else {
                // The toast reads its error string from the activity, so the activity must be
                // non-null here.
                showToast(activity, activity.getString(R.string.check_version_error, String.valueOf(code), msg));
            }
        }
    }

    /**
     * On a new version, this callback stores it, shows the upgrade dialog unless suppressed, and
     * then still forwards the result. Every constructor call in AppUpgrader passes a null button
     * listener, so the dialog's DownloadConfirmListener gets no custom listener on this path.
     */
    class LogicCallback implements UpgradeCallback {

        private UpgradeCallback callback;
        private Activity activity;
        private DialogButtonListener listener;
        DialogInterface.OnDismissListener dismissListener;

        private LogicCallback(Activity activity, UpgradeCallback callback, final DialogButtonListener listener, DialogInterface.OnDismissListener dismissListener) {
            this.activity = activity;
            this.callback = callback;
            this.listener = listener;
            this.dismissListener = dismissListener;
        }

        @Override
        public void onResult(boolean hasNewVersion, UpgradeInfo info) {
            UpgradeLog.log("upgrade2_debug", "[checkVersionWithLogic()] <hasNewVersion=" + hasNewVersion + ", info=" + info + ">");
            if (hasNewVersion) {
                // This retry listener becomes the download listener of the dialog and of any
                // download started from it.
                DialogRetryListener listener1 = new DialogRetryListener(activity, info, dismissListener, AppUpgrader.this);
                // 存储版本信息
                updater.storeVersionNotifyData2(info, config.checkOnce);
                boolean disabled = updater.isNotifyDisabled();
                // 只在当版本提醒一次 && 已设置不再提醒-->则不弹出
                // 非只在当版本提醒一次 || 没有设置不再提醒--->则弹出
                if (!(config.checkOnce && config.checkOnce && disabled)) {
                    // The dismiss listener is read through LogicDismissListener, which forwards to
                    // this callback's dismissListener only when it is non-null.
                    checkAndShowUpdate(activity, info, listener, new LogicDismissListener(this), listener1);
                }
            }
            // Forwarded whether or not a dialog was shown.
            if (callback != null) {// 回调业务接口
                callback.onResult(hasNewVersion, info);
            }
        }

        @Override
        public void onError(int code, String msg) {
            if (callback != null) {// 回调业务接口
                callback.onError(code, msg);
            } else {
                showToast(activity, activity.getString(R.string.check_version_error, String.valueOf(code), msg));
            }
        }
    }

    /**
     * Collects settings. Int style fields left at 0 mean UpgradeDialog keeps its layout defaults,
     * since its setters skip 0.
     */
    public static final class Builder {
        private int appId;
        private int smallIcon;
        private int titleBackground;
        private int titleTextColor;
        private int buttonTextColor;
        private int buttonBackground;

        public String channel;

        private boolean checkOnce;
        private boolean showRevisit;
        private String providerAuthorities;
        private String versionName;

        private Context context;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setCheckOnce(boolean checkOnee) {
            this.checkOnce = checkOnee;
            return this;
        }

        public Builder setSmallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder setAppId(int appId) {
            this.appId = appId;
            return this;
        }

        public Builder setShowRevisit(boolean showRevisit) {
            this.showRevisit = showRevisit;
            return this;
        }

        @Deprecated
        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setProviderAuthorities(String providerAuthorities) {
            this.providerAuthorities = providerAuthorities;
            return this;
        }

        /**
         * appId must be positive and providerAuthorities non-empty; otherwise build throws before
         * any UpgradeManager is created, so a zero or a negative appId both fail.
         */
        public AppUpgrader build() {
            if (appId <= 0) {
                throw new IllegalArgumentException("appId must be not zero");
            }
            if (TextUtils.isEmpty(providerAuthorities)) {
                throw new NullPointerException("providerAuthorities must be not null");
            }
            return new AppUpgrader(this);
        }
    }
}
