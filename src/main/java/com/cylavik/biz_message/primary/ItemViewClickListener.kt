/*
 * Forwards a row click to an optional position listener, using the holder's position at the moment
 * of the click.
 */
package com.cylavik.biz_message.primary

import android.view.View
import com.cylavik.biz_message.ItemListAdapter
import com.cylavik.cspsdk.model.entity.MessageEntity.MessageItem

class ItemViewClickListener(private val holder: MessageListAdapter.GroupViewHolder,
                            private val item: MessageItem,
                            private val listener: ItemListAdapter.PositionClickListener?) :
        View.OnClickListener {

    override fun onClick(v: View?) {
        // The position is read when the click happens, not when the row is bound, so it matches
        // the row's current place; with no listener nothing happens.
        listener?.onItemClick(holder.layoutPosition)
    }

}
