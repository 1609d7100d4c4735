/*
 * Declares the Retrofit HTTP endpoints that the SDK calls, one abstract method per request, each
 * binding a path, method, headers and parameters to a response type. Each method returns one of
 * three wrappers: LiveData, an RxJava Observable or a plain Retrofit Call. The Retrofit instance
 * that builds this interface therefore needs a call adapter for LiveData and one for RxJava, since
 * only Call is built in. Every reply is parsed into the BaseResponse envelope, except
 * getChangedObraVikInfo, which uses BaseArrayResponse. Several paths are declared more than once
 * with different wrappers or parameter types, so each screen can pick the style it observes. Many
 * requests add Cache-Control headers that steer an HTTP cache on the client for that single
 * request.
 */
package com.cylavik.cspsdk.api;

import androidx.lifecycle.LiveData;

import com.cylavik.cspsdk.model.ObraVikModel;
import com.cylavik.cspsdk.model.HotWordModel;
import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.model.entity.AuctionTabsEntity;
import com.cylavik.cspsdk.model.entity.BidEntity;
import com.cylavik.cspsdk.model.entity.CarInfoPopEntity;
import com.cylavik.cspsdk.model.entity.CouponEntity;
import com.cylavik.cspsdk.model.entity.CpatchaEntity;
import com.cylavik.cspsdk.model.entity.DetailEntity;
import com.cylavik.cspsdk.model.entity.IMEntrancesEntity;
import com.cylavik.cspsdk.model.entity.MaintenanceListEntity;
import com.cylavik.cspsdk.model.entity.MessageEntity;
import com.cylavik.cspsdk.model.entity.VehicleConfigEntity;
import com.cylavik.cspsdk.model.gson.AboutMineModel;
import com.cylavik.cspsdk.model.gson.AutoBidDetailModel;
import com.cylavik.cspsdk.model.gson.BaomaiCourtModel;
import com.cylavik.cspsdk.model.gson.BidModel;
import com.cylavik.cspsdk.model.gson.BidRankModel;
import com.cylavik.cspsdk.model.gson.QueryRankDialogInfo;
import com.cylavik.cspsdk.model.gson.BidRecordModel;
import com.cylavik.cspsdk.model.gson.BuyPricesDetailModel;
import com.cylavik.cspsdk.model.gson.CancelBidModel;
import com.cylavik.cspsdk.model.gson.CodeModel;
import com.cylavik.cspsdk.model.gson.CollectionSubscribeModel;
import com.cylavik.cspsdk.model.gson.ConfirmProtocolModel;
import com.cylavik.cspsdk.model.gson.ContentModel;
import com.cylavik.cspsdk.model.gson.CustomEntryMode;
import com.cylavik.cspsdk.model.gson.ExamReportModel;
import com.cylavik.cspsdk.model.gson.ForceLoginModel;
import com.cylavik.cspsdk.model.gson.GlobleConfig;
import com.cylavik.cspsdk.model.gson.HomePageData;
import com.cylavik.cspsdk.model.gson.HomePhoneModel;
import com.cylavik.cspsdk.model.gson.HomeSubscribeModel;
import com.cylavik.cspsdk.model.gson.HourlyShotModel;
import com.cylavik.cspsdk.model.gson.InitImageModel;
import com.cylavik.cspsdk.model.gson.InitModel;
import com.cylavik.cspsdk.model.gson.LocateCityModel;
import com.cylavik.cspsdk.model.gson.LoginModel;
import com.cylavik.cspsdk.model.gson.LogoutModel;
import com.cylavik.cspsdk.model.gson.NormalModel;
import com.cylavik.cspsdk.model.gson.NoticeModel;
import com.cylavik.cspsdk.model.gson.NotificationData;
import com.cylavik.cspsdk.model.gson.OrderDetailModel;
import com.cylavik.cspsdk.model.gson.OrderListModel;
import com.cylavik.cspsdk.model.gson.OrderTabListModel;
import com.cylavik.cspsdk.model.gson.OrderTrackModel;
import com.cylavik.cspsdk.model.gson.OrderUpdateModel;
import com.cylavik.cspsdk.model.gson.PayModel;
import com.cylavik.cspsdk.model.gson.PhoneModel;
import com.cylavik.cspsdk.model.gson.PictureBrowserModel;
import com.cylavik.cspsdk.model.gson.PictureDetailModel;
import com.cylavik.cspsdk.model.gson.PromotionModel;
import com.cylavik.cspsdk.model.gson.ProvinceAndCityModel;
import com.cylavik.cspsdk.model.gson.RecommendSourceModel;
import com.cylavik.cspsdk.model.gson.ReservePriceModel;
import com.cylavik.cspsdk.model.gson.SearchHotTagModel;
import com.cylavik.cspsdk.model.gson.SelectTagModel;
import com.cylavik.cspsdk.model.gson.SettingPageModel;
import com.cylavik.cspsdk.model.gson.SubscribeCheckModel;
import com.cylavik.cspsdk.model.gson.SubscribeModel;
import com.cylavik.cspsdk.model.gson.SubscribeSettingsModel;
import com.cylavik.cspsdk.model.gson.SubscribeTabModel;
import com.cylavik.cspsdk.model.gson.SubscribeUpdateModel;
import com.cylavik.cspsdk.model.gson.UserCenterModel;
import com.cylavik.cspsdk.model.options.OptionModel;
import com.cylavik.cspsdk.network.base.BaseArrayResponse;
import com.cylavik.cspsdk.network.base.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 请求api
 *
 */
public interface ApiService {


    /********************** 使用LiveData 的网络请求 ***********************/
    @GET("/apicenter/im/floatingWindow")
    @com.cylavik.net_mock.MockResponse(enable = false, name = "imNotices.json")
    LiveData<BaseResponse<NoticeModel>> getFloatingWindowNotices(@Query("type") int type, @Query("scene") int scene, @Query("clueId") String clueId);

