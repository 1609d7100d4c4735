/*
 * Serializable result of binding a phone: current, origin and old user ids, third-party ids and
 * masked phone; only userId and phoneWithMask are plain Java fields.
 */
package com.torsavex.awesome.uc

import java.io.Serializable

class ModelBindPhone : Serializable {
    @JvmField
    var userId: String? = null // 用户Id
    var originUserId: String? = null
    var oldUserId: String? = null // 旧用户id
    var openId: String? = null // 第三方授权用户Id
    var unionid: String? = null // 微信用户unionid
    @JvmField
    var phoneWithMask: String? = null // 脱敏后的手机号
    var excuteFlag: String? = null
}
