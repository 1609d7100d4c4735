package com.cylavik.biz_common.view.recyclerview

import android.content.Context

/**
 * A list adapter whose rows are drawn by delegates (the module's MultiTypeAdapter): the first
 * delegate that takes an item draws it.
 */
open class BaseRecyclerAdapter<T>(context: Context?) : MultiTypeAdapter<T>(context) {

    fun addItemViewDelegate(delegate: ItemViewDelegate<T>) {
        addItemViewType(delegate)
    }
}
