/*
 * Passes a click to the optional position listener, reading the holder's adapter position at click
 * time so it reflects later list changes.
 */
package com.cylavik.biz_message.secondary

import android.view.View
import com.cylavik.biz_message.ItemListAdapter
import com.cylavik.cspsdk.model.entity.MessageEntity

class ItemClickListener(
    private val holder: MessageSecondaryAdapter.BannerViewHolder,
    private val item: MessageEntity.MessageItem,
    private val listener: ItemListAdapter.PositionClickListener?
) : View.OnClickListener {

  override fun onClick(v: View) {
    listener?.onItemClick(holder.adapterPosition)
  }
}
