/*
 * Loads the audit detail for the report currently held by ReportManager and turns it into a
 * DiffReportModel, writing rejection information back into that report's own objects as it goes.
 * loadData needs a current report. convertDiffData copies updated basic-info values, builds
 * rejection remarks for detect projects, puts paint-flagged projects in a separate list, and marks
 * flagged photos for alteration. The cache is never used.
 */
package com.torsavex.wuxian.saas.report.factory.load;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.business.overview.model.WorkOrderCode;
import com.torsavex.wuxian.saas.business.overview.model.WorkOrderStatus;
import com.torsavex.wuxian.saas.network.RXLifeCycleUtil;
import com.torsavex.wuxian.saas.network.ReportRequest;
import com.torsavex.wuxian.saas.network.ServerException;
import com.torsavex.wuxian.saas.report.ICommonListener;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.base.ImageArray;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoItem;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectItem;
import com.torsavex.wuxian.saas.report.model.detect.ProjectFilterItem;
import com.torsavex.wuxian.saas.report.model.edit.CarCheckDetail;
import com.torsavex.wuxian.saas.report.model.edit.DiffReportModel;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.List;
import java.util.Map;

public class CarCheckLoadStrategy extends BaseLoadStrategy<DiffReportModel>{


    public CarCheckLoadStrategy(){
    }


    @Override
    public void loadData(BaseActivity activity, boolean isModify, int clueId, int taskId, String sceneId, ICommonListener<DiffReportModel> listener) {
        // The clueId, taskId and sceneId arguments are not used; the request takes its ids from
        // the current report. When there is no current report, the listener gets error -1 at once
        // and nothing is sent.
        final DetectReport report = ReportManager.getInstance().getCurrentReport();
        if(report != null){
            ReportRequest
                    .getInstance()
                    .getCheckTaskDetail(report.getClueId(), report.getTaskId())
                    .compose(RXLifeCycleUtil.httpRequestCompose(activity))
                    .subscribe(new RXLifeCycleUtil.CommonObserver<CarCheckDetail>() {
                        @Override
                        public void error(ServerException e) {
                            listener.onError(e.code, e.getMessage());
                        }

                        @Override
                        public void success(@NonNull CarCheckDetail response) {
                            if(response == null){
                                listener.onError(-1, "获取报告失败，请退出重试");
                                return;
                            }
                            DiffReportModel reportModel = convertDiffData(report, response);
                            listener.onSuccess(reportModel);
                        }
                    });

        }else{
            listener.onError(-1, "获取报告失败，清除缓存重试");
        }

    }

    @Override
    public boolean useCache() {
        return false;
    }

