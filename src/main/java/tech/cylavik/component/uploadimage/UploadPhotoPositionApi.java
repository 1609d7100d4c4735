/*
 * Retrofit form-POST declarations for reporting upload outcomes to the server. Each takes the app
 * id and returns an empty CommonProtocol in the BaseResponse envelope, so only the response code
 * matters.
 */
package tech.cylavik.component.uploadimage;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import tech.cylavik.component.network.fastjson.BaseResponse;

/**
 * Reports how photo uploads went: per-file positions and timings, a failure, or a success.
 */
public interface UploadPhotoPositionApi {

    /**
     * Reports one failure: attempt count, total cost time, retry strategy, and separate local and
     * network error texts.
     */
    @FormUrlEncoded
    @POST("upload/report/fail")
    Call<BaseResponse<CommonProtocol>> uploadFail(@Field("app_id") int appId, @Field("ip") String ip,
                                                  @Field("times") int times, @Field("cost_time") int costTime,
                                                  @Field("retry_strategy") String retryStrategy,
                                                  @Field("local_exception") String localException,
                                                  @Field("net_exception") String netException);

    /**
     * Per-file data travels as single strings (ips, retry_strategys, cost_times, file_sizes), so
     * the caller must join each list in the same file order for the entries to line up.
     */
    @FormUrlEncoded
    @POST("upload/report/position")
    Call<BaseResponse<CommonProtocol>> uploadPosition(@Field("app_id") int appId, @Field("tcp_reuse") int tcpReuse,
                                                      @Field("protocol") int protocol, @Field("ips") String ips,
                                                      @Field("retry_strategys") String retryStrategys,
                                                      @Field("cost_times") String costTimes,
                                                      @Field("file_sizes") String fileSizes);

    /**
     * A success carries only the app id.
     */
    @FormUrlEncoded
    @POST("upload/report/success")
    Call<BaseResponse<CommonProtocol>> uploadSuccess(@Field("app_id") int appId);
}
