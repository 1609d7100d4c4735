package com.cylavik.im.model.remote.api;

import com.cylavik.im.imhttplib.response.RemoteResponse;
import com.cylavik.im.model.remote.bean.LoginBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Login calls on UrlHelper.getLoginUrl().
 * RemoteDataSourceManager calls these by name with positional arguments; each path is the
 * method name and each form field is named after the value the caller passes.
 */
public interface ILoginDataService {
    @FormUrlEncoded
    @POST("login")
    Call<RemoteResponse<LoginBean>> login(@Field("imei") String imei, @Field("fullname") String fullname, @Field("password") String password, @Field("salesId") String salesId, @Field("user") String user, @Field("tel") String tel, @Field("text") String text);

    @FormUrlEncoded
    @POST("logincallback")
    Call<RemoteResponse<LoginBean>> logincallback(@Field("imei") String imei, @Field("fullname") String fullname, @Field("password") String password, @Field("salesId") String salesId, @Field("user") String user, @Field("tel") String tel, @Field("text") String text);
}
