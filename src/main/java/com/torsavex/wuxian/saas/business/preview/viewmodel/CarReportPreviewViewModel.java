/*
 * Turns the report currently held by ReportManager into rows for the car report preview list.
 * getCarReportPreviewData converts the report into submit params and posts them as JSON to the
 * preview request while a loading dialog is shown. On success, convertToCarPreviewBeans flattens
 * the response into typed CarPreviewBean rows, and carPreviewList publishes them to observers. If
 * there is no report or conversion fails, nothing is published.
 */
package com.torsavex.wuxian.saas.business.preview.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.network.RXLifeCycleUtil;
import com.torsavex.wuxian.saas.network.ReportRequest;
import com.torsavex.wuxian.saas.network.ServerException;
import com.torsavex.wuxian.saas.report.ConvertUtil;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.DetectReport;
import com.torsavex.wuxian.saas.report.model.ReportPreviewResponse;
import com.torsavex.wuxian.saas.report.model.params.ReportParams;
import com.torsavex.wuxian.saas.report.model.preview.CarPreviewBean;
import com.torsavex.wuxian.saas.util.LoadingDialogUtil;
import com.torsavex.wuxian.saas.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CarReportPreviewViewModel extends ViewModel {

    /**
     * Stays without a value until the first successful preview response arrives. Each later
     * success replaces the whole list.
     */
    private MutableLiveData<List<CarPreviewBean>> carPreviewList = new MutableLiveData<>();

    public MutableLiveData<List<CarPreviewBean>> getCarPreviewList() {
        return carPreviewList;
    }

    /**
     * context serves as the loading dialog's host and is also handed to the request's lifecycle
     * compose. The method returns silently when ReportManager holds no current report.
     */
    public void getCarReportPreviewData(BaseActivity context){
        DetectReport report = ReportManager.getInstance().getCurrentReport();
        if(report == null){
            return;
        }
        // The flag is written on the shared report object, so it stays set after this method
        // returns, whatever the outcome.
        report.isSubmit = true;
        ReportParams params = ConvertUtil.createSubmitParams(report, false);
        // A null result means conversion failed, so the user sees a toast and no request is sent.
        if(null == params){
            ToastUtil.show("数据转换异常!");
            return;
        }
        // The dialog is shown only after validation passes, and both the error and the success
        // callback dismiss it.
        LoadingDialogUtil.getInstance().showLoadingDialog(context);
        ReportRequest.getInstance().previewReport(params.toJSON(false))
                .compose(RXLifeCycleUtil.httpRequestCompose(context))
                .subscribe(new RXLifeCycleUtil.CommonObserver<ReportPreviewResponse>() {
                    @Override
                    public void error(ServerException e) {
                        // On error the current list value is left untouched. Only a non-null
                        // server message is toasted.
                        LoadingDialogUtil.getInstance().dismissLoadingDialog();
                        if(e!=null){
                            ToastUtil.show(e.getMessage());
                        }
                    }

                    @Override
                    public void success(@NonNull ReportPreviewResponse reportPreviewResponse) {
                        LoadingDialogUtil.getInstance().dismissLoadingDialog();
                        if(reportPreviewResponse == null){
                            return;
                        }
                        List<CarPreviewBean> list  = convertToCarPreviewBeans(reportPreviewResponse);
                        // LiveData.setValue notifies observers synchronously and must be called on
                        // the main thread.
                        carPreviewList.setValue(list);
                    }
                });
    }

    // Item types: 1 section title, 2 base info, 3 red line, 4 repair intention, 5 car condition
    private List<CarPreviewBean> convertToCarPreviewBeans(ReportPreviewResponse response){
        // Rows come out in this order: base title, base info, condition title, condition rows
        // (type 5), red line title, red line rows (type 3), then the repair title and repair rows
        // (type 4) only if repair items exist. For example, 2 conditions, no red lines and 1
        // repair item give 1+1+1+2+1+1+1 = 8 rows.
        if(response == null){
            return null;
        }
        List<CarPreviewBean> list = new ArrayList<>();

        CarPreviewBean basePostBean = new CarPreviewBean();
        basePostBean.type = 1;
        basePostBean.tipText = "车辆基础信息";
        list.add(basePostBean);

        CarPreviewBean base = new CarPreviewBean();
        base.type = 2;
        base.clueId = response.clueId;
        base.baseInfo = response.baseInfo;
        list.add(base);

        CarPreviewBean carPost = new CarPreviewBean();
        carPost.type = 1;
        carPost.tipText = "车况预览";
        list.add(carPost);

        // The condition title was already added above, so an empty or null condition list still
        // leaves its header in place.
        if(response.carConditionList != null && response.carConditionList.size() > 0){
            for(ReportPreviewResponse.CarCondition condition: response.carConditionList){
                CarPreviewBean bean = new CarPreviewBean();
                bean.type = 5;
                // Condition rows carry clueId, as the base row does, while red line and repair
                // rows do not.
                bean.clueId = response.clueId;
                bean.carCondition = condition;
                list.add(bean);
            }
        }

        CarPreviewBean redPost = new CarPreviewBean();
        redPost.type = 1;
        redPost.tipText = "红线预览";
        list.add(redPost);
        if(response.redLineList != null && response.redLineList.size() > 0){
            for(ReportPreviewResponse.RedLine red: response.redLineList){
                CarPreviewBean bean = new CarPreviewBean();
                bean.type = 3;
                bean.redLine = red;
                list.add(bean);
            }
        }

        // Unlike the other sections, the repair title is added only when at least one repair item
        // exists.
        if(response.repairIntentionList != null && response.repairIntentionList.size() > 0){
            CarPreviewBean tempPost = new CarPreviewBean();
            tempPost.type = 1;
            tempPost.tipText = "整备建议";
            list.add(tempPost);

            for(ReportPreviewResponse.RepairIntention i: response.repairIntentionList){
                CarPreviewBean bean = new CarPreviewBean();
                bean.type = 4;
                bean.repairIntention = i;
                list.add(bean);
            }
        }

        return list;
    }

}
