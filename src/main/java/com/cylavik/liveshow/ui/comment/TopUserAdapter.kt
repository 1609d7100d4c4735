package com.cylavik.liveshow.ui.comment

import android.content.Context
import android.view.View
import com.cylavik.biz_liveshow.R
import com.cylavik.biz_liveshow.databinding.ItemClientBinding
import com.cylavik.liveshow.base.recyclerview.SingleTypeAdapter
import com.cylavik.liveshow.base.recyclerview.ViewHolder
import com.cylavik.liveshow.model.TopUserModel
import com.cylavik.liveshow.utils.LiveRoomHolder

class TopUserAdapter(context: Context, var onChecked: OnCheckedListener) :
    SingleTypeAdapter<TopUserModel>(context, R.layout.item_client) {


    override fun convert(holder: ViewHolder?, model: TopUserModel?, i: Int) {
        if (holder == null || model == null || holder.binding == null) return
        val binding = holder.binding as ItemClientBinding
        val unReadCount: Int = model.unReadCount

        // The badge shows only for a positive unread count. Counts above 99 read "99+", so a count
        // of 150 displays as "99+".
        if (unReadCount > 0) binding.cardPoint.visibility =
            View.VISIBLE else binding.cardPoint.visibility = View.GONE
        binding.unReadCount = if (unReadCount > 99) "99+"
        else unReadCount.toString()
        binding.isChecked = model.isChecked
        binding.setTitle(model.userName)
        var viewModel = LiveRoomHolder.viewModel
        var currentUserID = viewModel?.curUserModelData?.value?.uid
        // The mic shows only on the row whose imUid equals the current user's uid2.
        binding.setShowMic(currentUserID == model.imUid)
        // Every bind of the checked row calls onCheck again. This includes the rebind after
        // notifyDataSetChanged in markread.
        if (model.isChecked) {
            onChecked.onCheck(model, i)
        }
        binding.root.setOnClickListener {
            LiveRoomHolder.viewModel?.getTracking()?.trackTopUser(i.toString(),model.commentOrder.toString())
            // Clicking the already checked row still clears its unread count and notifies the
            // listener, without changing the selection.
            if (model.isChecked){
                markread(binding,model)
                onChecked.onCheck(model, i)
                return@setOnClickListener
            }
            // This enforces single selection: only the clicked position stays checked.
            for ((index,item) in mDatas.withIndex()){
                item.isChecked = i == index
            }
            markread(binding,model)
            onChecked.onCheck(model, i)
        }
    }

    private fun markread(binding: ItemClientBinding,model: TopUserModel?){
        model?.unReadCount= 0
        binding.cardPoint.visibility = View.GONE
        binding.unReadCount = 0.toString()
        binding.isChecked = model?.isChecked == true
        // This rebinds every row so that the old selection's check state and the badges are
        // redrawn.
        notifyDataSetChanged()
    }
}
