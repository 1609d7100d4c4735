/*
 * Runs version checks through an UpgradeManager and handles the result in one of three modes.
 * Normal stores notification data and hands the result to the caller. Silent stores the data and
 * downloads the APK at once. Logic stores the data and shows an upgrade dialog whose OK button
 * tries a local install, then an online download, and whose Cancel button cancels the download.
 * doOnlineUpgrade wraps the caller's download listener in either a forced-update or a notification
 * listener. mFailureCount, raised by countFailureCount, decides whether the dialog shows the
 * version URL. Instances come only from Builder.build().
 */
package tech.cylavik.component.upgradeview2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.torsavex.crm.tech.download.d;
import com.torsavex.crm.tech.utils.b.a_2;
import com.torsavex.crm.tech.utils.network.NetworkUtil;

import java.util.Map;

import tech.cylavik.component.upgrade2.OnUpgradeListener;
import tech.cylavik.component.upgrade2.UpgradeManager;
import tech.cylavik.component.upgrade2.model.UpgradeInfoModel;

public final class UpgradeViewManager {

    /**
     * Log tag shared by every Log call in this class.
     */
    public static final String TAG = "upgrade2_debug";

    /**
     * The Builder is kept by reference, and dialogs read its style, auto and URL fields each time
     * they are built.
     */
    private Builder mBuilder;
    // 获取数据结果失败次数
    private int mFailureCount;

    /**
     * Created once in the constructor; every check, store, download and install call in this class
     * goes through it.
     */
    private UpgradeManager mUpgradeManager;

    /**
     * Private, so a manager exists only after Builder.build() has rejected app ids of zero or
     * below.
     */
    private UpgradeViewManager(Builder builder) {
        mBuilder = builder;
        // Only the app id, auto flag, user id and provider authorities reach UpgradeManager; the
        // dialog styling stays in mBuilder.
        mUpgradeManager = new UpgradeManager.Builder()
                .setAppId(mBuilder.mAppId)
                .setIsAuto(mBuilder.mIsAuto)
                .setUserId(mBuilder.mUserId)
                .setProviderAuthorities(mBuilder.mProviderAuthorities)
                .build();
    }

    /**
     * 检查版本,由外部处理弹框和下载
     *
     * @param activity
     * @param listener
     */
    public void checkVersion(final Activity activity, final OnUpgradeListener listener) {
        // The caller's listener runs after notify data is stored, and only when an update is
        // needed; with a null listener, failures become a toast.
        mUpgradeManager.checkVersion(new NormalUpgradeListenerImpl(activity, listener));
    }

    /**
     * 检查灰度版本,由外部处理弹框和下载
     *
     * @param activity
     * @param listener
     * @param map
     */
    public void checkGrayVersion(final Activity activity, final OnUpgradeListener listener,
                                 Map<String, String> map) {
        // The map goes to the gray check unchanged; results are handled as in checkVersion.
        mUpgradeManager.checkGrayVersion(new NormalUpgradeListenerImpl(activity, listener), map);
    }

    /**
     * 检查版本,由SDK处理下载和apk安装动作
     *
     * @param activity
     * @param listener
     */
    public void checkVersionWithSilent(final Activity activity, final OnUpgradeListener listener) {
        // SilentUpgradeListenerImpl ignores failures, so this listener never gets onFailure and no
        // toast is shown.
        mUpgradeManager.checkVersion(new SilentUpgradeListenerImpl(activity, listener));
    }

    /**
     * 检查灰度版本,由SDK处理下载和apk安装动作
     *
     * @param activity
     * @param listener
     * @param map
     */
    public void checkGrayVersionWithSilent(final Activity activity, final OnUpgradeListener listener,
                                           final Map<String, String> map) {
        // Same as checkVersionWithSilent, but the map is passed to the gray check.
        mUpgradeManager.checkGrayVersion(new SilentUpgradeListenerImpl(activity, listener), map);
    }

    /**
     * 检查版本升级,由SDK完全处理升级动作
     *
     * @param activity
     */
    public void checkVersionWithLogic(final Activity activity) {
        // With no listener, a failure shows as a toast, and the dialog runs only its internal
        // upgrade steps.
        mUpgradeManager.checkVersion(new LogicUpgradeListenerImpl(activity, null, null, null));
    }

