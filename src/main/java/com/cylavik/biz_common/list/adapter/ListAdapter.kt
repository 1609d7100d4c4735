/*
 * Extends CarListAdapter with one lazily created LayoutManagerHolder and picks the exposure
 * listener that matches its layout manager. getHelper must run first, because column count and
 * spacing apply only when the helper is created. Until then getLayoutManager is null and
 * createExposureListener returns the linear listener.
 */
package com.cylavik.biz_common.list.adapter

import android.content.Context
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import ui.layout.LayoutManagerHolder
import app.obravik.list.CarListAdapter

open class ListAdapter : CarListAdapter() {

    private var helper: LayoutManagerHolder? = null
    fun getHelper(columnCount: Int, context: Context, itemSpacing: Int): LayoutManagerHolder {
        if (helper == null) {
            helper = LayoutManagerHolder(context).apply {
                updateLayout(columnCount, itemSpacing)
            }
        }
        return helper!!
    }

    fun getLayoutManager() = helper?.getLayoutManager()

    fun createExposureListener() = if (getLayoutManager() is StaggeredGridLayoutManager) {
        StaggeredExposureListener()
    } else {
        LinearExposureListener()
    }
}
