/*
 * Holds two lists of labels, one under PLUS and one under SHORTCUT_BAR. Each entry is a nested
 * Label with a key, name, flag, image, callback and type. Both classes are Serializable, so an
 * instance can go through Java serialization as long as the list objects assigned to it are
 * themselves serializable.
 */
package com.cylavik.im.model.remote.bean;

import java.io.Serializable;
import java.util.List;

public class LabelsEntity implements Serializable {

    /**
     * The upper-case field names are used as they stand by getPLUS, getSHORTCUT_BAR and their
     * setters. Either list is null until set, and the setters keep the caller's list object rather
     * than a copy.
     */
    private List<Label> PLUS;
    private List<Label> SHORTCUT_BAR;

    public List<Label> getPLUS() {
        return PLUS;
    }

    public List<Label> getSHORTCUT_BAR() {
        return SHORTCUT_BAR;
    }

    public void setPLUS(List<Label> PLUS) {
        this.PLUS = PLUS;
    }

    public void setSHORTCUT_BAR(List<Label> SHORTCUT_BAR) {
        this.SHORTCUT_BAR = SHORTCUT_BAR;
    }

    @Override
    public String toString() {
        return "LabelsEntity{" +
                "PLUS=" + PLUS +
                ", SHORTCUT_BAR=" + SHORTCUT_BAR +
                '}';
    }

    /**
     * Label is a static nested class, so it can be created without an enclosing LabelsEntity
     * instance.
     */
    public static class Label implements Serializable {

        /**
         * labelKey : USER_BLACKLIST
         * labelName : 黑名单
         * isStandard : 0
         * labelType : 0
         */

        private String labelKey;
        private String labelName;
        /**
         * isStandard is a String, so the sample value 0 arrives as text, and comparisons must use
         * string equality rather than numeric tests.
         */
        private String isStandard;
        private String imgUrl;
        private String callback;
        /**
         * labelType is an int and defaults to 0 when unset.
         */
        private int labelType;

        public String getCallback() {
            return callback;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getIsStandard() {
            return isStandard;
        }

        public String getLabelKey() {
            return labelKey;
        }

        public String getLabelName() {
            return labelName;
        }

        public int getLabelType() {
            return labelType;
        }

        public void setCallback(String callback) {
            this.callback = callback;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setIsStandard(String isStandard) {
            this.isStandard = isStandard;
        }

        public void setLabelKey(String labelKey) {
            this.labelKey = labelKey;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public void setLabelType(int labelType) {
            this.labelType = labelType;
        }

        @Override
        public String toString() {
            return "Label{" +
                    "labelKey='" + labelKey + '\'' +
                    ", labelName='" + labelName + '\'' +
                    ", isStandard='" + isStandard + '\'' +
                    ", imgUrl='" + imgUrl + '\'' +
                    ", callback='" + callback + '\'' +
                    ", labelType=" + labelType +
                    '}';
        }
    }
}
