/*
 * Declares the Retrofit endpoints used to report push activity. Each endpoint is a form-encoded
 * POST whose path is resolved against the base URL of MiPushRequest, and each reply is parsed as
 * BaseResponse<CommonProtocol>.
 */
package tech.cylavik.component.mipushcollect;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import tech.cylavik.component.network.fastjson.BaseResponse;

public interface MiPushApi {

    /**
     * MiPushCollectController sends "-1" as user_id when it has no user, and unBindUser sends an
     * empty user_phone.
     */
    @FormUrlEncoded
    @POST("app/device/register")
    Call<BaseResponse<CommonProtocol>> pushRegister(@Field("app_id")int appId,
                                                    @Field("device_token") String deviceToken,
                                                    @Field("user_id") String userId,
                                                    @Field("factory") String factory,
                                                    @Field("user_phone") String userPhone);

    @FormUrlEncoded
    @POST("app/device/pushlaunch")
    Call<BaseResponse<CommonProtocol>> pushLaunch(@Field("message_id") String messageId);

    @FormUrlEncoded
    @POST("app/device/pusharrive")
    Call<BaseResponse<CommonProtocol>> pushArrive(@Field("message_id") String messageId);

}
