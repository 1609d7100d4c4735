/*
 * Asks the upgrade service for version info using the caller's parameters and reports the outcome
 * to an optional listener, logging each path.
 */
package tech.cylavik.component.upgrade2;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.util.Map;

import tech.cylavik.component.network.fastjson.BaseResponse;
import tech.cylavik.component.network.fastjson.ResponseCallback;
import tech.cylavik.component.upgrade2.model.UpgradeInfoModel;
import tech.cylavik.component.upgrade2.network.UpgradeRequest;

/**
 * 检查app是否有升级
 */
final class CheckVersionInfoImpl implements ICheckVersionInfo {

	@Override
	public void doCheckVersion(final OnUpgradeListener listener, Map<String, String> params) {
		UpgradeRequest.getInstance().getUpgradeService().getUpgradeInfo(params)
				.enqueue(new ResponseCallback<BaseResponse<UpgradeInfoModel>>() {
			@Override
			protected void onSuccess(BaseResponse<UpgradeInfoModel> baseResponse) {
				// A response without data counts as a success with no upgrade: the listener gets
				// false and a null model.
				UpgradeInfoModel model = baseResponse.data;
				if (model == null) {
					if (listener != null) {
						listener.onSuccess(false, null);
					}
					Log.i("upgrade2_debug", "[onFailure(1)] <code=" + baseResponse.code + ", message=" + baseResponse.message + ", data=" + baseResponse.data + ">");
					return;
				}
				// Stores the model's own JSON text on it before handing it on, so the listener
				// receives the serialized form along with the parsed fields.
				model.setJSONStr(JSON.toJSONString(model));
				if (listener != null) {
					listener.onSuccess(model.mIsNeedUpgrade, model);
				}
				Log.i("upgrade2_debug", "[onSuccess()] <code=" + baseResponse.code + ", message=" + baseResponse.message + ">");
			}

			@Override
			protected void onFail(int code, String message) {
				// Transport or server failures pass their code and message through unchanged.
				if (listener != null) {
					listener.onFailure(code, message);
				}
				Log.i("upgrade2_debug", "[onFailure(2)] <code=" + code + ", message=" + message + ">");
			}
		});
	}
}
