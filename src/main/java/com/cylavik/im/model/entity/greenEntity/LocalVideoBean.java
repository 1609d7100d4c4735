/*
 * Plain Serializable holder for a video: its url, size and length, plus a thumbnail with its own
 * width and height. Each field has a getter and a setter. Nothing is computed or checked, so each
 * value is exactly what was last set, and the int fields read 0 until then.
 */
package com.cylavik.im.model.entity.greenEntity;

import java.io.Serializable;

public class LocalVideoBean implements Serializable {

    private String url;
    private int size;
    private int length;
    /**
     * The thumbnail location is kept apart from the video url; its dimensions are stored in
     * thumbnail_width and thumbnail_height.
     */
    private String thumbnail;
    private int thumbnail_width;
    private int thumbnail_height;

    public int getLength() {
        return length;
    }

    public int getSize() {
        return size;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getThumbnail_height() {
        return thumbnail_height;
    }

    public int getThumbnail_width() {
        return thumbnail_width;
    }

    public String getUrl() {
        return url;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setThumbnail_height(int thumbnail_height) {
        this.thumbnail_height = thumbnail_height;
    }

    public void setThumbnail_width(int thumbnail_width) {
        this.thumbnail_width = thumbnail_width;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Prints all six fields in declaration order.
     */
    @Override
    public String toString() {
        return "LocalVideoBean{" +
                "url='" + url + '\'' +
                ", size=" + size +
                ", length=" + length +
                ", thumbnail='" + thumbnail + '\'' +
                ", thumbnail_width=" + thumbnail_width +
                ", thumbnail_height=" + thumbnail_height +
                '}';
    }
}
