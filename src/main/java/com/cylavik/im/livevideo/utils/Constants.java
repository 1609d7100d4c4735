/*
 * Constants for the live-video module: RTC app and business ids, an RTC error code, numeric event
 * codes for pushing and playing streams, stream-quality and client-mode flags, extra keys,
 * broadcast-status values, and one helper that classifies a play URL. Event codes are split by
 * range, with 1000 to 1006 for push-side events and 2001 to 2010 for play-side events, so the
 * thousands digit tells which side raised them. The getPlayType helper brackets its work with
 * Matrix AppMethodBeat entry and exit calls that share one id.
 */
package com.cylavik.im.livevideo.utils;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class Constants {
    /**
     * sdkappid
     */
    public static final int TRTC_VIDEO_APP_ID = 0;

    /**
     * 业务appid
     */
    public static final int TRTC_VIDEO_BIZ_ID = 0;

    /**
     * 直播RTC错误类型
     */
    public interface RTC_ERR_TYPE {
        /**
         * 进入房间失败
         */
        int GZIMTRTC_ROOM_ENTER_FAIL = 86001;
    }

    /**
     * 直播事件
     */
    public interface Event {
        // 直播推流相关事件
        /**
         * Push事件 - 未获取到麦克风权限
         */
        int GZIMLIVEEVENT_CAPTURE_AUDIO_DENIED = 1000;
        /**
         * Push事件 - 未获取到摄像头权限
         */
        int GZIMLIVEEVENT_CAPTURE_VIDEO_DENIED = 1001;
        /**
         * 推流器网络状况差
         **/
        int GZIMLIVEEVENT_PUSH_WARNING_NET_BUSY = 1002;
        /**
         * 推流器网络断开
         **/
        int GZIMLIVEEVENT_PUSH_NET_DISCONNECT = 1003;

        /**
         * 推流器连接成功
         **/
        int GZIMLIVEEVENT_PUSH_CONNECT_SUCC = 1004;

        /**
         * 推流器开始推流
         **/
        int GZIMLIVEEVENT_PUSH_BEGIN = 1005;

        /**
         * 推流器重连
         **/
        int GZIMLIVEEVENT_PUSH_WARNING_RECONNECT = 1006;

        // 直播拉流相关事件
        /**
         * 播放失败，请检测网络和 URL 连接
         **/
        int GZIMLIVEEVENT_PLAY_OPEN_FAIL = 2001;
        /**
         * 播放地址不合法
         **/
        int GZIMLIVEEVENT_PLAY_ERR_URL = 2002;

        /**
         * 播放首帧缓冲
         **/
        int GZIMLIVEEVENT_PLAY_LOADING = 2003;
        /**
         * 已经可以看到视频画面
         **/
        int GZIMLIVEEVENT_PLAY_RCV_FIRST_I_FRAME = 2004;
        /**
         * 播放开始
         **/
        int GZIMLIVEEVENT_PLAY_BEGIN = 2005;
        /**
         * 播放结束
         **/
        int GZIMLIVEEVENT_PLAY_END = 2006;

        /**
         * 播放时网络断开
         **/
        int GZIMLIVEEVENT_PLAY_NET_DISCONNECT = 2007;

        /**
         * 已经连接服务器
         **/
        int GZIMLIVEEVENT_PLAY_CONNECT_SUCC = 2008;

        /**
         * 直播重连
         **/
        int GZIMLIVEEVENT_PLAY_WARNING_RECONNECT = 2009;
        /**
         * 直播视频播放卡顿
         **/
        int GZIMLIVEEVENT_PLAY_WARNING_VIDEO_PLAY_LAG = 2010;
    }

    /**
     * rtc视频流
     */
    public interface Stream {
        /**
         * 高清
         */
        int HIGH_QUALITY = 0;
        /**
         * 超清
         */
        int SUPER_QUALITY = 1;
    }

    /**
     * RTC窗口模式
     */
    public interface RtcVideoType {
        /**
         * 用户端
         */
        int USER_CLIENT = 1;
        /**
         * 车主端（分析师端）
         */
        int OWNER_CLIENT = 2;
    }

    /**
     * String keys for the owner flag, scene id and chat id; whoever stores a value and whoever
     * reads it must use the same constant, since lookup is by exact string.
     */
    public interface ExtraKey {
        String EXTRA_IS_OWNER = "is_owner";
        String EXTRA_SCENE_ID = "scene_id";
        String EXTRA_CHAT_ID = "chat_id";
    }

    /**
     * Broadcast status codes 0, 1 and 2; the last constant is spelled BROADCASTIN and must be
     * referenced by that exact name.
     */
    public interface PlayStatus {
        /**
         * 全部 - 已结束
         **/
        int ALL = 0;

        /**
         * 未直播中
         **/
        int NO_BROADCASTING = 1;

        /**
         * 直播中
         **/
        int BROADCASTIN = 2;
    }

    /**
     * http(s) 的 flv 地址返回 1，其余返回 0
     */
    public static int getPlayType(String playUrl) {
        // The entry trace id 190171 must match the exit call below so the tracer can pair them.
        AppMethodBeat.i(190171);
        int playType = 0;
        // A null playUrl throws NullPointerException here. The rtmp branch sets 0, the same as the
        // default, and it is tested first, so an rtmp URL never reaches the flv check.
        if (playUrl.startsWith("rtmp://")) {
            playType = 0;
        } else if ((playUrl.startsWith("http://") || playUrl.startsWith("https://"))
                && playUrl.contains(".flv")) {
            playType = 1;
        }
        // The exit trace runs before the return so that every call records both entry and exit.
        AppMethodBeat.o(190171);
        return playType;
    }
}
