/*
 * Tracked user actions, each with a status string and an integer code, where DEFAULT has code 0.
 */
package com.cylavik.biz_common.service

enum class UserBehavior(val status: String, val code: Int) {
    /**
     * 默认行为(无特殊行为, 该枚举用于重置)
     */
    DEFAULT("default", 0),

    /**
     * 列表页车源点击
     */
    CLICK_CAR_ITEM("click_car_item", 1),

    /**
     * 点击导航栏返回按钮
     */
    CLICK_BACK_ICON("click_back_icon", 2);
}
