/*
 * Captcha result that handleCaptcha fills from JSON; verifyCaptcha sends appid, ticket and
 * randstr, and ret 0 leads to verification while 2 is reported as 21203.
 */
package com.torsavex.awesome.uc

import java.io.Serializable

internal class ModelCaptchaTencent : Serializable {
    @JvmField
    var ticket: String? = null // 票据信息
    @JvmField
    var appid: String? = null // 验证码appid
    @JvmField
    var randstr: String? = null // 验证随机串
    @JvmField
    var ret // 验证码返回码
            = 0
    var bizState: BizState? = null

    internal class BizState : Serializable {
        private var appCode: String? = null
        private var appScene: String? = null
    }
}
