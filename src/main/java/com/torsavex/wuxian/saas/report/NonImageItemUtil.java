/*
 * Fetches, for the SDK's current clue and task, the ids of projects the server says need no
 * photos, then clears the image requirement on cached report projects that hold no images.
 * queryNonImageItems returns silently when the SDK params, a nonzero clue id or a top activity are
 * missing. The request is bound to that activity through RXLifeCycleUtil, and errors are ignored.
 * On success, setNonImageItems updates ReportManager's current report, after which a
 * CarExamineActivity is asked to refresh.
 */
package com.torsavex.wuxian.saas.report;

import androidx.annotation.NonNull;

import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.base.SaasSDK;
import com.torsavex.wuxian.saas.business.carexamine.view.CarExamineActivity;
import com.torsavex.wuxian.saas.network.RXLifeCycleUtil;
import com.torsavex.wuxian.saas.network.ReportRequest;
import com.torsavex.wuxian.saas.network.ServerException;
import com.torsavex.wuxian.saas.network.model.NonNeedPhotoData;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectItem;
import com.torsavex.wuxian.saas.report.model.detect.DetectResultItem;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.List;
import java.util.Map;

public class NonImageItemUtil {
    public static void queryNonImageItems() {
        if (SaasSDK.getInstance().getSaasParams() == null) {
            return;
        }
        int clueId = SaasSDK.getInstance().getSaasParams().getClueId();
        int taskId = SaasSDK.getInstance().getSaasParams().getTaskId();
        // A clue id of 0 counts as no clue, so nothing is requested, while taskId is passed on
        // as-is even when it is 0.
        if (clueId == 0) {
            return;
        }
        List<BaseActivity> activityStack = BaseActivity.sActivityStack;
        if (!SaasUtil.isNotEmpty(activityStack)) {
            return;
        }
        // The last element of sActivityStack is used as the foreground activity; it both scopes
        // the request and is the refresh target.
        BaseActivity activity = activityStack.get(activityStack.size() - 1);
        if (activity == null) {
            return;
        }
        ReportRequest.getInstance().queryNonNeedPhotoItem(clueId, taskId)
                .compose(RXLifeCycleUtil.httpRequestCompose(activity))
                .subscribe(new RXLifeCycleUtil.CommonObserver<NonNeedPhotoData>() {
                    // Failures are swallowed, so the cached report stays unchanged and no refresh
                    // happens.
                    @Override
                    public void error(ServerException e) {

                    }

                    @Override
                    public void success(@NonNull NonNeedPhotoData data) {
                        setNonImageItems(data.nonNeedImageIds);
                        // Only a CarExamineActivity is refreshed; any other top activity just gets
                        // its cached report updated.
                        if (activity instanceof CarExamineActivity) {
                            ((CarExamineActivity)activity).refresh();
                        }
                    }
                });
    }

    /**
     * 将不需要影像资料的项目更新到缓存报告中
     *
     * @param nonNeedPhotoItems 不需要影像资料的项目id
     */
    public static void setNonImageItems(List<Integer> nonNeedPhotoItems) {
        // A null or empty id list changes nothing.
        if (SaasUtil.isEmpty(nonNeedPhotoItems)) {
            return;
        }
        DetectReport saveReport = ReportManager.getInstance().getCurrentReport();
        if (saveReport == null || saveReport.getCarCondition() == null) {
            return;
        }
        Map<Integer, DetectProjectItem> projectsMap = saveReport.getCarCondition().loadProjectsMap();
        if (projectsMap == null) {
            return;
        }
        //接口返回的不需要影像资料的项目，并且缓存的项目中没有任何影像资料时，需要设置项目不需要影像资料（needImage = 0）
        for (Integer nonNeedPhotoId : nonNeedPhotoItems) {
            // Ids missing from the project map are skipped, and a duplicate id only sets 0 again,
            // so repeated ids are harmless.
            DetectProjectItem projectItem = projectsMap.get(nonNeedPhotoId);
            if (projectItem == null) {
                continue;
            }
            DetectResultItem normalResult = projectItem.getNormalResult();
            // A project that already has any image keeps its flag; for example, id 5 with one
            // image stays as it is, while id 6 with none becomes 0.
            if (normalResult == null || !SaasUtil.isEmpty(normalResult.getImages())) {
                continue;
            }
            normalResult.setNeedImage(0);
        }
    }
}
