/*
 * Holds a download's URL, target path, context and listener, and copies a response stream into the
 * target file while reporting progress in percent. Subclasses call saveStream from run.
 * Cancellation is read from DownloadTask after each chunk. Downloader.rebind can replace the
 * listener field while the task runs, so each chunk uses the listener that is current at that
 * moment.
 */
package com.torsavex.galaxy.download;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

abstract class BaseDownloader extends DownloadTask {
    
    
    protected String url;
    
    protected String filePath;
    
    protected Context context;
    
    protected DownloadListener listener;
    
    public BaseDownloader(Context context, String url, String filePath,
            DownloadListener listener) {
        this.context = context;
        this.url = url;
        this.filePath = filePath;
        this.listener = listener;
    }
    
    /**
     * 保存数据流
     * Returns true only when the whole body was written. A cancellation or a failed write is
     * reported to the listener here and returns false.
     */
    protected boolean saveStream(InputStream inputStream, String filePath) throws IOException {
        // An empty path returns false before anything is written and before the stream is closed.
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        
        FileOutputStream out = null;
        
        try {
            byte[] buffer = new byte[2048];
            out = new FileOutputStream(filePath);
            int len = 0;
            long total = 0;
            while ((len = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                total += len;
                if (null != listener) {
                    // Cancellation is checked only after a chunk is written and only when a
                    // listener is set. A cancelled task with no listener reads to the end.
                    if (isCancelled()) {
                        listener.onCancel();
                        return false;
                    }
                    // A negative total size reports 100. Otherwise percent = total / size * 100;
                    // for example 1024 of 4096 bytes gives 25. A size of 0 divides to infinity,
                    // the int cast gives Integer.MAX_VALUE, and the clamp below turns that into
                    // 100.
                    int percent = listener.getTotalSize() < 0 ? 100 : (int) (total
                            / (listener.getTotalSize() * 1.0F) * 100);
                    if (percent < 0) {
                        percent = 0;
                    }
                    
                    if (percent > 100) {
                        percent = 100;
                    }
                    listener.onProgress(percent);
                }
            }
            
        } catch (IOException e) {
            // 603: 文件保存失败
            if (null != listener) {
                // Read failures from the input stream also land here and get the same 603 code.
                listener.onError(603, filePath);
            }
            Log.e("download", "[603]" + filePath);
            return false;
        } finally {
            // Both streams are closed on every path past the empty-path check, including
            // cancellation and failure. An IOException from flush or close escapes this method.
            if (null != out) {
                out.flush();
                out.close();
            }
            inputStream.close();
        }
        return true;
    }
}
