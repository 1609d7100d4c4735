/*
 * Carries the Map<String, Any> type for fastjson parsing.
 */
package com.syvetec.android.hybrid.rn

import com.alibaba.fastjson.TypeReference

class MapTypeReference : TypeReference<Map<String, Any>>()
