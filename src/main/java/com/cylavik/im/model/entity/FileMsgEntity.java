/*
 * Mutable bean describing one file, with one getter and setter per field and no computation.
 * Numeric fields read 0 and text fields read null until set. No setter checks its argument or
 * links this object to a message object.
 */
package com.cylavik.im.model.entity;

/**
 * A file attached to a message in the old WCDB store (table written by FileMessageDao).
 */
public class FileMsgEntity {
    private long id;
    /**
     * A plain long; storing this object in ChatMsgEntity.setFileMsg does not fill it in.
     */
    private long msgId;
    /**
     * fileUrl, filePath and miniImgPath are independent strings; setting one does not derive the
     * others.
     */
    private String fileUrl;
    private String filePath;
    private String miniImgPath;
    private String fileName;
    /**
     * Both fileSize and downloadSize are long, so sizes past 2 GB fit. Nothing keeps downloadSize
     * at or below fileSize.
     */
    private long fileSize;
    /**
     * width and height are ints that stay 0 when never set; no check rejects negative values.
     */
    private int width;
    private int height;
    /**
     * Stored as given; nothing parses or checks the type string.
     */
    private String mimeType;
    /**
     * A plain long with no unit enforced.
     */
    private long addTime;
    private long downloadSize;
    /**
     * extra and ext1 to ext5 are free text, null until set.
     */
    private String extra;
    private String ext1;
    private String ext2;
    private String ext3;
    private String ext4;
    private String ext5;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getMiniImgPath() {
        return miniImgPath;
    }

    public void setMiniImgPath(String miniImgPath) {
        this.miniImgPath = miniImgPath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    public void setDownloadSize(long downloadSize) {
        this.downloadSize = downloadSize;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExt1() {
        return ext1;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public String getExt4() {
        return ext4;
    }

    public void setExt4(String ext4) {
        this.ext4 = ext4;
    }

    public String getExt5() {
        return ext5;
    }

    public void setExt5(String ext5) {
        this.ext5 = ext5;
    }
}
