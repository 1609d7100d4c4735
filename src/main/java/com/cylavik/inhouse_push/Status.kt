/*
 * Two push states; desc is a constructor parameter, not a stored property.
 */
package com.cylavik.inhouse_push

/**
 * 状态设定
 *
 */
enum class Status(desc: String) {
    Ready("未弹出，可弹出"),
    Running("已弹出，剩余排队")
}
