/*
 * Checks the arguments of a download, prepares an empty target file, and runs an HTTP download on
 * a new worker thread. The caller's listener is wrapped so that its events run on the main looper.
 * workerThread holds only the most recently started thread. cancel and rebind reach only that
 * thread, and only while it is alive.
 */
package com.torsavex.galaxy.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.torsavex.galaxy.utils.storage.StorageUtils;

import java.io.File;

public final class Downloader {
    
    private DownloadThread workerThread = null;
    
    /**
     * 包裹主线程对象
     */
    private DownloadListener wrapCallback(final DownloadListener downloadListener) {
        // A null listener stays null, so the task's null checks drop later events instead of
        // posting them.
        if (null == downloadListener) {
            return null;
        }
        
        return new MainThreadListener(this, new Handler(Looper.getMainLooper()), downloadListener);
    }
    
    public void download(Context context, String url, String targetFilePath,
            DownloadListener listener) {
        if (!validateArgs(url, targetFilePath, listener)) {
            return;
        }
        
        // 创建下载任务
        DownloadTask task = new HttpDownloadTask(context, url, targetFilePath, wrapCallback(listener));
        
        // 执行
        workerThread = new DownloadThread(task, "download_version_thread");
        // Each call replaces workerThread, so cancel and rebind then act on the newest download
        // only.
        workerThread.start();
    }
    
    /**
     * 参数校验
     */
    protected boolean validateArgs(String url, String targetFilePath, DownloadListener listener) {
        // The checks run in a fixed order and stop at the first failure: empty URL gives 601,
        // unmounted storage 600, empty path 601, an undeletable existing file 604, and an
        // uncreatable file 602. So an empty path on unmounted storage reports 600, not 601.
        if (TextUtils.isEmpty(url)) {
            if (null != listener) {
                listener.onError(601, "下载url或目录或名称为空");
            }
            
            return false;
        }
        
        if (!StorageUtils.isSdcardMounted()) {
            if (null != listener) {
            	listener.onError(600, StorageUtils.getExternalState());
            }
            Log.e("download", "[600] " + targetFilePath);
            return false;
        }
        
        if (TextUtils.isEmpty(targetFilePath)) {
            if (null != listener) {
                listener.onError(601, targetFilePath);
            }
            Log.e("download", "[601] " + targetFilePath);
            
            return false;
        }
        
        File destFile = new File(targetFilePath);
        if (destFile.exists()) {
            if (!destFile.delete()) {
                if (null != listener) {
                    listener.onError(604, targetFilePath);
                }
                Log.e("download", "[604]" + targetFilePath);
                return false;
            }
        }
        
        // 创建文件
        File file = StorageUtils.createFile(destFile.getAbsolutePath());
        // 文件创建失败
        if (null == file || !file.exists()) {
            if (null != listener) {
                listener.onError(602, targetFilePath);
            }
            Log.e("download", "[602]" + targetFilePath);
            return false;
        }
        
        return true;
    }
    
    /**
     * Sends the further events of the running download, if any, to this listener instead.
     */
    public void rebind(DownloadListener listener) {
        // Acts only while the thread is alive. The new listener is wrapped for the main looper,
        // and a null one silences further events.
        if (null != workerThread && workerThread.isAlive() && workerThread.getTask() instanceof BaseDownloader) {
            ((BaseDownloader) workerThread.getTask()).listener = wrapCallback(listener);
        }
    }

    public void cancel(final DownloadListener listener) {
        try {
            if (null != workerThread && workerThread.isAlive()) {
                // Only sets the task's flag. The worker stops after its current chunk and, if it
                // has a listener, posts its own onCancel.
                workerThread.getTask().cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != listener) {
            // The listener passed here is called directly on the calling thread, whether or not a
            // download was running.
            listener.onCancel();
        }
    }
}
