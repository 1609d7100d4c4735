/*
 * One experiment result; TechABManager reads only exp_key and params.
 */
package com.syvetec.android.monitor

import java.io.Serializable

data class TechAbModel(
    var code: String = "",
    var params: String = "",
    var group: String = "",
    var exp_key: String = ""
) : Serializable
