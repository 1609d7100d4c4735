/*
 * Bundles the options for opening the camera; they are built through the nested Builder and read
 * back by OpenCameraProxy through getters only. Each Builder setter stores one value and returns
 * the builder for chaining, and build() copies every builder field into a new instance through the
 * private constructor. Lists are stored by reference in both steps, so later changes to a list
 * that was passed in show through the built object.
 */
package com.torsavex.wuxian.saas.openplatform.camera;

import com.torsavex.wuxian.saas.report.model.base.ImageEntity;

import java.io.Serializable;
import java.util.List;

public class OpenCameraParam implements Serializable {

    /**
     * A value of -1 makes OpenCameraProxy.getIndex choose the first slot with an empty url instead
     * of a fixed slot.
     */
    private int index;//拍照的index
    /**
     * When set, OpenCameraProxy.hasTag skips the last slot when it looks for slots without tags.
     */
    private boolean append;//是否可追加，从最后一个格子追加
    /**
     * Combined with a non-empty question id or op item id, this selects type 1 in
     * OpenCameraProxy.getType; it also gates hasTag.
     */
    private boolean mustSelectTag;//控制选择标注是否为必填项目
    private boolean isOnlyCamera;
    private boolean isPrivate;//是否私密照片
    private boolean isMultiUpload;

    /**
     * vin, carId, groupId and clueId go unchanged into the image-config request used in type 2.
     */
    private String vin;
    private Integer carId;
    private Integer groupId;
    /**
     * questionId and opItemId feed the items-and-results request; if either is non-empty and
     * mustSelectTag is set, type 1 is chosen.
     */
    private String questionId;
    private String opItemId;
    private Integer clueId;
    /**
     * Selects type 2 when the type 1 conditions do not hold.
     */
    private boolean requestConfig;

    /**
     * OpenCameraProxy.setImageConfigs copies the url of each earlier upload into every slot that
     * has an equal photo id.
     */
    private List<ImageEntity> hasUploadedList;
    /**
     * Preset slot configs; a non-empty list selects type 3 when neither type 1 nor requestConfig
     * applies.
     */
    private List<ImageEntity> imageConfigs;

    /**
     * Reached only through Builder.build; it copies each builder field, and the two lists are
     * shared rather than copied.
     */
    private OpenCameraParam(Builder builder) {
        index = builder.index;
        append = builder.append;
        mustSelectTag = builder.mustSelectTag;
        isOnlyCamera = builder.isOnlyCamera;
        isPrivate = builder.isPrivate;
        vin = builder.vin;
        carId = builder.carId;
        groupId = builder.groupId;
        questionId = builder.questionId;
        hasUploadedList = builder.hasUploadedList;
        imageConfigs = builder.imageConfigs;
        isMultiUpload = builder.isMultiUpload;
        opItemId = builder.opItemId;
        clueId = builder.clueId;
        requestConfig = builder.requestConfig;
    }

    public Integer getCarId() {
        return carId;
    }

    public Integer getClueId() {
        return clueId;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public List<ImageEntity> getHasUploadedList() {
        return hasUploadedList;
    }

    public List<ImageEntity> getImageConfigs() {
        return imageConfigs;
    }

    public int getIndex() {
        return index;
    }

    public String getOpItemId() {
        return opItemId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getVin() {
        return vin;
    }

    public boolean isAppend() {
        return append;
    }

    public boolean isMultiUpload() {
        return isMultiUpload;
    }

    public boolean isMustSelectTag() {
        return mustSelectTag;
    }

    public boolean isOnlyCamera() {
        return isOnlyCamera;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public boolean isRequestConfig() {
        return requestConfig;
    }

    /**
     * Mutable builder; any field left unset keeps the Java default (0, false or null), so an index
     * that is never set is 0, not -1.
     */
    public static final class Builder {

        private int index;
        private boolean append;
        private boolean mustSelectTag;
        private boolean isOnlyCamera = false;
        private boolean isPrivate;
        private boolean isMultiUpload;
        private boolean requestConfig;

        private String vin;
        private Integer carId;
        private Integer groupId;
        private String questionId;
        private String opItemId;
        private Integer clueId;

        private List<ImageEntity> hasUploadedList;
        private List<ImageEntity> imageConfigs;

        public Builder() {
        }

        public Builder carId(Integer val) {
            carId = val;
            return this;
        }

        public Builder clueId(Integer val) {
            clueId = val;
            return this;
        }

        public Builder groupId(Integer val) {
            groupId = val;
            return this;
        }

        /**
         * Stores the reference as given, with no copy and no null check.
         */
        public Builder hasUploadedList(List<ImageEntity> val) {
            hasUploadedList = val;
            return this;
        }

        public Builder imageConfigs(List<ImageEntity> val) {
            imageConfigs = val;
            return this;
        }

        public Builder index(int val) {
            index = val;
            return this;
        }

        public Builder opItemId(String val) {
            opItemId = val;
            return this;
        }

        public Builder questionId(String val) {
            questionId = val;
            return this;
        }

        public Builder vin(String val) {
            vin = val;
            return this;
        }

        public Builder append(boolean val) {
            append = val;
            return this;
        }

        public Builder mustSelectTag(boolean val) {
            mustSelectTag = val;
            return this;
        }

        public Builder isOnlyCamera(boolean val) {
            isOnlyCamera = val;
            return this;
        }

        public Builder isPrivate(boolean val) {
            isPrivate = val;
            return this;
        }

        public Builder isMultiUpload(boolean multiUpload) {
            isMultiUpload = multiUpload;
            return this;
        }

        public Builder requestConfig(boolean requestConfig) {
            this.requestConfig = requestConfig;
            return this;
        }

        /**
         * Each call makes a new object from the builder's current state, so one builder can
         * produce several params that share the same list references.
         */
        public OpenCameraParam build() {
            return new OpenCameraParam(this);
        }
    }
}
