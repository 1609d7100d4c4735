/*
 * Declares the video-look live calls as Retrofit form POSTs, each an unstarted Call whose reply is
 * read into RemoteResponse with the data type shown. Twelve of the 18 calls send broadcastid, and
 * the others are keyed by broadcastId, pkId, roomId or userId. Field names are sent exactly as
 * declared, and the device id appears as devId, devid, deviceId, deviceid and device_id across
 * calls, so each call's spelling must be copied rather than shared.
 */
package com.cylavik.im.model.remote.api;

import com.cylavik.im.imhttplib.response.RemoteResponse;
import com.cylavik.im.model.remote.bean.AnswerLiveBean;
import com.cylavik.im.model.remote.bean.CallInfoBean;
import com.cylavik.im.model.remote.bean.ConnStatusData;
import com.cylavik.im.model.remote.bean.LiveAnchorConfig;
import com.cylavik.im.model.remote.bean.LiveCallData;
import com.cylavik.im.model.remote.bean.LiveRoomStatusResultBean;
import com.cylavik.im.model.remote.bean.LiveStopNoticeBean;
import com.cylavik.im.model.remote.bean.LiveUserInfoListBean;
import com.cylavik.im.model.remote.bean.MicCountBean;
import com.cylavik.im.model.remote.bean.PlaybackDirectionModel;
import com.cylavik.im.model.remote.bean.QueryLiveInfoBean;
import com.cylavik.im.model.remote.bean.QueryVoiceConnBean;
import com.cylavik.im.model.remote.bean.UserConnResultBean;
import com.cylavik.im.model.remote.bean.VoiceConnBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * REST calls of the video-look live business (anchor heartbeat, voice connection, live info), on UrlHelper.getVideoLookUrl().
 * RemoteDataSourceManager calls these by name with positional arguments; each path is the
 * method name and each form field is named after the value the caller passes.
 */
public interface IVideoLookBusinessService {
    /**
     * The heartbeat sends 18 fields in one request, with interval among them as a String, and its
     * reply data is untyped.
     */
    @FormUrlEncoded
    @POST("anchorAppHeartBeat")
    Call<RemoteResponse<Object>> anchorAppHeartBeat(@Field("broadcastid") String broadcastid, @Field("devId") String devId, @Field("roomid") String roomid, @Field("pkId") String pkId, @Field("appid") String appid, @Field("supporttype") String supporttype, @Field("orgid") String orgid, @Field("faceurl") String faceurl, @Field("real_orgname") String real_orgname, @Field("role") String role, @Field("app_hide_url") String app_hide_url, @Field("mark") String mark, @Field("client_type") String client_type, @Field("android_url") String android_url, @Field("wuyu") String wuyu, @Field("token") String token, @Field("interval") String interval, @Field("extraParam") String extraParam);

    /**
     * isfast travels as a String like every other field; the reply is VoiceConnBean.
     */
    @FormUrlEncoded
    @POST("anchorApplyVoiceConn")
    Call<RemoteResponse<VoiceConnBean>> anchorApplyVoiceConn(@Field("appid") String appid, @Field("broadcastid") String broadcastid, @Field("devid") String devid, @Field("isfast") String isfast);

    /**
     * The only call in this interface that sends userToken.
     */
    @FormUrlEncoded
    @POST("answerLive")
    Call<RemoteResponse<AnswerLiveBean>> answerLive(@Field("userId") String userId, @Field("userToken") String userToken);

    @FormUrlEncoded
    @POST("callInfo")
    Call<RemoteResponse<CallInfoBean>> callInfo(@Field("broadcastid") String broadcastid, @Field("deviceId") String deviceId, @Field("liveRoomId") String liveRoomId);

    /**
     * getLiveAnchorConfig and getLiveCallData both send broadcastid and deviceId and differ only
     * in path and reply type.
     */
    @FormUrlEncoded
    @POST("getLiveAnchorConfig")
    Call<RemoteResponse<LiveAnchorConfig>> getLiveAnchorConfig(@Field("broadcastid") String broadcastid, @Field("deviceId") String deviceId);

    @FormUrlEncoded
    @POST("getLiveCallData")
    Call<RemoteResponse<LiveCallData>> getLiveCallData(@Field("broadcastid") String broadcastid, @Field("deviceId") String deviceId);

    @FormUrlEncoded
    @POST("getLiveStopNotice")
    Call<RemoteResponse<LiveStopNoticeBean>> getLiveStopNotice(@Field("broadcastid") String broadcastid);

    /**
     * Sends version, deviceId, timestamp and nonce, all as Strings, so the caller formats the
     * timestamp.
     */
    @FormUrlEncoded
    @POST("getMessageTest")
    Call<RemoteResponse<Object>> getMessageTest(@Field("version") String version, @Field("deviceId") String deviceId, @Field("timestamp") String timestamp, @Field("nonce") String nonce);

    /**
     * getLiveStopNotice, getVoiceConnCount, getVoiceConnStatusById, queryLiveInfo and
     * queryVoiceConnList each take broadcastid alone and differ only in path and reply type.
     */
    @FormUrlEncoded
    @POST("getVoiceConnCount")
    Call<RemoteResponse<MicCountBean>> getVoiceConnCount(@Field("broadcastid") String broadcastid);

    @FormUrlEncoded
    @POST("getVoiceConnStatusById")
    Call<RemoteResponse<ConnStatusData>> getVoiceConnStatusById(@Field("broadcastid") String broadcastid);

    @FormUrlEncoded
    @POST("newDealerConnectVoice")
    Call<RemoteResponse<UserConnResultBean>> newDealerConnectVoice(@Field("appid") String appid, @Field("broadcastid") String broadcastid);

    @FormUrlEncoded
    @POST("queryLiveInfo")
    Call<RemoteResponse<QueryLiveInfoBean>> queryLiveInfo(@Field("broadcastid") String broadcastid);

    @FormUrlEncoded
    @POST("queryVoiceConnList")
    Call<RemoteResponse<QueryVoiceConnBean>> queryVoiceConnList(@Field("broadcastid") String broadcastid);

    /**
     * Spells broadcastId with a capital I, unlike every other call here, and adds isPlfArea and
     * areaType.
     */
    @FormUrlEncoded
    @POST("startLiveDirection")
    Call<RemoteResponse<PlaybackDirectionModel>> startLiveDirection(@Field("broadcastId") String broadcastId, @Field("isPlfArea") String isPlfArea, @Field("areaType") String areaType);

    /**
     * Sends a device id twice, as deviceid and as device_id, along with pkId and broadcastid.
     */
    @FormUrlEncoded
    @POST("updateExplainClue")
    Call<RemoteResponse<Object>> updateExplainClue(@Field("appid") String appid, @Field("broadcastid") String broadcastid, @Field("deviceid") String deviceid, @Field("pkId") String pkId, @Field("info") String info, @Field("product") String product, @Field("userId") String userId, @Field("group") String group, @Field("device_id") String device_id);

    /**
     * Keyed by pkId alone; updateStatus carries the new status as a String, and the reply is
     * LiveRoomStatusResultBean.
     */
    @FormUrlEncoded
    @POST("updateLiveRoomStatus")
    Call<RemoteResponse<LiveRoomStatusResultBean>> updateLiveRoomStatus(@Field("pkId") String pkId, @Field("updateStatus") String updateStatus);

    /**
     * The only call keyed by roomId; anchorAppHeartBeat sends the lower-case roomid.
     */
    @FormUrlEncoded
    @POST("getValidateLiveUserInfo")
    Call<RemoteResponse<LiveUserInfoListBean>> getValidateLiveUserInfo(@Field("roomId") String roomId);
}