    /**
     * Reports the user's action on an IM tip, with all four values in the query string. For
     * example, type=1, tipId=7, action=2 and clueId "c9" give
     * /apicenter/im/clickTipsAction?type=1&tipId=7&action=2&clueId=c9. The three ints are
     * primitives, so they are always sent, 0 included. A null clueId is left out of the URL by
     * Retrofit. The reply's data is read as NormalModel.
     */
    @GET("/apicenter/im/clickTipsAction")
    @com.cylavik.net_mock.MockResponse(enable = false, name = "uploadNotices.json")
    LiveData<BaseResponse<NormalModel>> getClickTips(@Query("type") int type, @Query("tipId") int tipId, @Query("action") int action, @Query("clueId") String clueId);

    /**
     * A form POST whose three fields go URL-encoded into the body, for example
     * subType=2&codes=x&configSwitch=1. It differs from commitGeneralSetting only in the path and
     * in sending codes instead of code. The no-store header keeps any HTTP cache from saving the
     * reply.
     */
    @FormUrlEncoded
    @Headers("Cache-Control:no-store")
    @POST("/apicenter/generalSetting/batchCommitGeneralSetting")
    @com.cylavik.net_mock.MockResponse(enable = false, name = "batchCustomRecommend.json")
    LiveData<BaseResponse<String>> batchCommitGeneralSetting(@Field("subType") int subType,@Field("codes") String codes, @Field("configSwitch") int configSwitch);

    /**
     * 曝光推荐接口
     */
    @GET("/exposure/recommendLists")
    LiveData<BaseResponse<RecommendSourceModel>> getRecommendSource(@Query("source_id") String valuationId, @Query("recommend_position") int position);

    @GET("/apicenter/customer/detail/carImageDetail")
    @com.cylavik.net_mock.MockResponse(enable = false, name = "carImageDetail.json")
    LiveData<BaseResponse<PictureDetailModel>> getCarImageDetail(@Query("clueId") String clueId,
                                                                 @Query("type") int currentTab,
                                                                 @Query("index") int currentPosition,
                                                                 @Query("imgIndexStr") String currentId,
                                                                 @Query("imageSubType") String imageSubType,
                                                                 @Query("reportStatus") String reportStatus);

    /**
     * 获取单个关注订阅推荐列表
     */
    @GET("/newSubscribe/getSubscribByGroupId/v2")
    @Headers("Cache-Control:no-store")
    LiveData<BaseResponse<HomeSubscribeModel>> getSubscribesByGroup(
            @Query("page") String page,
            @Query("pageSize") int pageSize,
            @Query("groupId") String subId,
            @Query("order") String order);

    /**
     * 保存订阅组名称
     */
    @GET("/newSubscribe/updateGroupName/v2")
    @Headers("Cache-Control:no-store")
    LiveData<BaseResponse<NormalModel>> renameGroup(@Query("groupId") String groupId, @Query("groupName") String name);

    /**
     * The envelope's data type is Void, so callers can only read the envelope itself and no
     * payload. deductAmount is a primitive int, so it is always sent, and a value of 0 still
     * appears as deductAmount=0.
     */
    @GET("/apicenter/order/cancelBid")
    @com.cylavik.net_mock.MockResponse(enable = false, name = "cancelBid.json")
    LiveData<BaseResponse<Void>> cancelBid(@Query("bidId") String bidId, @Query("clueId") String clueId, @Query("deductAmount") int deductAmount);

    /**
     * The four values map one to one onto the query string. For example, tabKey "all", subType
     * "1", page 2 and pageSize 20 give
     * /apicenter/order/orderList?tabKey=all&subType=1&page=2&pageSize=20. A null tabKey or subType
     * is dropped from the URL, while page and pageSize are always present. The no-store header
     * asks caches not to keep the reply.
     */
    @GET("/apicenter/order/orderList")
    @Headers("Cache-Control:no-store")
    LiveData<BaseResponse<OrderListModel>> getOrderList(@Query("tabKey") String tabKey,
                                                        @Query("subType") String subType,
                                                        @Query("page") int page,
                                                        @Query("pageSize") int pageSize);


    /**
     * 登录, 获取用户信息
     *
     */
    @FormUrlEncoded
    @Headers("Cache-Control:no-store")
    @POST("/apicenter/user/login")
    LiveData<BaseResponse<LoginModel>> login(
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("isAgree") int agree,
            @Field("ca_city") int caCity,
            @Field("lat") String lat, @Field("lng") String lng);

    /**
     * 获取用户的优惠券列表
     *
     */
    @com.cylavik.net_mock.MockResponse(enable = false, name = "coupons.json")
    @GET("/apicenter/coupon/getUseCouponList")
    LiveData<BaseResponse<CouponEntity>> getCoupon(@Query("userId") String userId, @Query("clueId") String clueId, @Query("status") int status, @Query("referId") String referId);

    /**
     * 获取线索详细信息
     */
    @GET("/apicenter/order/orderInfo")
    @Headers("Cache-Control:no-store")
    LiveData<BaseResponse<OrderDetailModel>> getOrderInfo(
            @Query("clueId") String clueId,
            @Query("tabKey") String tabKey,
            @Query("subType") String subType,
            @Query("bidId") String bidId,
            @Query("appointId") String appointId,
            @Query("orderId") String orderId);

    /**
     * 提交冷启动标签
     */
    @com.cylavik.net_mock.MockResponse(enable = false, name = "submitTags.json")
    @FormUrlEncoded
    @Headers("Cache-Control:no-store")
    @POST("/apicenter/coldboot/save")
    LiveData<BaseResponse<ContentModel>> fetchContent(@FieldMap Map<String, String> map);

    /********************* 消息中心相关接口 ************************/
    /**
     * 消息分组合集合
     */
    @GET("/apicenter/message/center/messageGroups")
    Observable<BaseResponse<MessageEntity.GroupEntity>> getMessageGroups(@Query("appId") int type);

