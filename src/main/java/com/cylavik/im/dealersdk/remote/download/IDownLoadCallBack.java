package com.cylavik.im.dealersdk.remote.download;

import com.cylavik.im.dealersdk.remote.download.protocal.Response;

/** Progress and end of a DownLoadManager download. */
public interface IDownLoadCallBack {
    void downloadResult(Response.State state, int downloadId, int percent, long totalSize, long downloadedSize);

    void getPrivateUrlError(int code, String msg);
}
