package com.cylavik.im.dealersdk.remote.download.protocal;

/** A download's progress report: its state, percent and bytes. */
public class FileResponse {
    private final Response.State responseState;
    private final int downloadPercent;
    private final long totalSize;
    private final long downLoadedSize;

    public FileResponse(Response.State state, int percent, long totalSize, long downLoadedSize) {
        this.responseState = state;
        this.downloadPercent = percent;
        this.totalSize = totalSize;
        this.downLoadedSize = downLoadedSize;
    }

    public Response.State getResponseState() {
        return responseState;
    }

    public int getDownloadPercent() {
        return downloadPercent;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public long getDownLoadedSize() {
        return downLoadedSize;
    }
}
