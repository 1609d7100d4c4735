package com.cylavik.im.dealersdk.remote.download.protocal;

/** A file to download: from url into the file path. */
public class FileRequest {
    private String url;
    private final String path;
    private int id;
    private boolean spectrePrivate;
    private boolean supportBreakpointResume;

    public FileRequest(String url, String path) {
        this.url = url;
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSpectrePrivate() {
        return spectrePrivate;
    }

    public void setSpectrePrivate(boolean spectrePrivate) {
        this.spectrePrivate = spectrePrivate;
    }

    public boolean isSupportBreakpointResume() {
        return supportBreakpointResume;
    }

    public void setIsSupportBreakpointResume(boolean support) {
        this.supportBreakpointResume = support;
    }
}
