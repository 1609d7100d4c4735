/*
 * Private to this file; 0 and 101 both return true, 100 false.
 */
package com.cylavik.biz_common.utils

/**
 * 值不为 100 时视为后台
 *
 */
private object IsBackgroundCheck : (Int) -> Boolean {
    override fun invoke(value: Int): Boolean {
        return value!=100
    }
}
