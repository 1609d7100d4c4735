/*
 * Type token letting fastjson parse cache file JSON into a bare router table.
 */
package com.cylavik.biz_common.other.router

import com.alibaba.fastjson.TypeReference
import com.cylavik.cspsdk.model.router.RouterTable

class RouterTableTypeRef : TypeReference<RouterTable?>()
