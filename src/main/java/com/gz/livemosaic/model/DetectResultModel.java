/*
 * Two lists of timestamped detection rectangles. Being copy-on-write, their iterators see a
 * snapshot taken when iteration starts.
 */
package com.gz.livemosaic.model;

import android.graphics.RectF;

import java.util.concurrent.CopyOnWriteArrayList;

public class DetectResultModel {
    public CopyOnWriteArrayList<DetectRectModel> innerList = new CopyOnWriteArrayList<>();
    public CopyOnWriteArrayList<DetectRectModel> extraList = new CopyOnWriteArrayList<>();

    public static class DetectRectModel {
        public RectF resultRect;
        public long timestamp;
    }
}
