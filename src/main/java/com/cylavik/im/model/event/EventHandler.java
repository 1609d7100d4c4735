/*
 * Maps integer event ids to callbacks for a subclass, building the map lazily from registerEvents
 * the first time containsEvent or handlerEvents is called. A caller can ask containsEvent whether
 * an id is handled, then call handlerEvents, which looks up that id's callback and runs it with
 * the payload on the calling thread. The Events constants supply the ids, all in the 0x100000xx
 * range, and the map is the only state the two methods share.
 */
package com.cylavik.im.model.event;

import java.util.Map;

public abstract class EventHandler {
	/**
	 * Callback stored per event id; data is whatever payload the sender attached, and is null when
	 * the event was sent without one.
	 */
	public interface RunnableEvent {
		public void run(Object data);
	}

	/**
	 * Event ids used as map keys; lookup compares only the int value, so any two names that carry
	 * the same value reach the same callback.
	 */
	public interface Events {
    public static final int EVENT_UPDATE_UI = 0x10000001;
    public static final int EVENT_PULL_ORG_TREE_DONE = 0x10000002;
    public static final int EVENT_PULL_ORG_TREE_FAIL = 0x10000003;
    public static final int EVENT_UPDATE_WARNING_INFO = 0x10000004;
    public static final int EVENT_DISMISS_DIALOG = 0x10000005;
    public static final int EVENT_PULL_OFFLINE = 0x10000006;
    public static final int EVENT_REFRESH_AVATAR = 0x10000007;
    public static final int EVENT_PULL_DIRECTORS_DONE = 0x10000008;
    public static final int EVENT_CONV_LOADING = 0x10000009;
    public static final int EVENT_REFRESH_SETTING_PAGE = 0x1000000A;
    public static final int EVENT_UPDATE_CONV_PEER_ENTITY = 0x1000000B;
    public static final int EVENT_REFRESH_RECEIPT_UNREAD = 0x1000000C;
    public static final int EVENT_SEND_RECEIPT_MSG_FROM_ME = 0x1000000D;
    public static final int EVENT_CHANGE_GROUP_OWNER_DONE = 0x1000000E;
    public static final int EVENT_CHANGE_GROUP_ANNOUNCEMENT_DONE = 0x1000000F;
    public static final int EVENT_UPDATE_LIST_AVATAR = 0x10000010;
    public static final int EVENT_LOAD_MORE_DONE = 0x10000011;
    public static final int EVENT_QUIT_GROUP = 0x10000012;
    public static final int EVENT_VOICE_MESSAGE_READ = 0x10000013; //语音消息阅读完成
    public static final int EVENT_SELF_POSITION_LEAVE = 0x10000014; //从当前工作岗位离职
    public static final int EVENT_DB_ALL_EMP_INSERT_SUCCESS = 0x10000015;
    public static final int EVENT_PULL_NEW_OFFLINE = 0x10000016;
    public static final int EVENT_FROM_ME = 0x10000018; //从当前主动触发任务
    public static final int EVENT_CLOUD_DISK_DELETE = 0x10000019; //文件从列表中删除
    public static final int EVENT_CHANGE_FILE_MODE = 0x10000017; //文件的查看模式
    public static final int EVENT_CLOUD_DISK_REFRESH_LIST = 0x10000032; //文件刷新列表
    public static final int EVENT_ADD_TASK = 0x10000033; //新增传输任务

    public static final int EVENT_UPDATE_STATUS_BAR = 0x10000046; //更新状态栏
    public static final int EVENT_PRELOAD_DATA_FINISH = 0x10000024; //预拉数据完成
    public static final int EVENT_RECEIVER_MULTI_INVITE = 0x10000023; //收到多人实时音视频邀请
    public static final int EVENT_REFRESH_MULTI_VIEW = 0x10000022; //多人通话中刷新视图
    public static final int EVENT_SEND_MESSAGE_READ = 0x10000021;
    public static final int EVENT_SHOW_INPUT_TIPS = 0x10000020; //显示@选择窗口

