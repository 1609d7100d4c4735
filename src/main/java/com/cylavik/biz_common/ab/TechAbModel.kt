/*
 * One experiment result; TechABManager keys on exp_key and stores params, ignoring code and group.
 */
package com.cylavik.biz_common.ab

import java.io.Serializable

data class TechAbModel(var code: String = "",
                       var params: String = "",
                       var `group`: String = "",
                       var exp_key:String = ""): Serializable
