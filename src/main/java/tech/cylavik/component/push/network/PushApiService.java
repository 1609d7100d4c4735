/*
 * Retrofit declarations of the push server's form-encoded POST endpoints; each answers with the
 * fastjson BaseResponse envelope around an empty ComModel.
 */
package tech.cylavik.component.push.network;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import tech.cylavik.component.network.fastjson.BaseResponse;
import tech.cylavik.component.push.network.model.ComModel;

/**
 * Push server calls: register the device's tokens, unregister, and report arrival and launch.
 */
public interface PushApiService {

    /**
     * The caller builds the whole form, and each map entry becomes one form field.
     */
    @FormUrlEncoded
    @POST("push/register")
    Call<BaseResponse<ComModel>> registerPush(@FieldMap Map<String, String> body);

    /**
     * Unlike the other calls, this one takes fixed fields; the boolean is sent as the text "true"
     * or "false".
     */
    @FormUrlEncoded
    @POST("push/unregister")
    Call<BaseResponse<ComModel>> unRegisterPush(@Field("user_type") int userType, @Field("imei") String imei,
                                                @Field("api_test") int apiTest, @Field("is_need_toast") boolean isNeedToast);

    @FormUrlEncoded
    @POST("push/arrive")
    Call<BaseResponse<ComModel>> pushArrive(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("push/launch")
    Call<BaseResponse<ComModel>> pushLaunch(@FieldMap Map<String, String> body);
}
