/*
 * Builds one shared Retrofit service for the live-show endpoints on first use and sends every
 * reply through a single converter. Each request carries a pai-token header when the session holds
 * a token. EnvelopeConverterFactory parses the server's code/message/data wrapper with fastjson,
 * then reads the data part with Gson or fastjson depending on the target model's fields. A
 * BaseResponse method must check the code itself, while a bare-type method fails with an
 * IOException on a nonzero code. Data sets the data type for methods declared as
 * BaseResponse<Object>.
 */
package api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.liveshow.model.ChatToolsModel;
import com.cylavik.liveshow.model.CreditTagModel;
import com.cylavik.liveshow.model.FrequentlyAskedQuestionsModel;
import com.cylavik.liveshow.model.GptButtonModel;
import com.cylavik.liveshow.model.ObraVikItem;
import com.cylavik.liveshow.model.ObraVikListResult;
import com.cylavik.liveshow.model.PriceInfo;
import com.cylavik.liveshow.model.SaleListModel;
import com.cylavik.liveshow.model.SyncModel;
import com.cylavik.liveshow.model.UpdateLiveRoomBean;
import com.cylavik.liveshow.model.VerifyTokenBean;
import com.cylavik.liveshow.model.VinInfoModel;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import tech.cylavik.component.network.EnvironmentConfig;
import tech.cylavik.component.network.fastjson.BaseResponse;

/**
 * The live-show REST API of the seller's rooms (booking, buyers, cars, coupons, voice link, stop
 * live...). Replies come in the server's envelope (code, message, data): a call declared with
 * BaseResponse gets the envelope, one declared with the bare type gets its data.
 */
public class ApiClient {

    private static final String BASE_URL = "https://live-api.example/";

    /**
     * Volatile so that a thread seeing it non-null outside the lock also sees the fully built
     * service, which the double-checked locking in getInstance relies on.
     */
    private static volatile Service service;

    /**
     * The unlocked read keeps later calls cheap, and the second read under the class lock stops
     * two first callers from building two clients.
     */
    public static Service getInstance() {
        if (service == null) {
            synchronized (ApiClient.class) {
                if (service == null) {
                    OkHttpClient client = new OkHttpClient.Builder()
                            .addInterceptor(chain -> {
                                // The token is read on each request, not when the client is built,
                                // so a later login or logout applies from the next call.
                                String token = UserSession.getInstance().getToken();
                                // With no token the request goes out unchanged; any non-null
                                // token, even an empty one, is set as the pai-token header.
                                return chain.proceed(token == null ? chain.request()
                                        : chain.request().newBuilder().header("pai-token", token).build());
                            })
                            .build();
                    // The envelope factory is the only converter and returns a converter for every
                    // type, so every Service reply body passes through it; form fields use
                    // Retrofit's built-in string conversion of each argument.
                    service = new Retrofit.Builder()
                            .baseUrl(EnvironmentConfig.baseUrl(BASE_URL))
                            .client(client)
                            .addConverterFactory(new EnvelopeConverterFactory())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build()
                            .create(Service.class);
                }
            }
        }
        return service;
    }

    /**
     * Returns the same instance as getInstance, as service() below also does.
     */
    public static Service get() {
        return getInstance();
    }

    public static Service service() {
        return getInstance();
    }

    public interface Service {
        /**
         * A bare return type, so the converter unwraps data and turns a nonzero code into an
         * IOException that the Observable reports as an error.
         */
        @FormUrlEncoded
        @POST("live/booking/info")
        Observable<ObraVikItem> bookingInfo(@Field("userId") String userId);

        @FormUrlEncoded
        @POST("live/checkcar/reservation")
        Observable<ObraVikItem> getReservation(@Field("orderId") String orderId, @Field("callRecordId") String callRecordId);

        @FormUrlEncoded
        @POST("live/booking/submitOffline")
        Observable<BaseResponse<Object>> submitOfflineBooking(@Field("reserveId") String reserveId, @Field("storeId") String storeId,
                                                              @Field("clientId") String clientId);