    // EventId for upload
    public static final int EVENT_UPLOAD_PROGRESS = 0X10000025; //文件上传进度的Id
    public static final int EVENT_UPLOAD_SUCCESS = 0X10000026; //文件上传成功的Id
    public static final int EVENT_UPLOAD_FAIL = 0X10000027; //文件上传失败的Id
    public static final int EVENT_UPLOAD_PAUSE = 0X10000028; //文件上传暂停的Id
    public static final int EVENT_UPLOAD_CANCEL = 0X10000029; //文件上传取消的Id
    public static final int EVENT_UPLOAD_SPEED = 0X10000031; //文件上传实时速率
    public static final int EVENT_UPLOAD_UPLOADING = 0X10000030; //文件上传加载中状态

    public static final int EVENT_SYNC_MSG = 0X10000034; //多端同步通知

    public static final int EVENT_CTRL_MSG = 0X10000035; //多端控制指令
    public static final int EVENT_KICKOUT_MSG = 0X10000036; //被踢掉线

    public static final int EVENT_SEND_MSG = 0X10000040; //发送网络消息
    public static final int EVENT_SEND_LOCAL_MSG = 0X10000046; //发送本地消息
    public static final int EVENT_RECEIVE_O2G_MSG = 0X10000041; //收到o2g消息

    public static final int EVENT_RECEIVE_C2XS_PUSH_MSG = 0X10000043; //收到推送消息
    public static final int EVENT_RECEIVE_LIVE_PUSH_MSG = 0X10000042; //收到直播消息
    public static final int EVENT_RECEIVE_VIDEO_CALL_MSG = 0X10000044;
    public static final int EVENT_RECEIVE_KF_CHAT_MSG = 0X10000045; //收到客服消息
    public static final int EVENT_SEND_CARD_MSG= 0X10000047; //发送名片消息

    public static final int EVENT_UP_LINE_MSG_SYNC= 0X10000055; //上行消息同步处理
    public static final int EVENT_DOWN_LINE_MSG_SYNC= 0X10000054; //下行消息同步处理

    public static final int EVENT_UP_LINE_CMD = 0X10000051; //上行命令
    public static final int EVENT_DOWN_LINK_CMD = 0X10000050; //下行命令

    public static final int EVENT_UP_LINK_MSG = 0X10000053; //上行消息
    public static final int EVENT_DOWN_LINK_MSG = 0X10000052; //下行消息
    public static final int EVENT_KF_SYNC_MSG = 0X10000049; //客服消息通知
    public static final int EVENT_BACK_UPDATE_UI = 0X10000048; //后台同步数据更新UI
	}

	/**
	 * Cached result of registerEvents; it stays null until first use, and if registerEvents
	 * returns null it is called again on every later lookup.
	 */
	private Map<Integer, RunnableEvent> mEvents;

	/**
	 * Returns false for a null or empty map, so a subclass that registers nothing never receives
	 * events; msgId is boxed to an Integer for containsKey, so 0x10000001 matches a key put as
	 * EVENT_UPDATE_UI.
	 */
	public boolean containsEvent(int msgId) {
		if (mEvents == null) {
			mEvents = registerEvents();
		}

		return mEvents != null && !mEvents.isEmpty() && mEvents.containsKey(msgId) == true;
	}

	/**
	 * Repeats the lazy load and the same membership test so it can be called without containsEvent
	 * first; an unregistered id is ignored, and the callback finishes before this method returns.
	 */
	public void handlerEvents(int msgId, Object data) {
		if (mEvents == null) {
			mEvents = registerEvents();
		}

		if (mEvents != null && !mEvents.isEmpty() && mEvents.containsKey(msgId) == true) {
			mEvents.get(msgId).run(data);
		}
	}

	/**
	 * Subclasses build the id-to-callback map here; once it returns a non-null map it is not
	 * called again for this instance.
	 */
	protected abstract Map<Integer, RunnableEvent> registerEvents();
}
