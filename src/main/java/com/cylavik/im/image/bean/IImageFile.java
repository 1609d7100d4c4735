package com.cylavik.im.image.bean;

import android.os.Parcelable;

import java.io.Serializable;

/**
 * A picture or video the chat sends or shows: where it is (path, or the address of the original),
 * its size and kind, and for a received one its message and read receipt.
 */
public interface IImageFile extends Parcelable, Serializable {
    String getName();

    String getPath();

    long getSize();

    int getWidth();

    int getHeight();

    String getMimeType();

    long getAddTime();

    boolean isIs_original();

    long getOriginal_size();

    /** The original picture's address (none when the path is the original). */
    default String getOriginal() {
        return null;
    }

    String getThumbUrl();

    /** A video's length in seconds (null for a picture). */
    Integer getVideoLenght();

    /** 0 picture, 1 video. */
    int getType();

    void setType(int type);

    /** A video's duration in milliseconds. */
    int getDuration();

    void setDuration(int duration);

    long getMessageId();

    void setMessageId(long messageId);

    boolean getReadReceipt();

    void setIsReadReceipt(boolean readReceipt);

    boolean isMySend();

    void setMySend(boolean mySend);
}
