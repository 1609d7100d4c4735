/*
 * Wraps one shared API service so that callers can issue each backend request by passing arguments
 * and a typed callback. A single ApiClient is created lazily through the holder class, and its
 * private constructor builds the service once with the base class's createService. Each request
 * method then takes a call from one service method and enqueues it with the caller's callback, so
 * results reach callers only through that callback. The client appends a PopupInterceptor to the
 * interceptor list from the base class, and setListener or setPopupManager attach a listener to
 * that same interceptor instance. A few methods add values of their own before sending, such as a
 * request signature or the currently selected city codes.
 */
package com.cylavik.cspsdk.api;

import com.cylavik.cspsdk.cache.UrlSigner;
import com.cylavik.cspsdk.cache.interceptor.PopupInterceptor;
import com.cylavik.cspsdk.common.CityManager;
import com.cylavik.cspsdk.common.UserSession;
import com.cylavik.cspsdk.model.ObraVikModel;
import com.cylavik.cspsdk.model.ListSourceModel;
import com.cylavik.cspsdk.model.gson.AutoBidDetailModel;
import com.cylavik.cspsdk.model.gson.BaomaiCourtModel;
import com.cylavik.cspsdk.model.gson.BidRankModel;
import com.cylavik.cspsdk.model.gson.BidRecordModel;
import com.cylavik.cspsdk.model.gson.BuyPricesDetailModel;
import com.cylavik.cspsdk.model.gson.ConfirmProtocolModel;
import com.cylavik.cspsdk.model.gson.CustomEntryMode;
import com.cylavik.cspsdk.model.gson.ExamReportModel;
import com.cylavik.cspsdk.model.gson.ForceLoginModel;
import com.cylavik.cspsdk.model.gson.GlobleConfig;
import com.cylavik.cspsdk.model.gson.HourlyShotModel;
import com.cylavik.cspsdk.model.gson.InitImageModel;
import com.cylavik.cspsdk.model.gson.InitModel;
import com.cylavik.cspsdk.model.gson.LocateCityModel;
import com.cylavik.cspsdk.model.gson.LoginModel;
import com.cylavik.cspsdk.model.gson.LogoutModel;
import com.cylavik.cspsdk.model.gson.NormalModel;
import com.cylavik.cspsdk.model.gson.PayModel;
import com.cylavik.cspsdk.model.gson.PromotionModel;
import com.cylavik.cspsdk.model.gson.QueryRankDialogInfo;
import com.cylavik.cspsdk.model.gson.ProvinceAndCityModel;
import com.cylavik.cspsdk.model.gson.ReservePriceModel;
import com.cylavik.cspsdk.model.gson.SearchHotTagModel;
import com.cylavik.cspsdk.model.gson.SubscribeModel;
import com.cylavik.cspsdk.model.gson.UserCenterModel;
import com.cylavik.cspsdk.model.options.OptionModel;
import com.cylavik.cspsdk.network.base.BaseArrayResponse;
import com.cylavik.cspsdk.network.base.BaseResponse;
import com.cylavik.cspsdk.network.base.CylavikNetApi;
import com.cylavik.cspsdk.network.base.ResponseCallback;

import java.util.HashMap;
import java.util.List;

import okhttp3.Interceptor;

public class ApiClient extends CylavikNetApi {


    /**
     * Built once in the constructor and never reassigned, so every request method and all four
     * getters below share this one instance.
     */
    private ApiService service;

    /**
     * Created lazily by whichever of setListener and createInterceptors runs first, and reused by
     * the other, so the listener and the interceptor placed in the chain are the same object.
     */
    private PopupInterceptor interceptor;

    /**
     * Hands the listener to the shared interceptor, creating it first if needed; this works
     * whether it runs before or after createInterceptors, because both use the same field.
     */
    public void setListener(PopupInterceptor.PopupListener listener) {
        if (interceptor == null) {
            interceptor = new PopupInterceptor();
        }
        interceptor.setListener(listener);
    }

