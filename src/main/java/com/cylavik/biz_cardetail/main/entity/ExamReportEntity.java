/*
 * Serializable model of an inspection report: car summary, video, error categories, evaluator,
 * navigation entries and re-inspection info. Two fields are renamed from their JSON keys with
 * fastjson's @JSONField, and CarInfo derives a comma-joined label string and a capped maximum
 * title length.
 */
package com.cylavik.biz_cardetail.main.entity;

import android.text.TextUtils;

import app.ui.CollectionUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.cylavik.cspsdk.model.gson.ImageInfoModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExamReportEntity implements Serializable {
    public CarInfo carInfo;
    public VideoInfo video;
    public ArrayList<CarErrorInfo> carError;
    public EvaluatorInfo evaluatorInfo;
    public List<NavigationInfo> navigationList;
    public ReInspectionReport reinspectionReport;

    /**
     * A title/content pair with value equality, so two conclusion lists compare element by
     * element.
     */
    public static class FormatConclusionItem implements Serializable {
        public String title;
        public String content;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || FormatConclusionItem.class != o.getClass()) {
                return false;
            }
            FormatConclusionItem that = (FormatConclusionItem) o;
            return TextUtils.equals(this.title, that.title) && TextUtils.equals(this.content, that.content);
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(new Object[] {this.title, this.content});
        }
    }

    public static class ReInspectionReport implements Serializable {
        public String title;
        public String linkUrl;
    }

    public static class CarErrorInfo implements Serializable {
        public String name;
        public String errorNumber;
        public ArrayList<ImageInfoModel> newErrorPoint;
        public int id;

        /**
         * Bound to the JSON key "errItemList" rather than to the field's own name.
         */
        @JSONField(name = "errItemList")
        public List<CarErrorDesc> errDescList;
    }

    public static class CarErrorDesc implements Serializable {
        public String title;
        public String content;
    }

    public static class NavigationInfo implements Serializable {
        public int id;
        public String name;
        public String content;
        /**
         * Defaults to -1 when an instance is built with the no-argument constructor.
         */
        public int adapterPosition = -1;

        /**
         * Declared explicitly because the four-argument constructor would otherwise remove Java's
         * implicit no-argument one.
         */
        public NavigationInfo() {
        }

        public NavigationInfo(int id, String name, String content, int adapterPosition) {
            this.id = id;
            this.name = name;
            this.content = content;
            this.adapterPosition = adapterPosition;
        }
    }

    public static class VideoInfo implements Serializable {
        public String detectionVideoImageUrl;
        public String detectionVideoLink;
    }

    /**
     * 车辆基本信息
     */
    public static class CarInfo implements Serializable {
        public String iconUrl;
        public String linkAppUrl;
        public String levelScore;
        public String generalCondition;
        /**
         * Bound to the JSON key "formatConclusion" rather than to the field's own name.
         */
        @JSONField(name = "formatConclusion")
        public List<FormatConclusionItem> formatConclusionList;
        public String evaluateValidityPeriod;
        public String evaluateStatement;
        public String accidentGrade;
        public ArrayList<String> errorLabelList;

        /**
         * Every label is followed by a comma, including the last: ["A", "B"] gives "A,B,". A null
         * or empty list gives "".
         */
        public String getLabels() {
            StringBuilder labelsBuffer = new StringBuilder();
            if (errorLabelList != null && errorLabelList.size() > 0) {
                for (String label : errorLabelList) {
                    labelsBuffer.append(label).append(",");
                }
            }
            return labelsBuffer.toString();
        }

        /**
         * Returns the length of the longest non-empty title, capped at 7. Example: titles "abc"
         * and "abcdefghij" give max(3, 10) = 10, then min(10, 7) = 7; a null or empty list gives
         * 0.
         */
        public int getMaxConclusionTitleLength() {
            int length = 0;
            if (CollectionUtils.isEmpty(formatConclusionList)) {
                return 0;
            }

            for (int i = 0; i < formatConclusionList.size(); i++) {
                String title = formatConclusionList.get(i).title;
                if (!TextUtils.isEmpty(title)) {
                    length = Math.max(length, title.length());
                }
            }
            return Math.min(length, 7);
        }
    }

    public static class EvaluatorInfo implements Serializable {
        public String icon;
        public String desc;
        public String name;
        public String id;
    }
}
