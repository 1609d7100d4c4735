/*
 * Declares the live-room calls as Retrofit form POSTs, each returning a Call that sends nothing
 * until executed or enqueued, with the reply read into RemoteResponse. Sixteen of the 25 calls
 * carry userToken, while getRobotInfo, queryOwnerInfo and queryThumbUpDetail take only spid. Rooms
 * are addressed by uid in some calls and by spid in others, so each call must get the field it
 * declares.
 */
package com.cylavik.im.model.remote.api;

import com.cylavik.im.imhttplib.response.RemoteResponse;
import com.cylavik.im.model.remote.bean.CreateLiveRoom;
import com.cylavik.im.model.remote.bean.CreateLiveRoomScene;
import com.cylavik.im.model.remote.bean.EnterLiveRoom;
import com.cylavik.im.model.remote.bean.LivePlayUrl;
import com.cylavik.im.model.remote.bean.LiveRoomUsers;
import com.cylavik.im.model.remote.bean.LiveUserInfoBean;
import com.cylavik.im.model.remote.bean.LoginBean;
import com.cylavik.im.model.remote.bean.OwnerInfoBean;
import com.cylavik.im.model.remote.bean.QueryLiveList;
import com.cylavik.im.model.remote.bean.QueryLiveRoomInfo;
import com.cylavik.im.model.remote.bean.RobotInfoBean;
import com.cylavik.im.model.remote.bean.StartLive;
import com.cylavik.im.model.remote.bean.StopLive;
import com.cylavik.im.model.remote.bean.StopPlayStat;
import com.cylavik.im.model.remote.bean.ThumbUpDetailBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * REST calls of the IM live service (rooms, live state, sign-up), on UrlHelper.getLiveUrl().
 * RemoteDataSourceManager calls these by name with positional arguments; each path is the
 * method name and each form field is named after the value the caller passes.
 */
public interface ILiveDataService {
    /**
     * Signs up by imei, platformType and tel with no user token, and returns LoginBean, as
     * registerWithUserId does.
     */
    @FormUrlEncoded
    @POST("anonymityRegister")
    Call<RemoteResponse<LoginBean>> anonymityRegister(@Field("imei") String imei, @Field("platformType") String platformType, @Field("tel") String tel);

    /**
     * bannedUser names its target with targetUid, while stopBannedUser names it with ImId and
     * sends no token.
     */
    @FormUrlEncoded
    @POST("bannedUser")
    Call<RemoteResponse<Object>> bannedUser(@Field("targetUid") String targetUid, @Field("userId") String userId, @Field("userToken") String userToken);

    /**
     * Takes no room id; tel, userId and userToken are all it sends, and the reply is
     * CreateLiveRoom.
     */
    @FormUrlEncoded
    @POST("createLiveRoom")
    Call<RemoteResponse<CreateLiveRoom>> createLiveRoom(@Field("tel") String tel, @Field("userId") String userId, @Field("userToken") String userToken);

    /**
     * The only call with title, notices and startTime; startTime goes out as a String like every
     * other value.
     */
    @FormUrlEncoded
    @POST("createLiveRoomScene")
    Call<RemoteResponse<CreateLiveRoomScene>> createLiveRoomScene(@Field("uid") String uid, @Field("title") String title, @Field("notices") String notices, @Field("startTime") String startTime, @Field("userId") String userId, @Field("userToken") String userToken, @Field("tel") String tel);

    @FormUrlEncoded
    @POST("enterLiveRoom")
    Call<RemoteResponse<EnterLiveRoom>> enterLiveRoom(@Field("uid") String uid, @Field("userId") String userId, @Field("userToken") String userToken, @Field("tel") String tel);

    /**
     * follow is the one call here that sends both uid and spid.
     */
    @FormUrlEncoded
    @POST("follow")
    Call<RemoteResponse<Object>> follow(@Field("uid") String uid, @Field("spid") String spid, @Field("userId") String userId, @Field("userToken") String userToken);

    @FormUrlEncoded
    @POST("getLivePlayUrl")
    Call<RemoteResponse<LivePlayUrl>> getLivePlayUrl(@Field("spid") String spid, @Field("userId") String userId, @Field("userToken") String userToken);

    @FormUrlEncoded
    @POST("getRobotInfo")
    Call<RemoteResponse<RobotInfoBean>> getRobotInfo(@Field("spid") String spid);

    @FormUrlEncoded
    @POST("leaveLiveRoom")
    Call<RemoteResponse<Object>> leaveLiveRoom(@Field("uid") String uid, @Field("userId") String userId, @Field("userToken") String userToken, @Field("tel") String tel);

    /**
     * isRefresh travels as a String, not a boolean.
     */
    @FormUrlEncoded
    @POST("listLiveRoomUsers")
    Call<RemoteResponse<LiveRoomUsers>> listLiveRoomUsers(@Field("spid") String spid, @Field("isRefresh") String isRefresh);

