/*
 * Holds the outcome of uploading one file: its identifier, a success flag, and the file's name and
 * absolute path taken when the object is built. Exceptions raised while reading the file are
 * logged through the upload logger instead of being thrown.
 */
package com.torsavex.awesome.file.upload2.model;

import android.util.Log;

import java.io.File;

import uploadlogger.UploadLogger;
import uploadlogger.UploadLoggerFactory;
import uploadlogger.UploadLoggerOwner;

public class GzUploadResultModel implements UploadLoggerOwner {

    public File file; //需要上传的文件

    public String fileIdentifier;//上传的文件对应的唯一标识
    public boolean isUploadSuccess;//原始文件上传成功才返回true，否则返回false
    public String fileName;//文件名
    public String localPath;//文件原始本地路径

    /**
     * A null file leaves fileName and localPath null. Any exception while reading the name or path
     * is logged and swallowed, so fileIdentifier and isUploadSuccess, set before the try, keep
     * their values.
     */
    public GzUploadResultModel(String fileIdentifier, boolean isUploadSuccess, File file){
        this.fileIdentifier = fileIdentifier;
        this.isUploadSuccess = isUploadSuccess;
        try {
            this.file = file;
            this.fileName = file == null ? null : file.getName();
            this.localPath = file == null ? null : file.getAbsolutePath();
        } catch (Exception e) {
            getUploadLogger().error(String.format("GzUploadResultModel constructor error:%s", Log.getStackTraceString(e)));
        }
    }

    public UploadLogger getUploadLogger() {
        // Asks the factory for a logger on every call, passing this object as its owner; nothing
        // is cached here.
        return UploadLoggerFactory.getLogger(this);
    }

    @Override
    public String toString() {
        return "GzUploadResultModel{" +
                "file=" + file +
                ", fileIdentifier='" + fileIdentifier + '\'' +
                ", fileName='" + fileName + '\'' +
                ", localPath='" + localPath + '\'' +
                ", isUploadSuccess=" + isUploadSuccess +
                '}';
    }
}
