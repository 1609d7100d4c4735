package com.torsavex.awesome.file.upload2.model;

/**
 * One file the storage can show: its identifier and its URL.
 */
public class GZShowFileModel {
    private final String fileIdentifier;
    private final String fileUrl;

    public GZShowFileModel(String fileUrl) {
        this(null, fileUrl);
    }

    public GZShowFileModel(String fileIdentifier, String fileUrl) {
        this.fileIdentifier = fileIdentifier;
        this.fileUrl = fileUrl;
    }

    public String getFileIdentifier() {
        return fileIdentifier;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