    /**
     * Extends the base class's interceptor list rather than replacing it, adding the popup
     * interceptor after the interceptors the base class supplies.
     */
    @Override
    protected List<Interceptor> createInterceptors() {
        List<Interceptor> interceptors = super.createInterceptors();
        if (interceptor == null) {
            interceptor = new PopupInterceptor();
        }
        interceptors.add(interceptor);
        return interceptors;
    }

    /**
     * Returns the single instance, which the JVM creates when InstanceHolder is first initialised,
     * on the first call here rather than when ApiClient is loaded.
     */
    public static ApiClient getInstance() {
        return InstanceHolder.instance;
    }

    private static class InstanceHolder {
        private static final ApiClient instance = new ApiClient();
    }

    /**
     * Every request method follows this pattern: take a call from the shared service and enqueue
     * it with the caller's callback; the method itself returns nothing, and the outcome reaches
     * the caller only through the callback.
     */
    public void init(ResponseCallback<BaseResponse<InitModel>> callback) {
        service.getInit().enqueue(callback);
    }

    /**
     * Latitude goes before longitude, matching the order of getGeoInfo's parameters.
     */
    public void locateCity(String latitude, String longitude, ResponseCallback<BaseResponse<LocateCityModel>> callback) {
        service.getGeoInfo(latitude, longitude).enqueue(callback);
    }

    public void getProvinceAndCity(ResponseCallback<BaseResponse<ProvinceAndCityModel>> callback) {
        service.getProvinceAndCity().enqueue(callback);
    }

    /**
     * All five paging and filter arguments pass straight through in the same order; curpage and
     * pagesize stay strings here, unlike getSourcesByPage, which takes ints.
     */
    public void getSourceList(String cityId,
                              String curpage,
                              String pagesize, boolean realSource, int exhibition,
                              final ResponseCallback<BaseResponse<ListSourceModel>> callback) {
        service.getSourceList(cityId,
                curpage,
                pagesize, realSource, exhibition).enqueue(callback);
    }

    /**
     * The map reaches getSearchRecommendList unchanged, so its entries become the request
     * parameters.
     */
    public void getFilteredSources(HashMap<String, String> params,
                                   ResponseCallback<BaseResponse<ListSourceModel>> callback) {
        service.getSearchRecommendList(params).enqueue(callback);
    }

    public void getHourlyShot(HashMap<String, String> params, ResponseCallback<BaseResponse<HourlyShotModel>> callback) {
        service.getHourlyAuction(params).enqueue(callback);
    }

    /**
     * Enqueues the service's markLooked call for the given id, with the response typed as
     * NormalModel.
     */
    public void queryNormalByKey(String id, ResponseCallback<BaseResponse<NormalModel>> callback) {
        service.markLooked(id).enqueue(callback);
    }

    /**
     * Enqueues the service's stopAutoBid call for the given id, with the response typed as
     * NormalModel.
     */
    public void queryNormal(String id, ResponseCallback<BaseResponse<NormalModel>> callback) {
        service.stopAutoBid(id).enqueue(callback);
    }

    /**
     * Computes a signature before enqueueing autoBid, so the bid request carries its fields plus a
     * sign derived from two of them.
     */
    public void placeBid(String clueId, String price, String type, String flag, String bidSource,
                         String auctionFrom, String position, ResponseCallback<BaseResponse<NormalModel>> callback) {
        // Only id and end_price enter the signature: the map holds clueId and price,
        // UrlSigner.sign gets an empty first argument and a null third, and type, flag and the
        // other fields are not signed. Putting different values into this map changes the sign the
        // request carries.
        HashMap<String, String> maps = new HashMap<>();
        maps.put("id", clueId);
        maps.put("end_price", price);
        String sign = UrlSigner.sign("", maps, null);
        service.autoBid(clueId, price, type, flag, bidSource, sign, auctionFrom, position)
                .enqueue(callback);
    }

    public void getPromotion(String page, String url, ResponseCallback<BaseResponse<PromotionModel>> callback) {
        service.getNativeListPage(page, url).enqueue(callback);
    }

