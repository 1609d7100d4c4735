/*
 * Declares the Retrofit contract for live-room actions under the sdk/ paths: entering and leaving
 * a room, querying room info, applying for or cancelling a voice connection, and fetching user
 * enter-live info. Every method is a form-encoded POST that carries an extra field alongside its
 * own keys. Each returns a Call wrapping RemoteResponse, and the Call sends nothing until it is
 * executed or enqueued.
 */
package com.cylavik.im.model.remote.api;

import com.google.gson.JsonObject;
import com.cylavik.im.imhttplib.response.RemoteResponse;
import com.cylavik.im.model.remote.bean.RequestLookBean;
import com.cylavik.im.model.remote.bean.UserRoomBean;
import com.cylavik.im.model.remote.bean.UserRoomInfoBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * applyVoiceConnection alone leaves its payload as a Gson JsonObject, so callers read its members
 * by key instead of through a bean, while the other methods bind to beans or Object. requestLook
 * posts to sdk/getUserEnterLiveInfo, so the Java method name and the server path differ. Retrofit
 * omits any field whose argument is null, including extra.
 */
public interface IVideoLookUserService {
    /**
     * 用户申请上麦接口及取消申请上麦接口
     *
     */
    @FormUrlEncoded
    @POST("sdk/user/applyVoiceConnection")
    Call<RemoteResponse<JsonObject>> applyVoiceConnection(@Field("roomId") String roomId,
                                                             @Field("imUid") String imUid,
                                                             @Field("clueId") String clueId,
                                                             @Field("phaseStatus") String phaseStatus,
                                                             @Field("extra") String extra);

    /**
     * 用户进入直播间
     */
    @FormUrlEncoded
    @POST("sdk/enterLiveRoom")
    Call<RemoteResponse<UserRoomBean>> enterLiveRoom(@Field("imUid") String imUid,
                                                  @Field("roomId") String roomId,
                                                  @Field("clueId") String clueId,
                                                  @Field("appId") String appId,
                                                  @Field("cityId") String cityId,
                                                     @Field("extra") String extra);

    /**
     * 用户离开直播间
     */
    @FormUrlEncoded
    @POST("sdk/exitLiveRoom")
    Call<RemoteResponse<Object>> exitLiveRoom(@Field("imUid") String imUid,
                                                     @Field("roomId") String roomId,
                                                     @Field("extra") String extra);

    /**
     * 查询直播间信息
     */
    @FormUrlEncoded
    @POST("sdk/queryLiveRoomInfo")
    Call<RemoteResponse<UserRoomInfoBean>> queryLiveRoomInfo(@Field("roomId") String roomId,
                                              @Field("extra") String extra);

    /**
     * 用户通过sdk获取约看开通信息
     */
    @FormUrlEncoded
    @POST("sdk/getUserEnterLiveInfo")
    Call<RemoteResponse<RequestLookBean>> requestLook(@Field("clueId") String clueId,
                                               @Field("storeId") String storeId,
                                               @Field("imUid") String imUid,
                                               @Field("cityId") String cityId,
                                               @Field("appId") String appId,
                                               @Field("callTime") String callTime,
                                               @Field("roomId") String roomId,
                                               @Field("extra") String extra);


}
