/*
 * Shows the download screen for one file and drives it through a DownloadPresenter, which holds
 * the file info, state and download controller. Arguments from newInstance reach the presenter
 * when the view tree is rendered. Once storage permission is granted, the download button starts
 * or resumes a download, or opens a finished file. Results come in through handlerDownloadResult
 * and are moved to the UI thread by UiUpdater or ErrorUiUpdater. HttpEngine is initialised in
 * onActivityCreated and released in onDestroy. The button and the progress area are swapped by
 * file state: START, ING or FINISH.
 */
package com.cylavik.im.dealersdk.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.cylavik.im.dealersdk.R;
import com.cylavik.im.dealersdk.fragment.contract.DownloadContract;
import com.cylavik.im.dealersdk.fragment.presenter.DownloadPresenter;
import com.cylavik.im.dealersdk.remote.download.engine.HttpEngine;
import com.cylavik.im.dealersdk.remote.download.protocal.Response;
import com.cylavik.im.dealersdk.utils.OpenFileUtils;
import com.cylavik.im.dealersdk.widget.CircleProgressBar;
import com.cylavik.im.dealersdk.widget.ForwardDialog;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.imsdk.utils.Constants;
import com.cylavik.im.model.comm.account.AccountUtils;
import com.cylavik.im.ui.base.base.SuperiorFragment;
import com.tencent.mars.xlog.Log;
import permission.PermissionManager;

import java.io.File;

/**
 * 文件下载fragment
 */
public class DownloadFileFragment extends SuperiorFragment implements View.OnClickListener, DownloadContract.View {
    /**
     * Request code matched in onActivityResult; a result with any other code is not passed to the
     * presenter.
     */
    private static final int REQUEST_CODE_FORWARD = 301;
    protected TextView mFileNameTv;
    protected ImageView mFileTypeImg;
    protected Button mDownloadBtn;
    /**
     * Progress area shown while a download runs; every branch that shows mDownloadBtn hides it,
     * and the reverse.
     */
    protected FrameLayout mBottomLayout;
    protected CircleProgressBar mDownloadProgress;
    protected ImageView mPauseDownloadImg;
    protected TextView mFileSizeTv;

    /**
     * Views are looked up on the activity, not on the fragment's own root. The arguments are
     * passed to the presenter before showTitleBar and setTitle, because both read the display
     * name, URL and length from it.
     */
    private void initViews() {
        mFileNameTv = (TextView) mActivity.findViewById(R.id.file_name_tv);
        mFileTypeImg = (ImageView) mActivity.findViewById(R.id.file_type_img);
        mDownloadBtn = (Button) mActivity.findViewById(R.id.download_btn);
        mBottomLayout = (FrameLayout) mActivity.findViewById(R.id.bottom_layout);
        mDownloadProgress = (CircleProgressBar) mActivity.findViewById(R.id.circleProgressBar);
        mPauseDownloadImg = (ImageView) mActivity.findViewById(R.id.pause_img);
        mFileSizeTv = (TextView) mActivity.findViewById(R.id.file_size_tv);
        ((DownloadPresenter) mPresenter).setDownloadInfo(getArguments());
        showTitleBar(((DownloadPresenter) mPresenter).getFileDisplayName() + "", "", "", R.drawable.common_back, 0);
        setTitle();
        setListeners();
    }

