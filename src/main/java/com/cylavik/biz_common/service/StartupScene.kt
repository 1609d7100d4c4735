package com.cylavik.biz_common.service

/**
 * 类描述：
 * launcher_icon = 1 # 通过点击桌面图标打开
 * push_click = 2 # 通过点击推送打开
 * intent_sheme = 3 # 通过网页,短信,外来app跳转打开
 */
enum class StartupScene(val code: Int) {
    /**
     * 通过点击桌面图标打开
     */
    LAUNCHER_ICON(1),

    /**
     * 通过点击推送打开
     */
    PUSH_CLICK(2),

    /**
     * 通过网页,短信,外来app跳转打开
     */
    INTENT_SCHEME(3);
}
