/*
 * Runs on the UI thread with the raw Alipay result map and turns its status into presenter
 * reports.
 */
package com.cylavik.im.paysdk.pay;

import android.text.TextUtils;

import com.cylavik.im.paysdk.bean.PayResult;

import java.util.Map;

class AlipayResultTask implements Runnable {

    final AlipayPayTask payTask;
    final Map resultMap;

    AlipayResultTask(AlipayPayTask task, Map resultMap) {
        this.payTask = task;
        this.resultMap = resultMap;
    }

    @Override
    public void run() {
        // Cleared before parsing, so the running flag is reset even if parsing throws.
        payTask.presenter.isPosRunning = false;
        try {
            PayResult result = new PayResult(resultMap);
            String resultInfo = result.getResult();
            String resultStatus = result.getResultStatus();

            // "9000" reports success and then shows the expired state, and "6001" reports failure.
            if (TextUtils.equals(resultStatus, "9000")) {
                payTask.presenter.reportPaySuccess();
                payTask.presenter.view.showExpired();

            } else {
                if (TextUtils.equals(resultStatus, "6001")) {
                    payTask.presenter.reportPayFailure();
                } else {
                    // Any other status, null included, reports an error that carries the result
                    // text.
                    payTask.presenter.reportPayError(resultInfo);
                }
            }
        } catch (Exception e) {
            // The exception is printed and swallowed, so no report reaches the presenter.
            e.printStackTrace();
        }
    }
}
