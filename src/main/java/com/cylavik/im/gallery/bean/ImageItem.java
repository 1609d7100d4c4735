package com.cylavik.im.gallery.bean;

import android.os.Parcel;

import com.cylavik.im.image.bean.ImageBean;

/** A picture (type 0) or video (type 1) of the album; duration in milliseconds for a video. */
public class ImageItem extends ImageBean {
    public boolean selected;

    public ImageItem() {
    }

    /** A copy of a chat picture or video, to show in the picker's preview. */
    public ImageItem(com.cylavik.im.image.bean.IImageFile file) {
        name = file.getName();
        path = file.getPath();
        size = file.getSize();
        width = file.getWidth();
        height = file.getHeight();
        mimeType = file.getMimeType();
        addTime = file.getAddTime();
        is_original = file.isIs_original();
        original_size = file.getOriginal_size();
        type = file.getType();
        videoLenght = file.getVideoLenght();
    }

    /** Two items are the same file. */
    @Override
    public boolean equals(Object o) {
        return o instanceof ImageItem && path != null && path.equalsIgnoreCase(((ImageItem) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.toLowerCase().hashCode();
    }

    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel in) {
            return (ImageItem) in.readSerializable();
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };
}
