/*
 * Builds the payload for committing a trade. Fields are copied from a TransactionInfoModel in two
 * groups, checked for delivery details when service type 2 is chosen, and then written into a
 * JSONObject. The two init methods write separate sets of fields, so they can run in either order.
 * initMutableValue can be rerun to refresh the amounts without touching the trade identity.
 */
package com.mitalix.biz_order.order.transaction.model

import java.io.Serializable

import org.json.JSONObject

/**
 * Every field is nullable and defaults to null, so an instance built with no arguments still
 * serializes, using the 0 or "" fallbacks in toJsonObject.
 */
data class TransactionCommitModel(
        var tradeId: String? = null,
        var userId: Int? = null,
        var transactionPrice: Int? = null,
        var tradeServiceFee: Int? = null,
        var transactType: Int? = null,
        var prePareFee: Int? = null,
        var clueId: Int? = null,
        var orderType: Int? = null,
        var transServiceType: Int? = null,
        var tradeOrderExt: TradeOrderExt? = null,
        var depositBuyer: Int? = null,
        var deliverPerformanceAmount: Int? = null,
        var logisticsAmount: Int? = null,
        var transServiceAmount: Int? = null,
        var logisticsCertaintyContent: String? = null,
        var activityInfo: String? = null,
        var activityAmount: Int? = null,
        var couponInfo: String? = null,
        var couponAmount: Int? = null,
        var couponAfterAmount: Int? = null) : Serializable {

    /**
     * Copies the trade identity and base fees only; transServiceType and all optional amounts come
     * from initMutableValue.
     */
    fun initImmutableValue(model: TransactionInfoModel) {
        tradeId = model.tradeId
        userId = model.userId
        transactionPrice = model.transactionPrice
        tradeServiceFee = model.tradeServiceFee
        prePareFee = model.prePareFee
        transactType = model.transactType
        clueId = model.clueId
        orderType = model.orderType
    }

    fun initMutableValue(model: TransactionInfoModel) {
        depositBuyer = model.depositBuyer
        logisticsAmount = model.logisticsAmount
        deliverPerformanceAmount = model.deliverPerformanceAmount
        transServiceAmount = model.transServiceAmount
        couponInfo = model.couponInfo
        activityInfo = model.activityInfo
        activityAmount = model.activityAmount
        couponAfterAmount = model.couponAfterAmount
        couponAmount = model.couponAmount
        transServiceType = model.transServiceType
        logisticsCertaintyContent = model.logisticsCertaintyContent
        // After this call tradeOrderExt is never null, so later reads see an empty ext instead of
        // null.
        tradeOrderExt = model.tradeOrderExt ?: TradeOrderExt()
    }

    // Service type 2 is only valid once all delivery details are filled in
    fun predicateTransServiceType(): Boolean {
        // Any other type, null included, passes. For type 2, obraVikAddress, saleAddress and
        // carNumberAddress are not checked. A null tradeOrderExt makes the safe calls yield null,
        // so the method returns false.
        if (transServiceType != null && transServiceType == 2) {
            if (tradeOrderExt?.carLicenseAddress != null) {
                if (tradeOrderExt?.deliveryAddress != null) {
                    if (tradeOrderExt?.dropValue != null) {
                        if (tradeOrderExt?.templateNumber != null) {
                            return true
                        }
                    }
                }
            }
            return false
        }
        return true
    }

    fun toJsonObject(): JSONObject {
        val mapObj = JSONObject()
        // org.json removes a key that is put with a null value, so a null tradeId, userId, price,
        // fee, transactType or transServiceType is left out instead of written as null.
        mapObj.put("tradeId", tradeId)
        mapObj.put("userId", userId)
        mapObj.put("transactionPrice", transactionPrice)
        mapObj.put("tradeServiceFee", tradeServiceFee)
        mapObj.put("transactType", transactType)
        mapObj.put("prePareFee", if (prePareFee == null) 0 else prePareFee)
        mapObj.put("transServiceType", transServiceType)
        val mapExt = JSONObject()
        mapExt.put("obraVikAddress", tradeOrderExt?.obraVikAddress)
        mapExt.put("saleAddress", tradeOrderExt?.saleAddress)
        mapExt.put("carNumberAddress", tradeOrderExt?.carNumberAddress)
        mapExt.put("carLicenseAddress", tradeOrderExt?.carLicenseAddress)
        mapExt.put("deliveryAddress", tradeOrderExt?.deliveryAddress)
        mapExt.put("dropValue", tradeOrderExt?.dropValue)
        mapExt.put("templateNumber", tradeOrderExt?.templateNumber)
        // The ext is stored as a JSON string, not as a nested object, so whoever reads it must
        // parse it a second time.
        mapObj.put("tradeOrderExt", mapExt.toString())
        mapObj.put("depositBuyer", if (depositBuyer == null) 0 else depositBuyer)
        mapObj.put("deliverPerformanceAmount", if (deliverPerformanceAmount == null) 0 else deliverPerformanceAmount)
        mapObj.put("logisticsAmount", if (logisticsAmount == null) 0 else logisticsAmount)
        mapObj.put("transServiceAmount", if (transServiceAmount == null) 0 else transServiceAmount)
        mapObj.put("logisticsCertaintyContent", if (logisticsCertaintyContent == null) "" else logisticsCertaintyContent)
        mapObj.put("activityInfo", if (activityInfo == null) "" else activityInfo)
        mapObj.put("activityAmount", if (activityAmount == null) 0 else activityAmount)
        mapObj.put("couponInfo", if (couponInfo == null) "" else couponInfo)
        mapObj.put("couponAmount", if (couponAmount == null) 0 else couponAmount)
        // Service fee after activity and coupon discounts, never below 1
        val couponAfterAmount1: Int = (tradeServiceFee ?: 0) - (activityAmount ?: 0)
        val couponAfterAmount2: Int = couponAfterAmount1 - (couponAmount ?: 0)
        // Example: fee 100, activity 30 and coupon 80 give 100 - 30 - 80 = -10, which is sent as
        // 1. The stored couponAfterAmount field is not read here.
        mapObj.put("couponAfterAmount", Math.max(1, couponAfterAmount2))
        return mapObj
    }
}