    public void getSearchHotTags(int tagId, ResponseCallback<BaseResponse<SearchHotTagModel>> callback) {
        service.getHotWords(tagId).enqueue(callback);
    }

    public void getOptionList(ResponseCallback<BaseResponse<OptionModel>> callback) {
        service.getFilterItems().enqueue(callback);
    }

    /**
     * Page and size are ints here and go to getExclusiveList unchanged.
     */
    public void getSourcesByPage(int page, int pageSize,
                                 ResponseCallback<BaseResponse<ListSourceModel>> callback) {
        service.getExclusiveList(page, pageSize).enqueue(callback);
    }

    public void unsubscribe(String carId, ResponseCallback<BaseResponse<NormalModel>> callback) {
        service.deleteRecommendCar(carId).enqueue(callback);
    }

    /**
     * switchMultiCity takes from before page, so the last two arguments swap order on the way
     * through; keep that mapping if either signature changes.
     */
    public void submitNormal(String cityId, String page, String from,
                             ResponseCallback<BaseResponse<NormalModel>> callback) {
        service.switchMultiCity(cityId, from, page).enqueue(callback);
    }

    // 获取预留价
    public void getReservePrice(String clueId, String carId, ResponseCallback<BaseResponse<ReservePriceModel>> callback) {
        service.getSellerPrice(clueId, carId).enqueue(callback);
    }

    // 获取价格变动的车源信息列表
    public void getCarSources(String sourceId, String carType, String releasePositions,
                              ResponseCallback<BaseArrayResponse<ObraVikModel>> callback) {
        service.getChangedObraVikInfo(sourceId, carType, releasePositions).enqueue(callback);
    }

    // 获取自动出价的具体信息
    public void getAutoBidDetail(String id, ResponseCallback<BaseResponse<AutoBidDetailModel>> callback) {
        service.getAutoBidDetail(id).enqueue(callback);
    }

    /**
     * 退出登录
     */
    public void logout(ResponseCallback<BaseResponse<LogoutModel>> callback) {
        service.logout().enqueue(callback);
    }

    public void login(
            ResponseCallback<BaseResponse<LoginModel>> callback) {
        service.autoLogin().enqueue(callback);
    }

    public void subscribe(String type,
                          ResponseCallback<BaseResponse<SubscribeModel>> callback) {
        service.getUsersSubscribe(type).enqueue(callback);
    }

    // 车商中心tab获取接口
    public void getUserCenter(ResponseCallback<BaseResponse<UserCenterModel>> callback) {
        service.getUserCenter().enqueue(callback);
    }

    public void getBidRank(String clueId, String carId, ResponseCallback<BaseResponse<BidRankModel>> callback) {
        service.getBidSequence(clueId, carId).enqueue(callback);
    }

    public void queryRank(String bidId, ResponseCallback<BaseResponse<QueryRankDialogInfo>> callback) {
        service.queryRank(bidId).enqueue(callback);
    }

    // 获取出价历史记录
    public void getBidRecords(String clueId, String carId, String isCurrent,
                              ResponseCallback<BaseResponse<BidRecordModel>> callback) {
        // A fixed "100" is sent as the third argument to getBidList, between carId and isCurrent,
        // and callers cannot change it.
        service.getBidList(clueId, carId, "100", isCurrent).enqueue(callback);
    }

    // 获取购买价格说明获取链接
    public void getBuyPrices(String cityId, String carId, String clueId, String carType, String isBaodao,
                             ResponseCallback<BaseResponse<BuyPricesDetailModel>> callback) {
        service.getPriceInfo(cityId, carId, clueId, carType, isBaodao).enqueue(callback);
    }

    //获取交易协议
    public void confirmProtocol(String carId, ResponseCallback<BaseResponse<ConfirmProtocolModel>> callback) {
        service.getProtocol(carId).enqueue(callback);
    }

