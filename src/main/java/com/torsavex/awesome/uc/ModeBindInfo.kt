/*
 * Serializable record of one account binding: profile name and picture, phone, source and
 * third-party identifiers, plus three timestamps that stay 0 until set.
 */
package com.torsavex.awesome.uc

import java.io.Serializable

/**
 * 绑定信息
 */
class ModeBindInfo : Serializable {
    var nickname: String? = null
    var userPic: String? = null
    var phone: String? = null
    var source: String? = null
    var openId: String? = null
    var unionid: String? = null
    var userId: String? = null
    var appId: String? = null
    var bindAt: Long = 0
    var createAt: Long = 0
    var updatedAt: Long = 0
    var sourceName: String? = null
}
