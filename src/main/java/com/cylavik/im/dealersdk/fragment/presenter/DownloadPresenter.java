/*
 * Drives a file-download screen. setDownloadInfo reads the URL, display name, length and private
 * flag from a Bundle, then derives a local save path and a fresh download id. downloadFile passes
 * these to DownLoadManager, and each callback re-derives the FileState before handing progress to
 * the view. refreshFileState classifies the file by comparing the bytes on disk with the expected
 * length. Two per-URL preference entries are shared across methods: "file_download_removed" gates
 * removeFile and is cleared when a download starts, and "file_download_state" records completion
 * for files whose length is 0.
 */
package com.cylavik.im.dealersdk.fragment.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cylavik.im.dealersdk.fragment.contract.DownloadContract;
import com.cylavik.im.dealersdk.remote.download.DownLoadManager;
import com.cylavik.im.dealersdk.remote.download.IDownLoadCallBack;
import com.cylavik.im.dealersdk.remote.download.protocal.Controller;
import com.cylavik.im.dealersdk.remote.download.protocal.Response;
import com.cylavik.im.dealersdk.remote.download.tools.IdMaker;
import com.cylavik.im.imsdk.group.GroupManager;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.imsdk.utils.Constants;
import com.cylavik.im.imsdk.utils.Md5Utils;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.GroupEntity;
import com.cylavik.im.model.local.sharedpreferences.PreferenceManager;
import com.cylavik.im.ui.base.base.AbstractPresenter;
import com.tencent.mars.xlog.Log;

import java.io.File;

