/*
 * Downloads a URL with one GET request on the worker thread and saves a 200 response to the task's
 * file path through saveStream. The listener first gets onStart, then progress from saveStream,
 * then success, an error or a cancellation. The connection is released whatever the outcome.
 */
package com.torsavex.galaxy.download;

import android.content.Context;

import com.torsavex.crm.tech.utils.network.NetworkUtil;

import java.io.IOException;
import java.net.HttpURLConnection;

class HttpDownloadTask extends BaseDownloader {
    
    public HttpDownloadTask(Context context, String url, String filePath,
            DownloadListener listener) {
        super(context, url, filePath, listener);
    }
    
    private static HttpURLConnection openConnection(Context context, String url)
        throws IOException {
        
        HttpURLConnection conn = NetworkUtil.openConnection(context, url);
        // Connecting and each read are bounded, at 30 seconds.
        conn.setConnectTimeout(30 * 1000);
        conn.setReadTimeout(30 * 1000);
        conn.setRequestMethod("GET");
        return conn;
    }
    
    @Override
    public void run() {
        if (null != listener) {
            listener.onStart();
        }
        
        HttpURLConnection conn = null;
        try {
            conn = openConnection(context, url);
            // Any status other than 200, including other 2xx codes, goes to onError with the HTTP
            // code and reason phrase.
            int responseCode = conn.getResponseCode();
            if (HttpURLConnection.HTTP_OK == responseCode) {
                boolean saved = saveStream(conn.getInputStream(), filePath);
                // saveStream reports write failures and cancellation itself without throwing, and
                // returns false after them, so onSuccess follows only a whole file.
                if (saved && null != listener) {
                    listener.onSuccess(filePath);
                }
            } else {
                if (null != listener) {
                    listener.onError(responseCode, conn.getResponseMessage());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (null != listener) {
                try {
                    // conn is still null when opening failed, for example on a malformed URL,
                    // which gives -1. Otherwise asking for the response code can fail again, and
                    // that case falls through to 605.
                    int errorCode = null == conn ? -1 : conn.getResponseCode();
                    listener.onError(errorCode, e.getMessage());
                } catch (IOException ex) {
                    ex.printStackTrace();
                    // 605: 未知错误
                    listener.onError(605, "<" + filePath + ">" + e.getMessage());
                }

            }
        } finally {
            if (null != conn) {
                conn.disconnect();
            }
        }
    }
}
