/*
 * Drives a progress dialog that cannot be cancelled while an upgrade APK downloads, then verifies
 * and installs it. The downloader calls onStart and onProgress, then one of onFinish, onCancel or
 * onFailure, and most of these are passed on to an optional second listener set through
 * setDownloadStateListener. onProgress only records the percentage. A one-thread scheduler ticks
 * each second and posts to the main thread, where speed is derived and the dialog repainted. The
 * three flags record how the download ended, so onFinish skips verification after a cancel or
 * failure, and the manager's stored URL is cleared only when no finish was seen.
 */
package tech.cylavik.component.upgradeview2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.torsavex.crm.tech.download.DownloadListener;
import com.torsavex.wpum.tech.rom.RomUtils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import tech.cylavik.component.upgrade2.model.ResultModel;
import tech.cylavik.component.upgrade2.model.UpgradeInfoModel;

/**
 * dialog下载监听器实现
 */
final class DialogDownloadListenerImpl implements DownloadListener {

    private static final String TAG = "upgrade2_debug";

    /**
     * Ticks run on the scheduler thread; this main-looper handler moves dialog updates onto the UI
     * thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private boolean isFinished; // 是否已经下载完成
    private boolean isCanceled; // 是否已经下取消
    private boolean isFailure; // 是否已经下载失败

    private int mPercent; // 下载百分比
    private long mTotalSize; // 下载总字节数
    private int mSpeed; // 下载速度
    /**
     * Bytes computed at the previous tick; the difference to the current tick gives the speed.
     */
    private long mPreDownloadSize; // 上次下载大小
    private Activity mContext; //activity上下文

    private UpgradeProgressDialog mProgressDialog = null;

    private DownloadListener mDownloadStateListener;

    private ScheduledExecutorService mExecutorService;
    private UpgradeInfoModel mUpgradeInfo;

    private UpgradeViewManager mUpgradeViewManager;

    public DialogDownloadListenerImpl(Activity context, UpgradeInfoModel upgradeInfo, String localUri,
                                      UpgradeViewManager manager) {
        mUpgradeViewManager = manager;
        mContext = context;
        mUpgradeInfo = upgradeInfo;
    }

    public void setDownloadStateListener(DownloadListener downloadStateListener) {
        mDownloadStateListener = downloadStateListener;
    }

    @Override
    public void onStart() {
        Log.i(TAG, "dialog.onStart()");
        // 新建无法关闭的进度对话框并显示
        mProgressDialog = new UpgradeProgressDialog(mContext);
        mProgressDialog.setMessage("更新中");
        mProgressDialog.setMax(100);
        mProgressDialog.setProgress(0);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
        // Starts the once-a-second repaint, stopping any earlier scheduler first, then resets the
        // percentage to 0 so the first tick shows an empty bar.
        initService();
        onProgress(0);
        if (mDownloadStateListener != null) {
            mDownloadStateListener.onStart();
        }
    }

    @Override
    public void onProgress(int progress) {
        mPercent = progress;
        if (mDownloadStateListener != null) {
            mDownloadStateListener.onProgress(progress);
        }
    }

    @Override
    public void onFinish(String localUrl) {
        Log.i(TAG, "dialog.onFinish()");
        // Set before the check so that a failed check which reaches onFailure below leaves the
        // stored local URL unchanged, since onFailure clears it only while isFinished is false.
        isFinished = true;
        shutdownService();
        if (!isFailure && !isCanceled) {
            // 校验安装包，通过后跳转到安装页面
            ResultModel checkResult = mUpgradeViewManager.getUpgradeManager().checkApkValidity(mUpgradeInfo.mMD5,
                    localUrl);
            if (checkResult.mFlag) {
                mUpgradeViewManager.getUpgradeManager().storeVersionLocalUrl(localUrl);
                if (mDownloadStateListener != null) {
                    mDownloadStateListener.onFinish(localUrl);
                }
                // Where the ROM supports silent install, a loading dialog that cannot be cancelled
                // is shown and the install runs without the install dialog; the progress dialog is
                // not dismissed on this path.
                if (RomUtils.getInstance().isSilentInstallSupported()) {
                    ProgressDialog.show(mContext, mContext.getString(R.string.install_loading), false);
                    mUpgradeViewManager.getUpgradeManager().installAPKWhiteSlient(mContext, localUrl);
                } else {
                    mUpgradeViewManager.getUpgradeManager().installAPK(mContext,
                            mUpgradeViewManager.getProviderAuthorities(), localUrl);

                    // The progress dialog stays up when the activity is finishing; otherwise it is
                    // closed and replaced by the forced install dialog.
                    if (mContext instanceof Activity && mContext.isFinishing()) {
                        // 如果当前 Activity 已经结束，那么不再显示安装对话框
                    } else {
                        if (mProgressDialog != null && mProgressDialog.isShowing()) {
                            mProgressDialog.dismiss();
                        }

                        // 显示安装 dialog
                        mUpgradeViewManager.showForceInstallDialog(mContext, mUpgradeInfo);
                    }
                }
            } else {
                // 606 marks a failed package check; the checker's message becomes the extra shown
                // in the toast.
                onFailure(606, checkResult.mMessage);
            }
        }
    }

