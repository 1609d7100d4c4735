/*
 * Callback invoked by PointGridAdapter when the last grid item is tapped.
 */
package com.torsavex.wuxian.saas.form.quj

/**
 * 清除漆膜仪数据监听事件
 */
interface OnClearQujDataListener {

    fun onClearClick()
}
