/*
 * Declares the Retrofit endpoints of the mosaic service: one GET that fetches a template's video
 * list, and three form-encoded POSTs that fetch a room's mosaic configuration and start or stop a
 * test scene. Each method returns an unexecuted Call whose body is decoded as a RemoteResponse
 * wrapping the model type. HttpManager finds these methods by name and by argument classes, and
 * that match works because every parameter here is a String.
 */
package com.gz.livemosaic.api;

import com.cylavik.im.imhttplib.response.RemoteResponse;
import com.gz.livemosaic.model.MosaicConfigModel;
import com.gz.livemosaic.model.ShareLiveEndModel;
import com.gz.livemosaic.model.ShareLiveStartModel;
import com.gz.livemosaic.model.VideoInfoModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiMosaic {

    /**
     * The template ID is sent as a URL query parameter, and Retrofit drops the parameter when the
     * value is null.
     */
    @GET("inside/mosaicAuto/getVideoListData")
    Call<RemoteResponse<List<VideoInfoModel>>> getVideoList(@Query("templateId") String templateId);

    @FormUrlEncoded
    @POST("sdk/getLiveRoomMosaicConfig")
    Call<RemoteResponse<MosaicConfigModel>> getLiveRoomMosaicConfig(@Field("appVersion") String appVersion,
                                   @Field("roomId") String roomId,
                                   @Field("appId") String appId,
                                   @Field("guid") String guid,
                                   @Field("osv") String osv,
                                   @Field("phoneBrand") String phoneBrand,
                                   @Field("phoneModel") String phoneModel,
                                   @Field("cpuModel") String cpuModel,
                                   @Field("memSize") String memSize,
                                   @Field("bizExtra") String bizExtra,
                                   @Field("shopId") String shopId);

    @FormUrlEncoded
    @POST("inside/mosaicAuto/startTestScene")
    Call<RemoteResponse<ShareLiveStartModel>> postTestLiveStart(@Field("oldRoomId") String oldRoomId,
                                               @Field("videoUrl") String videoUrl,
                                               @Field("storeId") String storeId,
                                               @Field("phoneModel") String phoneModel,
                                               @Field("mosaicRuleIdentity") String mosaicRuleIdentity);

    @FormUrlEncoded
    @POST("inside/mosaicAuto/stopTestScene")
    Call<RemoteResponse<ShareLiveEndModel>> postTestLiveEnd(@Field("roomId") String roomId);

}
