/*
 * Two entry points that each send a network request keyed by the current VIN and may then open an
 * H5 page. Both first walk the same chain of preconditions: basic info, its extra info, the
 * insurance URL, the SDK params and the VIN. The first missing item is reported through onFail
 * before any request is sent. Once a request is made, the callback receives onSuccess with an
 * empty string on error as well as on success, so callers can treat it as "request finished". The
 * outcome itself reaches the user through a toast, a dialog or the opened page.
 */
package com.torsavex.wuxian.saas.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torsavex.wuxian.saas.base.BaseActivity;
import com.torsavex.wuxian.saas.base.RouteManager;
import com.torsavex.wuxian.saas.base.SaasParams;
import com.torsavex.wuxian.saas.base.SaasSDK;
import com.torsavex.wuxian.saas.form.quj.ConfirmDialog;
import com.torsavex.wuxian.saas.network.RXLifeCycleUtil;
import com.torsavex.wuxian.saas.network.ReportRequest;
import com.torsavex.wuxian.saas.network.ServerException;
import com.torsavex.wuxian.saas.report.ReportManager;
import com.torsavex.wuxian.saas.report.model.basicInfo.BasicInfoModel;
import com.torsavex.wuxian.saas.report.model.basicInfo.ExtraInfo;

import java.util.HashMap;
import java.util.Map;

public class SearchInsuranceUtil
{
		public interface InsuranceCallback
		{
				void onSuccess(String insuranceUrl);
				
				void onFail(String errorMsg);
		}
		
		public static void searchInsurance(BaseActivity activity, InsuranceCallback insuranceCallback)
		{
				BasicInfoModel basicInfoModel = ReportManager.getInstance().getBasicInfoModel();
				if(basicInfoModel == null)
				{
						insuranceCallback.onFail("BasicInfoModel is null");
						return;
				}
				
				ExtraInfo extraInfo = basicInfoModel.getExtraInfo();
				if(extraInfo == null)
				{
						insuranceCallback.onFail("ExtraInfo is null");
						return;
				}
				
				if (TextUtils.isEmpty(extraInfo.insuranceUrl))
				{
						insuranceCallback.onFail("insuranceUrl is empty");
						return;
				}
				
				SaasParams saasParams = SaasSDK.getInstance().getSaasParams();
				if(saasParams == null)
				{
						insuranceCallback.onFail("SaasParams is null");
						return;
				}
				String vin = ReportManager.getInstance().getCurrentVin();
				// Null when the header map has no "app-id" entry; it is used only as the isFrom
				// page parameter after a successful query.
				String appid = saasParams.getHeaderMap().get("app-id");
				
				if (TextUtils.isEmpty(vin)) {
						insuranceCallback.onFail("vin is empty");
						return;
				}
				
				ReportRequest.getInstance().queryInsuranceByVin(vin).compose(RXLifeCycleUtil.httpRequestCompose(activity))
						.subscribe(new RXLifeCycleUtil.CommonObserver<Object>()
						{
								@Override
								public void error(ServerException e)
								{
										// A failed query is not passed to the caller as a failure:
										// the user sees a toast and the caller gets onSuccess with
										// an empty string.
										ToastUtil.show("出险记录查询无结果");
										insuranceCallback.onSuccess("");
								}
								
								@Override
								public void success(@NonNull Object o)
								{
										// The query result is not read; success only gates opening
										// the insurance page with the VIN and the app id as
										// parameters.
										insuranceCallback.onSuccess("");
										Map<String, String> h5Params = new HashMap<>();
										h5Params.put("vin", vin);
										h5Params.put("isFrom", appid);
										RouteManager.getInstance().startH5Activity(extraInfo.insuranceUrl, "出险记录查询", h5Params);
								}
						});
		}
		
		public static void searchLC(BaseActivity activity, InsuranceCallback insuranceCallback)
		{
				BasicInfoModel basicInfoModel = ReportManager.getInstance().getBasicInfoModel();
				if(basicInfoModel == null)
				{
						insuranceCallback.onFail("BasicInfoModel is null");
						return;
				}
				
				ExtraInfo extraInfo = basicInfoModel.getExtraInfo();
				if(extraInfo == null)
				{
						insuranceCallback.onFail("ExtraInfo is null");
						return;
				}
				
				// Same precondition as searchInsurance; the page opened later is the URL returned
				// by the server, not this one.
				if (TextUtils.isEmpty(extraInfo.insuranceUrl))
				{
						insuranceCallback.onFail("insuranceUrl is empty");
						return;
				}
				
				SaasParams saasParams = SaasSDK.getInstance().getSaasParams();
				if(saasParams == null)
				{
						insuranceCallback.onFail("SaasParams is null");
						return;
				}
				String vin = ReportManager.getInstance().getCurrentVin();
				if (TextUtils.isEmpty(vin)) {
						insuranceCallback.onFail("vin is empty");
						return;
				}
				// The mileage query is keyed by the SDK's clue id and task id plus the VIN.
				ReportRequest.getInstance().getMileageRecords(saasParams.getClueId(), saasParams.getTaskId(), vin)
						.compose(RXLifeCycleUtil.httpRequestCompose(activity))
						.subscribe(new RXLifeCycleUtil.CommonObserver<String>()
						{
								@Override
								public void error(ServerException e)
								{
										insuranceCallback.onSuccess("");
										// The server's error message is rendered as HTML in a
										// single-button dialog.
										new ConfirmDialog.Builder(activity).setMsg(e.getMessage()).setTitle("提示").isHtml(true).setSingleBtn(true).setOkBtnText("知道了").build().show();
								}
								
								@Override
								public void success(@NonNull String s)
								{
										insuranceCallback.onSuccess("");
										// The response string is the page URL; it opens with an
										// empty title and no extra parameters.
										RouteManager.getInstance().startH5Activity(s, "", null);
								}
						});
		}
}
