/*
 * Holds the data for a picture browser screen: a car id, two beans shared with DetailEntity,
 * evaluator info and a list of image data blocks. Each block may carry a video URL and groups of
 * pictures, and each picture has a description, an image URL, a position text and a list of point
 * strings. Every nested type implements Serializable so the whole tree can go through Java
 * serialization, which also requires DetailEntity.GenericsBean and DetailEntity.BottomBarBean to
 * be Serializable.
 */
package com.cylavik.cspsdk.model.gson;

import com.alibaba.fastjson.annotation.JSONField;
import com.cylavik.cspsdk.model.entity.DetailEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 图片详情Model
 */
public class PictureBrowserModel implements Serializable{

    @JSONField(name = "carId")
    public String carId;

    @JSONField(name = "generics")
    public DetailEntity.GenericsBean generics;

    @JSONField(name = "bottomBar")
    public DetailEntity.BottomBarBean bottomBar;

    @JSONField(name = "evaluatorInfo")
    public EvaluatorInfo evaluatorInfo;

    /**
     * The JSON key imageData fills imageDataList; each entry is one titled block of pictures or a
     * video.
     */
    @JSONField(name = "imageData")
    public List<ImageData> imageDataList;

    public static class EvaluatorInfo implements Serializable {

        @JSONField(name = "iconUrl")
        public String iconUrl;
        @JSONField(name = "title")
        public String title;
        @JSONField(name = "linkAppUrl")
        public String linkAppUrl;

    }

    public static class ImageData implements Serializable {

        @JSONField(name = "title")
        public String title;
        @JSONField(name = "type")
        public int type;
        @JSONField(name = "videoUrl")
        public String videoUrl;
        @JSONField(name = "pictures")
        public List<PicGroup> picGroupList;

        public static class PicGroup implements Serializable {

            @JSONField(name = "title")
            public String picTitle;
            @JSONField(name = "list")
            public List<PicInfo> picList;
            /**
             * startCount has no JSONField name and starts at 0, so it holds 0 until code sets it
             * or the JSON carries a startCount key.
             */
            public int startCount = 0;

            public static class PicInfo implements Serializable{

                @JSONField(name = "desc")
                public String descText;
                @JSONField(name = "imageUrl")
                public String imageUrl;

                @JSONField(name = "position")
                public String positionText;
                /**
                 * The points arrive as raw strings; this class does not parse them further.
                 */
                @JSONField(name = "points")
                public List<String> pointList;

            }
        }
    }
}
