package com.torsavex.awesome.file.upload2.model;

/**
 * One file the storage can show: its URL.
 */
public class GZShowFileModel {
    private final String fileUrl;

    public GZShowFileModel(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
