/*
 * Type token letting fastjson parse asset JSON into a response envelope holding a router table.
 */
package com.cylavik.biz_common.other.router

import com.alibaba.fastjson.TypeReference
import com.cylavik.cspsdk.model.router.RouterTable
import com.cylavik.cspsdk.network.base.BaseResponse

class RouterTableResponseType : TypeReference<BaseResponse<RouterTable?>?>()