    //交易协议签订
    public void signProtocol(String agreeType, int sellId, String carInfos, String siteId,
                              ResponseCallback<BaseResponse<ConfirmProtocolModel>> callback) {
        service.agreeProtocol(agreeType, sellId, carInfos, siteId).enqueue(callback);
    }

    public void queryByText(String payNo, ResponseCallback<BaseResponse<NormalModel>> callback) {
        service.getPayResult(payNo).enqueue(callback);
    }

    //获取验车报告
    public void getExamReport(String carId, int type, ResponseCallback<BaseResponse<ExamReportModel>> callback) {
        service.getEvaluate(carId, type).enqueue(callback);
    }

    /**
     * The order id becomes its decimal string, for example 42 becomes "42", because payOrder takes
     * a string.
     */
    public void pay(int orderId, String paymentPlatform, ResponseCallback<BaseResponse<PayModel>> callback) {
        service.payOrder(String.valueOf(orderId), paymentPlatform).enqueue(callback);
    }

    /**
     * 获取保卖配置项
     */
    public void getBaomaiCourt(String cityId, ResponseCallback<BaseResponse<BaomaiCourtModel>> callback) {
        // Sends two city values: the cityId argument and, from CityManager, the comma-joined ids
        // of all stored selected cities, which is "-1" when the stored list is absent or yields no
        // ids, so the request reflects the selection at call time.
        service.getBaomaiCourt(cityId, CityManager.getInstance().getSelectedCityCode()).enqueue(callback);
    }

    /**
     * 获取用户个性化配置
     */
    public void fetchGlobalConfig(ResponseCallback<BaseResponse<GlobleConfig>> callback) {
        service.getTabBar().enqueue(callback);
    }

    /**
     * 获取定制悬浮
     */
    public void getCustomEntryMode(ResponseCallback<BaseResponse<CustomEntryMode>> callback) {
        service.getPaiCheBar().enqueue(callback);
    }

    /**
     * 保卖页 车源搜索
     */
    public void searchCarSources(HashMap<String, String> params, final ResponseCallback<BaseResponse<ListSourceModel>> callback) {
        service.getSourceListByParams(params).enqueue(callback);
    }

    /**
     * 强制登录
     */
    public void forceLogin(final ResponseCallback<BaseResponse<ForceLoginModel>> callback) {
        service.isForceLogin().enqueue(callback);
    }

    /**
     * 获取启动广告图片
     */
    public void getInitImage(final ResponseCallback<BaseResponse<InitImageModel>> callback) {
        service.getInitImage().enqueue(callback);
    }

    /**
     * Posts the map as a form to the caller-given url instead of a fixed endpoint, with the
     * response body typed as a String payload.
     */
    public void requestWithParams(String url, HashMap<String, String> params, ResponseCallback<BaseResponse<String>> callback) {
        service.postForm(url, params).enqueue(callback);
    }

    /**
     * Like getOptionList, but passes a sequence value through to getFilterItemsBySeq.
     */
    public void fetchOptions(String sequence, ResponseCallback<BaseResponse<OptionModel>> callback) {
        service.getFilterItemsBySeq(sequence).enqueue(callback);
    }

    /**
     * Exposes the shared service for endpoints that have no wrapper method here; the three getters
     * below return this same object.
     */
    public ApiService getService() {
        return service;
    }

    /**
     * The same service as getService, under the names other callers use.
     */
    public ApiService getApiService() {
        return service;
    }

    public ApiService getSubscribeApi() {
        return service;
    }

    public ApiService getMessageService() {
        return service;
    }

    /**
     * Sets the listener for server-driven popups (see setListener).
     */
    public void setPopupManager(PopupInterceptor.PopupListener listener) {
        setListener(listener);
    }

    /**
     * The logged-in user's id, "" when logged out.
     */
    public String getUserId() {
        return UserSession.getInstance().getUserId();
    }

    /**
     * Private, so instances come only from getInstance; the service built here is the one every
     * request method reuses.
     */
    private ApiClient() {
        service = createService(ApiService.class);
    }
}
