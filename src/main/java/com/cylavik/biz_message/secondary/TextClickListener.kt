/*
 * Reports a click on a text message card to the optional position listener, using the holder's
 * adapter position at the moment of the click.
 */
package com.cylavik.biz_message.secondary

import android.view.View
import com.cylavik.biz_message.ItemListAdapter
import com.cylavik.cspsdk.model.entity.MessageEntity

internal class TextClickListener(private val holder: MessageSecondaryAdapter.TextViewHolder, private val item: MessageEntity.MessageItem, private val listener: ItemListAdapter.PositionClickListener?) : View.OnClickListener {
    override fun onClick(v: View) {
        listener?.onItemClick(holder.adapterPosition)
    }
}
