/*
 * Wraps a report for submission: an ExtParam of scene, version and flag values, the ReportParams
 * body under "reportDO", a task string list, and clue and task ids. The constructor creates ext
 * and an empty tasks list, but reportDO stays null until assigned.
 */
package com.torsavex.wuxian.saas.report.model.params;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;

import java.util.ArrayList;
import java.util.List;

public class ReportRequestParams implements ISerializable<ReportRequestParams> {

    @JSONField(name = "ext")
    public ExtParam ext;

    @JSONField(name = "reportDO")
    public ReportParams reportDO;

    @JSONField(name = "tasks")
    public List<String> tasks;

    @JSONField(name = "clue_id")
    public int clueId;

    @JSONField(name = "task_id")
    public int taskId;

    public ReportRequestParams() {
        tasks = new ArrayList<>();
        ext = new ExtParam();
    }

    /**
     * The int flags default to 0 and the constructor sets version to "v3", so a bare ExtParam
     * still sends a version.
     */
    public static class ExtParam implements ISerializable<ExtParam> {
        @JSONField(name = "scene_id")
        public String sceneId;

        @JSONField(name = "version")
        public String version;

        @JSONField(name = "is_alter")
        public int isAlter;

        @JSONField(name = "is_cloud_check_reject")
        public int isCloutCheck;

        @JSONField(name = "differ")
        public int differ;

        @JSONField(name = "recheck_reject")
        public int recheckReject;

        @JSONField(name = "is_confirm_submit")
        public int isConfirmSubmit;

        /**
         * Separate from ReportParams.reportVersion, and nothing in these classes copies one to the
         * other.
         */
        @JSONField(name = "report_version")
        public int reportVersion;

        @JSONField(name = "is_c2b_cloud_check_reject")
        public int isC2bCloutCheck;

        public ExtParam() {
            version = "v3";
        }
    }
}
