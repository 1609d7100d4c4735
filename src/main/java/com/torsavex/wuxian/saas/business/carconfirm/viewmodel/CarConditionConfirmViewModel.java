/*
 * Holds the state of the car condition confirm page. It caches the list of models that need
 * confirming and signals the activity through four LiveData fields. Three calls run in order, each
 * started by the activity once the previous one signals: getMileageJudgeResult updates two
 * condition items from a server mileage judgement, then sets isJudge. getForceErrorData sets
 * isInit. getCarConfirmData posts the list to data. The check methods read the current report from
 * the ReportManager singleton, and isAllItemChecked reads the cached models.
 */
package com.torsavex.wuxian.saas.business.carconfirm.viewmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.business.overview.model.WorkOrderCode;
import com.torsavex.wuxian.saas.business.overview.model.WorkOrderStatus;
import com.torsavex.wuxian.saas.network.RXLifeCycleUtil;
import com.torsavex.wuxian.saas.network.ReportRequest;
import com.torsavex.wuxian.saas.network.ServerException;
import com.torsavex.wuxian.saas.network.model.MileageJudgeResult;
import com.torsavex.wuxian.saas.report.ConvertUtil;
import com.torsavex.wuxian.saas.report.ICommonListener;
import com.torsavex.wuxian.saas.report.ProjectCheckController;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.InputInfoItem;
import com.torsavex.wuxian.saas.report.model.base.ImageEntity;
import com.torsavex.wuxian.saas.report.model.check.CheckRuleConfig;
import com.torsavex.wuxian.saas.report.model.check.ProjectCheckModel;
import com.torsavex.wuxian.saas.report.model.detect.DetectProjectItem;
import com.torsavex.wuxian.saas.report.model.detect.DetectResultItem;
import com.torsavex.wuxian.saas.report.model.params.ReportParams;
import com.torsavex.wuxian.saas.util.LoadingDialogUtil;
import com.torsavex.wuxian.saas.util.SaasUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CarConditionConfirmViewModel extends ViewModel {
    /**
     * Null until getCarConfirmData sets it, and isAllItemChecked passes while it is null or empty.
     */
    private List<ProjectCheckModel> models;
    public MutableLiveData<List<ProjectCheckModel>> data = new MutableLiveData<>();
    /**
     * Set to true when the forced-error request ends, whether it failed or succeeded.
     */
    public MutableLiveData<Boolean> isInit = new MutableLiveData<>();
    /**
     * Set to true however the mileage judgement ends: skipped, failed, thrown or succeeded.
     */
    public MutableLiveData<Boolean> isJudge = new MutableLiveData<>();
    public MutableLiveData<Boolean> needRefresh = new MutableLiveData<>();

    private void setModels(List<ProjectCheckModel> models){
        this.models = models;
    }

    /**
     * Returns false only when a forced input item has no matching conclusion. car_problem needs a
     * non-empty problem text, and car_superiority needs an advantage text of at least 10
     * characters, so a 9-character advantage fails. A missing report, carAckData or list passes as
     * true.
     */
    public boolean checkEditInfo(){
        DetectReport report = ReportManager.getInstance().getCurrentReport();
        if (report != null){
            if (report.carAckData != null){
                if (report.carAckData.infoList != null && !report.carAckData.infoList.isEmpty()){
                    // Only the first top-level info entry's child items are checked.
                    InputInfoItem inputInfoItem = report.carAckData.infoList.get(0);
                    if (inputInfoItem.infoList != null && !inputInfoItem.infoList.isEmpty()){
                        for (InputInfoItem item:inputInfoItem.infoList){
                            if (item.isForce == 1){
                                if (item.code.equals("car_problem") && TextUtils.isEmpty(report.getConclusionProblem())){
                                    return false;
                                }
                                if (item.code.equals("car_superiority") && (TextUtils.isEmpty(report.getConclusionAdvantage()) || report.getConclusionAdvantage().length() < 10)){
                                    return false;
                                }
                            }
                        }
                    }
                }
            }
        }

        return true;
    }

    /**
     * Returns null when there is no report, car condition or project map. Otherwise it returns, in
     * map iteration order, the checkTip of each item that has one and is neither an exception nor
     * normal-clickable, each followed by two <br> tags. Tips A and B give "A<br><br>B<br><br>",
     * and no match gives an empty string. The activity shows the result as HTML.
     */
    public String checkRelative(){
        DetectReport report = ReportManager.getInstance().getCurrentReport();
        if (report != null){
            if (report.getCarCondition() != null){
                Map<Integer, DetectProjectItem> integerDetectProjectItemMap = report.getCarCondition().loadProjectsMap();
                if (integerDetectProjectItemMap == null){
                    return null;
                }
                Set<Map.Entry<Integer, DetectProjectItem>> entries = integerDetectProjectItemMap.entrySet();
                Iterator<Map.Entry<Integer, DetectProjectItem>> iterator = entries.iterator();

                StringBuilder sb = new StringBuilder();
                while(iterator.hasNext()){
                    Map.Entry<Integer, DetectProjectItem> item = iterator.next();
                    DetectProjectItem detectProjectItem = item.getValue();
                    if (!TextUtils.isEmpty(detectProjectItem.checkTip) && !detectProjectItem.isException() && !detectProjectItem.isNormalCanClick()){
                        sb.append(detectProjectItem.checkTip).append("<br>").append("<br>");
                    }
                }
                return sb.toString();
            }
        }
        return null;
    }

    /**
     * 拉去报告数据
     * @param act 上下文
     */
    public void getCarConfirmData(BaseActivity act){
        // When the CAR_CHECK module order is complete or under audit, the list is built locally
        // and no config request is made.
        if (ReportManager.getInstance().getModuleWorkOrderStatus(WorkOrderCode.CAR_CHECK.getName()) == WorkOrderStatus.COMPLETE ||
                ReportManager.getInstance().getModuleWorkOrderStatus(WorkOrderCode.CAR_CHECK.getName()) == WorkOrderStatus.AUDITING) {
            this.models = ProjectCheckController.getInstance().getEmptyData(false);
            data.postValue(this.models);
        } else {
            LoadingDialogUtil.getInstance().showLoadingDialog(act);
            // Both callbacks read the same list from the controller, so a failed config request
            // still fills the page.
            ProjectCheckController.getInstance().requestDetectConfig(act, false, new ICommonListener<CheckRuleConfig>() {
                @Override
                public void onError(int code, String msg) {
                    // This local name hides the data field, so the post below reaches the field
                    // through CarConditionConfirmViewModel.this.
                    List<ProjectCheckModel> data = ProjectCheckController.getInstance().getNeedConfirmProjects();
                    //需要确认的数据
                    setModels(data);
                    CarConditionConfirmViewModel.this.data.postValue(data);
                    // The loading dialog shown above is dismissed only after the list is posted.
                    LoadingDialogUtil.getInstance().dismissLoadingDialog();
                }

                @Override
                public void onSuccess(CheckRuleConfig data) {
                    List<ProjectCheckModel> models = ProjectCheckController.getInstance().getNeedConfirmProjects();
                    //需要确认的数据
                    setModels(models);
                    CarConditionConfirmViewModel.this.data.postValue(models);
                    LoadingDialogUtil.getInstance().dismissLoadingDialog();
                }
            });
        }
    }

    /**
     * 获取必须确认的项目，以及为针对这些项目请求接口获取检测结果
     * @param act 上下文
     */
    public void getForceErrorData(BaseActivity act){
        //获取后台限制问题
        ProjectCheckController.getInstance().getForceErrorData(act, new ICommonListener<Boolean>() {
            @Override
            public void onError(int code, String msg) {
                // Moves the chain on even on error, because the activity only needs an emission.
                isInit.setValue(true);
            }

            @Override
            public void onSuccess(Boolean data) {
                isInit.setValue(true);
            }
        });
    }

    /**
     * 获取里程检测结果
     * @param act 上下文
     */
    public void getMileageJudgeResult(BaseActivity act){
        DetectReport report = ReportManager.getInstance().getCurrentReport();
        // With no report, no base info, or a C2b base info, the server request is skipped and the
        // chain moves straight on.
        if (report == null || report.getBaseInfoModel() == null || report.getBaseInfoModel().isC2b() || report.getBaseInfoModel().isC2b()){
            isJudge.setValue(true);
            return;
        }
        // Any exception while building or sending the params still sets isJudge, so the load chain
        // cannot stall here.
        try {
            ReportParams params = ConvertUtil.createSubmitParams(report, false);
            if (params == null){
                isJudge.setValue(true);
                return;
            }
            String jsonData = params.toJSON(false);
            // The request goes through the activity's RX compose, and the callbacks below update
            // the current report's items in place.
            ReportRequest.getInstance().getMileageJudgeResult(jsonData).compose(RXLifeCycleUtil.httpRequestCompose(act)).subscribe(new RXLifeCycleUtil.CommonObserver<MileageJudgeResult>() {
                @Override
                public void error(ServerException serverException) {
                    isJudge.setValue(true);
                }
                @Override
                public void success(@NonNull MileageJudgeResult o) {
                    DetectReport report = ReportManager.getInstance().getCurrentReport();
                    if (report != null && report.getCarCondition() != null){
                        //车况类
                        Map<Integer, DetectProjectItem> detectProjectItemMap = report.getCarCondition().loadProjectsMap();
                        // Both items are looked up by their fixed project ids, and either may be
                        // absent.
                        DetectProjectItem detectProjectItemUserMeter = detectProjectItemMap.get(8000043);
                        DetectProjectItem detectProjectItemFaultCode = detectProjectItemMap.get(8000090);
                        if (detectProjectItemUserMeter != null && !TextUtils.isEmpty(o.judgeResult)){
                            // A non-empty judgement is copied into the remark of item 8000043.
                            detectProjectItemUserMeter.remark = o.judgeResult;
                        }
                        //判断泡水车
                        if (detectProjectItemFaultCode != null){
                            //使用拉去数据
                            detectProjectItemFaultCode.isUseOnlineCheck = true;
                            detectProjectItemFaultCode.needLimit = o.needLimit;
                            detectProjectItemFaultCode.resetResultSelect(!detectProjectItemFaultCode.needLimit);
                            if (o.isSoakCar){
                                //泡水车检测结果描述
                                DetectResultItem detectResultItemSoak = detectProjectItemFaultCode.findResult(10172);
                                if (detectResultItemSoak != null && SaasUtil.isNotEmpty(o.urls) && detectResultItemSoak.getImages() != null){
                                    // The soak result's images are replaced by the response URLs:
                                    // those containing "gzLocal" become local paths, and the rest
                                    // become remote URLs.
                                    detectResultItemSoak.images.clear();
                                    for (String url:o.urls){
                                        ImageEntity entity = new ImageEntity();
                                        if (url.contains("gzLocal")){
                                            entity.localPath = url;
                                        }else{
                                            entity.url = url;
                                        }
                                        detectResultItemSoak.images.add(entity);
                                    }
                                }

                                // When result 10172 is found, all results are cleared and it alone
                                // is selected; otherwise the item falls back to its normal result.
                                if (detectResultItemSoak != null){
                                    //泡水车选中
                                    detectProjectItemFaultCode.resetResult();
                                    detectResultItemSoak.setSelected(true);
                                }else{
                                    detectProjectItemFaultCode.setResultNormal();
                                }
                            }else {
                                // Not a soak car, so the item is set to its normal result.
                                detectProjectItemFaultCode.setResultNormal();
                            }
                        }
                    }
                    // Set only after the report items are updated, so the next step of the chain
                    // sees the new values.
                    isJudge.setValue(true);
                }
            });
        }catch (Exception e){
            isJudge.setValue(true);
        }
    }

    /**
     * 判断是不是所有的检测项都有拍摄图片
     */
    public boolean isAllItemChecked(){
        // With no models loaded yet, or none needing confirmation, the check passes.
        if(SaasUtil.isEmpty(models)){
            return true;
        }
        for (ProjectCheckModel model:models){
            // Returns false at the first model that is not checked.
            if (!model.checked()){
                return false;
            }
        }
        return true;
    }

    /**
     * 是否跳过预览报告
     */
    public boolean skipPreReport(){
        // Read by the activity when it sets up the bottom button.
        return ReportManager.getInstance().isSkipPreReport();
    }
}