    /**
     * The bundle becomes the fragment's arguments, which initViews later passes to the presenter
     * as the download info.
     */
    public static DownloadFileFragment newInstance(Bundle args) {
        DownloadFileFragment fragment = new DownloadFileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Every cast of mPresenter to DownloadPresenter in this class depends on this being the
     * presenter created.
     */
    @Override
    public DownloadPresenter createPresenter() {
        return new DownloadPresenter(this);
    }

    @Override
    public void executeBtnLeftEvent() {
        mActivity.onBackPressed();
    }

    @Override
    public void executeBtnRightEvent() {
        showForwardDialog();
    }

    @Override
    public int getFragmentView() {
        return R.layout.fragment_download_file;
    }

    /**
     * The state is refreshed first so the switch acts on the current file state rather than a
     * stale one.
     */
    public void handleDownload() {
        ((DownloadPresenter) mPresenter).refreshFileState();
        switch (((DownloadPresenter) mPresenter).getFileState()) {
            case START:
            case ING:
                // A file length of 0 sends false to downloadFile; any other length sends true.
                if (((DownloadPresenter) mPresenter).getFileLength() == 0) {
                    ((DownloadPresenter) mPresenter).downloadFile(false);
                } else {
                    ((DownloadPresenter) mPresenter).downloadFile(true);
                }
                // The label is reset while the button is hidden; the progress area then replaces
                // it until a result or a pause swaps them back.
                mDownloadBtn.setText(R.string.start_download);
                mDownloadBtn.setVisibility(View.GONE);
                mBottomLayout.setVisibility(View.VISIBLE);
                break;
            case FINISH:
                // A finished file is opened instead of downloaded again.
                openWithOtherApps();
                break;
            default:
                break;
        }
    }

    @Override
    public void handlerDownloadResult(Response.State state, final int id, final int percent, final long totalSize, final long downloadedSize) {
        if (state != Response.State.OK) {
            Log.w(getTag(), "req " + id + " failed");
            mActivity.runOnUiThread(new ErrorUiUpdater(state, totalSize));
        } else {
            //onSuccessful
            mActivity.runOnUiThread(new UiUpdater(id, percent, totalSize, downloadedSize));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The engine is initialised before initDisplay, and it is released in onDestroy.
        HttpEngine.instance().init();
        ((DownloadPresenter) mPresenter).initDisplay();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FORWARD) {
            ((DownloadPresenter) mPresenter).handleForwordBack(resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.download_btn) {
            // handleDownload runs only in accept, so no download starts or file opens until
            // WRITE_EXTERNAL_STORAGE is granted.
            PermissionManager.getInstance().request(mActivity, new PermissionManager.PermissionCallback() {
                @Override
                public void accept() throws SecurityException {
                    handleDownload();
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (i == R.id.pause_img) {
            pauseDownload();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The controller is cleared only when a presenter exists; the engine is released in either
        // case.
        if (mPresenter != null) {
            ((DownloadPresenter) mPresenter).clearController();
        }
        HttpEngine.instance().uninit();
    }

    public void openWithOtherApps() {
        // Any exception from opening the saved file is caught and logged with its stack trace, so
        // a missing handler app does not crash the screen.
        try {
            OpenFileUtils.open(mContext, new File(((DownloadPresenter) mPresenter).getFileSavePath()));
        } catch (Exception e) {
            showToast("没有相应的应用打开");
            Log.printErrStackTrace(getLogTag(), e, "");
        }
    }

    public void pauseDownload() {
        // Returns early when no download controller exists or it is already stopped, so repeated
        // taps call stop at most once.
        if (((DownloadPresenter) mPresenter).getController() == null) {
            return;
        }
        if (((DownloadPresenter) mPresenter).getController().isStoped()) {
            Log.i(getTag(), "alread paused...");
            return;
        }
        ((DownloadPresenter) mPresenter).getController().stop();
        mDownloadBtn.setText("继续下载");
        mBottomLayout.setVisibility(View.GONE);
        mDownloadBtn.setVisibility(View.VISIBLE);
        ((DownloadPresenter) mPresenter).refreshFileState();
        ((DownloadPresenter) mPresenter).setFileState(Constants.FileState.ING);//暂停应该是ING的状态
    }

    @Override
    public void refreshDownViewState(Constants.FileState state) {
        // Every state shows the button and hides the progress area; ING (a partial file with no
        // download running) offers to resume it.
        switch (state) {
            case START:
                mDownloadBtn.setText(R.string.start_download);
                mBottomLayout.setVisibility(View.GONE);
                mDownloadBtn.setVisibility(View.VISIBLE);
                break;
            case ING:
                mDownloadBtn.setText(R.string.recovery_download);
                mBottomLayout.setVisibility(View.GONE);
                mDownloadBtn.setVisibility(View.VISIBLE);
                break;
            case FINISH:
                mDownloadBtn.setText(R.string.open_with_other_apps);
                mBottomLayout.setVisibility(View.GONE);
                mDownloadBtn.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void renderViewTree() {
        // Runs initViews when the base fragment asks for the view tree to be built.
        initViews();
    }

    public void setListeners() {
        mDownloadBtn.setOnClickListener(this);
        mPauseDownloadImg.setOnClickListener(this);
    }

    public void setTitle() {
        mNavBar.setTitle(((DownloadPresenter) mPresenter).getFileDisplayName() + "");
        // Caps the title at 60% of the device width; for example, a width of 1080 gives 648.
        mNavBar.setTitleMaxWidth((int) (AccountUtils.getInstance().getDeviceWidth(getActivity()) * 0.6), true);
        mFileNameTv.setText(((DownloadPresenter) mPresenter).getFileDisplayName());
        // The file-type icon is picked from the file URL.
        mFileTypeImg.setImageDrawable(getResources().getDrawable(OpenFileUtils.getDrawable(mContext, ((DownloadPresenter) mPresenter).getFileUrl())));
        mFileSizeTv.setText("文件大小：" + CommonUtils.getInstance().formatSize(((DownloadPresenter) mPresenter).getFileLength()));
    }

    public void showForwardDialog() {
        ForwardDialog dialog = new ForwardDialog(getActivity());
        // The forward button is hidden when the presenter has no file entity.
        if (((DownloadPresenter) mPresenter).getFileEntity() == null) {
            dialog.hideForwardBtn();
        }
        dialog.setOnItemClickListener(new ForwardDialog.ItemClickListener() {
            @Override
            public void OnItemClick(int where) {
                // Only item 1 is handled here, by opening the file; the dialog's other items do
                // nothing in this listener.
                if (where == 1) {
                    openWithOtherApps();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void showInvalidDialog(String message) {
        // Shows the message as the dialog title, with a single button that only dismisses it.
        new AlertDialog.Builder(getActivity())
                .setTitle(message)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setPositiveButton("我知道了", null)
                .show();
    }

    @Override
    public void
    showToast(int resId) {
    }

    @Override
    public void showToast(String message) {
    }

    public void updateProgress(final int percent, long totalSize, long downloadedSize) {
        // Skips the update when the activity is gone or finishing, since a callback posted to the
        // UI thread can run after the screen closes.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // The circle takes the percent with an empty label.
        mDownloadProgress.update(percent, "");
        String progressTv = getString(R.string.download_progress_s, CommonUtils.getInstance().formatSize(downloadedSize, totalSize));
        // Only an exact 100 marks the download complete: the open button comes back and
        // saveFileState(1) is called.
        if (percent == 100) {
            mDownloadBtn.setText(R.string.open_with_other_apps);
            mDownloadBtn.setVisibility(View.VISIBLE);
            mBottomLayout.setVisibility(View.GONE);
            ((DownloadPresenter) mPresenter).saveFileState(1);
        }
    }

    /**
     * Carries the failure state and total size onto the UI thread to show a toast and restore the
     * button.
     */
    public class ErrorUiUpdater implements Runnable {
        Response.State mState;
        long mTotalSize;

        public ErrorUiUpdater(Response.State state, long totalSize) {
            mState = state;
            mTotalSize = totalSize;
        }

        @Override
        public void run() {
            // Does nothing once the fragment is detached.
            if (isDetached()) {
                return;
            }
            if (mState == Response.State.BAD_URL) {
                Toast.makeText(getActivity(), R.string.invalid_file_url, Toast.LENGTH_SHORT).show();
            } else if (mState == Response.State.REQUEST_FAILED) {
                // On a failed request with a total size of 0, the presenter removes the file
                // before the toast is shown.
                if (mTotalSize == 0) {
                    ((DownloadPresenter) mPresenter).removeFile();
                }
                Toast.makeText(getActivity(), R.string.download_file_fail, Toast.LENGTH_SHORT).show();
            } else if (mState == Response.State.TIME_OUT) {
                // States other than BAD_URL, REQUEST_FAILED and TIME_OUT show no toast but still
                // restore the button below.
                Toast.makeText(getActivity(), R.string.download_file_time_out, Toast.LENGTH_SHORT).show();
            }
            /**
             * 错误时重新恢复按钮状态
             */
            switch (((DownloadPresenter) mPresenter).getFileState()) {
                case START:
                    mDownloadBtn.setText(R.string.start_download);
                    mBottomLayout.setVisibility(View.GONE);
                    mDownloadBtn.setVisibility(View.VISIBLE);
                    break;
                case ING:
                    // Uses a literal label here, while refreshDownViewState sets this case's text
                    // from R.string.recovery_download.
                    mDownloadBtn.setText("继续下载");
                    mBottomLayout.setVisibility(View.GONE);
                    mDownloadBtn.setVisibility(View.VISIBLE);
                    break;
                case FINISH:
                    mDownloadBtn.setText(R.string.open_with_other_apps);
                    mBottomLayout.setVisibility(View.GONE);
                    mDownloadBtn.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Carries one progress report onto the UI thread, tagged with the request id it came from.
     */
    public class UiUpdater implements Runnable {
        int mId;
        int mPercent;
        long mTotalSize;
        long mDownloadedSize;

        public UiUpdater(int id, int percent, long totalSize, long downloadedSize) {
            mId = id;
            mPercent = percent;
            mTotalSize = totalSize;
            mDownloadedSize = downloadedSize;
        }

        @Override
        public void run() {
            // Applies the update only when the id matches the presenter's current download id. For
            // example, a late report for id 5 is dropped once the presenter is on id 6.
            if (((DownloadPresenter) mPresenter).getDownloadId() == mId)
            {
                updateProgress(mPercent, mTotalSize, mDownloadedSize);
            }
        }
    }
}
