package com.syvetec.android.api.service

import android.view.View
import android.webkit.WebView
import com.alibaba.android.arouter.facade.template.IProvider
import platform.ScreenshotCallback

/**
 * 截图服务接口
 * 提供应用的截图功能
 */
interface ScreenshotService : IProvider {
  /**
   * 对WebView进行截图
   *
   * @param view          当前View
   * @param webView       要截图的WebView
   * @param shareMsg      分享消息文本
   * @param callback      截图结果回调
   */
    fun captureWebView(view: View, webView: WebView, shareMsg: String, callback: ScreenshotCallback)

    /**
     * 对View进行截图
     *
     * @param view          要截图的View
     * @param shareMsg      分享消息文本
     * @param callback      截图结果回调
     */
    fun captureView(view: View, shareMsg: String, callback: ScreenshotCallback)
}
