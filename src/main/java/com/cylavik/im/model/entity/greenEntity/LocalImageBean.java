/*
 * Plain Serializable holder for one image: its url, width and height, whether it is the original,
 * and an original size value. Each field has a getter and a setter, and toString supports logging.
 * Nothing is checked or derived, so the ints read 0 and the flag reads false until they are set.
 */
package com.cylavik.im.model.entity.greenEntity;

import java.io.Serializable;

public class LocalImageBean implements Serializable {
    private String url;
    private int width;
    private int height;
    /**
     * The getter for this field is named isIs_original, following the field name.
     */
    private boolean is_original;
    private int original_size;

    public int getHeight() {
        return height;
    }

    public int getOriginal_size() {
        return original_size;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public boolean isIs_original() {
        return is_original;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIs_original(boolean is_original) {
        this.is_original = is_original;
    }

    public void setOriginal_size(int original_size) {
        this.original_size = original_size;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return "LocalImageBean{" +
                "url='" + url + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", is_original=" + is_original +
                ", original_size=" + original_size +
                '}';
    }
}
