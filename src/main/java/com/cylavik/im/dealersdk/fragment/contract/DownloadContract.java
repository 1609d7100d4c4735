/*
 * Declares the view and presenter pair for a file-download screen. The presenter takes the file's
 * details from a Bundle, starts and controls the download, and tracks and persists a
 * Constants.FileState. The view shows loading, errors, an invalid-conversation dialog and download
 * progress. DownloadPresenter implements the presenter side: it pushes state through
 * refreshDownViewState and forwards download callbacks to handlerDownloadResult.
 */
package com.cylavik.im.dealersdk.fragment.contract;

import android.content.Intent;
import android.os.Bundle;

import com.cylavik.im.dealersdk.remote.download.protocal.Controller;
import com.cylavik.im.dealersdk.remote.download.protocal.Response;
import com.cylavik.im.imsdk.utils.Constants;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.ui.base.BasePresenter;
import com.cylavik.im.ui.base.BaseView;

public interface DownloadContract {

    interface View extends BaseView {
        void showToast(String msg);

        void showToast(int resId);

        void finishLoading();

        void retryLoading();

        void showError(String msg, boolean isFinishLoading);

        void showLoading(boolean isShowLoading, boolean cancelable);

        void showInvalidDialog(String confirmText);

        void refreshDownViewState(Constants.FileState state);

        /**
         * DownloadPresenter re-reads the file state from disk just before calling this, so
         * getFileState is current inside the handler.
         */
        void handlerDownloadResult(Response.State state, int downloadId, int trackingId, long sum, long total);
    }

    interface Presenter extends BasePresenter {
        @Override
        void attachView(BaseView v);

        @Override
        void detachView();

        boolean isAttached();

        /**
         * In DownloadPresenter this fills the URL, save path and download id that the other
         * methods read, so it has to run first.
         */
        void setDownloadInfo(Bundle bundle);

        void initDisplay();

        void downloadFile(boolean isToFront);

        void handleForwordBack(int requestCode, Intent intent);

        void setForwardMsg(ChatMsgEntity entity);

        ChatMsgEntity getFileEntity();

        int getDownloadId();

        String getFileSavePath();

        String getFileDisplayName();

        long getFileLength();

        Controller getController();

        void clearController();

        void removeFile();

        void setFileState(Constants.FileState state);

        Constants.FileState getFileState();

        void refreshFileState();

        /**
         * DownloadPresenter stores the int only when the file length is 0, and refreshFileState
         * treats a stored 1 as finished.
         */
        void saveFileState(int state);
    }
}
