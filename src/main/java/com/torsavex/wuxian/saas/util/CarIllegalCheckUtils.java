/*
 * Asks the server whether the car on the current report is flagged as illegal, and if so shows a
 * blocking dialog that leads to the evaluate-fail screen. The clue id, task id and plate number
 * come from ReportManager's current report. The outcome returns through IllegalCallback: onSuccess
 * with the server bean, or onFail with the server code or with OTHER_CODE for a missing plate. One
 * lazily created instance serves all callers.
 */
package com.torsavex.wuxian.saas.util;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.base.RouteManager;
import com.torsavex.wuxian.saas.network.RXLifeCycleUtil;
import com.torsavex.wuxian.saas.network.ReportRequest;
import com.torsavex.wuxian.saas.network.ServerException;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.CheckCarIllegalBean;
import com.torsavex.wuxian.saas.widget.SimpleDialog;

public class CarIllegalCheckUtils {

    /**
     * Failure code used when the check fails before any request, as with an empty plate number.
     */
    public static final int OTHER_CODE = -2;
    private static CarIllegalCheckUtils instance;
    private CarIllegalCheckUtils(){}

    public static CarIllegalCheckUtils getInstance() {
        // Created on the first call and reused afterwards.
        if(instance == null) {
            instance = new CarIllegalCheckUtils();
        }
        return instance;
    }

    private void goToPreEvaluate(FragmentActivity activit) {

        RouteManager.getInstance().startEvaluateFailActivity(activit);
    }

    private void showCarIllegalDialog(FragmentActivity activity, String msg) {
        Dialog dialog = new SimpleDialog.Builder(activity)
                .setTitle("违法车辆提醒")
                .setMessage(msg)
                .setJustConfirmButton("提交评估失败", (View v) -> {
                    goToPreEvaluate(activity);
                })
                .build();

        // Not cancellable, so back presses and outside taps cannot dismiss it. That leaves only
        // the confirm button, which opens the evaluate-fail screen.
        dialog.setCancelable(false);
        dialog.show();
    }

    public interface IllegalCallback {
        void onSuccess(CheckCarIllegalBean data);

        void onFail(int code, String msg);
    }

    public void handleIllegalCar(BaseActivity activity, IllegalCallback callback) {

        // Returns without calling the callback when the activity is gone or finishing or no report
        // is open, so callers get no result in those cases.
        if(activity == null || activity.isFinishing() || ReportManager.getInstance().getCurrentReport() == null) {
            return;
        }

        int clueId =  ReportManager.getInstance().getCurrentReport().getClueId();
        int taskId = ReportManager.getInstance().getCurrentReport().getTaskId();
        String carNumber = ReportManager.getInstance().getCurrentCarNumber();

        // An empty plate fails locally with OTHER_CODE and sends no request.
        if(TextUtils.isEmpty(carNumber)) {
            callback.onFail(OTHER_CODE, "请输入车牌号");

            return;
        }

        // The request passes through RXLifeCycleUtil's compose for this activity before the
        // observer gets its result.
        ReportRequest.getInstance().checkIllegalCar(clueId, taskId, carNumber)
                .compose(RXLifeCycleUtil.httpRequestCompose(activity))
                .subscribe(new RXLifeCycleUtil.CommonObserver<CheckCarIllegalBean>() {
                    @Override
                    public void success(CheckCarIllegalBean result) {
                        // Only isIllegalCar == 1 shows the dialog; onSuccess still follows, with
                        // the dialog already showing.
                        if(result.isIllegalCar == 1) {
                            CarIllegalCheckUtils.this
                                    .showCarIllegalDialog(activity, result.checkResult);
                        }

                        if(callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void error(ServerException e) {
                        // Server errors are shown as a toast here and then passed on with their
                        // own code.
                        ToastUtil.show(e.getMessage());
                        callback.onFail(e.code, e.getMessage());
                    }
                });
    }
}
