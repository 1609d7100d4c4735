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

    /** The original picture's address (empty when the path is the original). */
    String getOriginal();

    String getThumbUrl();

    /** A video's length in seconds (null for a picture). */
    Integer getVideoLenght();

    /** 0 picture, 1 video. */
    int getType();

    long getMessageId();

    void setMessageId(long messageId);

    boolean getReadReceipt();

    void setIsReadReceipt(boolean readReceipt);

    boolean isMySend();

    void setMySend(boolean mySend);
}