    /**
     * 获取分组下的通知列表
     */
    @GET("/apicenter/message/center/messageBygroupId")
    Observable<BaseResponse<MessageEntity.SecondaryEntity>> getMessagesByGroup(@Query("appId") int type, @Query("groupId") int groupId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 清除分组下的全部未读消息
     */
    @GET("/apicenter/message/center/clearAllUnRead")
    Observable<BaseResponse<String>> clearAllUnread(@Query("appId") int type, @Query("groupIds") String groupIds);

    /**
     * Sets the status of one message (the in-app push card sends 3 when it is tapped).
     */
    @GET("/apicenter/message/center/updateMessageStatus")
    Call<BaseResponse<String>> updateMessageStatus(@Query("messageId") String messageId, @Query("status") int status);

    /**
     * 收藏列表
     */
    @GET("/customer/collection/list")
    Observable<BaseResponse<ListSourceModel>> getCollectionList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 浏览历史列表
     */
    @GET("/exposure/visitedHistory/getVisitedList")
    @Headers("Cache-Control:no-store")
    Observable<BaseResponse<ListSourceModel>> getVisitedList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 删除浏览历史
     */
    @FormUrlEncoded
    @Headers("Cache-Control:no-store")
    @POST("/exposure/visitedHistory/cancel")
    Observable<BaseResponse<NormalModel>> cancelVisitedHistory(@Field("id") String id);

    /**
     * 关注列表
     *
     * @param cityId 城市id
     */
    @GET("/exposure/favouriteLists")
    Observable<BaseResponse<ListSourceModel>> getFavouriteList(@Query("city_id") String cityId, @Query("page") int page,
                                                      @Query("page_size") int pageSize, @Query("isMore") boolean isMore, @Query("favourite_position") int position);

    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @Headers("Cache-Control:no-store")
    @POST("/apicenter/user/sendPhoneCode")
    LiveData<BaseResponse<String>> sendPhoneCode(@Field("phone") String phone, @Field("appId") String appId, @Field("randstr") String randstr, @Field("ticket") String ticket);

    /**
     * A POST that declares no parameters, so Retrofit sends it with an empty body. Being a Call,
     * nothing goes out until execute() or enqueue() is invoked. A Call can run only once, so
     * sending it again needs clone() or a fresh call to logout().
     */
    @Headers("Cache-Control:no-store")
    @POST("/apicenter/user/loginOut")
    Call<BaseResponse<LogoutModel>> logout();

    /**
     * 搜索联想词
     */
    @GET("/apicenter/search/suggestion")
    LiveData<BaseResponse<com.cylavik.cspsdk.model.options.CarSearchModel>> getSearchSuggestions(@Query("keyword") String keyword, @QueryMap Map<String, String> params, @Query("session_id") String sessionId);

    /**
     * 请求验证码
     *
     */
    @FormUrlEncoded
    @Headers("Cache-Control:no-store")
    @POST("/apicenter/user/captcha")
    Call<BaseResponse<CodeModel>> requestCaptcha(@Field("phone") String phone);

    /**
     * 多城市选择
     */
    @FormUrlEncoded
    @POST("/customer/misc/multicity")
    Call<BaseResponse<NormalModel>> switchMultiCity(@Field("city_ids") String cityIds, @Field("lon") String lon, @Field("lat") String lat);

    /****************************车辆详情相关接口-start***************************************/
    //车辆参考价
    @POST("/apicenter/customer/detail/getSellerPrice")
    @FormUrlEncoded
    Call<BaseResponse<ReservePriceModel>> getSellerPrice(
            @Field("clueId") String clueId,
            @Field("referId") String referId);

    //出价列表
    @GET("/apicenter/detail/getBidList")
    Call<BaseResponse<BidRecordModel>> getBidList(
            @Query("id") String id,
            @Query("clueId") String clueId,
            @Query("pageSize") String pageSize,
            @Query("referId") String referId
    );

    //出价结构详情页
    @GET("/apicenter/customer/detail/getPriceInfo")
    Call<BaseResponse<BuyPricesDetailModel>> getPriceInfo(
            @Query("bidPrice") String bidPrice,
            @Query("clueId") String clueId,
            @Query("cityId") String cityId,
            @Query("helpBuy") String helpBuy,
            @Query("referId") String referId
    );

    //出价接口
    @GET("customer/order/bid")
    @com.cylavik.net_mock.MockResponse(enable = false, name = "bid1.json")
    @Headers({"Cache-Control:no-store", "X-Sign:security"})
    Call<BaseResponse<BidModel>> placeBid(
            @Query("id") String id,
            @Query("price") String price,
            @Query("helpbuy") String helpbuy,
            @Query("sourceCityId") String sourceCityId,
            @Query("destinationCityId") String destinationCityId,
            @Query("bread") String bread,
            @Query("refer_id") String referId,
            @Query("ca_city") int currentCityId,
            @Query("lat") String lat,
            @Query("lng") String lng,
            @Query("imageCode") String imageCode,
            @Query("imageKey") String imageKey
    );

    /**
     * The path has no leading slash, so it is resolved against the base URL's path, while
     * stopAutoBid's "/customer/order/stopAutoBid" is resolved from the host root. For example,
     * with a base path of /api/ this becomes /api/customer/order/autoBid but stopAutoBid becomes
     * /customer/order/stopAutoBid. The two agree only when the base URL has no path. Here the
     * referrer is sent as referId, whereas placeBid sends refer_id.
     */
    @GET("customer/order/autoBid")
    @Headers("Cache-Control:no-store")
    Call<BaseResponse<NormalModel>> autoBid(
            @Query("id") String id,
            @Query("end_price") String endPrice,
            @Query("helpbuy") String helpBuy,
            @Query("sourceCityId") String sourceCityId,
            @Query("destinationCityId") String destinationCityId,
            @Query("bread") String bread,
            @Query("referId") String referId,
            @Query("action") String action
    );
    /****************************车辆详情相关接口-end***************************************/

    /** The same list as LiveData: the "maybe like" car list page. */
    @GET("/exposure/favouriteLists")
    LiveData<BaseResponse<ListSourceModel>> getCarList(@Query("city_id") String cityId, @Query("page") String page,
                                                       @Query("page_size") String pageSize, @Query("isMore") boolean isMore, @Query("favourite_position") int position);

    /**
     * A third declaration of /exposure/favouriteLists, here as a Call that can be executed or
     * enqueued. Page and size are Strings here and ints in getFavouriteList, but both put the same
     * text on the wire: "2" and 2 each become page=2. isMore is sent as true or false, and
     * position is always sent.
     */
    @GET("/exposure/favouriteLists")
    Call<BaseResponse<ListSourceModel>> getFavouriteListCall(@Query("city_id") String cityId, @Query("page") String page,
                                                                @Query("page_size") String pageSize, @Query("isMore") boolean isMore, @Query("favourite_position") int position);

    @FormUrlEncoded
    @Headers("Cache-Control:no-store")
    @POST
    Call<BaseResponse<String>> postForm(@Url String url, @FieldMap HashMap<String, String> query);

    /**
     * 获取客资列表
     */
    @GET("customer/list/sourcelist")
    Call<BaseResponse<ListSourceModel>> getSourceListByParams(@QueryMap HashMap<String, String> query);

    /**
     * A typed twin of getSourceListByParams on the same relative path, customer/list/sourcelist.
     * realSource is sent as the text true or false, and exhibition is always sent because it is a
     * primitive. For example, city "1", page "1", size "20", realSource true and exhibition 0 give
     * city_id=1&page=1&page_size=20&realSource=true&exhibition=0.
     */
    @GET("customer/list/sourcelist")
    Call<BaseResponse<ListSourceModel>> getSourceList(@Query("city_id") String cityId, @Query("page") String page,
                                                      @Query("page_size") String pageSize, @Query("realSource") boolean realSource,
                                                      @Query("exhibition") int exhibition);

    /**
     * 获取未读消息数
     */
    @GET("/apicenter/message/center/notifyCommon")
    LiveData<BaseResponse<NotificationData>> fetchNotification(
            @Query("app_id") int appId
    );

    /**
     * 跟卖自定义推荐
     */
    @com.cylavik.net_mock.MockResponse(enable = false, name = "customRecommend.json")
    @FormUrlEncoded
    @Headers("Cache-Control:no-store")
    @POST("/apicenter/generalSetting/commitGeneralSetting")
    LiveData<BaseResponse<String>> commitGeneralSetting(@Field("subType") int subType, @Field("code") String code, @Field("configSwitch") int configSwitch);

    /**
     * The RxJava form of commitGeneralSetting, with the same path and fields. Nothing is sent
     * until the Observable is subscribed, and each new subscription issues its own request. That
     * is the reason to avoid subscribing twice when a single commit is meant.
     */
    @FormUrlEncoded
    @Headers("Cache-Control:no-store")
    @POST("/apicenter/generalSetting/commitGeneralSetting")
    Observable<BaseResponse<String>> commitGeneralSettingRx(@Field("subType") int subType, @Field("code") String code, @Field("configSwitch") int configSwitch);

    /**
     * 删除收藏车源
     */
    @FormUrlEncoded
    @Headers("Cache-Control:no-store")
    @POST("/customer/collection/cancel")
    LiveData<BaseResponse<NormalModel>> cancelCollection(@Field("id") String collectionId);

    /**
     * 收藏车源接口
     */
    @FormUrlEncoded
    @Headers("Cache-Control:no-store")
    @POST("/customer/collection/add/v2")
    LiveData<BaseResponse<CollectionSubscribeModel>> addCollection(@Field("id") String id, @Field("type") int type);

    /**
     * The reply is parsed into DetailEntity, the same type that getDetailByCode reads from
     * /apicenter/customer/detail/dynamicData, so that entity has to fit both payloads. pushType
     * and referId may be null, and each is then left out of the query string. id is sent as given.
     */
    @com.cylavik.net_mock.MockResponse(enable = false, name = "detail.json")
    @GET("/apicenter/customer/detail/info")
    LiveData<BaseResponse<DetailEntity>> getDetail(@Query("id") String id, @Query("pushType") String pushType,
                                     @Query("referId") String referId);

    /**
     * Takes the same four order identifiers as getOrderInfo, minus tabKey and subType. Each one
     * that is null is omitted, so the server sees only the ids the caller has. The no-store header
     * keeps the tracking state from being served out of a cache.
     */
    @GET("/apicenter/order/orderStatusTracking")
    @Headers("Cache-Control:no-store")
    LiveData<BaseResponse<OrderTrackModel>> getOrderTracking(
            @Query("clueId") String clueId,
            @Query("bidId") String bidId,
            @Query("appointId") String appointId,
            @Query("orderId") String orderId
    );

    /**
     * 获取订单简要信息
     */
    @GET("/apicenter/order/orderBrief")
    LiveData<BaseResponse<OrderUpdateModel>> updateOrder(
            @Query("clueId") String clueId,
            @Query("tabKey") String tabKey,
            @Query("subType") String subType,
            @Query("bidId") String bidId,
            @Query("appointId") String appointId,
            @Query("orderId") String orderId);


    /**
     * 买车-返回买车Tab配置接口
     */
    @GET("/home/tabbar")
    Call<BaseResponse<GlobleConfig>> getTabBar();

    /**
     * 获取独家好车一次性列表
     */
    @Headers("Cache-Control:no-store")
    @GET("/exposure/exclusive")
    Call<BaseResponse<ListSourceModel>> getExclusiveList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 确认协议
     */
    @GET("customer/protocol/agree")
    @Headers("Cache-Control:no-store")
    Call<BaseResponse<ConfirmProtocolModel>> agreeProtocol(@Query("code") String source,
                                                           @Query("ca_city") int city_id,
                                                           @Query("lat") String lat,
                                                           @Query("lng") String lng);

    /**
     * 出价订单支付接口
     */
    @Headers("Cache-Control:no-store")
    @FormUrlEncoded
    @POST("customer/user/pay")
    Call<BaseResponse<PayModel>> payOrder(@Field("amount") String orderId, @Field("gateway") String gateway);

    /**
     * 获取实时拍请求
     */
    @GET("/exposure/hourlyAuction")
    Call<BaseResponse<HourlyShotModel>> getHourlyAuction(@QueryMap HashMap<String, String> query);

    /**
     * The LiveData form of getHourlyAuction, with the same path and the same map of query values.
     * The HashMap's iteration order sets the order of the query parameters. A null key or value in
     * the map makes Retrofit throw.
     */
    @GET("/exposure/hourlyAuction")
    LiveData<BaseResponse<HourlyShotModel>> getHourlyShotList(@QueryMap HashMap<String, String> query);

    /**
     * Declares no parameters and no Cache-Control header, so caching follows whatever the server's
     * reply allows. The reply is read as SettingPageModel, the same type that getNoticeSettingPage
     * reads from getMessageSetting.
     */
    @com.cylavik.net_mock.MockResponse(enable = false, name = "generalSetting.json")
    @GET("/apicenter/generalSetting/getGeneralSetting")
    LiveData<BaseResponse<SettingPageModel>> getSettingPage();


    /**
     * 获取订单已关闭列表
     */
    @Headers("Cache-Control:no-store")
    @GET("/apicenter/order/historyOrderList")
    LiveData<BaseResponse<OrderListModel>> getOrderListByType(@Query("type") String type, @Query("page") int page);

    /**
     * 获取用户和车辆线索相关联的出价页面数据
     *
     * @param clueId     车辆线索id
     * @param buttonType 出价类型
     * @param referId    来源入口
     */
    @com.cylavik.net_mock.MockResponse(enable = false, name = "bid.json")
    @GET("/apicenter/customer/detail/bidentry")
    LiveData<BaseResponse<BidEntity>> getBidEntity(@Query("clueId") String clueId, @Query("buttonType") String buttonType, @Query("referId") String referId);

    /**
     * Unlike getMessageGroups and getMessagesByGroup, this message-center call sends no appId,
     * only the int groupId. Because groupId is a primitive, it is always present in the URL.
     */
    @GET("/apicenter/message/center/messageNotifySettings")
    Observable<BaseResponse<MessageEntity.SettingEntity>> getMessageNotifySettings(@Query("groupId") int groupId);

    /**
     * A parameterless GET returned as a Call, so the caller chooses between a blocking execute()
     * and an async enqueue(). It has no Cache-Control header, so whether a cached reply can be
     * reused depends on the server's headers.
     */
    @GET("/apicenter/customer/init/init")
    Call<BaseResponse<InitModel>> getInit();

    /**
     * The gallery's report of a wrong picture (its FeedbackDialog), sent as JSON under the model's
     * field names.
     */
    @POST("/apicenter/customer/detail/pictureFeedback")
    Call<BaseResponse<Object>> pictureFeedback(@retrofit2.http.Body com.cylavik.cspsdk.model.gson.FeedbackModel feedback);

    /**
     * 获取检测报告信息
     */
    @GET("/apicenter/customer/detail/evaluate")
    Call<BaseResponse<ExamReportModel>> getEvaluate(@Query("clueId") String clueId, @Query("sourceType") int sourceType);

    /**
     * All three values are Strings sent in the query string, and any that is null is dropped. The
     * no-store header keeps the returned PhoneModel from being kept by a cache.
     */
    @GET("/customer/UserCarsList/dealOrderPhone")
    @Headers("Cache-Control:no-store")
    LiveData<BaseResponse<PhoneModel>> getDealOrderPhone(@Query("orderId") String orderId, @Query("phone") String phone,
                                                         @Query("tradeAppointId") String tradeAppointId);

    /**
     * The request's max-age lets a cached reply up to 86400 seconds (one day) old be used without
     * going to the network. max-stale also accepts one that has gone stale by up to another 86400
     * seconds. These take effect only if the OkHttp client has a Cache installed.
     * getFilterItemsBySeq and getSettingsList carry the same header.
     */
    @GET("/subscribe/filteritems")
    @Headers("Cache-Control:max-age=86400, max-stale = 86400")
    Call<BaseResponse<OptionModel>> getFilterItems();

    /**
     * The Java parameter source is sent as code, just as in agreeProtocol on
     * customer/protocol/agree, which adds city and position. Both paths are relative, so both
     * resolve under the base URL's path.
     */
    @GET("customer/protocol/get")
    @Headers("Cache-Control:no-store")
    Call<BaseResponse<ConfirmProtocolModel>> getProtocol(@Query("code") String source);

    /**
     * Both coordinates are Strings, so swapping the arguments still compiles but sends lat and lng
     * reversed. They go into the URL verbatim, for example lat=31.2&lng=121.5. No cache header is
     * set here.
     */
    @GET("/customer/geo/info")
    Call<BaseResponse<LocateCityModel>> getGeoInfo(@Query("lat") String lat, @Query("lng") String lng);

    /**
     * The subscription template is allowed to come from a one-day cache, through the same max-age
     * and max-stale header as getFilterItems. getSubscribeSettings returns the same
     * SubscribeSettingsModel for a single group, but with no-store, so each group's conditions are
     * always fetched fresh.
     */
    @com.cylavik.net_mock.MockResponse(enable = false, name = "SubscribeSettings.json")
    @GET("/newSubscribe/template/v2")
    @Headers("Cache-Control:max-age=86400, max-stale = 86400")
    LiveData<BaseResponse<SubscribeSettingsModel>> getSettingsList();

    /**
     * 获取订阅组的订阅条件
     */
    @GET("/newSubscribe/condition/v2")
    @Headers("Cache-Control:no-store")
    LiveData<BaseResponse<SubscribeSettingsModel>> getSubscribeSettings(@Query("groupId") String groupId);

    /**
     * 获取车辆分组详情
     */
    @GET("/apicenter/customer/detail/typedCarImages")
    LiveData<BaseResponse<PictureBrowserModel>> getTypedCarImages(@Query("clueId") String clueId);

    /**
     * 车源图片（详情页改版的图片列表页、图片详情页）：scene "all" 为列表页，"single" 为详情页
     */
    @GET("/apicenter/customer/detail/carPictures")
    @Headers("Cache-Control:no-store")
    LiveData<BaseResponse<com.cylavik.cspsdk.model.CarDetailPictureModel>> getCarPictures(@Query("clueId") String clueId,
                                                                                    @Query("type") int type,
                                                                                    @Query("scene") String scene);

    /**
     * 获取保买中心信息
     */
    @GET("/baomai/baomaicourt")
    @Headers("Cache-Control:no-store")
    Call<BaseResponse<BaomaiCourtModel>> getBaomaiCourt(@Query("dataVersion") String dataVersion, @Query("cityId") String cityId);

    /**
     * The same page for the quick-sale courts screen, observed.
     */
    @GET("/baomai/baomaicourt")
    @Headers("Cache-Control:no-store")
    LiveData<BaseResponse<BaomaiCourtModel>> getBaomaiCourt(@Query("dataVersion") String dataVersion);

    /**
     * 获取客资信息
     */
    @FormUrlEncoded
    @POST("/exposure/changedObraVikInfo")
    Call<BaseArrayResponse<ObraVikModel>> getChangedObraVikInfo(@Field("cityIds") String cityId, @Field("sourceIds") String ids, @Field("type") String type);

    /**
     * 验证用户是否有完整分组
     */
    @GET("/newSubscribe/checkFullGroup/v2")
    @Headers("Cache-Control:no-store")
    LiveData<BaseResponse<SubscribeCheckModel>> checkSubscribe();

    /**
     * 保存订阅规则接口
     */
    @FormUrlEncoded
    @Headers("Cache-Control:no-store")
    @POST("/newSubscribe/updateSubscribe/v2")
    LiveData<BaseResponse<SubscribeUpdateModel>> updateSubscribe(@Field("groupId") String groupId, @Field("subscribe") String subscribe);

    /**
     * The Java name sourceId is sent as id, the same key that autoBid and getAutoBidDetail use for
     * the car. The leading slash resolves this path from the host root, unlike autoBid's relative
     * path.
     */
    @GET("/customer/order/stopAutoBid")
    @Headers("Cache-Control:no-store")
    Call<BaseResponse<NormalModel>> stopAutoBid(@Query("id")String sourceId);

    /**
     * The reply is parsed into OrderDetailModel, the same type that getOrderInfo returns, so that
     * model has to fit both live and history orders. A null orderId or type is omitted from the
     * query.
     */
    @GET("/apicenter/order/historyOrderDetail")
    @Headers("Cache-Control:no-store")
    LiveData<BaseResponse<OrderDetailModel>> getHistoryOrderDetail(@Query("orderId") String orderId, @Query("type") String type);


    /**
     * A parameterless POST, sent with an empty body, so the request carries only what the client
     * instance adds to every call. It returns the same LoginModel as login, which posts a phone
     * number and code instead.
     */
    @POST("/apicenter/user/autoLogin")
    @Headers("Cache-Control:no-store")
    Call<BaseResponse<LoginModel>> autoLogin();

    /**
     * 获取托管详情
     */
    @GET("/customer/order/autoBid/detail")
    @Headers("Cache-Control:no-store")
    Call<BaseResponse<AutoBidDetailModel>> getAutoBidDetail(@Query("id")String sourceId);

    /**
     * 获取出价公告等信息
     */
    @GET("/apicenter/customer/detail/getEvaluateDesc")
    LiveData<BaseResponse<CarInfoPopEntity>> getEvaluateDesc();

    /**
     * Needs only bidId, while cancelBid also takes clueId and deductAmount. The reply is read as
     * CancelBidModel.
     */
    @GET("/apicenter/order/cancelBidMessage")
    @com.cylavik.net_mock.MockResponse(enable = false, name = "cancelBidMessage.json")
    LiveData<BaseResponse<CancelBidModel>> getCancelBidMessage(@Query("bidId")String bidId);

    /**
     * The coordinates go out as latitude and longitude, unlike the lat and lng keys used by
     * getGeoInfo and login. Both are Strings, so argument order is not checked by the compiler.
     * The labels arrive as SelectTagModel, and the tags the user picks are posted with
     * fetchContent to /apicenter/coldboot/save.
     */
    @GET("/apicenter/coldboot/getlabels")
    @com.cylavik.net_mock.MockResponse(enable = false, name = "coldboot.json")
    LiveData<BaseResponse<SelectTagModel>> getSelectTags(@Query("latitude")String lat, @Query("longitude")String lng);


    /**
     * 获取拍车吧入口信息
     */
    @GET("/home/paichebar")
    @Headers("Cache-Control:no-store")
    Call<BaseResponse<CustomEntryMode>> getPaiCheBar();

    /**
     * 获取公众号是否支付成功
     */
    @FormUrlEncoded
    @Headers("Cache-Control:no-store")
    @POST("customer/user/getpayresult")
    Call<BaseResponse<NormalModel>> getPayResult(@Field("order_id") String orderId);


    /**
     * 查询是否有跟卖根基
     */
    @GET("/customer/order/getBidSequence")
    @Headers("Cache-Control:no-store")
    Call<BaseResponse<BidRankModel>> getBidSequence(@Query("id") String id,@Query("referId") String referId);

    /**
     * 查询出价排名
     */
    @GET("customer/order/queryRank")
    @Headers("Cache-Control:no-store")
    Call<BaseResponse<QueryRankDialogInfo>> queryRank(@Query("bidId") String bidId);

    /**
     * 车源直播间状态
     */
    @GET("/apicenter/live/room/status")
    @Headers("Cache-Control:no-store")
    LiveData<BaseResponse<com.cylavik.cspsdk.model.entity.SellerLiveRoomEntity>> getLiveRoom(@Query("liveRoomId") String liveRoomId);

    /**
     * 获取专属顾问信息
     * @param userId 用户id
     */
    @GET("/home/getExclusiveConsultant")
    LiveData<BaseResponse<HomePhoneModel>> getHomePhone(@Query("userId") String userId);

    /**
     * 获取订阅信息弹窗
     */
    @com.cylavik.net_mock.MockResponse(enable = false, name = "subscribe.json")
    @GET("/newSubscribe/guide/v2")
    @Headers("Cache-Control:no-store")
    LiveData<BaseResponse<CollectionSubscribeModel>> getSubscribeGuide(@Query("id") String id, @Query("referId") String referId);

    /**
     * 获取强登开关信息
     */
    @GET("/apicenter/customer/init/isForceLogin")
    @Headers("Cache-Control:no-store")
    Call<BaseResponse<ForceLoginModel>> isForceLogin();


    /**
     * 获取IM入口跳转信息
     */
    @GET("/apicenter/im/isShowIM")
    @com.cylavik.net_mock.MockResponse(enable = false, name = "imEntrances.json")
    LiveData<BaseResponse<IMEntrancesEntity>> isShowIm();

    /**
     * 删除单个订阅接口
     */
    @GET("/newSubscribe/deleteSubscribe/v2")
    @Headers("Cache-Control:no-store")
    LiveData<BaseResponse<NormalModel>> deleteSubscribe(@Query("groupId") String groupId);

    /**
     * 强制修改城市接口
     */
    @POST("/apicenter/user/modifyCityInfo")
    @Headers("Cache-Control:no-store")
    LiveData<BaseResponse<CodeModel>> modifyCityInfo(@Query("cityId") String cityId, @Header("pai-token") String paToken);

    /**
     * 获取反作弊等信息
     */
    @com.cylavik.net_mock.MockResponse(enable = false, name = "cpatcha.json")
    @GET("/apicenter/order/cpatchaCheck")
    Observable<BaseResponse<CpatchaEntity>> checkCaptcha(@Query("source_id") String sourceId);

    /**
     * 登录页面获取图片
     */
    @GET("/apicenter/customer/init/image")
    @Headers("Cache-Control:no-store")
    Call<BaseResponse<InitImageModel>> getInitImage();

    /**
     * 删除收藏车源
     */
    @FormUrlEncoded
    @Headers("Cache-Control:no-store")
    @POST("/customer/collection/cancel")
    Observable<BaseResponse<NormalModel>> cancelCollectionRx(@Field("id") String collectionId);

    /**
     * 获取省市信息
     */
    @GET("/customer/geo/map")
    Call<BaseResponse<ProvinceAndCityModel>> getProvinceAndCity();


    /**
     * 获取通知设置项信息
     */
    @GET("/apicenter/generalSetting/getMessageSetting")
    @com.cylavik.net_mock.MockResponse(enable = false, name = "noticeSetting.json")
    LiveData<BaseResponse<SettingPageModel>> getNoticeSettingPage();

    /**
     * 设置车源为已查看状态
     *
     */
    @FormUrlEncoded
    @Headers("Cache-Control:no-store")
    @POST("/customer/UserCarsList/updateLooked")
    Call<BaseResponse<NormalModel>> markLooked(@Field("clueIds") String clueIds);

    /**
     * The Java parameter cityId is sent as selectCityId. A null value is left out of the query
     * string. The reply is read as AuctionTabsEntity.
     */
    @com.cylavik.net_mock.MockResponse(enable = false, name = "auctiontab.json")
    @GET("/home/auction/tabs")
    LiveData<BaseResponse<AuctionTabsEntity>> getAuctionTabs(@Query("selectCityId") String cityId);
    /**
     * 获取“我的”面板配置
     *
     */
    @GET("/apicenter/customer/user/center")
    @Headers("Cache-Control:no-store")
    Call<BaseResponse<UserCenterModel>> getUserCenter();

    /**
     * 获取Tab 列表
     */
    @GET("/apicenter/order/tabTitle")
    LiveData<BaseResponse<OrderTabListModel>> getOrderTabs();

    /**
     * Takes only clueId and returns LiveData, so the request starts once the LiveData gains an
     * active observer, depending on the call adapter in use. The reply is parsed into
     * VehicleConfigEntity.
     */
    @GET("/apicenter/customer/detail/vehicleConfigInfo")
    LiveData<BaseResponse<VehicleConfigEntity>> getVehicleConfigInfo(@Query("clueId") String clueId);


    /**
     * 获取最新关注信息
     */
    @GET("newSubscribe/getUsersSubscribe")
    @Headers("Cache-Control:no-store")
    Call<BaseResponse<SubscribeModel>> getUsersSubscribe(@Query("groupId") String groupId);

    /**
     * 获取最新订阅的订阅信息
     */
    @POST("/newSubscribe/updateSubscribe")
    @Headers("Cache-Control:no-store")
    @FormUrlEncoded
    LiveData<BaseResponse<SubscribeUpdateModel>> updateSubscribeByParam(@Field("param") String param);

    /**
     * 设置车源为删除状态
     */
    @FormUrlEncoded
    @Headers("Cache-Control:no-store")
    @POST("/customer/UserCarsList/deleteRecommendCar")
    Call<BaseResponse<NormalModel>> deleteRecommendCar(@Field("clueIds") String clueIds);

    /**
     * 获取搜索页面推荐的筛选条件接口
     */
    @GET("/customer/list2/filteritems")
    @Headers("Cache-Control:max-age=86400, max-stale = 86400")
    Call<BaseResponse<OptionModel>> getFilterItemsBySeq(@Query("seq") String seq);

    /**
     * 高级筛选项
     */
    @GET("/customer/list2/filterdetail")
    @Headers("Cache-Control:no-store")
    Call<BaseResponse<com.cylavik.biz_filter.model.FilterModel>> getFilterDetail(@QueryMap Map<String, String> query);

    /**
     * 筛选条件下的车源数
     */
    @GET("/customer/list/sourcecount")
    @Headers("Cache-Control:no-store")
    Call<BaseResponse<com.cylavik.biz_filter.model.CarTotalCountModel>> getCarCount(@QueryMap Map<String, String> query);


    /**
     * 获取热门词接口
     */
    @GET("/exposure/search/hotwords")
    @Headers("Cache-Control:no-store")
    Call<BaseResponse<SearchHotTagModel>> getHotWords(@Query("batchNum") int batchNum);

    /**
     * 热门搜索页的热词
     */
    @GET("/exposure/search/hotSearchList")
    @Headers("Cache-Control:no-store")
    Call<BaseResponse<HotWordModel>> getHotSearchList();

    /**
     * 品牌列表（带版本号，服务端版本未变时只回 updateData=true）
     */
    @GET("/customer/list/brandList")
    @Headers("Cache-Control:no-store")
    LiveData<BaseResponse<Object>> fetchBrandList(@Query("version") String version);

    /**
     * 原生页面信息接口
     * @param activityId 运营活动唯一id
     * @param scene 首页入口值
     */
    @GET("/customer/list/nativelistpage")
    @Headers("Cache-Control:no-store")
    Call<BaseResponse<PromotionModel>> getNativeListPage(@Query("activityId") String activityId, @Query("mixKey") String scene);

    /**
     * 用户竞拍权信息（找车页的模拟出价引导）
     */
    @GET("/customer/user/auctionInfo")
    @Headers("Cache-Control:no-store")
    LiveData<BaseResponse<com.cylavik.cspsdk.model.gson.AuctionInfo>> getAuctionInfo();

    /**
     * 按页面编号获取车源列表（今日上新："322"）
     */
    @GET("/customer/list/pageList")
    @Headers("Cache-Control:no-store")
    Observable<BaseResponse<ListSourceModel>> fetchPage(@Query("pageId") String pageId, @Query("page") int page);

    /**
     * 获取订阅推荐车源列表
     */
    @GET("customer/list/searchRecommendList")
    Call<BaseResponse<ListSourceModel>> getSearchRecommendList(@QueryMap HashMap<String, String> param);

    /**
     * 创建订阅返回的订阅列表
     */
    @GET("/newSubscribe/getSubscribeList/v2")
    LiveData<BaseResponse<SubscribeTabModel>> getSubscribeList(@Query("page") int page, @Query("page_size") int pageSize);

    /**
     * 权限及配置项
     */
    @GET("/apicenter/customer/init/getPermissionConfList")
    LiveData<BaseResponse<AboutMineModel>> getAboutInfo(@Query("requestPlatform") String requestCode);

    /**
     * 获取车辆详情动态数据
     */
    @com.cylavik.net_mock.MockResponse(enable = false, name = "detail.json")
    @GET("/apicenter/customer/detail/dynamicData")
    LiveData<BaseResponse<DetailEntity>> getDetailByCode(@Query("id") String id,
                                                        @Query("referId") String referId);


    /**
     * 买车-获取tab栏数据
     */
    @GET("/home/index")
    LiveData<BaseResponse<HomePageData>> getHomePage(@Query("cityId") String cityId, @Query("dataVersion") String dataVersion,
                                                      @Query("userId") String userId);

    /**
     * 获取保险维保列表
     */
    @GET("/watchman/jupiter/maintenance/queryType")
    @com.cylavik.net_mock.MockResponse(enable = false, name = "maintenanceList.json")
    LiveData<BaseResponse<MaintenanceListEntity>> getMaintenanceList(@Query("clueId") String clueId);

    /**
     * 查询多个实验的分组（body: expids）
     */
    @POST("/apicenter/abtest/queryGroups")
    Call<BaseResponse<com.cylavik.cspsdk.model.ABTestModel>> queryAbGroups(@retrofit2.http.Body okhttp3.RequestBody body);

    /**
     * 查询单个实验的分组
     */
    @GET("/apicenter/abtest/queryGroup")
    Call<BaseResponse<com.cylavik.cspsdk.model.ABTestModel.ABTestItemModel>> queryAbGroup(@Query("expKey") String expKey);

    /**
     * 上报实验指标（body: expId, expGroup, expVersion）
     */
    @POST("/apicenter/abtest/reportMetrics")
    Call<BaseResponse<Object>> reportAbMetrics(@retrofit2.http.Body okhttp3.RequestBody body);

    /**
     * 用户基础信息（拍卖引导、用户协议）
     */
    @GET("/apicenter/customer/user/basicInfo")
    Call<BaseResponse<com.cylavik.cspsdk.model.gson.UserBasicInfoModel>> getUserBasicInfo(@Query("city_id") int cityId, @Query("channel") String channel,
                                                                                        @Query("user_id") String userId, @Query("agreement_version") String agreementVersion);

    /** The auth info (user id, dealer account's user id) of the user id the session keeps. */
    @GET("/apicenter/user/authInfo")
    @Headers("Cache-Control:no-store")
    Call<BaseResponse<com.cylavik.cspsdk.model.gson.AuthInfoModel>> getAuthInfo(@Query("userId") String userId);
}
