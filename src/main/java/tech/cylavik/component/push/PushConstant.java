/*
 * Shared keys and codes for the push module: PUSH_DATA and PUSH_TYPE name the extras
 * NotificationManager puts on the tap broadcast, TIME_INTERVAL keys PushManager's last purge time,
 * and the int codes identify a push source.
 */
package tech.cylavik.component.push;

public class PushConstant {

	public static final String KEY_MIPUSH_REGID = "MIPUSH_REGID";
	public static final String TITLE = "title";
	public static final String MESSAGE = "message";
	public static final String PUSH_CONTENT = "content";
	public static final String TIME_INTERVAL = "time_interval";
	public static final String PUSH_MESSAGE_ID = "push_message_id";
	public static final String PUSH_BADGE = "badge";

	public static final String PUSH_DATA = "push_data";
	public static final String PUSH_TYPE = "source_type";

	// 小米
	public static final int MIPUSH = 2;
	// 极光
	public static final int JIPUSH = 3;
	// 华为
	public static final int HUAWEI = 4;

}
