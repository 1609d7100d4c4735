package com.syvetec.android.h5.model

import com.torsavex.awesome.hybrid.nativeapi.NativeApi

/**
 * 模块 UserInfo 实例
 */
data class CspApiUserInfo(
    /**
     *  原用户id
     */
    var oplUserId: String = "",
    /**
     *  原用户id
     */
    var opl_user_id: String = "",
    /**
     *  原车商 id
     */
    var dealerId: String = "",
    /**
     *  原车商 id
     */
    var dealer_id: String = ""
) : NativeApi.UserInfo()