public class DownloadPresenter extends AbstractPresenter<DownloadContract.View> implements
        DownloadContract.Presenter {

    private static final String TAG = DownloadPresenter.class.getSimpleName();

    private String mFileName;
    private String mFileDisplayName;
    private String mFileSavePath;
    private String mFileUrl;
    private String mSetAci;
    private int mDownloadId;//下载id
    private long mFileLength;
    private long mConvId;
    private int mConvType;
    private boolean mIsBiggerThan50M;
    private boolean mIsPaused;
    private Constants.FileState mFileState;
    private ChatMsgEntity mEntity;
    private ChatMsgEntity mCurForwardMsg;
    private static final int REQUEST_CODE_FORWARD = 301;
    public static final int RESULT_CODE_FORWARD = 3001;

    public DownloadPresenter(DownloadContract.View view) {
        super(view);
    }

    /**
     *
     * @return true: invalid  false: valid
     */
    private boolean checkInvalidConv() {
        // Only whether tip is empty matters, since the dialog shows the same confirm text in both
        // group cases. A conversation with no cached group counts as valid.
        String tip = "";
        GroupEntity group = DataManager.getInstance().getGroup(mConvId);
        if (group != null) {
            if (GroupManager.getInstance().isGroupDeleted(group)) tip = "群已解散，不能发送消息";
            else if (GroupManager.getInstance().isGroupExited(group)) tip = "您不在群组内，不能发送消息";
        }
        if (!TextUtils.isEmpty(tip)) {
            mView.showInvalidDialog("我知道了");
            return true;
        }
        return false;
    }


    private void sendMsg(ChatMsgEntity msg) {
        if (checkInvalidConv()) return;
    }


    @Override
    public void setDownloadInfo(Bundle bundle) {
        if (bundle == null) return;
        mEntity = (ChatMsgEntity) bundle.getSerializable("chat_entity");
        // Falls back to 0 when the Bundle carries no entity.
        mConvId = mEntity == null ? 0 : mEntity.getConvId();
        mFileDisplayName = bundle.getString("file_name");
        mFileUrl = bundle.getString("file_url");
        mFileLength = bundle.getLong("file_length", 0L);
        mFileName = CommonUtils.getInstance().getFileNameByUrl(mFileUrl);
        mSetAci = bundle.getString("file_private");
        // The Bundle value wins. The entity's file message is used only when that value is
        // null-like according to isNull.
        if (CommonUtils.getInstance().isNull(mSetAci)) {
            if (mEntity != null && mEntity.getFileMsg() != null
                    && !CommonUtils.getInstance().isNull(mEntity.getFileMsg().getIsPrivate())) {
                mSetAci = mEntity.getFileMsg().getIsPrivate();
            }
        }
        String savePath = CommonUtils.getInstance().getDownloadFilePath();
        File filePath = new File(savePath);
        // Creates the download folder up front so the save path built below points into an
        // existing directory.
        if (!filePath.exists()) {
            filePath.mkdirs();
        }
        mFileSavePath = savePath + "/" + CommonUtils.getInstance().getFileSaveName(mFileDisplayName,
                mFileName);
        // A new id is made on every call. getController and clearController look the manager up by
        // this id, so calling setDownloadInfo again leaves them pointing away from an earlier
        // download.
        mDownloadId = IdMaker.makeUniqueId();
        mIsBiggerThan50M = CommonUtils.getInstance().biggerThan50M(mFileLength);
    }

    @Override
    public void initDisplay() {
        refreshFileState();
        mView.refreshDownViewState(mFileState);
    }

    @Override
    public void downloadFile(boolean isRetry) {
        // Clears the removed flag for this URL so that removeFile will delete the file this
        // download writes.
        PreferenceManager.getInstance().putBoolean("file_download_removed", mFileUrl, false);
        DownLoadManager.getInstance().executeDownLoad(mFileUrl, mFileSavePath, mDownloadId, mSetAci, isRetry,
                true, new IDownLoadCallBack() {
                    @Override
                    public void downloadResult(Response.State state, int downloadId, int trackId, long sum, long total) {
                        // Callbacks can arrive after the view detaches, and they are dropped in
                        // that case.
                        if (!isAttached()) return;
                        // Reads the state from disk first so the view's handler sees an up-to-date
                        // getFileState.
                        refreshFileState();
                        if (mView != null)
                            mView.handlerDownloadResult(state, downloadId, trackId, sum, total);
                    }

                    @Override
                    public void getPrivateUrlError(int code, String msg) {
                        if (!isAttached()) return;
                        mView.showToast(msg);
                    }
                });
    }

    @Override
    public void handleForwordBack(int requestCode, Intent data) {
    }

    @Override
    public void setForwardMsg(ChatMsgEntity entity) {
        mCurForwardMsg = entity;
    }

    @Override
    public ChatMsgEntity getFileEntity() {
        return mEntity;
    }

    @Override
    public int getDownloadId() {
        return mDownloadId;
    }

    @Override
    public long getFileLength() {
        return mFileLength;
    }

    @Override
    public Controller getController() {
        return DownLoadManager.getInstance().getController(mDownloadId);
    }

    @Override
    public String getFileSavePath() {
        return mFileSavePath;
    }

    @Override
    public String getFileDisplayName() {
        return mFileDisplayName;
    }

    @Override
    public void clearController() {
        DownLoadManager.getInstance().clearController(mDownloadId);
    }

    @Override
    public void setFileState(Constants.FileState state) {
        mFileState = state;
    }

    @Override
    public Constants.FileState getFileState() {
        return mFileState;
    }

    @Override
    public void refreshFileState() {
        long finishSize = CommonUtils.getInstance().getFinishedSize(mFileSavePath);
        Log.i(getTag(), "finishedSize=" + finishSize);
        // With length 0, bytes on disk cannot show completion, so a stored flag of 1 (written by
        // saveFileState) decides. Otherwise the state resets to START and the stale flag is
        // removed.
        if (mFileLength == 0L) {
            if (finishSize > 0 && getFileStateFromLocal(mFileUrl) == 1) {
                mFileState = Constants.FileState.FINISH;
            } else {
                mFileState = Constants.FileState.START;
                PreferenceManager.getInstance().remove("file_download_state", Md5Utils.toMd5(mFileUrl));
            }
        } else {
            // For example, with mFileLength 1000: 0 bytes on disk gives START, 400 gives ING, and
            // 1000 or more gives FINISH.
            if (finishSize == 0L) {
                mFileState = Constants.FileState.START;
            } else if (finishSize > 0 && finishSize < mFileLength) {
                mFileState = Constants.FileState.ING;
            } else {
                mFileState = Constants.FileState.FINISH;
            }
        }
    }

    private int getFileStateFromLocal(String fileUrl) {
        // Keyed by the MD5 of the URL, while the removed flag is keyed by the raw URL.
        return PreferenceManager.getInstance().getInt("file_download_state", Md5Utils.toMd5(fileUrl));
    }

    @Override
    public void removeFile() {
        // Skips the delete when this URL is already marked removed. downloadFile clears that mark
        // again.
        if (!PreferenceManager.getInstance().getBoolean("file_download_removed", mFileUrl, false)) {
            try {
                if (!CommonUtils.getInstance().isNull(mFileSavePath)) {
                    File file = new File(mFileSavePath);
                    if (file.exists()) {
                        file.delete();
                        // Zeroing the length moves refreshFileState and saveFileState onto the
                        // stored-flag path for this file.
                        mFileLength = 0L;
                        PreferenceManager.getInstance().putBoolean("file_download_removed", mFileUrl, true);
                    }
                }
            } catch (Exception e) {
                Log.printErrStackTrace(TAG, e, "");
            }
        }
    }

    @Override
    public void saveFileState(int state) {
        // Stores the state only when the length is 0, which matches the only branch of
        // refreshFileState that reads it back.
        if (mFileLength == 0L) {
            PreferenceManager.getInstance().putInt("file_download_state",
                    Md5Utils.toMd5(mFileUrl), state);
        }
    }

    public String getFileUrl(){
        return mFileUrl;
    }
}
