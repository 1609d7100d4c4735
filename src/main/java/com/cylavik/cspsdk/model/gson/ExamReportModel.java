/*
 * Holds an inspection report: car info, result items, a phone number and entry parameters. Each
 * result item can carry a main image with its size, error images, grouped check items, marked
 * points and survey items. The group, child and survey levels have helpers for images and
 * exceptions.
 */
package com.cylavik.cspsdk.model.gson;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class ExamReportModel {

    public ExamReportItem carInfo;
    public ArrayList<ExamReportItem> result;
    public String phone;
    public EnterParams enterParams;

    public static class EnterParams {
        public String topWord;
        public String newRecheckEvaluateEnter;
        public String newRecheckEvaluateLink;
        public String statement;
    }

    public static class ExamReportItem {
        public String name;
        public String conclusion;
        public ImageInfos mainImage;
        public ArrayList<ImageInfoModel> errorImages;
        public ArrayList<ExamListGroupItem> allItems;
        public ArrayList<Point> points;
        public int position;
        /**
         * isException here is a plain int with no helper, while the group, child and survey types
         * each decide exceptions in their own way.
         */
        public int isException;
        public String errorNumber;
        /**
         * surveyList binds from the JSON key "list".
         */
        @JSONField(name = "list")
        public ArrayList<ExamSurveyItem> surveyList;
        public String item_name;
    }

    public static class Point {
        public float x;
        public float y;
        public int position;
        public String imgLink;
    }

    public static class ExamListGroupItem {
        public ArrayList<ExamListChildItem> items;
        public String name;
        public int pointsNum;
        /**
         * 车主检测列表，车主详情页检测列表二级标签错误提示
         */
        public String errorDisplay;
        public int exception_count;

        public boolean isException() {
            // A group counts as exceptional when exception_count is above 0. For example, 2 gives
            // true, while 0 or a negative count gives false.
            return exception_count > 0;
        }
    }

    public static class ExamSurveyItem {
        public String errorNumber;
        public String title;
        public int isException;
        public ArrayList<ImageInfoModel> newImgList;

        public boolean hasImages() {
            // The list is null-checked first, so a survey item without newImgList returns false
            // instead of throwing.
            return newImgList != null && newImgList.size() > 0;
        }
    }

    public static class ExamListChildItem {
        public int imageIndex;
        public String name;
        public String type;
        public ArrayList<ImageInfoModel> imagesUrl;
        public int is_exception;

        public boolean hasImages() {
            return imagesUrl != null && imagesUrl.size() > 0;
        }

        public boolean isException() {
            // Only is_exception == 1 marks a child item; other values such as 2 give false.
            return is_exception == 1;
        }
    }

    public static class ImageInfos {
        public String url;
        /**
         * 图片宽度
         */
        public int width;
        /**
         * 图片高度
         */
        public int height;
    }
}
