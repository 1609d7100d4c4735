/*
 * One video task row, holding both the server fields (task id, URL, remark) and local upload
 * state. The status constants drive the button label, the statusField observable and whether the
 * row may be selected. setUploadStatus keeps status, statusField and buttonName in step. setUrl
 * with a non-empty URL marks the task as submitted. createModel builds a local task from a file
 * path and init() resets it to the uploading state.
 */
package com.torsavex.wuxian.saas.business.video.list;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.wuxian.saas.report.model.ISerializable;

public class VideoTaskModel implements ISerializable<VideoTaskModel> {

    public static final int STATUS_ERROR = -1; //上传失败
    public static final int STATUS_INIT = 0; //初始化
    public static final int STATUS_SUCCESS = 1; //上传成功
    public static final int STATUS_SUBMIT = 2; //已提交


    /**
     * null for locally created tasks until set elsewhere. getLocalPathTag switches on this.
     */
    @JSONField(name = "video_task_id")
    public Integer taskId; //任务号

    @JSONField(name = "video_url")
    private String url; //地址

    @JSONField(serialize = false)
    public String error; //错误信息

    @JSONField(name = "remark")
    public String remark; //备注


    @JSONField(serialize = false)
    public String key; //唯一ID

    private boolean isSelected; //选择

    @JSONField(serialize = false)
    public ObservableField<Integer> progress = new ObservableField<>();

    @JSONField(serialize = false)
    public ObservableField<String> buttonName = new ObservableField<>();

    @JSONField(serialize = false)
    public ObservableField<Integer> statusField = new ObservableField<>();

    /**
     * The plain copy of the status, used by the checks below. Change it through setUploadStatus so
     * the observable and the button label follow.
     */
    @JSONField(serialize = false)
    public int status;

    @JSONField(serialize = false)
    public String localPath; // 本地地址

    /**
     * A task without a task id is labelled by its file name, and otherwise by its task number.
     */
    @JSONField(serialize = false)
    public String getLocalPathTag() {

        if (taskId == null) {
            return "视频名称：" + getVideoName();
        } else {
            return "任务号：" + taskId;
        }
    }

    /**
     * Builds a local task for a picked file and leaves it in STATUS_INIT with progress 0, which
     * the row shows as uploading.
     */
    public static VideoTaskModel createModel(String path) {

        final VideoTaskModel model = new VideoTaskModel();
        model.localPath = path;
        model.key = String.valueOf(System.currentTimeMillis());
        model.init();
        return model;
    }

    /**
     * 是否能选中
     * 未上传的条目不能选中
     */
    public boolean canSelected() {
        // Every status other than STATUS_INIT is selectable: error, success and submitted.
        return status != STATUS_INIT;
    }

    @JSONField(serialize = false)
    public boolean isSelected() {
        return isSelected;
    }

    public String getUrl() {
        return url;
    }

    @JSONField(serialize = false)
    public void setSelected(boolean selected) {

        if (canSelected()) {

            this.isSelected = selected;
        }
    }

    @JSONField(serialize = false)
    public boolean isNormal() {
        return status == STATUS_SUCCESS || status == STATUS_INIT || status == STATUS_SUBMIT;
    }

    @JSONField(serialize = false)
    public boolean isError() {
        return status == STATUS_ERROR;
    }

    /**
     * Uploading is identified with STATUS_INIT. There is no separate in-progress state.
     */
    public boolean isUploading() {
        return status == STATUS_INIT;
    }


    public void setUrl(String url) {
        this.url = url;

        // A null or empty URL leaves the status and progress unchanged.
        if (!TextUtils.isEmpty(url)) {
            setUploadStatus(STATUS_SUBMIT);
            progress.set(100);
        }
    }

    @JSONField(serialize = false)
    public void setUploadStatus(int status) {

        this.status = status;
        statusField.set(status);

        // A status value other than the four constants updates status and statusField but leaves
        // buttonName unchanged.
        if (this.status == STATUS_INIT) {
            buttonName.set("上传中");
        }
        if (this.status == STATUS_SUCCESS) {
            buttonName.set("上传完成");
        }
        if (this.status == STATUS_ERROR) {

            buttonName.set("重新上传");
        }
        if (this.status == STATUS_SUBMIT) {
            buttonName.set("已提交");
        }
    }

    @JSONField(serialize = false)
    public void setError(final String msg) {

        this.error = msg;
    }

    /**
     * Clears the task id, selection and error, and zeroes progress. The task then counts as
     * uploading again.
     */
    public void init() {
        taskId = null;
        isSelected = false;
        setUploadStatus(STATUS_INIT);
        setError(null);
        progress.set(0);
    }

    @JSONField(serialize = false)
    public String getVideoName() {

        // Takes the segment after the last "/", so "/sdcard/DCIM/a.mp4" gives "a.mp4".
        // String.split drops trailing empty parts, so "/" alone yields an empty array and returns
        // "". A path without "/" falls through to the URL.
        if (!TextUtils.isEmpty(this.localPath) && this.localPath.contains("/")) {
            String text = this.localPath;
            String[] parts = text.split("/");
            if (parts == null || parts.length <= 0) {
                return "";
            }
            return parts[parts.length - 1];
        } else if (!TextUtils.isEmpty(this.url)) {
            return this.url;
        }
        return "";

    }

}