        @FormUrlEncoded
        @POST("live/guide/close")
        Observable<BaseResponse<Object>> closeGuide(@Field("noMoreShow") boolean noMoreShow);

        /**
         * Declared as Object, but Data makes the converter read data as PreloadGuideItem, so
         * response.data holds that model when data is present.
         */
        @FormUrlEncoded
        @POST("live/guide/status")
        @Data(com.cylavik.liveshow.model.PreloadGuideItem.class)
        Observable<BaseResponse<Object>> queryGuideStatus(@Field("extraData") String extraData);

        @FormUrlEncoded
        @POST("live/car/explain")
        Observable<BaseResponse<Object>> explainCar(@Field("storeId") String storeId, @Field("sceneId") String sceneId,
                                                    @Field("clueId") String clueId);

        @FormUrlEncoded
        @POST("live/car/explain/update")
        Observable<BaseResponse<Object>> updateExplainCar(@Field("storeId") String storeId, @Field("sceneId") String sceneId,
                                                          @Field("clueId") String clueId);

        @FormUrlEncoded
        @POST("live/buyer/list")
        Observable<BaseResponse<SaleListModel>> getBuyerList(@Field("imUid") String imUid, @Field("sceneId") String sceneId,
                                                             @Field("page") String page, @Field("pageSize") String pageSize);

        /**
         * Sends the same request as getBuyerList, to the same path with the same fields.
         */
        @FormUrlEncoded
        @POST("live/buyer/list")
        Observable<BaseResponse<SaleListModel>> getSaleList(@Field("imUid") String imUid, @Field("sceneId") String sceneId,
                                                            @Field("page") String page, @Field("pageSize") String pageSize);

        /**
         * Sends the same request as getBuyerList, to the same path with the same fields.
         */
        @FormUrlEncoded
        @POST("live/buyer/list")
        Observable<BaseResponse<SaleListModel>> requestSaleList(@Field("imUid") String imUid, @Field("sceneId") String sceneId,
                                                                @Field("page") String page, @Field("pageSize") String pageSize);

        @FormUrlEncoded
        @POST("live/buyer/sync")
        Observable<BaseResponse<SyncModel>> syncSaleInfo(@Field("userId") String userId, @Field("sceneId") String sceneId,
                                                         @Field("imUid") String imUid, @Field("clueId") String clueId,
                                                         @Field("choices") List<Integer> choices, @Field("text") String text);

        @FormUrlEncoded
        @POST("live/buyer/blacklist")
        Observable<BaseResponse<BaseResponse<Object>>> updateBlacklist(@Field("action") String action, @Field("imUid") String imUid,
                                                         @Field("sceneId") String sceneId, @Field("anchorUid") String anchorUid,
                                                         @Field("userId") String userId);

        @FormUrlEncoded
        @POST("live/checkcar/info")
        Observable<BaseResponse<ObraVikItem>> getCheckCarInfo(@Field("sceneId") String sceneId, @Field("dealerId") String dealerId);

        /**
         * Has no form fields, so the POST goes out with an empty body; the token header is still
         * added.
         */
        @POST("live/credit/tags")
        Observable<BaseResponse<CreditTagModel>> getCreditTag();

        /**
         * The data type is List<GptButtonModel>, and its raw type List has no SerializedName
         * fields, so readData parses it with fastjson whatever the element class carries.
         */
        @FormUrlEncoded
        @POST("live/gpt/buttons")
        Observable<BaseResponse<List<GptButtonModel>>> getGptButtons(@Field("sceneId") String sceneId, @Field("imUid") String imUid);

        @FormUrlEncoded
        @POST("live/car/init")
        Observable<BaseResponse<ObraVikItem>> getLiveInitCarInfo(@Field("sceneId") String sceneId);

        @FormUrlEncoded
        @POST("live/notice")
        Observable<BaseResponse<FrequentlyAskedQuestionsModel>> getLiveNotice(@Field("uid") String uid, @Field("sceneId") String sceneId);

