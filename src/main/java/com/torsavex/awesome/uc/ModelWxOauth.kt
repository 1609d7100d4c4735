/*
 * Serializable holder of an OAuth login reply: token and access token, expiry, refresh token,
 * scope, and the user's ids, phone, masked phone and picture. Fields marked @JvmField are read
 * from Java as plain fields, and the rest go through getters.
 */
package com.torsavex.awesome.uc

import java.io.Serializable

class ModelWxOauth : Serializable {
    @JvmField
    var token: String? = null // 获取票据
    @JvmField
    var expiresIn: Long = 0 // 当前access_token的有效期
    var refreshToken: String? = null // refresh_token
    var openId: String? = null
    var scope: String? = null // 权限信息范围
    @JvmField
    var phone: String? = null
    var accessToken: String? = null // access_token
    @JvmField
    var userId: String? = null
    var unionid: String? = null
    @JvmField
    var oldUserId: String? = null
    @JvmField
    var phoneWithMask: String? = null
    var userPic: String? = null
}
