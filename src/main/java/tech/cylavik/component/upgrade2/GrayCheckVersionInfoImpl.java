/*
 * Checks for a staged upgrade in two steps. doCheckGrayVersion fetches a config entry of type
 * gray_version_config for the builder's app id and parses its content string into a
 * GrayUpgradeConfigModel. doCheckVersion then picks the first version entry that matches the
 * caller's parameters. Only if that entry's version name compares above the installed app's does
 * it record it as the builder's target version and run a full UpgradeManager check with the same
 * listener.
 */
package tech.cylavik.component.upgrade2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torsavex.crm.tech.utils.CollectionUtils;
import com.torsavex.crm.tech.utils.app.PackageUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import tech.cylavik.component.network.fastjson.BaseResponse;
import tech.cylavik.component.network.fastjson.ResponseCallback;
import tech.cylavik.component.upgrade2.gray.GrayUpgradeConfigModel;
import tech.cylavik.component.upgrade2.gray.GrayUpgradeUtils;
import tech.cylavik.component.upgrade2.gray.GrayUpgradeVersionModel;
import tech.cylavik.component.upgrade2.model.ConfigModel;
import tech.cylavik.component.upgrade2.network.UpgradeRequest;

/**
 * 检查灰度升级
 */
final class GrayCheckVersionInfoImpl implements ICheckVersionInfo {

	/**
	 * Supplies the app id for the config request and receives the chosen target version; it is
	 * then passed to the UpgradeManager check started later.
	 */
	private UpgradeManager.Builder mBuilder;

	public GrayCheckVersionInfoImpl(UpgradeManager.Builder builder) {
		mBuilder = builder;
	}

	@Override
	public void doCheckVersion(final OnUpgradeListener listener, final Map<String, String> params) {
		doCheckGrayVersion(new OnCompleteListener() {
			@Override
			public void onCompleted(boolean isSuccess, Object obj) {
				Context context = UpgradeContentProvider.getApplicationContext();
				if (isSuccess) {
					GrayUpgradeConfigModel configModel = (GrayUpgradeConfigModel) obj;
					GrayUpgradeVersionModel lastVersion = getLastGrayVersion(params, configModel);
					// A fetch or parse failure, and an empty or non-matching version list, all end
					// as onSuccess(false, null).
					if (lastVersion == null) {
						if (listener != null) {
							listener.onSuccess(false, null);
						}
						return;
					}
					log("[doCheckVersion()] {lastVersionModel=" + JSON.toJSONString(lastVersion) + "}");
					String appVersionName = PackageUtils.getVersionName(context);
					// A zero or negative comparison result ends here with only a log line.
					if (GrayUpgradeUtils.compareVersionName(lastVersion.versionName, appVersionName) > 0) {
						// Set before checkVersion runs, because the same builder object is passed
						// to it.
						mBuilder.mTargetVersion = lastVersion.versionName;
						new UpgradeManager().checkVersion(listener, mBuilder);
					} else {
						log("[checkGrayVersion()] It's the latest version. {appVersionName=" + appVersionName + ", remoteVersionName=" + lastVersion.versionName + "}");
					}
				} else {
					if (listener != null) {
						listener.onSuccess(false, null);
					}
				}
			}
		});
	}

	/**
	 * 获取灰度升级的信息
	 */
	private void doCheckGrayVersion(final OnCompleteListener listener) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("appId", String.valueOf(mBuilder.getAppId()));
		params.put("configType", "gray_version_config");
		UpgradeRequest.getInstance().getUpgradeService().getGreyUpgradeInfo(params)
				.enqueue(new ResponseCallback<BaseResponse<ConfigModel>>() {
			@Override
			protected void onSuccess(BaseResponse<ConfigModel> baseResponse) {
				// A null response, null data or an empty content string all count as failure, so
				// parsing is never attempted on them.
				if (baseResponse == null || baseResponse.data == null || TextUtils.isEmpty(baseResponse.data.content)) {
					if (listener != null) {
						listener.onCompleted(false, null);
					}
					log("[onFailure(1)] <code=" + (baseResponse != null ? baseResponse.code : null) + ", message=" + (baseResponse != null ? baseResponse.message : null) + ", response=" + baseResponse + ">");
					return;
				}
				if (listener != null) {
					try {
						// Parse errors are caught and reported as an unsuccessful completion
						// instead of escaping the callback.
						GrayUpgradeConfigModel model = JSONObject.parseObject(baseResponse.data.content, GrayUpgradeConfigModel.class);
						listener.onCompleted(true, model);
					} catch (Exception e) {
						listener.onCompleted(false, null);
					}
				}
				log("[onSuccess()] <code=" + baseResponse.code + ", message=" + baseResponse.message + ", content=" + baseResponse.data.content + ">");
			}

			@Override
			protected void onFail(int code, String message) {
				listener.onCompleted(false, null);
				log("[onFailure(2)] <code=" + code + ", message=" + message + ">");
			}
		});
	}

	/**
	 * Sorts the list in place by the entries' natural order, then returns the first entry that
	 * checkAppVersionIsMatched accepts. For example, if sorting gives A, B, C and only B and C
	 * match, B is returned. A null config or an empty list yields null.
	 */
	private GrayUpgradeVersionModel getLastGrayVersion(Map<String, String> params, GrayUpgradeConfigModel configModel) {
		if (configModel == null || CollectionUtils.isEmpty(configModel.versionList)) {
			return null;
		}
		Collections.sort(configModel.versionList);
		boolean isMatched;
		for (GrayUpgradeVersionModel versionModel : configModel.versionList) {
			isMatched = GrayUpgradeUtils.checkAppVersionIsMatched(params, versionModel);
			log("[getLastGrayVersion()] {isMatched=" + isMatched + ", versionModel=" + JSON.toJSONString(versionModel) + "}");
			if (isMatched) {
				return versionModel;
			}
		}
		return null;
	}

	private void log(String msg) {
		Log.e("upgrade2_debug", "[GRAY]" + msg);
	}

	public interface OnCompleteListener {
		void onCompleted(boolean isSuccess, Object object);
	}
}
