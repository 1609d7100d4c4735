package com.cylavik.im.model.remote.api;

import com.cylavik.im.imhttplib.response.RemoteResponse;
import com.cylavik.im.model.remote.bean.ChatBean;
import com.cylavik.im.model.remote.bean.CursorBean;
import com.cylavik.im.model.remote.bean.IpBean;
import com.cylavik.im.model.remote.bean.LoginBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 自定义的RPC接口，用来adapt自定义http返回中的code、msg格式
 */
public interface ICustomService {
    /**
     * 获取IP列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST("rest-web/iplist/getIplist")
    Observable<RemoteResponse<List<IpBean>>> getIplist(@Field("guid") String guid, @Field("clientVersion") String clientVersion, @Field("businessLine") String businessLine, @Field("timestamp") long timestamp);

    /**
     * 根据 chatId 获取会话信息
     *
     * @param chatId
     * @param appId
     * @param sceneId
     * @param uid
     * @param domain
     * @param token
     * @param clientType
     * @param timestamp
     * @return
     */
    @FormUrlEncoded
    @POST("rest-web/chat/get")
    Observable<RemoteResponse<ChatBean>> getChat(@Field("chatId") String chatId, @Field("appId") String appId, @Field("sceneId") String sceneId, @Field("uid") String uid, @Field("domain") int domain, @Field("token") String token, @Field("clientType") int clientType, @Field("timestamp") long timestamp);

    /**
     * 内部版门户登录
     */
    @FormUrlEncoded
    @POST("rest-web/account/customLogin")
    Observable<RemoteResponse<LoginBean>> login(@Field("username") String account, @Field("password") String pwd, @Field("login_type") String loginType,
                                                @Field("login_app_type") String loginAppType, @Field("login_ip") String loginIp, @Field("device_id") String deviceId,
                                                @Field("device_ext") String deviceExt, @Field("timestamp") long timestamp);

    /**
     * 注册下
     * @param guid
     * @param uid
     * @param appId
     * @param domain
     * @param token
     * @param clientType
     * @param timestamp
     * @return
     */
    @FormUrlEncoded
    @POST("rest-web/imkfUser/regist")
    Observable<RemoteResponse<String>>  regist(@Field("guid") String guid, @Field("uid") String uid, @Field("appId") String appId, @Field("domain") int domain, @Field("token") String token, @Field("clientType") int clientType, @Field("timestamp") long timestamp);


    /**
     * 获取jwt
     *
     */
    @GET("rest-web/account/getJwt")
    Call<RemoteResponse<LoginBean>> getJwt(@Query("uid") String uid, @Query("guid") String guid);
    /**
     * 获取游标
     *
     */
    @FormUrlEncoded
    @POST("rest-web/cursor/get")
    Call<RemoteResponse<CursorBean>> getCursor(@Field("appId") String appId, @Field("uid") String uid, @Field("domain") int domain, @Field("token") String token, @Field("clientType") int clientType);

}
