package tech.cylavik.component.upgrade2;

/**
 * 升级组件的常量管理类
 */
final class UpgradeConstants {

	/**
	 * 下载后，本地apk的位置
	 */
	public static final String NEW_VERSION_LOCAL_URL = "new_version_local_url_v1";

	/**
	 * 最新版本的软件信息封装
	 */
	public static final String NEW_VERSION_INFO = "new_version_info_v1";

	/**
	 * 检查最新版本软件的方式。
	 */
	public static final String NEW_VERSION_CHECK_TYPE = "new_version_check_type_v1";

	/**
	 * 是否屏蔽通知消息
	 */
	public static final String NEW_VERSION_NOTIFY_DISABLED = "new_version_notify_disabled_v1";

	/**
	 * 提醒消息已经展示的次数
	 */
	public static final String NEW_VERSION_NOTIFY_TIMES = "new_version_notify_times_v1";

	/**
	 * 第一次提醒消息展示的时间
	 */
	public static final String NEW_VERSION_FIRST_NOTIFY_TIME = "new_version_first_notify_time_v1";

	/**
	 * 最后一次提醒消息展示的时间。
	 */
	public static final String NEW_VERSION_LAST_NOTIFY_TIME = "new_version_last_notify_time_v1";

	/**
	 * 当前是否是第一次提醒
	 */
	public static final String NEW_VERSION_IS_FIRST_NOTIFY = "new_version_is_first_notify_v1";
}