    /**
     * @param activity
     * @param listener
     */
    public void checkVersionWithLogic(Activity activity, OnUpgradeListener listener) {
        // The listener gets onSuccess after the dialog is shown or skipped, and it gets failures
        // instead of a toast.
        mUpgradeManager.checkVersion(new LogicUpgradeListenerImpl(activity, listener, null, null));
    }

    /**
     * 检查灰度版本升级,由SDK完全处理升级动作
     *
     * @param activity
     * @param map
     */
    public void checkGrayVersionWithLogic(final Activity activity, Map<String, String> map) {
        // Gray variant of checkVersionWithLogic(Activity); failures show as a toast.
        mUpgradeManager.checkGrayVersion(new LogicUpgradeListenerImpl(activity, null, null, null), map);
    }

    /**
     * @param activity
     * @param listener
     * @param map
     */
    public void checkGrayVersionWithLogic(final Activity activity, final OnUpgradeListener listener, Map<String, String> map) {
        // Gray variant of checkVersionWithLogic with a listener; the map is passed on unchanged.
        mUpgradeManager.checkGrayVersion(new LogicUpgradeListenerImpl(activity, listener, null, null), map);
    }

    /**
     * 处理弹窗下载的升级版本
     *
     * @param activity
     * @param info
     */
    public void showUpgradeDialogWithLogic(final Activity activity,
                                           final UpgradeInfoModel info,
                                           final OnButtonClickListener buttonClickListener,
                                           DialogInterface.OnDismissListener dismissListener,
                                           d downloadListener) {
        // When info is null or says no upgrade is needed, nothing is shown and no callback fires.
        if (info == null || !info.mIsNeedUpgrade) {
            return;
        }

        // Wraps the caller's button listener so the internal upgrade steps run before the caller
        // is told.
        showUpgradeDialog(activity, info, new OnButtonClickListener() {
            @Override
            public void onOkButtonClick(Dialog dialog, View view) {
                // A local APK comes first; when doLocalUpgrade returns true, the install reminder
                // is shown and the caller's OK callback is not run.
                if (doLocalUpgrade(activity)) {
                    showForceInstallDialog(activity, info);
                } else if (!NetworkUtil.a(activity)) {
                    toast(activity, "");
                    // For a forced update the dialog is opened again with the same arguments after
                    // each failed attempt. For an optional update the toast is the only result.
                    if (info.mIsForceUpdate) {
                        showUpgradeDialogWithLogic(activity, info, buttonClickListener, dismissListener, downloadListener);
                    }
                } else if (!com.torsavex.crm.tech.utils.a.d.b()) {
                    // 如果没有 SDCard，不往下走
                    toast(activity, "");
                    if (info.mIsForceUpdate) {
                        showUpgradeDialogWithLogic(activity, info, buttonClickListener, dismissListener, downloadListener);
                    }
                } else {
                    // This is the only branch where the caller's OK callback runs, and it runs
                    // after the download has been started.
                    doOnlineUpgrade(activity, info, downloadListener);
                    if (buttonClickListener != null) {
                        buttonClickListener.onOkButtonClick(dialog, view);
                    }
                }
            }

            @Override
            public void onCancelButtonClick(Dialog dialog, View view) {
                // Passes the same downloadListener object that OK would hand to doOnlineUpgrade,
                // then tells the caller.
                cancelUpgradeVersion(downloadListener);
                if (buttonClickListener != null) {
                    buttonClickListener.onCancelButtonClick(dialog, view);
                }
            }
        }, dismissListener, new OnCheckChangedListener() {

            @Override
            public void onCheckedChanged(boolean isChecked) {
                // Saves the checkbox as the "don't notify again" flag. isNewVersionNotifyDisabled
                // reads it back, and auto mode in LogicUpgradeListenerImpl checks it before
                // showing the dialog.
                mUpgradeManager.storeVersionNotifyDisableData(isChecked);
            }
        });
    }

    /**
     * 优先处理查看本地是否已经有apk存在,如果本地存在版本则安装本地的apk
     *
     * @param activity
     * @return
     */
    public boolean doLocalUpgrade(Activity activity) {
        // The result picks the OK branch: true leads to showForceInstallDialog, and false falls
        // through to the network and storage checks.
        return mUpgradeManager.checkLocalVersionAndInstall(activity);
    }

