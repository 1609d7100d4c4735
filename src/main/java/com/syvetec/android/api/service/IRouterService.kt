package com.syvetec.android.api.service

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 路由服务接口
 * 提供应用的页面跳转功能
 */
interface IRouterService : IProvider {
    /**
     * 导航到指定页面
     *
     * @param context 当前Activity
     * @param url 目标页面URL
     * @param title 页面标题
     * @param requestCode 请求码，用于Activity返回结果
     */
    fun navigateTo(context: Activity, url: String, title: String, requestCode: Int?)

    /**
     * Open URI by SCHEME
     *
     * @param context Context
     * @param url Page URI (SCHEME)
     */
    fun openScheme(context: Context, url: String)
}
