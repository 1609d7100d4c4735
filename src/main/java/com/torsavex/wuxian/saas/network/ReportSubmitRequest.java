/*
 * Provides a separate client for report submission. Its Retrofit setup comes from SaasBaseRequest
 * and is pointed at the SaaS host from SaasSDK for both online and test configurations.
 * getInstance creates the object on its first call and returns it afterwards. submitReport logs
 * the service and forwards the body to ReportApi.submitReport.
 */
package com.torsavex.wuxian.saas.network;

import com.torsavex.awesome.network.fastjson.BaseResponse;
import com.torsavex.wuxian.saas.base.SaasSDK;
import com.torsavex.wuxian.saas.report.model.CommitResponse;
import com.torsavex.wuxian.saas.util.LogUtil;

import io.reactivex.rxjava3.core.Observable;

public class ReportSubmitRequest extends SaasBaseRequest {
    private ReportApi mService;

    private static ReportSubmitRequest instance;

    private ReportSubmitRequest() {
        super();
        this.mService = super.createService(ReportApi.class);
        LogUtil.d("ReportSubmitRequest", "retrofit =" + retrofit);
        LogUtil.d("ReportSubmitRequest", "mService =" + mService);
    }

    public static ReportSubmitRequest getInstance() {
        if (instance == null) {
            instance = new ReportSubmitRequest();
        }
        return instance;
    }

    /**
     * Both URLs resolve to SaasSDK's host, so whichever one the base class picks, the submit
     * target is the same.
     */
    @Override
    public String getOnlineBaseUrl() {
        return SaasSDK.getInstance().getHOST();
    }

    @Override
    public String getTestBaseUrl() {
        return SaasSDK.getInstance().getHOST();
    }

    /**
     * 提交报告信息
     *
     * @param data
     * @return
     */
    public Observable<BaseResponse<CommitResponse>> submitReport(String data) {
        // Logs the Retrofit instance and proxy before each submit. The request itself runs only
        // once the returned Observable is subscribed.
        LogUtil.d("ReportSubmitRequest", " submitReport retrofit =" + retrofit);
        LogUtil.d("ReportSubmitRequest", " submitReport mService =" + mService);
        return mService.submitReport(data);
    }


    /**
     * 静态内部类 初始化在第一次使用时
     */
    public static class ReportSubmitRequestHolder {
        private static final ReportSubmitRequest instance = new ReportSubmitRequest();

        private ReportSubmitRequestHolder() {
        }
    }
}
