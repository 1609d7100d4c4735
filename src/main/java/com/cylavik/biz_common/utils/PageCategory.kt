package com.cylavik.biz_common.utils

/**
 * 拓展数据分析页面类型
 */
enum class PageCategory(var type: String) {
    Other("other"),  // 一般 Native 页面
    /**
     * type is mutable and holds the lowercase tag, e.g. webview.
     */
    WebView("webview"),
    NativeDetail("native_detail"), //Native 详情页
    RnView("rnview"), //RN页
}
