/*
 * Each public method is a thin wrapper: it gets a fresh Retrofit call from TransactionService with
 * its arguments and enqueues it. The request therefore runs off the caller's thread, and the
 * result arrives later at the given callback. Nothing is cached and nothing is returned to the
 * caller. Arguments pass straight through in the same order, so a change to a service method's
 * parameters needs the same change in its wrapper. The GET methods put each argument into the
 * query string under the name in its @Query, and the submit method posts a RequestBody the caller
 * has already built.
 */
package repository

import com.cylavik.cspsdk.network.base.BaseResponse
import com.cylavik.cspsdk.network.base.CylavikNetApi
import com.cylavik.cspsdk.network.base.ResponseCallback
import com.mitalix.biz_order.order.transaction.model.ActivityListModel
import com.mitalix.biz_order.order.transaction.model.CarFeeModel
import com.mitalix.biz_order.order.transaction.model.CouponAmountModel
import com.mitalix.biz_order.order.transaction.model.CouponListModel
import com.mitalix.biz_order.order.transaction.model.DeliverSetMealListModel
import com.mitalix.biz_order.order.transaction.model.SaleOrderFeeModel
import com.mitalix.biz_order.order.transaction.model.TransactionCityModel
import com.mitalix.biz_order.order.transaction.model.TransactionInfoModel
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 交易信息的接口: the trade info of an order, its activities and coupons, the fees that follow
 * the transfer way and addresses, the licence and delivery cities with the delivery set meals, and the submit. Each call goes to the app's API server.
 */
class TransactionRepository : CylavikNetApi() {

    /**
     * The service is built once per repository when it is constructed and shared by every call
     * below.
     */
    private val service: TransactionService = createService(TransactionService::class.java)

    /**
     * enqueue returns at once. A Retrofit Call can be enqueued only once (a second time throws),
     * which is why each wrapper asks the service for a new call.
     */
    fun getTransactionInfo(tradeId: String, callback: ResponseCallback<BaseResponse<TransactionInfoModel>>) =
        service.transactionInfo(tradeId).enqueue(callback)

    fun getActivityList(tradeId: String, callback: ResponseCallback<BaseResponse<ActivityListModel>>) =
        service.activityList(tradeId).enqueue(callback)

    /**
     * Retrofit URL-encodes the couponInfo text into the query, so callers pass it unencoded.
     */
    fun getCouponAmount(clueId: Int, transactionPrice: Int, tradeServiceFee: Int, couponInfo: String,
                        callback: ResponseCallback<BaseResponse<CouponAmountModel>>) =
        service.couponAmount(clueId, transactionPrice, tradeServiceFee, couponInfo).enqueue(callback)

    fun getCouponList(transactionPrice: Int, clueId: Int, callback: ResponseCallback<BaseResponse<CouponListModel>>) =
        service.couponList(transactionPrice, clueId).enqueue(callback)

    fun getCarFee(transactionPrice: Int, carNumberAddress: Int, transServiceType: Int, clueId: Int,
                  callback: ResponseCallback<BaseResponse<CarFeeModel>>) =
        service.carFee(transactionPrice, carNumberAddress, transServiceType, clueId).enqueue(callback)

    /**
     * All six values go into the query as decimal text in this order, for example clueId 12 as
     * "clueId=12". They are not checked here, so zero or negative values are sent as they are.
     */
    fun getSaleOrderFee(templateNumber: Int, clueId: Int, deliveryAddress: Int, saleType: Int, carLicenseAddress: Int,
                        dropValue: Int, callback: ResponseCallback<BaseResponse<SaleOrderFeeModel>>) =
        service.saleOrderFee(templateNumber, clueId, deliveryAddress, saleType, carLicenseAddress, dropValue).enqueue(callback)

    fun queryCarLicenseCities(clueId: Int, callback: ResponseCallback<BaseResponse<TransactionCityModel>>) =
        service.carLicenseCities(clueId).enqueue(callback)

    /**
     * The model type is nullable, so callers must handle a response whose data is null;
     * queryDeliverSetMeals below is the same.
     */
    fun queryDeliveryCities(clueId: Int, fromCityId: Int, callback: ResponseCallback<BaseResponse<TransactionCityModel?>>) =
        service.deliveryCities(clueId, fromCityId).enqueue(callback)

    fun queryDeliverSetMeals(clueId: Int, deliveryAddress: Int, saleType: Int, carLicenseAddress: Int,
                             callback: ResponseCallback<BaseResponse<DeliverSetMealListModel?>>) =
        service.deliverSetMeals(clueId, deliveryAddress, saleType, carLicenseAddress).enqueue(callback)

    fun submitTransactionInfo(body: RequestBody, callback: ResponseCallback<BaseResponse<Any>>) =
        service.submit(body).enqueue(callback)

    interface TransactionService {
        // The paths begin with a slash, so Retrofit resolves each one against the host of the base
        // URL and replaces any path the base URL carries.
        @GET("/apicenter/trade/transactionInfo")
        fun transactionInfo(@Query("tradeId") tradeId: String): Call<BaseResponse<TransactionInfoModel>>

        @GET("/apicenter/trade/activityList")
        fun activityList(@Query("tradeId") tradeId: String): Call<BaseResponse<ActivityListModel>>

        @GET("/apicenter/trade/couponAmount")
        fun couponAmount(@Query("clueId") clueId: Int, @Query("transactionPrice") transactionPrice: Int,
                         @Query("tradeServiceFee") tradeServiceFee: Int, @Query("couponInfo") couponInfo: String): Call<BaseResponse<CouponAmountModel>>

        @GET("/apicenter/trade/couponList")
        fun couponList(@Query("transactionPrice") transactionPrice: Int, @Query("clueId") clueId: Int): Call<BaseResponse<CouponListModel>>

        @GET("/apicenter/trade/carFee")
        fun carFee(@Query("transactionPrice") transactionPrice: Int, @Query("carNumberAddress") carNumberAddress: Int,
                   @Query("transServiceType") transServiceType: Int, @Query("clueId") clueId: Int): Call<BaseResponse<CarFeeModel>>

        @GET("/apicenter/trade/saleOrderFee")
        fun saleOrderFee(@Query("templateNumber") templateNumber: Int, @Query("clueId") clueId: Int,
                         @Query("deliveryAddress") deliveryAddress: Int, @Query("saleType") saleType: Int,
                         @Query("carLicenseAddress") carLicenseAddress: Int, @Query("dropValue") dropValue: Int): Call<BaseResponse<SaleOrderFeeModel>>

        @GET("/apicenter/trade/carLicenseCities")
        fun carLicenseCities(@Query("clueId") clueId: Int): Call<BaseResponse<TransactionCityModel>>

        @GET("/apicenter/trade/deliveryCities")
        fun deliveryCities(@Query("clueId") clueId: Int, @Query("fromCityId") fromCityId: Int): Call<BaseResponse<TransactionCityModel?>>

        @GET("/apicenter/trade/deliverSetMeals")
        fun deliverSetMeals(@Query("clueId") clueId: Int, @Query("deliveryAddress") deliveryAddress: Int,
                            @Query("saleType") saleType: Int, @Query("carLicenseAddress") carLicenseAddress: Int): Call<BaseResponse<DeliverSetMealListModel?>>

        // The body is sent unchanged, with whatever content type the RequestBody carries.
        @POST("/apicenter/trade/submitTransactionInfo")
        fun submit(@Body body: RequestBody): Call<BaseResponse<Any>>
    }
}
