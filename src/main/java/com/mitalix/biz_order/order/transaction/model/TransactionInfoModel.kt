package com.mitalix.biz_order.order.transaction.model

/**
 * 用户订单信息
 */
data class TransactionInfoModel(

    /* 订单号
     */
    var tradeId: String? = null,
    /*
     *交易类型
     */
    var transactType: Int? = null,
    /*
     *交易价格
     */
    var transactionPrice: Int? = null,
    /*
     *交易服务费
     */
    var tradeServiceFee: Int? = null,
    /*
    优惠券
     */
    var couponInfo: String? = null,
    /*
    优惠券折后
     */
    var couponAfterAmount: Int? = null,
    /*
    优惠券金额
    */
    var couponAmount: Int? = null,
    /*
    活动信息
     */
    var activityInfo: String? = null,
    /*
    活动金额
     */
    var activityAmount: Int? = null,
    /**
     * 定金尾款
     */
    var depositBuyer: Int? = null,
    /**
     * 交易服务费
     */
    var transServiceAmount: Int? = null,
    /**
     * 物流费用
     */
    var logisticsAmount: Int? = null,
    /**
     * 交易概述
     */
    var transactDesc: String? = null,
    /**
     * 交易付款类型
     */
    var transServiceType: Int? = null,

    /**
     * JIT服务费
     */
    var deliverPerformanceAmount: Int? = null,
    /**
     * 代办城市
     */
    var cityNameByCity: String? = null,
    /**
     * 城市门店
     */
    var storeIdByCity: String? = null,
    /**
     * 代办城市名
     */
    var cityNameByCardCity: String? = null,
    /**
     * 车牌归属地
     */
    var carLicenseByCity: String? = null,
    /**
     * 交付城市
     */
    var deliveryByCity: String? = null,

    /**
     * 物流确定性说明
     */
    var logisticsCertaintyContent: String? = null,

    /**
     * 线索ID
     */
    var clueId: Int? = null,
    var gzOrderId: String? = null,
    var judgeCityId: Boolean? = false,
    var userId: Int? = null,
    /**
     * 预付费用
     */
    var prePareFee: Int? = null,
    /**
     * 订单类型
     */
    var orderType: Int? = null,
    /**
     * 报价项信息
     */
    var tradeOrderExt: TradeOrderExt? = null,
)
