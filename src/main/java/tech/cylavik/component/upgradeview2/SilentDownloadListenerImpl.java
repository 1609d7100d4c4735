/*
 * Handles a finished background download of an upgrade APK: it checks the file against the
 * expected MD5 and, if that passes, records the file path and then either installs without
 * prompting or opens the forced-install dialog. Only onFinish does any work; the other callbacks
 * are empty, and getTotalSize reports 0.
 */
package tech.cylavik.component.upgradeview2;

import android.app.Activity;

import com.torsavex.crm.tech.download.DownloadListener;
import com.torsavex.wpum.tech.rom.RomUtils;

import tech.cylavik.component.upgrade2.model.UpgradeInfoModel;

final class SilentDownloadListenerImpl implements DownloadListener {
    private UpgradeInfoModel mUpgradeInfoModel;
    private UpgradeViewManager mUpgradeViewManager;
    private Activity mActivity;

    public SilentDownloadListenerImpl(Activity activity, UpgradeViewManager upgradeViewManager, UpgradeInfoModel upgradeInfoModel) {
        mActivity = activity;
        mUpgradeViewManager = upgradeViewManager;
        mUpgradeInfoModel = upgradeInfoModel;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish(String filePath) {
        // Only a result whose mFlag is true goes on; if the check fails, no path is stored and no
        // dialog is shown.
        if (mUpgradeViewManager.getUpgradeManager().checkApkValidity(mUpgradeInfoModel.mMD5,filePath).mFlag) {
            mUpgradeViewManager.getUpgradeManager().storeVersionLocalUrl(filePath);
            // The path is stored before either branch runs, so it is recorded whether the install
            // is silent or left to the user.
            if (RomUtils.getInstance().canInstallSilently()) {
                // The loading dialog goes up before the install call starts.
                ProgressDialog.show(mActivity, mActivity.getString(R.string.install_loading), false);
                mUpgradeViewManager.getUpgradeManager().installAPKWhiteSlient(mActivity, filePath);
            } else {
                // Fallback when the ROM cannot install silently: the user is asked to install the
                // verified package.
                mUpgradeViewManager.showForceInstallDialog(mActivity, mUpgradeInfoModel);
            }
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFailure(int errorCode, Object err) {

    }

    @Override
    public void setTotalSize(long total_size) {

    }

    @Override
    public long getTotalSize() {
        return 0;
    }
}
