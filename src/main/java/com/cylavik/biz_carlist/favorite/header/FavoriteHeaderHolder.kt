/*
 * Shows the header row of a favorites list: create inflates the header layout into a binding and
 * wraps it in a holder, and bind then fills the title and the empty-list message from a
 * FavoriteHeaderModel.
 */
package com.cylavik.biz_carlist.favorite.header

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.cylavik.biz_carlist.R
import com.cylavik.biz_carlist.bindings.FavoriteFragmentHeaderBinding
import com.cylavik.biz_carlist.favorite.FavoriteHeaderModel
import com.cylavik.biz_common.base.TypedViewHolder

/**
 * 收藏列表头
 *
 * @see com.cylavik.biz_carlist.favorite.FavoriteHeaderModel
 */
class FavoriteHeaderHolder(private val binding: FavoriteFragmentHeaderBinding) :
    TypedViewHolder<FavoriteHeaderModel>(binding.root) {

    override fun bind(entity: FavoriteHeaderModel?) {
        // A null entity leaves both text views showing whatever they held before.
        entity?.let {
            binding.favoriteTitleTV.text = entity.favoriteTitle
            // The empty message is the resource string formatted with pageName as its first
            // argument and favoriteTitle as its second.
            binding.noCollectResultTV.text =
                binding.root.context.getString(
                    R.string.biz_carlist_collection_empty,
                    entity.pageName,
                    entity.favoriteTitle
                )
        }
    }

    companion object {
        fun create(context: Context): FavoriteHeaderHolder {
            val mBinding = DataBindingUtil.inflate<FavoriteFragmentHeaderBinding>(
                LayoutInflater.from(context),
                R.layout.favorite_fragment_header,
                null,
                false
            )

            // Inflating with a null parent gives the root no layout params, so they are set here
            // to fill the width and wrap the height.
            mBinding.root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            return FavoriteHeaderHolder(mBinding)
        }
    }

}
