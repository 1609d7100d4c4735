package com.syvetec.android.api.service

import android.app.Application
import com.alibaba.android.arouter.facade.template.IProvider
import java.util.ArrayList

/**
 * 混合H5服务接口
 * 提供原生与H5的交互功能
 */
interface HybridH5Service : IProvider {
    /**
     * 初始化WebView
     *
     * @param context 应用Context
     */
    fun initWebView(context: Application)

    /**
     * 加载H5页面
     *
     * @param url H5页面URL
     */
    fun loadPage(url: String)

    /**
     * 调用H5的JavaScript方法
     *
     * @param name JavaScript方法名或事件名
     * @param data 传递给JS的数据
     */
    fun callJs(name: String, data: String)

    /**
     * 显示对话框
     *
     * @param cancelable 是否可以取消
     * @param title 对话框标题
     * @param extra 对话框额外内容
     */
    fun showDialog(cancelable: Boolean, title: String, extra: String)

    /**
     * 页面跳转
     *
     * @param url 目标页面URL
     */
    fun openUrl(url: String)

    /**
     * 上传照片信息到H5
     *
     * @param callingName H5中的JS回调名称
     */
    fun uploadPhotos(uploadData: ArrayList<String>, photos: ArrayList<String>, limit: Float, callingName: String, url: String)

    /**
     * 页面回退
     */
    fun goBack(url: String)

    /**
     * 设置WebView的UA
     *
     * @param ua UA字符串
     */
    fun setUserAgent(ua: String)

    /**
     * 分享到平台
     *
     * title 分享标题
     * desc 分享描述
     * link 分享链接
     */
    fun shareToPlatform(context: Any, title: String, desc: String, link: String, mode: Int, type: Int)

    /**
     * 设置页面标题
     *
     * @param title 页面标题
     */
     fun setPageTitle(title: String)
}
