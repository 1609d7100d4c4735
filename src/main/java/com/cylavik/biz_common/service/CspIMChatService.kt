/*
 * ARouter provider contract for chat: initChat takes the Application, openChatPage opens a
 * conversation from a described source, and sendChatMessage sends content to a target id.
 */
package com.cylavik.biz_common.service

import android.app.Application

import com.alibaba.android.arouter.facade.template.IProvider

interface CspIMChatService : IProvider {

    fun initChat(application: Application)

    fun openChatPage(
        sourceId: String,
        sourceType: String,
        sourceName: String,
        userName: String,
        userPortrait: String,
        isMiniProgram: Boolean,
    )

    fun sendChatMessage(targetId: String, content: String, flag: Boolean)
}
