/*
 * Generic server reply holding a numeric code, an optional message and an optional typed payload;
 * the login flow treats code 0 as success.
 */
package com.torsavex.awesome.uc

/**
 * 网络请求通用回包格式
 */
class HttpResult<T>(@JvmField var code: Int = 0, @JvmField var message: String? = null, @JvmField var data: T? = null) {
    override fun toString(): String {
        return "HttpResult{" +
                ", msg='" + message + '\''.toString() +
                ", data=" + data +
                ", code=" + code +
                '}'.toString()
    }

    companion object {
        const val ERROR_CODE_DEFAULT = 0
        const val ERROR_CODE_UNKNOWN = -1
        const val ERROR_CODE_NETWORK = -2
    }
}
