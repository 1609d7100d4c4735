/*
 * Plain holder of a chat picture or video with public fields that other code sets directly. The
 * getters turn the boxed fields' null into defaults, so callers get plain values without null
 * checks. Parcelling writes the whole object as one Serializable value and the creator reads it
 * back, so the parcel and serial forms stay the same.
 */
package com.cylavik.im.image.bean;

import android.os.Parcel;

/** A chat picture or video as the preview shows it. */
public class ImageBean implements IImageFile {
    public long messageId;
    public String name;
    public String path;
    public String original;
    public String thumbnailUrl;
    public Integer videoLenght;
    public long size;
    public int width;
    public int height;
    public String mimeType;
    public long addTime;
    /**
     * is_original and original_size are boxed so they can be unset (null); their getters map null
     * to false and 0.
     */
    public Boolean is_original;
    public Long original_size;
    public int type;
    /**
     * duration (milliseconds) is kept apart from videoLenght; nothing here converts one to the
     * other.
     */
    public int duration;
    public boolean readReceipt;
    public boolean mySend;

    public ImageBean() {
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    @Override
    public long getAddTime() {
        return addTime;
    }

    @Override
    public boolean isIs_original() {
        return is_original != null && is_original;
    }

    @Override
    public long getOriginal_size() {
        return original_size == null ? 0 : original_size;
    }

    @Override
    public String getOriginal() {
        return original;
    }

    @Override
    public String getThumbUrl() {
        return thumbnailUrl;
    }

    @Override
    public Integer getVideoLenght() {
        // An unset length comes back as 0, never null.
        return videoLenght == null ? 0 : videoLenght;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public long getMessageId() {
        return messageId;
    }

    @Override
    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    @Override
    public boolean getReadReceipt() {
        return readReceipt;
    }

    @Override
    public void setIsReadReceipt(boolean readReceipt) {
        this.readReceipt = readReceipt;
    }

    @Override
    public boolean isMySend() {
        return mySend;
    }

    @Override
    public void setMySend(boolean mySend) {
        this.mySend = mySend;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeSerializable writes the runtime object, so a subclass such as ImageItem keeps its
        // own fields through the parcel.
        dest.writeSerializable(this);
    }

    public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
        @Override
        public ImageBean createFromParcel(Parcel in) {
            // The cast holds because writeToParcel stored the object itself; a subclass instance
            // comes back as that subclass.
            return (ImageBean) in.readSerializable();
        }

        @Override
        public ImageBean[] newArray(int size) {
            return new ImageBean[size];
        }
    };
}
