/*
 * Serializable holder for one logistics fee entry: a transport type and its name, the inflow and
 * outflow city ids and names, and a fee, all nullable and mutable.
 */
package com.mitalix.biz_order.order.transaction.model

import java.io.Serializable

data class LogisticsFeeInfo(

    /**
     * 运输类型
     */
    var transportType: Int? = null,

    /**
     * 运输类型描述
     */
    var transportTypeName: String? = null,

    /**
     * 流入地id
     */
    var inflowCityId: Int? = null,

    /**
     * 流入地
     */
    var inflowCity: String? = null,

    /**
     * 流出地id
     */
    var outflowCityId: Int? = null,

    /**
     * 流出地
     */
    var outflowCity: String? = null,

    /**
     * 费用
     */
    var fee: Int? = null

) : Serializable
