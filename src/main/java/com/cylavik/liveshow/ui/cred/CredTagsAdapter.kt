/*
 * Shows each CreditTagModel.TagModel as a row from item_top_cred_line, putting its tag name into
 * tvTopLine; the holder's binding is cast to ItemTopCredLineBinding.
 */
package com.cylavik.liveshow.ui.cred

import android.content.Context
import com.cylavik.biz_liveshow.R
import com.cylavik.biz_liveshow.databinding.ItemTopCredLineBinding
import com.cylavik.liveshow.base.recyclerview.SingleTypeAdapter
import com.cylavik.liveshow.base.recyclerview.ViewHolder
import com.cylavik.liveshow.model.CreditTagModel

class CredTagsAdapter(context: Context) : SingleTypeAdapter<CreditTagModel.TagModel>(context, R.layout.item_top_cred_line) {

    override fun convert(holder: ViewHolder?, model: CreditTagModel.TagModel?, position: Int) {
        // Rows with a missing holder, model or binding are left untouched.
        if (holder == null || model == null || holder.binding == null) {
            return
        }
        val binding = holder.binding as ItemTopCredLineBinding
        binding.tvTopLine.text = model.tagName
    }
}
