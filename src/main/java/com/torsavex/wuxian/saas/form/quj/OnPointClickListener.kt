/*
 * Callback invoked by PointGridAdapter when an item's root view is tapped.
 */
package com.torsavex.wuxian.saas.form.quj

/**
 * 漆膜仪数据弹框选择监听事件
 */
interface OnPointClickListener {

    fun onPointClick()
}