    /**
     * @param activity
     * @param info
     */
    public void doOnlineUpgrade(final Activity activity, final UpgradeInfoModel info, d downloadListener) {
        // Nothing is downloaded without a URL.
        if (info == null || TextUtils.isEmpty(info.mDownloadUrl)) {
            return;
        }
        // The current time in milliseconds is appended to the URL before a_2.a is applied, so the
        // input differs on every call. ".apk" is then added to the name.
        String outName = a_2.a(info.mDownloadUrl
                + System.currentTimeMillis()) + ".apk";
        // Joins the directory from d.c() with the file name and passes the path through c.a_2.a;
        // the result is the download target.
        String outUri = com.torsavex.crm.tech.utils.c.a_2.a
                (com.torsavex.crm.tech.utils.a.d.c() + ""  +
                        outName);
        // The caller's listener, possibly null, is attached to the wrapper. The local variable is
        // then replaced, so from here on downloadListener refers to the wrapper.
        if (info.mIsForceUpdate) {
            // 强制升级的处理
            DialogDownloadListenerImpl impl = new DialogDownloadListenerImpl(activity, info, outUri, this);
            impl.setDownloadStateListener(downloadListener);
            downloadListener = impl;
        } else {
            // 非强制升级的处理
            NotificationDownloadListenerImpl impl = new NotificationDownloadListenerImpl(activity, info, outUri, this);
            impl.setDownloadStateListener(downloadListener);
            downloadListener = impl;
        }

        // 设置更新的total size
        downloadListener.setTotalSize(info.mFileSize);
        Log.i(TAG, "inUri=" + info.mDownloadUrl + ", outUri=" + outUri + ", totalSize=" + downloadListener.getTotalSize());
        // The manager gets the wrapper, not the caller's listener.
        mUpgradeManager.download(activity, info.mDownloadUrl, outUri, downloadListener);
    }

    /**
     * 取消升级
     *
     * @param downloadListener
     */
    public void cancelUpgradeVersion(d downloadListener) {
        // Delegates directly to the manager with whatever listener object is given.
        mUpgradeManager.cancelDownload(downloadListener);
    }

    /**
     * 是否不再提示版本
     *
     * @return
     */
    public boolean isNewVersionNotifyDisabled() {
        // Reads the flag saved through storeVersionNotifyDisableData when the checkbox changes.
        return mUpgradeManager.isVersionNotifyDisabled();
    }

    /**
     * 重置版本缓存状态
     */
    public void resetVersionData() {
        // Delegates to the manager to clear the stored version data.
        mUpgradeManager.clearLocalVersionData();
    }

    /**
     * 显示升級对话框
     *
     * @param activity
     * @param info
     * @param buttonClickListener
     * @param checkChangedListener
     */
    public void showUpgradeDialog(final Activity activity, final UpgradeInfoModel info,
                                  final OnButtonClickListener buttonClickListener,
                                  final DialogInterface.OnDismissListener dismissListener,
                                  final OnCheckChangedListener checkChangedListener) {
        // A dialog cannot be attached to the window of a missing, finishing or destroyed activity,
        // so the method returns silently in those cases.
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }

        // String concatenation turns mUpdateVersion into the text shown in the dialog.
        String version = "" + info.mUpdateVersion;
        String updateText = info.mUpdateText;
        // Forced update: no checkbox and no cancel button. Optional update in manual mode: cancel
        // only. Optional update in auto mode: both.
        boolean isShowCheckBox = !info.mIsForceUpdate && mBuilder.mIsAuto;
        boolean isShowCancelButton = !info.mIsForceUpdate;
        // 1 先创建 dialog 对象
        final UpgradeConfirmDialog dialog = new UpgradeConfirmDialog(activity, version, updateText, buttonClickListener,
                isShowCancelButton, isShowCheckBox);

        // 2 设置按钮文字、样式和回调接口
        dialog.setOKButtonText("");
        dialog.setCancelButtonText("");
        // Outside touches and back presses are ignored, so only the buttons or an explicit dismiss
        // close this dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Style values come from the Builder and are 0 when their setters were never called.
        dialog.setTitleBackground(mBuilder.mDialogTitleBgResId);
        dialog.setTitleTextColor(mBuilder.mDialogTitleTextColor);
        dialog.setButtonTextColor(mBuilder.mDialogButtonTextColor);
        dialog.setButtonBackground(mBuilder.mDialogButtonBgResId);
        dialog.setOnDismissListener(dismissListener);
        dialog.setOnCheckChangeListener(checkChangedListener);

