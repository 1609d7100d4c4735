/*
 * Carries the data for a car's picture page: a bottom bar, generic info, evaluator and insurance
 * info, a count, a feedback link and a list of tabs. Each tab has an image list, a video list, or
 * both. The tab's accessors read the entry at a position from the image list first, and read from
 * videos only when images are empty or the position is past the image list. When neither list
 * covers the position, they fall back to an empty string or 0.
 */
package com.cylavik.cspsdk.model;

import com.cylavik.cspsdk.model.entity.DetailEntity;
import com.cylavik.cspsdk.model.gson.PictureBrowserModel;
import com.cylavik.cspsdk.model.gson.PictureDetailModel;

import serialization.JsonName;

import java.io.Serializable;
import java.util.List;

import utils.ListUtils;

public class CarDetailPictureModel implements Serializable {
    @JsonName("bottomBar")
    public DetailEntity.BottomBarBean bottomBar;
    @JsonName("tabs")
    public List<Tabs> tabs;
    @JsonName("carId")
    public String carId;
    @JsonName("clueId")
    public String clueId;
    @JsonName("count")
    public Integer count;
    @JsonName("evaluatorInfo")
    public PictureBrowserModel.EvaluatorInfo evaluatorInfo;
    @JsonName("generics")
    public DetailEntity.GenericsBean generics;
    @JsonName("insuranceInfo")
    public PictureBrowserModel.EvaluatorInfo insuranceInfo;
    /** The picture page's "is this picture clear" link (its unsatisfied answer opens it). */
    @JsonName("feedbackUrl")
    public String feedbackUrl;

    /**
     * One picture-page tab; its getters share the same image-first, video-fallback lookup.
     */
    public static class Tabs implements Serializable {
        @JsonName("flag")
        public Boolean flag;
        @JsonName("images")
        public List<PictureDetailModel.PicInfo> images;
        @JsonName("videos")
        public List<PictureDetailModel.VideoInfo> videos;
        @JsonName("group")
        public Integer group;
        @JsonName("groupCnt")
        public Integer groupCnt;
        @JsonName("name")
        public String name;

        public int startIndex = 0;

        /**
         * Returns the position tag of the entry at position, or an empty string when neither list
         * is long enough. A negative position passes the size checks and reaches List.get, which
         * throws IndexOutOfBoundsException.
         */
        public String getImgPosition(int position) {
            if (!ListUtils.isEmpty(images) && position < images.size()) {
                return images.get(position).position;
            }
            if (!ListUtils.isEmpty(videos) && position < videos.size()) {
                return videos.get(position).position;
            }
            return "";
        }

        /**
         * Returns imageIndex for an image and videoIndex for a video. Example: with 3 images and 5
         * videos, position 4 skips images and returns videos.get(4).videoIndex. It returns 0 when
         * neither list covers position.
         */
        public int getImgIndex(int position) {
            if (!ListUtils.isEmpty(images) && position < images.size()) {
                return images.get(position).imageIndex;
            }
            if (!ListUtils.isEmpty(videos) && position < videos.size()) {
                return videos.get(position).videoIndex;
            }
            return 0;
        }

        /**
         * Counts images when any exist, otherwise videos. A tab with 3 images and 2 videos reports
         * 3, so it reports only the image count even though the getters reach videos at positions
         * 3 and 4.
         */
        public int getSize() {
            if (!ListUtils.isEmpty(images)) {
                return images.size();
            }
            if (!ListUtils.isEmpty(videos)) {
                return videos.size();
            }
            return 0;
        }

        /**
         * For a video entry this returns the video's imageUrl field, not a video address.
         */
        public String getImgUrl(int position) {
            if (!ListUtils.isEmpty(images) && position < images.size()) {
                return images.get(position).imageUrl;
            }
            if (!ListUtils.isEmpty(videos) && position < videos.size()) {
                return videos.get(position).imageUrl;
            }
            return "";
        }

        /**
         * True only when the tab has videos and no images, which is the case where every getter
         * reads from videos.
         */
        public boolean showVideoIcon() {
            return !ListUtils.isEmpty(videos) && ListUtils.isEmpty(images);
        }
    }
}
