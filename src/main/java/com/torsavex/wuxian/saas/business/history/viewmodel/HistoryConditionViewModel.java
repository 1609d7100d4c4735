/*
 * Loads the history conditions for the report currently held by ReportManager and publishes the
 * result through data. The activity observes that value. A null value means the report was missing
 * or the request failed. setActivity must be called before loading, because the activity is handed
 * to the loading dialog and to the request's lifecycle transformer.
 */
package com.torsavex.wuxian.saas.business.history.viewmodel;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.network.RXLifeCycleUtil;
import com.torsavex.wuxian.saas.network.ReportRequest;
import com.torsavex.wuxian.saas.network.ServerException;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.history.CheckHistoryResponse;
import com.torsavex.wuxian.saas.util.LoadingDialogUtil;
import com.torsavex.wuxian.saas.util.ToastUtil;

public class HistoryConditionViewModel extends ViewModel {

    /**
     * Observed by the screen; null signals failure, and a response signals success even when its
     * list is empty.
     */
    public MutableLiveData<CheckHistoryResponse> data = new MutableLiveData<>();



    /**
     * Screen reference set through setActivity. It is used only to show the loading dialog and to
     * compose the request.
     */
    @SuppressLint("StaticFieldLeak")
    private BaseActivity activity;

    public void loadHistoryConditionData() {

        // With no current report, no request is made. The observer still gets null, so the screen
        // shows its error state, and a toast tells the user to re-enter.
        if (ReportManager.getInstance().getCurrentReport() == null) {
            data.postValue(null);
            ToastUtil.show("报告异常，请退出重进！");
            return;
        }
        // The clue id, VIN and task id all come from the current report and are sent together as
        // the query.
        int clueId = ReportManager.getInstance().getCurrentReport().getClueId();
        String vin = ReportManager.getInstance().getCurrentVin();
        int taskId = ReportManager.getInstance().getCurrentReport().getTaskId();
        LoadingDialogUtil.getInstance().showLoadingDialog(activity);
        // The loading dialog is shown before the request. Both the error and success callbacks
        // dismiss it.
        ReportRequest.getInstance().getHistoryCondition(clueId, vin, taskId).compose(
                RXLifeCycleUtil.httpRequestCompose(activity))
                .subscribe(new RXLifeCycleUtil.CommonObserver<CheckHistoryResponse>() {
                    @Override
                    public void error(ServerException e) {
                        // Failure posts null, so the screen shows retry, and a toast shows the
                        // server message.
                        data.postValue(null);
                        ToastUtil.show("接口数据异常： " + e.getMessage());
                        LoadingDialogUtil.getInstance().dismissLoadingDialog();
                    }

                    @Override
                    public void success(@NonNull CheckHistoryResponse response) {
                        // On success the response is set directly on data for the observer.
                        data.setValue(response);
                        LoadingDialogUtil.getInstance().dismissLoadingDialog();
                    }
                });
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }
}