        // The URL is enabled only when the Builder allows it and at least two failures have been
        // counted. With a count of 1 it stays hidden; at 2 or more it is shown. The count is never
        // reset in this class.
        if (mBuilder.mEnableUrl && mFailureCount >= 2) {
            dialog.setEnableUrl(true, info.getVersionUrl());
        } else {
            // The URL is passed even when disabled; only the boolean differs.
            dialog.setEnableUrl(false, info.getVersionUrl());
        }

        // 3 显示对话框
        dialog.show();
    }

    /**
     * 本地apk已调起安装,但用户尚未安装此版本时的提示对话框
     *
     * @param activity
     */
    public void showForceInstallDialog(final Activity activity, final UpgradeInfoModel model) {
        // OK retries the local install. When none is found, it reruns the full logic check with no
        // listeners, which can show the upgrade dialog again.
        OnButtonClickListener buttonClickListener = new OnButtonClickListener() {
            @Override
            public void onOkButtonClick(Dialog dialog, View view) {
                if (!doLocalUpgrade(activity)) {
                    checkVersionWithLogic(activity);
                }
            }

            @Override
            public void onCancelButtonClick(Dialog dialog, View view) {
                // The dialog is closed by hand because dismiss-after-click is turned off below;
                // the checks skip a null or already hidden dialog.
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        };
        // The cancel button appears only for optional updates; there is never a checkbox.
        UpgradeConfirmDialog dialog = new UpgradeConfirmDialog(activity, "", "尚未安装应用", buttonClickListener, !model.mIsForceUpdate, false);
        dialog.setOKButtonText("");
        // With no cancel button, no back or outside dismissal, and dismiss-after-click off,
        // nothing in this method closes the forced reminder.
        if (model.mIsForceUpdate) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        } else {
            dialog.setCancelButtonText("");
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }
        dialog.setOnDismissListener(null);
        dialog.setOnCheckChangeListener(null);
        // Buttons keep the dialog open, so OK can be pressed again to retry the install.
        dialog.setIsDismissAfterClick(false);
        dialog.setTitleBackground(mBuilder.mDialogTitleBgResId);
        dialog.setTitleTextColor(mBuilder.mDialogTitleTextColor);
        dialog.setButtonTextColor(mBuilder.mDialogButtonTextColor);
        dialog.setButtonBackground(mBuilder.mDialogButtonBgResId);
        dialog.show();
    }

    /**
     * 显示 toast 提示
     *
     * @param context
     * @param text
     */
    protected void toast(Context context, String text) {
        // Shown for the long duration; the callers in this class pass an empty string.
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    /**
     * Icon resource id from the Builder; 0 if setAppIconResId was never called.
     */
    protected int getAppIconResId() {
        return mBuilder.mAppIconResId;
    }

    /**
     * Returns the same authorities string that was passed to UpgradeManager at construction.
     */
    protected String getProviderAuthorities() {
        return mBuilder.mProviderAuthorities;
    }

    /**
     * 统计当前请求的失败次数
     */
    protected void countFailureCount() {
        // Plain int counter with no upper bound; showUpgradeDialog compares it against 2.
        mFailureCount++;
    }

    /**
     * Gives subclasses and package classes the single manager this instance created.
     */
    protected UpgradeManager getUpgradeManager() {
        return mUpgradeManager;
    }

    /**
     * Inner class, so it shares mUpgradeManager and mBuilder with the enclosing manager.
     */
    private class NormalUpgradeListenerImpl implements OnUpgradeListener {

        private Activity mActivity;
        private OnUpgradeListener mOnUpgradeListener;

        public NormalUpgradeListenerImpl(Activity activity, OnUpgradeListener upgradeListener) {
            mActivity = activity;
            mOnUpgradeListener = upgradeListener;
        }

        @Override
        public void onSuccess(boolean isNeedUpdate, UpgradeInfoModel info) {
            if (isNeedUpdate) {
                // Notify data is stored together with the auto flag, and only when an update is
                // needed.
                mUpgradeManager.storeVersionNotifyData(info, mBuilder.mIsAuto);
            }
            if (mOnUpgradeListener != null) {
                mOnUpgradeListener.onSuccess(isNeedUpdate, info);
            }

        }

        @Override
        public void onFailure(int errorCode, String errMsg) {
            if (mOnUpgradeListener != null) {
                mOnUpgradeListener.onFailure(errorCode, errMsg);
            } else {
                // Fills the check_version_error resource's two format arguments in order. For
                // example, code 500 and message "timeout" become "500" and "timeout".
                String errTips = mActivity.getString(R.string.check_version_error, String.valueOf(errorCode), errMsg);
                toast(mActivity, errTips);
            }
        }
    }

    /**
     * Drives the full dialog flow. The button and dismiss listeners are null for every public
     * entry point in this class.
     */
    private class LogicUpgradeListenerImpl implements OnUpgradeListener {

        private Activity activity;
        private OnUpgradeListener upgradeListener;
        private OnButtonClickListener buttonClickListener;
        private DialogInterface.OnDismissListener dismissListener;

        private LogicUpgradeListenerImpl(Activity activity, OnUpgradeListener upgradeListener,
                                        OnButtonClickListener buttonClickListener, DialogInterface.OnDismissListener dismissListener) {
            this.activity = activity;
            this.upgradeListener = upgradeListener;
            this.buttonClickListener = buttonClickListener;
            this.dismissListener = dismissListener;
        }

        @Override
        public void onSuccess(boolean isNeedUpdate, final UpgradeInfoModel info) {
            Log.i(TAG, "[checkVersionWithLogic()] <hasNewVersion=" + isNeedUpdate + ", info=" + info + ">");
            if (isNeedUpdate) {
                // Created before the notify check, so it exists even when no dialog follows. It
                // becomes the downloadListener that doOnlineUpgrade wraps.
                final DownloadStateListenerImpl downloadStateListener = new DownloadStateListenerImpl(activity, info, dismissListener, UpgradeViewManager.this);
                mUpgradeManager.storeVersionNotifyData(info, mBuilder.mIsAuto);
                // Read after storing, so it reflects the last saved checkbox state.
                boolean isDisable = mUpgradeManager.isVersionNotifyDisabled();
                // 1.如果是手动升级版本,每次都弹出升级对话框
                // 2.如果是自动升级版本,需要未设置不再提示,才允许显示版本升级对话框
                if (mBuilder.mIsAuto) {
                    // In auto mode the dialog is skipped once the user has ticked "don't notify
                    // again"; manual mode always shows it.
                    if (mBuilder.mIsAuto && !isDisable) {
                        // The dismiss wrapper forwards only when a dismiss listener was given.
                        showUpgradeDialogWithLogic(activity, info, buttonClickListener, new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                if (dismissListener != null) {
                                    dismissListener.onDismiss(dialog);
                                }
                            }
                        }, downloadStateListener);
                    }
                } else {
                    showUpgradeDialogWithLogic(activity, info, buttonClickListener, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (dismissListener != null) {
                                dismissListener.onDismiss(dialog);
                            }
                        }
                    }, downloadStateListener);
                }
            }
            // The caller is told after the dialog decision, and also when no update is needed.
            if (upgradeListener != null) {
                upgradeListener.onSuccess(isNeedUpdate, info);
            }

        }

        @Override
        public void onFailure(int errorCode, String errMsg) {
            if (upgradeListener != null) {
                upgradeListener.onFailure(errorCode, errMsg);
            } else {
                String errTips = activity.getString(R.string.check_version_error, String.valueOf(errorCode), errMsg);
                toast(activity, errTips);
            }
        }
    }

    /**
     * Downloads without any dialog. The caller only learns that an update was found.
     */
    private class SilentUpgradeListenerImpl implements OnUpgradeListener {

        private Activity activity;
        private OnUpgradeListener upgradeListener;

        public SilentUpgradeListenerImpl(Activity activity, OnUpgradeListener upgradeListener) {
            this.activity = activity;
            this.upgradeListener = upgradeListener;
        }

        @Override
        public void onSuccess(boolean isNeedUpdate, UpgradeInfoModel info) {
            if (isNeedUpdate) {
                mUpgradeManager.storeVersionNotifyData(info, mBuilder.mIsAuto);

                // The caller is notified before the download starts; nothing is called when no
                // update is needed.
                if (upgradeListener != null) {
                    upgradeListener.onSuccess(isNeedUpdate, info);
                }

                // Same naming and target path scheme as doOnlineUpgrade: URL plus current
                // milliseconds, passed through a_2.a, with ".apk" added.
                String outName = a_2.a(info.mDownloadUrl
                        + System.currentTimeMillis()) + ".apk";
                String outUri = com.torsavex.crm.tech.utils.c.a_2.a
                        (com.torsavex.crm.tech.utils.a.d.c() + ""  +
                                outName);
                Log.i(TAG, "inUri=" + info.mDownloadUrl + ", outUri=" + outUri + ", totalSize=" + info.mFileSize);
                // SilentDownloadListenerImpl receives this manager and the info; the caller's
                // listener takes no part in the download.
                mUpgradeManager.download(activity, info.mDownloadUrl, outUri, new SilentDownloadListenerImpl(activity, UpgradeViewManager.this, info));

            }
        }

        /**
         * Failures are dropped: no callback and no toast.
         */
        @Override
        public void onFailure(int errorCode, String errMsg) {
            // don`t support
        }
    }

    /**
     * Collects settings for build(); every setter returns this so calls can be chained.
     */
    public static final class Builder {

        /**
         * Must be above zero or build() throws.
         */
        private int mAppId;
        private boolean mIsAuto;
        /**
         * Public, unlike the other fields, so it can also be set directly.
         */
        public String mUserId;
        // dialog button style
        private int mDialogButtonTextColor;
        private int mDialogButtonBgResId;
        // dialog title style
        private int mDialogTitleTextColor;
        private int mDialogTitleBgResId;
        // app icon resource
        private int mAppIconResId;
        // 是否允许显示版本url
        private boolean mEnableUrl;
        // FileProvider's authorities
        private String mProviderAuthorities;

        /**
         * All fields start at Java defaults: 0, false or null.
         */
        public Builder() {
        }

        /**
         * 检查查询是否是自动运行
         *
         * @param isAuto
         * @return
         */
        public Builder setIsAuto(boolean isAuto) {
            // In auto mode the dialog gets a "don't notify again" checkbox, and
            // LogicUpgradeListenerImpl honours the saved flag.
            mIsAuto = isAuto;
            return this;
        }

        /**
         * 设置appid,必须使用
         *
         * @param appId
         * @return
         */
        public Builder setAppId(int appId) {
            // Checked only in build(), not here.
            mAppId = appId;
            return this;
        }

        /**
         * 设置uid
         *
         * @param userId
         * @return
         */
        @Deprecated
        public Builder setUserId(String userId) {
            // Passed to UpgradeManager as given, including null.
            mUserId = userId;
            return this;
        }

        /**
         * 对话框的两个按钮的颜色和背景样式
         *
         * @param bgResId
         * @param textColor
         * @return
         */
        public Builder setDialogButtonStyle(int bgResId, int textColor) {
            // Both values are applied to the buttons of both dialogs in UpgradeViewManager.
            mDialogButtonBgResId = bgResId;
            mDialogButtonTextColor = textColor;
            return this;
        }

        /**
         * 对话框的标题文字和背景样式
         *
         * @param bgResId
         * @param textColor
         * @return
         */
        public Builder setDialogTitleStyle(int bgResId, int textColor) {
            // Applied to the title of both the upgrade dialog and the install reminder.
            mDialogTitleBgResId = bgResId;
            mDialogTitleTextColor = textColor;
            return this;
        }

        /**
         * 设置应用的icon的资源id
         *
         * @param resId
         * @return
         */
        public Builder setAppIconResId(int resId) {
            // Stored for getAppIconResId; no dialog in this class reads it.
            mAppIconResId = resId;
            return this;
        }

        /**
         * 是否允许显示版本url
         *
         * @param isEnable
         * @return
         */
        public Builder setEnableUrl(boolean isEnable) {
            // Takes effect only once at least two failures have been counted.
            mEnableUrl = isEnable;
            return this;
        }

        /**
         * 设置FileProvider的authorities
         *
         * @param providerAuthorities
         * @return
         */
        public Builder setProviderAuthorities(String providerAuthorities) {
            // Passed to UpgradeManager at construction and also returned by
            // getProviderAuthorities.
            mProviderAuthorities = providerAuthorities;
            return this;
        }

        /**
         * 创建 UpgradeViewManager 对象
         *
         * @return
         */
        public UpgradeViewManager build() {
            // Rejects zero and negative ids; setAppId(-1), for example, throws here as well.
            if (mAppId <= 0) {
                throw new IllegalArgumentException("appId must be not zero");
            }
            // The new manager keeps this Builder, so later setter calls on it change dialogs shown
            // afterwards.
            return new UpgradeViewManager(this);
        }
    }

}
