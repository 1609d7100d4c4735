/*
 * Holds one video's remote url and local path as JSON-mapped public fields. For display, the local
 * path wins whenever it is non-empty.
 */
package com.torsavex.wuxian.saas.report.model.base;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;

public class VideoEntity implements ISerializable<VideoEntity> {

    @JSONField(name = "url")
    public String url;

    @JSONField(name = "localPath")
    public String localPath;

    public String getShowUrl() {
        return TextUtils.isEmpty(localPath) ? url : localPath;
    }

    public VideoEntity(String url, String localPath) {
        this.url = url;
        this.localPath = localPath;
    }

    /**
     * This no-argument constructor must stay, because the two-argument constructor removes Java's
     * implicit default one.
     */
    public VideoEntity() {
    }
}
