/*
 * Records the outcome of a report submission as a monitor event under the submit-report page type
 * and key. The event carries clue and task ids taken from the SDK parameters, together with the
 * error code, the message, the commit type and the image details.
 */
package com.torsavex.wuxian.saas.track;

import com.torsavex.wuxian.saas.base.SaasSDK;

public class SubmitTrackUtil {
    public static void trackSubmitReport(int errorCode, String errMsg, int type, int imgCount, int isPrivate){
        // Both ids stay 0 when getSaasParams returns null, so the event is still sent without
        // them.
        int clueId = 0;
        int taskId = 0;
        if (SaasSDK.getInstance().getSaasParams() != null) {
            clueId = SaasSDK.getInstance().getSaasParams().getClueId();
            taskId = SaasSDK.getInstance().getSaasParams().getTaskId();
        }
        MtiModel mti = MtiModel.newInstance()
                .setModule("report")
                .setAction("submit")
                .putExtraParam("clue_id",clueId)
                .putExtraParam("task_id",taskId)
                .putExtraParam("commit_type", type)  //上传报告类型
                .putExtraParam("image_count", imgCount)
                .putExtraParam("error_code", errorCode)  //报告提交错误码
                .putExtraParam("is_private", isPrivate)
                .putExtraParam("error_msg", errMsg);
        TrackReporter.commitMonitorTrack(PageType.SUBMIT_REPORT, PageKey.SUBMIT_REPORT.getPageKey(), mti);
    }

    /**
     * For callers without image data; it sends 0 for both imgCount and isPrivate.
     */
    public static void trackSubmitReport(int errorCode, String errMsg, int type){
        trackSubmitReport(errorCode,errMsg,type,0,0);
    }
}
