package com.cylavik.im.model.remote.api;

import com.cylavik.im.imhttplib.response.RemoteResponse;
import com.cylavik.im.model.remote.bean.LoginBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The V2 sign-up call on UrlHelper.getRegisterV2Url().
 * RemoteDataSourceManager calls these by name with positional arguments; each path is the
 * method name and each form field is named after the value the caller passes.
 */
public interface IRegisterV2Service {
    @FormUrlEncoded
    @POST("registerWithUserIdV2")
    Call<RemoteResponse<LoginBean>> registerWithUserIdV2(@Field("uid") String uid, @Field("userId") String userId, @Field("userToken") String userToken, @Field("userName") String userName, @Field("headPic") String headPic, @Field("nickName") String nickName, @Field("wechat") String wechat, @Field("adWords") String adWords, @Field("liveTitle") String liveTitle, @Field("liveNotices") String liveNotices, @Field("remindNotices") String remindNotices);
}
