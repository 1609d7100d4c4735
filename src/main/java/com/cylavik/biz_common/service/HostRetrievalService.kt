/*
 * Provider contract to start retrieval and fetch hosts, optionally allowed without a token.
 */
package com.cylavik.biz_common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 提供环境URL获取
 * */
interface HostRetrievalService : IProvider {

    fun start()

    fun retrieveHosts(context: Context, allowNoToken: Boolean)
}
