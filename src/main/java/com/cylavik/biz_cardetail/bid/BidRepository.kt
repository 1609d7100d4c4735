/*
 * Wraps the shared API service for the bid flow. One call exposes the captcha lookup as an
 * Observable that the caller must subscribe to. The other signs a bid request and sends it
 * asynchronously. BidViewModel calls placeBid twice per round: first with empty captcha fields,
 * then with the user's captcha answer.
 */
package com.cylavik.biz_cardetail.bid

import com.cylavik.cspsdk.api.ApiService
import com.cylavik.cspsdk.api.ApiClient
import com.cylavik.cspsdk.cache.UrlSigner
import com.cylavik.cspsdk.model.entity.CpatchaEntity
import com.cylavik.cspsdk.model.gson.BidModel
import com.cylavik.cspsdk.network.base.BaseResponse
import com.cylavik.cspsdk.network.base.ResponseCallback
import io.reactivex.Observable
import java.util.HashMap

class BidRepository {
    /**
     * Taken once from the ApiClient singleton when the repository is built.
     */
    private val apiService: ApiService = ApiClient.getInstance().apiService


    fun fetchCpatcha(sourceId: String): Observable<BaseResponse<CpatchaEntity>> {
        return apiService.checkCaptcha(sourceId)
    }

    fun placeBid(
            sourceId: String,
            price: String,
            helpBuy: String,
            sourceCityId: String,
            destinationCityId: String,
            referId: String,
            cityId: Int,
            latitude: String,
            longitude: String,
            cpatchaResult: String,
            cpatchaKey: String,
            callBack: ResponseCallback<BaseResponse<BidModel>>) {
        // Only the listing id and the price go into the signature; the other request fields are
        // sent unsigned.
        val signMap: HashMap<String, String> = HashMap()
        signMap["id"] = sourceId
        signMap["price"] = price
        val sign: String = UrlSigner.sign("", signMap, null)
        // enqueue returns at once, and the outcome arrives later through callBack, so placeBid
        // itself reports nothing.
        apiService.placeBid(
                sourceId,
                price,
                helpBuy,
                sourceCityId,
                destinationCityId,
                sign,
                referId,
                cityId,
                latitude,
                longitude,
                cpatchaResult,
                cpatchaKey).enqueue(callBack)

    }


}
