/*
 * An immutable, serializable set of options for a capture request: group and result ids, project,
 * index, type, and flags for append, tag selection, upload and camera-only mode. Instances are
 * created only through the nested Builder, because the constructor is private. Unset builder
 * fields keep Java defaults (0, null, false), except isNeedUpload, which starts as true.
 */
package com.torsavex.wuxian.saas.business.camera;

import java.io.Serializable;

public class CameraParam implements Serializable {
    private String groupId;
    private int resultId;
    private int projectId;
    private int index;
    private int type;
    private boolean append;
    private boolean mustSelectTag;
    private boolean isNeedUpload;
    private boolean isOnlyCamera;

    public String getGroupId() {
        return groupId;
    }

    public int getIndex() {
        return index;
    }

    public int getProjectId() {
        return projectId;
    }

    public int getResultId() {
        return resultId;
    }

    public int getType() {
        return type;
    }

    public boolean isAppend() {
        return append;
    }

    public boolean isMustSelectTag() {
        return mustSelectTag;
    }

    public boolean isNeedUpload() {
        return isNeedUpload;
    }

    public boolean isOnlyCamera() {
        return isOnlyCamera;
    }

    /**
     * Copies every builder field once, so later changes to the builder never reach an instance
     * that was already built.
     */
    private CameraParam(Builder builder) {
        type = builder.type;
        groupId = builder.groupId;
        projectId = builder.projectId;
        resultId = builder.resultId;
        index = builder.index;
        append = builder.append;
        mustSelectTag = builder.mustSelectTag;
        isNeedUpload = builder.isNeedUpload;
        isOnlyCamera = builder.isOnlyCamera;

    }


    /**
     * Each setter returns the same builder, so calls can be chained in any order. A setter called
     * twice keeps the last value.
     */
    public static final class Builder {
        private int type;
        private String groupId;
        private int resultId;
        private int projectId;
        private int index;
        private boolean append;
        private boolean mustSelectTag;
        /**
         * Upload is on by default: a param built without isNeedUpload(false) reports
         * isNeedUpload() as true. The explicit false for isOnlyCamera is the same as the default.
         */
        private boolean isNeedUpload = true;
        private boolean isOnlyCamera = false;

        public Builder() {
        }

        public Builder append(boolean val) {
            append = val;
            return this;
        }

        /**
         * Can be called more than once. Each call takes a separate snapshot of the builder's
         * current values.
         */
        public CameraParam build() {
            return new CameraParam(this);
        }

        public Builder groupId(String val) {
            groupId = val;
            return this;
        }

        public Builder index(int val) {
            index = val;
            return this;
        }

        public Builder isNeedUpload(boolean val) {
            isNeedUpload = val;
            return this;
        }

        public Builder isOnlyCamera(boolean val) {
            isOnlyCamera = val;
            return this;
        }

        public Builder mustSelectTag(boolean val) {
            mustSelectTag = val;
            return this;
        }

        public Builder projectId(int val) {
            projectId = val;
            return this;
        }

        public Builder resultId(int val) {
            resultId = val;
            return this;
        }

        public Builder type(int val) {
            type = val;
            return this;
        }
    }
}
