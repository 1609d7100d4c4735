package tech.cylavik.component.upgrade2;

import tech.cylavik.component.upgrade2.model.UpgradeInfoModel;

/**
 * A gray check can finish without calling either method when the app is already current.
 */
public interface OnUpgradeListener {

	/**
	 * 升级失败的回调，直接在这里回调服务器请求失败的信息。
	 */
	void onFailure(int code, String message);

	/**
	 * <ol>
	 * <li>
	 * 是否需要升级，true：需要
	 * </li>
	 * <li>
	 * 如果需要升级，那么把升级所需要的信息返回回去
	 * </li>
	 * </ol>
	 */
	void onSuccess(boolean result, UpgradeInfoModel data);
}
