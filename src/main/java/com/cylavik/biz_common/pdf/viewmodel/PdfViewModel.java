/*
 * Downloads a PDF into one fixed cache file and publishes the outcome on downloadResult through
 * DownloadCallback; the download is cancelled when the view model is cleared.
 */
package com.cylavik.biz_common.pdf.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;

import com.torsavex.galaxy.download.Downloader;
import com.cylavik.cspsdk.common.FileUtils;

import app.common.SingleLiveEvent;

import java.io.File;

/**
 * 下载PDF文件
 *
 */
public class PdfViewModel extends AndroidViewModel {
    private Downloader downloader;
    public SingleLiveEvent<String> downloadResult = new SingleLiveEvent<>();

    public PdfViewModel(Application application) {
        super(application);
        downloader = new Downloader();
    }

    public void loadPdf(Context context, String pdfUrl) {
        // An empty URL returns without starting a download or publishing any result.
        if (TextUtils.isEmpty(pdfUrl)) {
            return;
        }
        // Every download reuses the same temp.pdf, so the old copy is deleted first to keep a
        // previous document from lingering under the new URL.
        File cacheFile = FileUtils.getCacheFile("pdf", "temp.pdf");
        if (cacheFile.exists()) {
            cacheFile.delete();
        }
        downloader.download(context, pdfUrl, cacheFile.getAbsolutePath(), new DownloadCallback(this));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        downloader.cancel(null);
    }
}
