/*
 * Models one detect item for the report request: its id, a nullable metal value, a tree of results
 * whose nodes carry child results and marked images, and lists of qujs values, abnormal record
 * images and videos. ResultParam builds the tree through addResult and addImage, which create
 * their lists on first use. Nodes with no children or images therefore keep null lists.
 */
package com.torsavex.wuxian.saas.report.model.params;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;

import java.util.ArrayList;
import java.util.List;

public class DetectItemParam implements ISerializable<DetectItemParam> {

    @JSONField(name = "id")
    public int id;

    /**
     * Declared as Integer so it can stay null, and fastjson leaves a null value out of the output.
     */
    @JSONField(name = "metal")
    public Integer metal;

    /**
     * results, qujs and records start empty and are written as [] when untouched, while videos
     * starts null and is dropped unless set.
     */
    @JSONField(name = "results")
    public List<ResultParam> results = new ArrayList<>();

    @JSONField(name = "qujs")
    public List<Double> qujs = new ArrayList<>();

    @JSONField(name = "abnormal_record_images")
    public List<String> records = new ArrayList<>();

    @JSONField(name = "videos")
    public List<String> videos;


    /**
     * A node in the result tree, whose children and images stay null until the first add, so leaf
     * nodes do not write empty lists.
     */
    public static class ResultParam implements ISerializable<ResultParam> {

        @JSONField(name = "id")
        public int id;

        @JSONField(name = "children")
        public List<ResultParam> children;

        @JSONField(name = "images")
        public List<ImageParam> images;

        /**
         * Ignores null; otherwise it creates the list when needed and appends, keeping duplicates
         * in insertion order.
         */
        public void addImage(ImageParam image) {
            if (image == null) {
                return;
            }
            if (images == null) {
                images = new ArrayList<>();
            }
            images.add(image);
        }

        /**
         * Applies the same pattern to child nodes: null is ignored, and others are appended in
         * order.
         */
        public void addResult(ResultParam result) {
            if (result == null) {
                return;
            }
            if (children == null) {
                children = new ArrayList<>();
            }
            children.add(result);
        }
    }

    /**
     * One image mark with a URL, strict_x and strict_y as strings, integer x and y, and the same
     * judgement fields as CarImageParam.
     */
    public static class ImageParam implements ISerializable<ImageParam> {
        @JSONField(name = "url")
        public String url;

        @JSONField(name = "strict_x")
        public String strictX;

        @JSONField(name = "strict_y")
        public String strictY;

        @JSONField(name = "x")
        public int x;

        @JSONField(name = "y")
        public int y;


        /**
         * Starts at 0 with both flags true, matching CarImageParam's defaults.
         */
        @JSONField(name = "judgeCount")
        public int judgeCount = 0;

        @JSONField(name = "judgeSuccess")
        public boolean judgeSuccess = true;

        // 是否获取过判断结果,不管失败或者成功
        @JSONField(name = "hasJudgeResult")
        public boolean hasJudgeResult = true;

        /**
         * Prints every field except strictX and strictY.
         */
        @Override
        public String toString() {
            return "ImageParam{" +
                    "url='" + url +
                    '\'' + ", x=" + x +
                    ", y=" + y +
                    ", judgeCount=" + judgeCount +
                    ", judgeSuccess=" + judgeSuccess +
                    ", hasJudgeResult=" + hasJudgeResult +
                    '}';
        }
    }
}
