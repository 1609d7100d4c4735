/*
 * Declares an ARouter IProvider contract for an IM chat module. Callers can initialize it with the
 * Application, log in with a user id, token, role and device type, and log out. They can also
 * start a chat whose outcome comes back through a ChatCallback, or send custom messages to a
 * target id.
 */
package com.syvetec.android.api.service

import android.app.Application
import chat.ChatCallback
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * In sendCustomMessage, the context message, the three id and recipient lists, and both ext fields
 * are nullable. Every other argument, including the three Boolean flags, must be supplied.
 */
interface CspIMChatService: IProvider {
    /**
     * 发送自定义消息
     */
    fun sendCustomMessage(
        toId: String,
        type: Int,
        text: String,
        title: String,
        toRealName: String,
        contextMsg: String?,
        isPushMessage: Boolean,
        isPushImmediate: Boolean,
        isCanUpdate: Boolean,
        msgIds: String?,
        msgTos: String?,
        msgExceptTos: String?,
        ext1: String?,
        ext2: String?
    )

    /**
     * 初始化
     */
    fun initialize(app: Application)

    /**
     * 登录im
     *
     * @param userId 用户id
     * @param userToken	用户token
     * @param roleType	角色
     * @param loginDeviceType	登录设备类型
     * @param isStrategyNode	策略节点
     */
    fun login(
        userId: String,
        userToken: String,
        roleType: String,
        loginDeviceType: Int,
        isStrategyNode: Boolean,
        isBase64: Boolean,
        flag: Boolean
    )

    /**
     * 退出im账号
     */
    fun logout()

    /**
     * 开始im聊天
     * @param chatType 聊天类型
     */
    fun startChat(
        chatType: Int,
        roleTypes: String,
        targetId: String,
        extraParams: String,
        callback: ChatCallback
    )
}
