/*
 * Holds the attachment side of one chat message, keyed by msgId: remote url, local paths, size,
 * dimensions, thumbnails, video details and display flags. It is a Serializable bean that is
 * filled either by the all-fields constructor or by setters, and the copy constructor re-keys an
 * existing entity to another message id. Several boxed getters turn null into 0 or false, so
 * readers get a value even while the field itself is still null. isRightPath is the one check with
 * logic: it separates a usable local path from an empty or all-digit one.
 */
package com.cylavik.im.model.entity.greenEntity;

import android.text.TextUtils;

import java.io.Serializable;

public class FileMsgEntity implements Serializable {
    /**
     * Fixed Serializable version; changing it makes instances serialized under the old value fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Boxed so it can stay null; the copy constructor never sets it, so copies start with a null
     * id.
     */
    private Long id;
    private long msgId;
    /**
     * url, filePath and miniImgPath start as empty strings rather than null, but both constructors
     * and the setters can still store null into them.
     */
    private String url = "";
    private String filePath = "";
    private String miniImgPath = "";
    private String name;
    private long size;
    private int width;
    private int height;
    private String mimeType;
    private long addTime;
    private String extra;
    // 是否需要显示进度条
    private boolean isNeedShowProgress;
    // 文件下载大小

    private Long downlaodedSize=0L;
    /**
     * Set only through setThumbBytes; neither constructor takes it, so it stays null otherwise.
     */
    private byte[] thumbBytes;
    // 大图
    private Boolean is_original=false;//是否是原图
    /**
     * original_size, localRes, videoLenght and the video thumbnail sizes are boxed and may be
     * null; their getters return 0 in that case, e.g. an unset original_size reads as 0L.
     */
    private Long original_size;
    private String thumbPath;
    private Integer localRes;
    /**
     * Assigned only by setType within this class; no constructor sets it, so it is null until that
     * call.
     */
    private String type;
    //视频
    private Integer videoLenght;
    private String videoThumbnailFilePath;
    private String videoThumbnailUrl;
    private Integer videoThumbnailWidth;
    private Integer videoThumbnailHeight;
    //消息隐私类型
    private String isPrivate;
    //消息展示类型
    private int contentMode;
    /**
     * Leaves every field at its initializer, e.g. downlaodedSize at 0L and is_original at false.
     */
    public FileMsgEntity() {

    }
    public long getAddTime() {
        return addTime;
    }

    public int getContentMode() {
        return contentMode;
    }

    public Long getDownlaodedSize() {
        return downlaodedSize;
    }

