/*
 * Holds the state of one bid attempt and its captcha retry for the activity that owns it.
 * loadBidInfo stores the bid fields and sends the first request with blank captcha fields.
 * submitCpatcha resends the same stored fields with the user's answer. Results land in bidResponse
 * or cpatchaResponse and are signalled through two Int LiveData values, where -1 means idle, 1
 * success and 0 failure. Call init() before each new round so that observers do not react to the
 * previous outcome.
 */
package com.cylavik.biz_cardetail.bid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cylavik.biz_common.kotlin.loading.LoadingViewModel
import com.cylavik.cspsdk.common.CityManager
import com.cylavik.cspsdk.common.LocationStore
import com.cylavik.cspsdk.model.gson.BidModel
import com.cylavik.cspsdk.network.base.BaseResponse
import com.cylavik.cspsdk.network.base.ResponseCallback

class BidViewModel : LoadingViewModel() {

    /**
     * Observers read this after bidStatus changes; on failure it is replaced by a response holding
     * only a code and a message.
     */
    var bidResponse: BaseResponse<BidModel>? = null
    var cpatchaResponse: BaseResponse<BidModel>? = null
    /**
     * These fields are saved by loadBidInfo so that submitCpatcha can resend the identical bid;
     * submitCpatcha throws if they were never set.
     */
    private var sourceId: String? = null
    private var price: String? = null
    private var helpBuy: String? = null
    private var sourceCityId: String? = null
    private var destinationCityId: String? = null
    private var referId: String? = null
    private var cityId: Int? = null
    private var latitude: String? = null
    private var longitude: String? = null
    private var clueId: String? = null


    private var repository = BidRepository()
    private val bidStatus = MutableLiveData<Int>()
    private val cpatchaStatus = MutableLiveData<Int>()
    private val bidStatusData: LiveData<Int> = bidStatus
    fun getBidStatus(): LiveData<Int> {
        return bidStatusData
    }


    /**
     * Runs after the properties declared above it, so bidStatus and cpatchaStatus already exist;
     * both start at -1, and any observer receives that value as soon as it becomes active.
     */
    init {
        bidStatus.value = -1
        cpatchaStatus.value = -1
    }

    private val cpatchaStatusData: LiveData<Int> = cpatchaStatus
    fun getCpatchaStatus(): LiveData<Int> {
        return cpatchaStatusData
    }

    fun getClueId(): String? {
        return clueId
    }

    fun getReferId(): String? {
        return referId
    }


    /**
     * Clears both outcomes but keeps the stored bid fields, clueId and referId, so a captcha
     * submitted afterwards still resends the earlier bid.
     */
    fun init() {
        cpatchaStatus.value = -1
        cpatchaResponse = null
        bidStatus.value = -1
        bidResponse = null
    }

    fun loadBidInfo(
            sourceId: String,
            price: String,
            helpbuy: String,
            sourceCityId: String,
            destinationCityId: String,
            referId: String?,
            clueId: String
    ) {
        this.sourceId = sourceId
        this.price = price
        this.helpBuy = helpbuy
        this.sourceCityId = sourceCityId
        this.destinationCityId = destinationCityId
        this.referId = referId
        // City and location are read from the shared stores at this moment and reused by
        // submitCpatcha; a null latitude or longitude throws at the call below.
        cityId = CityManager.getInstance().cityId
        latitude = LocationStore.getInstance().latitude
        longitude = LocationStore.getInstance().longitude
        this.clueId = clueId

        repository.placeBid(
                sourceId,
                price,
                helpbuy,
                sourceCityId,
                destinationCityId,
                referId ?: "",
                cityId!!,
                latitude!!,
                longitude!!,
                "",
                "",
                object : ResponseCallback<BaseResponse<BidModel>>() {
                    // Setting value rather than posting it relies on this callback running on the
                    // main thread.
                    override fun onSuccess(baseReponse: BaseResponse<BidModel>) {
                        bidResponse = baseReponse
                        bidStatus.value = 1
                    }

                    override fun onFail(code: Int, msg: String?) {
                        // A failure keeps only the code and the message; a null message becomes an
                        // empty string.
                        bidResponse = BaseResponse()
                        bidResponse!!.code = code
                        bidResponse!!.message = msg ?: ""
                        bidStatus.value = 0


                    }

                })
    }

    fun submitCpatcha(cpatchaResult: String, cpatchaKey: String) {
        loadingLive.value = true
        repository.placeBid(
                sourceId!!,
                price!!,
                helpBuy!!,
                sourceCityId!!,
                destinationCityId!!,
                referId ?: "",
                cityId!!,
                latitude!!,
                longitude!!,
                cpatchaResult,
                cpatchaKey,
                object : ResponseCallback<BaseResponse<BidModel>>() {
                    // A passed captcha also counts as a successful bid, so both statuses become 1
                    // and observers of either one see it.
                    override fun onSuccess(baseReponse: BaseResponse<BidModel>) {
                        loadingLive.value = false
                        cpatchaResponse = baseReponse
                        cpatchaStatus.value = 1
                        bidResponse = baseReponse
                        bidStatus.value = 1
                    }

                    // On failure bidResponse and bidStatus stay untouched; only the captcha status
                    // reports 0.
                    override fun onFail(code: Int, msg: String?) {
                        cpatchaResponse = BaseResponse()
                        cpatchaResponse!!.code = code
                        cpatchaResponse!!.message = msg ?: ""
                        loadingLive.value = false
                        cpatchaStatus.value = 0

                    }

                })
    }

    companion object {
    }

}
