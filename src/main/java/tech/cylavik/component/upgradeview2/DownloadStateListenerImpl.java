/*
 * Reacts to how a download ends rather than to its progress: only onCancel and onFailure do
 * anything, and getTotalSize always reports 0. For a forced update, either outcome reopens the
 * upgrade dialog with the same activity, model and dismiss listener. It passes itself as the state
 * listener, so the next attempt reports back here too. onFailure also increments the manager's
 * failure counter before anything else.
 */
package tech.cylavik.component.upgradeview2;

import android.app.Activity;
import android.content.DialogInterface;

import com.torsavex.crm.tech.download.DownloadListener;

import tech.cylavik.component.upgrade2.model.UpgradeInfoModel;

final class DownloadStateListenerImpl implements DownloadListener {

    private Activity mActivity;
    private UpgradeInfoModel mUpgradeInfo;
    private UpgradeViewManager mUpgradeViewManager;
    private DialogInterface.OnDismissListener mOnDismissListener;

    public DownloadStateListenerImpl(Activity activity, UpgradeInfoModel upgradeInfo,
                                     DialogInterface.OnDismissListener onDismissListener,
                                     UpgradeViewManager manager) {
        mActivity = activity;
        mUpgradeInfo = upgradeInfo;
        mOnDismissListener = onDismissListener;
        mUpgradeViewManager = manager;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFinish(String localUri) {

    }

    @Override
    public void onCancel() {
        // 强制更新时重新弹出升级对话框
        if (mUpgradeInfo != null && mUpgradeInfo.mIsForceUpdate) {
            mUpgradeViewManager.showUpgradeDialogWithLogic(mActivity, mUpgradeInfo,
                    null, mOnDismissListener, this);
        }
    }

    @Override
    public void onFailure(int error, Object extra) {
        // 统计失败次数加一
        mUpgradeViewManager.countFailureCount();

        // 强制更新时重新弹出升级对话框
        if (mUpgradeInfo != null && mUpgradeInfo.mIsForceUpdate) {
            mUpgradeViewManager.showUpgradeDialogWithLogic(mActivity, mUpgradeInfo,
                    null, mOnDismissListener, this);
        }
    }

    @Override
    public void setTotalSize(long totalSize) {

    }

    @Override
    public long getTotalSize() {
        // The total size is not tracked by this listener.
        return 0;
    }

}
