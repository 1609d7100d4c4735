/*
 * Declares three form-encoded POST calls, each answered in a BaseResponse envelope. The interface
 * carries no base URL or client, so the Retrofit instance that creates it decides where the calls
 * go and how replies are parsed.
 */
package api;

import com.cylavik.liveshow.model.FrequentlyAskedQuestionsModel;
import com.cylavik.liveshow.model.ObraVikItem;
import com.cylavik.liveshow.model.VinInfoModel;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import tech.cylavik.component.network.fastjson.BaseResponse;

/**
 * Live-room server calls; each path is the call's name, as in the im live service.
 */
public interface LiveApiService {

    @FormUrlEncoded
    @POST("getFaqs")
    Observable<BaseResponse<FrequentlyAskedQuestionsModel>> getFaqs(@Field("storeId") String storeId, @Field("sceneId") String sceneId);

    /**
     * Sends the room as roomId, where ApiClient's getCheckCarInfo sends sceneId.
     */
    @FormUrlEncoded
    @POST("getCheckCarInfo")
    Observable<BaseResponse<ObraVikItem>> getCheckCarInfo(@Field("roomId") String roomId, @Field("dealerId") String dealerId);

    @FormUrlEncoded
    @POST("getVinInfo")
    Observable<BaseResponse<VinInfoModel>> getVinInfo(@Field("clueId") String clueId);
}