        @FormUrlEncoded
        @POST("live/car/list")
        Observable<BaseResponse<ObraVikListResult>> getObraVikList(@Field("sceneId") String sceneId);

        /**
         * An overload on the same path; the int page and pageSize are sent as their decimal text.
         */
        @FormUrlEncoded
        @POST("live/car/list")
        Observable<BaseResponse<ObraVikListResult>> getObraVikList(@Field("sceneId") String sceneId, @Field("storeId") String storeId,
                                                                   @Field("uid") String uid, @Field("page") int page,
                                                                   @Field("pageSize") int pageSize);

        @FormUrlEncoded
        @POST("live/car/price")
        Observable<BaseResponse<PriceInfo>> getPriceInfo(@Field("clueId") String clueId, @Field("customerId") String customerId);

        /**
         * Sends the same request as getPriceInfo.
         */
        @FormUrlEncoded
        @POST("live/car/price")
        Observable<BaseResponse<PriceInfo>> requestCarPriceInfo(@Field("clueId") String clueId, @Field("customerId") String customerId);

        @FormUrlEncoded
        @POST("live/car/receivePrice")
        Observable<BaseResponse<Map<String, String>>> getReceivePrice(@Field("clueId") String clueId);

        /** 1: the user still waits for the mic, 2: the user left, other: the link can't be made. */
        @FormUrlEncoded
        @POST("live/voice/validUser")
        Observable<Integer> getValidUserInMicList(@Field("connId") String connId);

        @FormUrlEncoded
        @POST("live/car/vin")
        Observable<BaseResponse<VinInfoModel>> getVinInfo(@Field("clueId") String clueId);

        /**
         * Sends the same request as getVinInfo.
         */
        @FormUrlEncoded
        @POST("live/car/vin")
        Observable<BaseResponse<VinInfoModel>> requestVinInfo(@Field("clueId") String clueId);

        @POST("live/token/verify")
        Observable<BaseResponse<VerifyTokenBean>> isTokenVerify();

        @FormUrlEncoded
        @POST("live/checkcar/closeStatus")
        @Data(com.cylavik.liveshow.model.CheckCarUserBackBean.class)
        Observable<BaseResponse<Object>> queryCloseStatus(@Field("sceneId") String sceneId, @Field("clueId") String clueId);

        @FormUrlEncoded
        @POST("live/checkcar/insurance")
        @Data(com.cylavik.liveshow.model.HistoryInsuranceRecordModel.class)
        Observable<BaseResponse<Object>> queryInsuranceRecord(@Field("clueId") String clueId, @Field("orderId") String orderId);

        /**
         * Data names ObraVikItem, so data is read as that model inside the envelope, where
         * bookingInfo and getReservation get the model unwrapped.
         */
        @FormUrlEncoded
        @POST("live/car/query")
        @Data(com.cylavik.liveshow.model.ObraVikItem.class)
        Observable<BaseResponse<Object>> queryObraVik(@Field("sceneId") String sceneId, @Field("storeId") String storeId);

        /**
         * Reads data as FrequentlyAskedQuestionsModel through Data; systemNotice below posts the
         * same fields and gets the same model through its type argument.
         */
        @FormUrlEncoded
        @POST("live/system/notice")
        @Data(FrequentlyAskedQuestionsModel.class)
        Observable<BaseResponse<Object>> querySystemNotice(@Field("type") String type, @Field("sceneId") String sceneId);

        @FormUrlEncoded
        @POST("live/system/notice")
        Observable<BaseResponse<FrequentlyAskedQuestionsModel>> systemNotice(@Field("type") String type, @Field("sceneId") String sceneId);

        @FormUrlEncoded
        @POST("live/faqs")
        Observable<BaseResponse<FrequentlyAskedQuestionsModel>> getFaqs(@Field("type") String type, @Field("sceneId") String sceneId);

        @FormUrlEncoded
        @POST("live/stop")
        Observable<BaseResponse<Object>> stopLive(@Field("sceneId") String sceneId, @Field("orderId") String orderId);

