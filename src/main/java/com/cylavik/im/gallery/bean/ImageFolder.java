/*
 * Album folder data whose identity is its path and name, both compared ignoring case; the hash
 * uses only the lowercased path, so equal folders hash alike.
 */
package com.cylavik.im.gallery.bean;

import java.io.Serializable;
import java.util.ArrayList;

/** An album folder: its name and path, its cover and its pictures. */
public class ImageFolder implements Serializable {
    public String name;
    public String path;
    public ImageItem cover;
    public ArrayList<ImageItem> images = new ArrayList<>();

    @Override
    public boolean equals(Object o) {
        // A null path or name makes equals false, even against the same object.
        return o instanceof ImageFolder && path != null && path.equalsIgnoreCase(((ImageFolder) o).path)
                && name != null && name.equalsIgnoreCase(((ImageFolder) o).name);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.toLowerCase().hashCode();
    }
}