    @Override
    public void onCancel() {
        Log.i(TAG, "dialog.onCancel()");
        isCanceled = true;
        shutdownService();
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        // Clears the stored local URL unless a finish was already reported, so the manager holds
        // an empty URL after an interrupted download.
        if (!isFinished) {
            mUpgradeViewManager.getUpgradeManager().storeVersionLocalUrl("");
        }
        if (mDownloadStateListener != null) {
            mDownloadStateListener.onCancel();
        }
    }

    @Override
    public void onFailure(int error, Object extra) {
        Log.i(TAG, "dialog.onFailure(" + error + ", " + extra + ")");
        isFailure = true;
        shutdownService();
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }

        if (!isFinished) {
            mUpgradeViewManager.getUpgradeManager().storeVersionLocalUrl("");
        }

        if (mDownloadStateListener != null) {
            mDownloadStateListener.onFailure(error, extra);
        }

        // The toast shows the code and the extra, e.g. [606][message from the check].
        mUpgradeViewManager.toast(mContext, "升级异常[" + error + "][" + extra + "]");
    }

    @Override
    public void setTotalSize(long totalSize) {
        mTotalSize = totalSize;
    }

    @Override
    public long getTotalSize() {
        return mTotalSize;
    }

    /**
     * Sizes come from the model's file size, not mTotalSize: with mFileSize 10485760 and mPercent
     * 35, total is 10.0 and current 3.5, giving 3.5M/10.0M; current is capped at total.
     */
    private String getSizeStr() {
        float total = mUpgradeInfo.mFileSize / (1024 * 1024f);
        float current = (mPercent / 100f) * total;

        if (current > total) {
            current = total;
        }

        return String.format("%.1f", current) + "M" + "/" + String.format("%.1f", total) + "M";
    }

    private String getSpeedStr() {
        // Blank once the percentage reaches 100.
        return isFinished() ? "" : mSpeed + "KB/S";
    }

    /**
     * Finished here means the percentage reached 100, which is separate from the isFinished field
     * set by onFinish.
     */
    private boolean isFinished() {
        return mPercent >= 100;
    }

    private void initService() {
        shutdownService();
        mExecutorService = Executors.newScheduledThreadPool(1);
        mExecutorService.scheduleAtFixedRate(mUpdateRunnable, 0, 1000, TimeUnit.MILLISECONDS);
    }

    private void shutdownService() {
        if (mExecutorService != null && !mExecutorService.isShutdown()) {
            mExecutorService.shutdownNow();
        }
    }

    private Runnable mUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Speed is the bytes gained since the last tick, in KB per one-second tick:
                    // with mTotalSize 10485760, a move from 0 to 10 percent gives curSize 1048576
                    // and 1024KB/S.
                    long curSize = (long) ((mPercent / 100f) * mTotalSize);

                    mSpeed = (int) ((curSize - mPreDownloadSize) / 1024);
                    mPreDownloadSize = curSize;

                    if (mProgressDialog != null) {
                        mProgressDialog.setProgress(mPercent);
                        mProgressDialog.setSize(getSizeStr());
                        mProgressDialog.setSpeed(getSpeedStr());
                    }
                }
            });
        }
    };
}