    /**
     * Mutates the given report in place: basic-info contents, project remarks, image reject
     * reasons and photo flags all change on the shared objects, which the returned model then
     * refers to.
     */
    public DiffReportModel convertDiffData(DetectReport report, CarCheckDetail response){
        DiffReportModel model = new DiffReportModel();
        model.clueId = response.clueId;
        model.carInfo = response.originCar;
        // Without carCheckInfo, or without a basic-info map on the report, no basic-info values
        // are updated.
        if(response.carCheckInfo != null){
            model.carModelUpdateModel = response.carCheckInfo;
            response.carCheckInfo.originCar = model.carInfo;
            if(report.getBaseInfoModel() != null && report.getBaseInfoModel().allInfoItemMap!=null){

                if(response.carCheckInfo.updateMap != null){
                    // The fuel item gets a combined "type/subtype" value, with "15" used when no
                    // sub type is present. For example, fuel_types "1" with no fuel_sub_type gives
                    // "1/15". An empty fuel_types leaves the builder empty, so the fuel item's
                    // content is set to "".
                    String fuelType = response.carCheckInfo.updateMap.get("fuel_types");
                    String subType = response.carCheckInfo.updateMap.get("fuel_sub_type");
                    StringBuilder stringBuilder = new StringBuilder();
                    if(!TextUtils.isEmpty(fuelType) ){
                        stringBuilder.append(fuelType);
                        stringBuilder.append("/");
                        stringBuilder.append(subType == null ? "15" : subType);
                    }
                    // Each updated key that matches a basic-info item overwrites that item's
                    // content; keys with no matching item are ignored.
                    for(Map.Entry<String, String> entry :  response.carCheckInfo.updateMap.entrySet()){
                        String key = entry.getKey();
                        BasicInfoItem basicInfoItem = report.getBaseInfoModel().allInfoItemMap.get(key);
                        if(basicInfoItem != null){

                            if(key.equals("fuel_types")){
                                basicInfoItem.setContent(stringBuilder.toString());
                            }else{
                                basicInfoItem.setContent(entry.getValue());
                            }
                        }
                    }
                }

            }

        }

        model.tip = "";
        model.checkPerson = String.format("审核人：%s", response.user);
        model.checkPhone = response.phone;

        // Each rejected project is looked up by id in the report's project map, and ids with no
        // project are skipped.
        if(SaasUtil.isNotEmpty(response.carCondition)){
            for(final CarCheckDetail.CheckProjectParam param : response.carCondition){
                DetectProjectItem projectItem = report.getCarCondition().loadProjectsMap().get(param.id);
                if(projectItem == null){
                    continue;
                }
                // A paint-flagged project goes only into qujProjectItems, as a filter item
                // carrying its id and remark. It is kept out of detectProjectItems and its remark
                // is left unchanged.
                if(param.paintFlag == 1){
                    ProjectFilterItem filterItem = new ProjectFilterItem();
                    filterItem.itemId = param.id;
                    filterItem.remark = param.remark;
                    model.qujProjectItems.add(filterItem);
                    continue;
                }
                // The project remark starts with the photo-rejection text when the parameter has a
                // remark.
                StringBuilder remarkStr = new StringBuilder();
                if(!TextUtils.isEmpty(param.remark)){
                    remarkStr.append("照片驳回：");
                    remarkStr.append(param.remark);
                }

                model.detectProjectItems.add(projectItem);

                // For each result, getImageReason appends every reason to the shared builder,
                // followed by "，". The image found by URL then gets its own reject reason: the
                // result-rejection text followed by the photo-rejection text.
                if(param.checkResultParams != null){
                    StringBuilder reason = new StringBuilder();
                    for(CarCheckDetail.CheckResultParam resultParam : param.checkResultParams){
                        StringBuilder imageReason = new StringBuilder();
                        String reasonString = getImageReason(resultParam.remarks, reason);
                        if(reasonString != null){
                            imageReason.append("结果驳回：");
                            imageReason.append(reasonString);
                        }
                        if(!TextUtils.isEmpty(param.remark)){
                            imageReason.append("照片驳回：");
                            imageReason.append(param.remark);
                        }
                        if(!TextUtils.isEmpty(resultParam.url)){
                            ImageEntity entity = projectItem.findImage(resultParam.url);
                            if(entity != null){
                                entity.setRejectReason(imageReason.toString());
                            }
                        }
                    }
                    // Worked example: reasons "a" and "b" leave "a，b，" in the shared builder. With
                    // photo remark "x", the project remark becomes "照片驳回：x", a newline, then
                    // "结果驳回：a，b".
                    if(reason.length() != 0){
                        if(remarkStr.length() != 0){
                            remarkStr.append("\n");
                        }
                        remarkStr.append("结果驳回：");
                        // drop the trailing separator
                        remarkStr.append(reason.substring(0, reason.length() - 1));
                    }
                }

                // Non-flagged projects always get their remark overwritten, with an empty string
                // when there is no rejection text.
                projectItem.remark = remarkStr.toString();
            }
        }
        // Without markImages the model is returned with photos and work-order status untouched.
        // With a list, even an empty one, the CAR_PHOTO module status is set to REJECT.
        if(response.markImages == null){
            return model;
        }else{
            ReportManager.getInstance().setModuleWorkOrderStatus(WorkOrderCode.CAR_PHOTO.getName(), WorkOrderStatus.REJECT);
        }
        // Each mark id is matched against every photo id, and matching photos get needAlter and
        // isModify set to 1. A null group stops the scan of the remaining groups for that id, and
        // a null image stops the rest of its group.
        for(int markId : response.markImages){
            if(report.getPhotos() == null || report.getPhotos().getPhotoGroups() == null){
                break;
            }
            for(ImageArray imageArray : report.getPhotos().getPhotoGroups()){
                if(imageArray == null){
                    break;
                }
                for(ImageEntity entity : imageArray.getImageList()){
                    if(entity == null){
                        break;
                    }
                    if(markId == entity.getPhotoId()){
                        entity.setNeedAlter(1);
                        entity.isModify = 1;
                    }
                }
            }
        }

        return model;
    }


    /**
     * Null or empty reasons return null and leave the shared builder unchanged. For reasons "a"
     * and "b" it returns "a\nb\n" and appends "a，b，" to the shared builder.
     */
    private String getImageReason(List<String> reasons, StringBuilder reason){
        if(SaasUtil.isEmpty(reasons)){
            return null;
        }
        StringBuilder imageReason = new StringBuilder();
        for(String r : reasons){
            reason.append(r);
            reason.append("，");
            imageReason.append(r);
            imageReason.append("\n");
        }
        return imageReason.toString();
    }



}
