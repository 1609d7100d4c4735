package com.torsavex.awesome.uc

import java.io.Serializable

/** The answer of the guard check before a code is sent: status 0 no captcha, 1 a captcha page at toUrl. */
class ModelGuard : Serializable {
    @JvmField
    var status: Int = 0
    @JvmField
    var token: String? = null
    @JvmField
    var captchaType: String? = null
    @JvmField
    var toUrl: String? = null
}
