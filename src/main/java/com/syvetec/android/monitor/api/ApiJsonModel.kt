/*
 * Holds one API call's business code, message, headers, full URL and raw data string as a
 * serializable record.
 */
package com.syvetec.android.monitor.api

import java.io.Serializable

data class ApiJsonModel(var bizCode: Int = Int.MIN_VALUE,
                        var bizMessage: String = "",
                        var headers: HashMap<String, String> = hashMapOf(),
                        var completeUrl: String = "",
                        var bizData: String = ""
): Serializable {
}