    @FormUrlEncoded
    @POST("queryLiveList")
    Call<RemoteResponse<QueryLiveList>> queryLiveList(@Field("uid") String uid, @Field("type") String type, @Field("userId") String userId, @Field("userToken") String userToken, @Field("sessionId") String sessionId, @Field("tel") String tel);

    /**
     * Sends spid and userId but no token.
     */
    @FormUrlEncoded
    @POST("queryLiveRoomInfo")
    Call<RemoteResponse<QueryLiveRoomInfo>> queryLiveRoomInfo(@Field("spid") String spid, @Field("userId") String userId);

    @FormUrlEncoded
    @POST("queryOwnerInfo")
    Call<RemoteResponse<LiveUserInfoBean>> queryOwnerInfo(@Field("spid") String spid);

    @FormUrlEncoded
    @POST("queryThumbUpDetail")
    Call<RemoteResponse<ThumbUpDetailBean>> queryThumbUpDetail(@Field("spid") String spid);

    /**
     * These eleven fields match IRegisterV2Service.registerWithUserIdV2 name for name and in the
     * same order; only the path and base URL differ.
     */
    @FormUrlEncoded
    @POST("registerWithUserId")
    Call<RemoteResponse<LoginBean>> registerWithUserId(@Field("uid") String uid, @Field("userId") String userId, @Field("userToken") String userToken, @Field("userName") String userName, @Field("headPic") String headPic, @Field("nickName") String nickName, @Field("wechat") String wechat, @Field("adWords") String adWords, @Field("liveTitle") String liveTitle, @Field("liveNotices") String liveNotices, @Field("remindNotices") String remindNotices);

    /**
     * Same six fields as IOfficialDataService.reportEvent, but posted to this service's base URL.
     */
    @FormUrlEncoded
    @POST("reportEvent")
    Call<RemoteResponse<Object>> reportEvent(@Field("imei") String imei, @Field("imId") String imId, @Field("eventName") String eventName, @Field("platformId") String platformId, @Field("eventInfo") String eventInfo, @Field("platformType") String platformType);

    /**
     * sendCtrlType, startSend and stopSend are keyed by imei, not userId.
     */
    @FormUrlEncoded
    @POST("sendCtrlType")
    Call<RemoteResponse<Object>> sendCtrlType(@Field("imei") String imei, @Field("fullname") String fullname, @Field("password") String password, @Field("sinceTime") String sinceTime);

    @FormUrlEncoded
    @POST("startLive")
    Call<RemoteResponse<StartLive>> startLive(@Field("spid") String spid, @Field("userId") String userId, @Field("userToken") String userToken);

    @FormUrlEncoded
    @POST("startLiveNotice")
    Call<RemoteResponse<Object>> startLiveNotice(@Field("spid") String spid, @Field("userId") String userId, @Field("userToken") String userToken);

    @FormUrlEncoded
    @POST("startSend")
    Call<RemoteResponse<Object>> startSend(@Field("imei") String imei, @Field("tel") String tel);

    /**
     * The field is sent as ImId with a capital I, unlike imId in reportEvent.
     */
    @FormUrlEncoded
    @POST("stopBannedUser")
    Call<RemoteResponse<Object>> stopBannedUser(@Field("ImId") String ImId, @Field("userId") String userId);

    /**
     * startLive, stopLive and stopPlayStat take the same spid, userId and userToken but return
     * StartLive, StopLive and StopPlayStat respectively.
     */
    @FormUrlEncoded
    @POST("stopLive")
    Call<RemoteResponse<StopLive>> stopLive(@Field("spid") String spid, @Field("userId") String userId, @Field("userToken") String userToken);

    @FormUrlEncoded
    @POST("stopPlayStat")
    Call<RemoteResponse<StopPlayStat>> stopPlayStat(@Field("spid") String spid, @Field("userId") String userId, @Field("userToken") String userToken);

    @FormUrlEncoded
    @POST("stopSend")
    Call<RemoteResponse<Object>> stopSend(@Field("imei") String imei, @Field("userToken") String userToken);

    /**
     * thumbUp addresses the room by uid, while queryThumbUpDetail reads by spid.
     */
    @FormUrlEncoded
    @POST("thumbUp")
    Call<RemoteResponse<Object>> thumbUp(@Field("uid") String uid, @Field("userId") String userId, @Field("userToken") String userToken);

    /**
     * Sends the changes as one data string and returns OwnerInfoBean.
     */
    @FormUrlEncoded
    @POST("updateOwnerInfo")
    Call<RemoteResponse<OwnerInfoBean>> updateOwnerInfo(@Field("userId") String userId, @Field("userToken") String userToken, @Field("data") String data, @Field("tel") String tel);
}
