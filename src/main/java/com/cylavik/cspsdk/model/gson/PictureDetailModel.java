/*
 * Holds a picture detail page: a title and picture groups, each with a title, a flag and a list of
 * pictures whose points mark labelled spots by percentage. Every type here is Serializable.
 * VideoInfo has the same imageUrl and position fields as PicInfo but carries a videoIndex instead
 * of an imageIndex.
 */
package com.cylavik.cspsdk.model.gson;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 图片详情Model
 */
public class PictureDetailModel implements Serializable{

    @JSONField(name = "title")
    public String title;

    @JSONField(name = "pictures")
    public List<PicGroup> picGroupList;

    public static class PicGroup implements Serializable {

        @JSONField(name = "title")
        public String title;

        @JSONField(name = "flag")
        public boolean flag;

        @JSONField(name = "list")
        public List<PicInfo> picInfoList;

    }

    public static class PicInfo implements Serializable{

        @JSONField(name = "desc")
        public String desc;
        @JSONField(name = "imageUrl")
        public String imageUrl;

        @JSONField(name = "position")
        public String position;
        @JSONField(name = "points")
        public List<PicPoint> pointList;
        @JSONField(name = "imageIndex")
        public int imageIndex;

        /** The picture's id among its car's pictures: its index. */
        public String getPictureId() {
            // imageIndex 3 yields "3"; when the JSON lacks imageIndex the int keeps its default 0
            // and the id is "0", so two such pictures share an id.
            return String.valueOf(imageIndex);
        }
    }

    public static class VideoInfo implements Serializable {

        @JSONField(name = "imageUrl")
        public String imageUrl;
        @JSONField(name = "position")
        public String position;
        @JSONField(name = "videoIndex")
        public int videoIndex;

    }

    public static class PicPoint implements Serializable{

        /**
         * x and y stay strings as sent under x_percent and y_percent; any numeric use needs
         * parsing by the caller.
         */
        @JSONField(name = "x_percent")
        public String x;
        @JSONField(name = "y_percent")
        public String y;
        @JSONField(name = "text")
        public String text;

    }
}