        /**
         * status is sent as its decimal text, and data is read as UpdateLiveRoomBean.
         */
        @FormUrlEncoded
        @POST("live/status/update")
        @Data(UpdateLiveRoomBean.class)
        Observable<BaseResponse<Object>> updateLiveStatus(@Field("sceneId") String sceneId, @Field("status") int status);

        @POST("live/chat/tools")
        Observable<BaseResponse<ChatToolsModel>> fetchChatTools();
    }

    /** The type the envelope's data is read as, where the call declares it as Object. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    @interface Data {
        /**
         * The class the converter reads data as, taking precedence over BaseResponse's type
         * argument; RUNTIME retention lets the converter find it among the method's annotations.
         */
        Class<?> value();
    }

    /**
     * The envelope read with fastjson, its data with the JSON library the model's annotations name
     * (Gson for models with @SerializedName); a bare result type reads the envelope's data.
     */
    static class EnvelopeConverterFactory extends Converter.Factory {
        /**
         * Retrofit calls this when it sets up a Service method, passing the type inside Observable
         * and the method's annotations; the converter returned is then used for that method's
         * replies.
         */
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            Type raw = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
            // Only a raw BaseResponse selects envelope mode; any other type, such as Integer or a
            // model, selects unwrap mode.
            boolean envelope = raw == BaseResponse.class;
            Class<?> declared = null;
            for (Annotation annotation : annotations) {
                if (annotation instanceof Data) {
                    declared = ((Data) annotation).value();
                }
            }
            // An effectively final copy: declared is reassigned in the loop, so the lambda below
            // cannot capture it directly.
            Class<?> typedData = declared;
            return (Converter<ResponseBody, Object>) body -> {
                // A ResponseBody can be read only once, so everything below works from this text.
                String text = body.string();
                JSONObject reply = JSON.parseObject(text);
                Object data = reply.get("data");
                if (!envelope) {
                    // getIntValue gives 0 for a missing code, so a reply without a code counts as
                    // success; any nonzero code throws with the server's message.
                    if (reply.getIntValue("code") != 0) {
                        throw new IOException(reply.getString("message"));
                    }
                    // data is written back to JSON and read into the declared type; for example,
                    // an Observable<ObraVikItem> getting {"code":0,"data":{...}} yields an
                    // ObraVikItem, and an Observable<Integer> getting data 2 yields 2.
                    return data == null ? null : readData(JSON.toJSONString(data), type);
                }
                // Envelope mode never throws on a nonzero code; the subscriber sees code and
                // message and decides what to do.
                BaseResponse<Object> response = new BaseResponse<>();
                response.code = reply.getIntValue("code");
                response.message = reply.getString("message");
                // Data wins, then the first type argument, then Object. For example,
                // BaseResponse<Object> with Data(UpdateLiveRoomBean) reads an UpdateLiveRoomBean,
                // and BaseResponse<PriceInfo> reads a PriceInfo.
                Type dataType = typedData != null ? typedData
                        : type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
                // A missing or null data field stays null and is not parsed.
                response.data = data == null ? null : readData(JSON.toJSONString(data), dataType);
                return response;
            };
        }

        /**
         * Picks the parser by the raw class: Gson when usesGson finds a SerializedName field, and
         * fastjson otherwise, which includes Object and any parameterized type whose raw class has
         * no such field.
         */
        private static Object readData(String json, Type type) {
            Type raw = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
            if (raw instanceof Class && usesGson((Class<?>) raw)) {
                // Gson gets the full type, so type arguments are kept; a new Gson is made for each
                // reply.
                return new Gson().fromJson(json, type);
            }
            return JSON.parseObject(json, type);
        }

        /**
         * Walks the class and each superclass, checking declared fields of any visibility, and
         * returns true at the first SerializedName found. For an interface the walk ends after its
         * own fields, since its superclass is null.
         */
        private static boolean usesGson(Class<?> model) {
            for (Class<?> c = model; c != null; c = c.getSuperclass()) {
                for (java.lang.reflect.Field field : c.getDeclaredFields()) {
                    if (field.isAnnotationPresent(SerializedName.class)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