    public String getExtra() {
        return extra;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getHeight() {
        return height;
    }

    public Long getId() {
        return id;
    }

    public String getIsPrivate() {
        return isPrivate;
    }

    public Boolean getIs_original() {
        // is_original starts false, but setIs_original(null) or the all-fields constructor can
        // store null; this maps that to false so unboxing the result does not throw.
        return is_original == null?false:is_original;
    }

    public Integer getLocalRes() {
        // The all-fields constructor already turns a null localRes into 0, but setLocalRes and the
        // copy constructor can still leave null, which this getter reports as 0.
        return localRes == null?0:localRes;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getMiniImgPath() {
        return miniImgPath;
    }

    public long getMsgId() {
        return msgId;
    }

    public String getName() {
        return name;
    }

    public Long getOriginal_size() {
        return original_size == null?0L:original_size;
    }

    public long getSize() {
        return size;
    }

    public byte[] getThumbBytes() {
        return thumbBytes;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public Integer getVideoLenght() {
        return videoLenght == null?0:videoLenght;
    }

    public String getVideoThumbnailFilePath() {
        return videoThumbnailFilePath;
    }

    public Integer getVideoThumbnailHeight() {
        return videoThumbnailHeight == null?0:videoThumbnailHeight;
    }

    public String getVideoThumbnailUrl() {
        return videoThumbnailUrl;
    }

    public Integer getVideoThumbnailWidth() {
        return videoThumbnailWidth == null?0:videoThumbnailWidth;
    }

    public int getWidth() {
        return width;
    }

    public boolean isNeedShowProgress() {
        return isNeedShowProgress;
    }

    /**
     * True only for a non-null, non-empty path with at least one non-digit character: null or ""
     * gives false, "12345" gives false, "files/a.jpg" gives true.
     */
    public boolean isRightPath() {
        return !TextUtils.isEmpty(filePath)
                && !TextUtils.isDigitsOnly(filePath);
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setContentMode(int contentMode) {
        this.contentMode = contentMode;
    }

    public void setDownlaodedSize(Long downlaodedSize) {
        this.downlaodedSize = downlaodedSize;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsPrivate(String isPrivate) {
        this.isPrivate = isPrivate;
    }

    public void setIs_original(Boolean is_original) {
        this.is_original = is_original;
    }

    public void setLocalRes(Integer localRes) {
        this.localRes = localRes;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setMiniImgPath(String miniImgPath) {
        this.miniImgPath = miniImgPath;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedShowProgress(boolean needShowProgress) {
        isNeedShowProgress = needShowProgress;
    }

    public void setOriginal_size(Long original_size) {
        this.original_size = original_size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setThumbBytes(byte[] thumbBytes) {
        this.thumbBytes = thumbBytes;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoLenght(Integer videoLenght) {
        this.videoLenght = videoLenght;
    }

    public void setVideoThumbnailFilePath(String videoThumbnailFilePath) {
        this.videoThumbnailFilePath = videoThumbnailFilePath;
    }

    public void setVideoThumbnailHeight(Integer videoThumbnailHeight) {
        this.videoThumbnailHeight = videoThumbnailHeight;
    }

    public void setVideoThumbnailUrl(String videoThumbnailUrl) {
        this.videoThumbnailUrl = videoThumbnailUrl;
    }

    public void setVideoThumbnailWidth(Integer videoThumbnailWidth) {
        this.videoThumbnailWidth = videoThumbnailWidth;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Arguments are positional and must line up with this exact order. A null localRes is stored
     * as 0, while contentMode is unboxed into an int and so must not be null. thumbBytes,
     * isNeedShowProgress and type are not parameters and keep their defaults.
     */
    public FileMsgEntity(Long id, long msgId, String url, String filePath, String miniImgPath, String name, long size, int width, int height, String mimeType, long addTime, String extra, Long downlaodedSize, Boolean is_original, Long original_size, String thumbPath, Integer localRes, Integer videoLenght, String videoThumbnailFilePath, String videoThumbnailUrl, Integer videoThumbnailWidth, Integer videoThumbnailHeight, String isPrivate, Integer contentMode) {
        this.id = id;
        this.msgId = msgId;
        this.url = url;
        this.filePath = filePath;
        this.miniImgPath = miniImgPath;
        this.name = name;
        this.size = size;
        this.width = width;
        this.height = height;
        this.mimeType = mimeType;
        this.addTime = addTime;
        this.extra = extra;
        this.downlaodedSize = downlaodedSize;
        this.is_original = is_original;
        this.original_size = original_size;
        this.thumbPath = thumbPath;
        this.localRes = localRes==null?0:localRes;
        this.videoLenght = videoLenght;
        this.videoThumbnailFilePath = videoThumbnailFilePath;
        this.videoThumbnailUrl = videoThumbnailUrl;
        this.videoThumbnailWidth = videoThumbnailWidth;
        this.videoThumbnailHeight = videoThumbnailHeight;
        this.isPrivate = isPrivate;
        this.contentMode = contentMode;
    }

    /**
     * Copies the display data of another entity under tempMsgId; fileMsgEntity must not be null.
     * id, downlaodedSize, thumbBytes, isNeedShowProgress and type are not copied, so the copy gets
     * null, 0L, null, false and null. Boxed and String values are shared references.
     */
    public FileMsgEntity(long tempMsgId, FileMsgEntity fileMsgEntity) {
        this.msgId = tempMsgId;
        this.url = fileMsgEntity.url;
        this.miniImgPath = fileMsgEntity.miniImgPath;
        this.name = fileMsgEntity.name;
        this.filePath = fileMsgEntity.filePath;
        this.size = fileMsgEntity.size;
        this.width = fileMsgEntity.width;
        this.height = fileMsgEntity.height;
        this.mimeType = fileMsgEntity.mimeType;
        this.addTime = fileMsgEntity.addTime;
        this.is_original = fileMsgEntity.is_original;
        this.original_size = fileMsgEntity.original_size;
        this.thumbPath = fileMsgEntity.thumbPath;
        this.localRes = fileMsgEntity.localRes;
        this.videoLenght = fileMsgEntity.videoLenght;
        this.videoThumbnailFilePath = fileMsgEntity.videoThumbnailFilePath;
        this.videoThumbnailUrl = fileMsgEntity.videoThumbnailUrl;
        this.videoThumbnailWidth = fileMsgEntity.videoThumbnailWidth;
        this.videoThumbnailHeight = fileMsgEntity.videoThumbnailHeight;
        this.isPrivate = fileMsgEntity.isPrivate;
        this.contentMode = fileMsgEntity.contentMode;
        this.extra = fileMsgEntity.getExtra();
    }

    /** A voice clip's length, in seconds: kept as its size, which the sent JSON, the parser and the bubble use. */
    public long getLength() {
        return size;
    }

    /**
     * Writes the same field as setSize, so the later call wins, e.g. setSize(2048) then
     * setLength(5) leaves getSize() at 5.
     */
    public void setLength(long length) {
        this.size = length;
    }
}
