/*
 * Placeholder holder for String items: bind ignores its item, and create wraps a bare View built
 * from the given context.
 */
package com.cylavik.biz_common.base

import android.content.Context
import android.view.View

class ViewHolder(view: View) : TypedViewHolder<String>(view) {

    override fun bind(item: String) {

    }

    companion object {
        fun create(context: Context): ViewHolder {
            return ViewHolder(View(context))
        }
    }

}
