/*
 * Serializable status holder with a nullable result code and message.
 */
package com.mitalix.biz_order.order.transaction.model

import java.io.Serializable

data class PageResult(

    /**
     * 状态码
     */
    var code: Int? = null,

    /**
     * 返回信息
     */
    var msg: String? = null

) : Serializable
