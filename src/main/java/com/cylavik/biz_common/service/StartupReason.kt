/*
 * Launch reasons, each combining an entry point with a cold or warm start and carrying a string
 * code. UNKNOWN is the one value without such a pairing.
 */
package com.cylavik.biz_common.service

enum class StartupReason(val code: String) {

    /**
     * 应用图标打开冷启动
     */
    LAUNCHER_ICON_COLD("launcher_icon_cold"),

    /**
     * 应用图标打开热启动
     */
    LAUNCHER_ICON_WARM("launcher_icon_warm"),

    /**
     * 推送点击冷启动
     */
    PUSH_CLICK_COLD("push_click_cold"),

    /**
     * 推送点击热启动
     */
    PUSH_CLICK_WARM("push_click_warm"),

    /**
     * h5 跳转冷启动
     */
    INTENT_SCHEME_COLD("intent_scheme_cold"),

    /**
     * h5 跳转热启动
     */
    INTENT_SCHEME_WARM("intent_scheme_warm"),

    UNKNOWN("unknown");
}
