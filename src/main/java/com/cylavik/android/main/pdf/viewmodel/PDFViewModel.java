/*
 * A view model downloads one PDF at a time to a fixed temporary file and reports the outcome
 * through mDownloadEvent: the saved path on success, or an empty string on failure together with a
 * toast showing the error code. The controller is created with the view model and released in
 * onCleared.
 */
package com.cylavik.android.main.pdf.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.cylavik.mvvm.SingleLiveEvent;
import com.tencent.matrix.trace.core.AppMethodBeat;

import toast.ToastUtil2;

import java.io.File;

import downloader.DownloadCallback;
import downloader.DownloadController;

import storage.FileUtils;

public class PDFViewModel extends AndroidViewModel {

    /**
     * Observers get either a file path or "", and "" signals failure.
     */
    public SingleLiveEvent<String> mDownloadEvent;
    private DownloadController mController;

    public PDFViewModel(@NonNull Application application) {
        super(application);
        AppMethodBeat.i(181976);
        mDownloadEvent = new SingleLiveEvent<>();
        mController = new DownloadController();
        AppMethodBeat.o(181976);
    }

    /**
     * 本地下载 PDF
     */
    public void downLoadPDF(Context context, String url) {
        AppMethodBeat.i(181980);
        // A null or empty URL returns at once and posts no event.
        if (TextUtils.isEmpty(url)) {
            AppMethodBeat.o(181980);
            return;
        }

        // Every download uses the same pdf/temp.pdf path, and the old copy is deleted first. A
        // second download replaces the file the previous event pointed to.
        final File storageFile = FileUtils.getStorageFile("pdf", "temp.pdf");
        if (storageFile.exists()) {
            storageFile.delete();
        }

        mController.download(context, url, storageFile.getAbsolutePath(), new DownloadCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onError(int errCode, Object msg) {
                AppMethodBeat.i(181970);
                // postValue works from any thread, and the controller's callbacks are not
                // guaranteed to run on the main thread.
                mDownloadEvent.postValue("");
                ToastUtil2.makeText(getApplication(), "下载失败，错误码:" + errCode).show();
                AppMethodBeat.o(181970);
            }

            @Override
            public void onSuccess(String path) {
                AppMethodBeat.i(181965);
                mDownloadEvent.postValue(path);
                AppMethodBeat.o(181965);
            }

            @Override
            public long getTimeoutMillis() {
                return 0;
            }
        });
        AppMethodBeat.o(181980);
    }

    @Override
    public void onCleared() {
        AppMethodBeat.i(181983);
        super.onCleared();
        // The controller is released when the view model is cleared, so a download still running
        // is not left holding it.
        mController.release(null);
        AppMethodBeat.o(181983);
    }
}
