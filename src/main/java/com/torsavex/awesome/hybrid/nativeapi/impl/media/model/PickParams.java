package com.torsavex.awesome.hybrid.nativeapi.impl.media.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * What a page asks a media pick for: how many, from where ("album", "camera"), compressed or not,
 * and a video's longest duration in seconds.
 */
public class PickParams {
    @JSONField(name = "count")
    public int count;

    @JSONField(name = "sourceType")
    public List<String> sourceType;

    @JSONField(name = "compressed")
    public boolean compressed;

    @JSONField(name = "maxDuration")
    public int maxDuration;

    @Override
    public String toString() {
        return "PickParams{count=" + count + ", sourceType=" + sourceType + ", compressed=" + compressed
                + ", maxDuration=" + maxDuration + '}';
    }
}
