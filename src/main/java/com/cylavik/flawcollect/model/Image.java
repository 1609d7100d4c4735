/*
 * Holds an image reference as a local file path or a remote URL. changeLocalPath and changeUrl
 * each clear the other field, and isIntegrated tells whether either reference can be used.
 */
package com.cylavik.flawcollect.model;

import android.text.TextUtils;

import java.io.File;
import java.io.Serializable;

//描述图片的model类
public class Image implements Serializable {

    public String localFilePath = "";
    public String url = "";

    public void changeLocalPath(String localPath) {
        this.localFilePath = localPath;
        url = "";
    }

    public void changeUrl(String url) {
        localFilePath = "";
        this.url = url;
    }

    public void empty() {
        localFilePath = "";
        url = "";
    }

    //图片是否是完整的
    public boolean isIntegrated() {
        // The image is complete when the path is non-empty and that file exists, or when any
        // non-empty URL is set; the URL itself is not checked.
        File pic = new File(localFilePath);
        return (!TextUtils.isEmpty(localFilePath) && pic.exists()) || !TextUtils
                .isEmpty(url);
    }
}
