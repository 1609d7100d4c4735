/*
 * Browsing-history screen built on the editable list base: it supplies HistoryListViewModel as the
 * list's view model, shows the collect button on every item and asks the view model to refresh
 * when data is needed. When loading fails it hides the loading view and puts a FavoriteFragment
 * into the favorites container instead.
 */
package com.cylavik.biz_carlist.history

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.cylavik.biz_carlist.R
import com.cylavik.biz_carlist.editable.EditableListActivity
import com.cylavik.biz_carlist.editable.EditableListViewModel
import com.cylavik.biz_carlist.favorite.FavoriteFragment
import com.cylavik.cspsdk.model.ObraVikModel
import app.list.promo.ObraVikViewHolder

/**
 * 浏览历史
 */
@Route(path = "/carlist/history", name = "浏览历史")
class HistoryListActivity : EditableListActivity() {

    override fun initLoadingView(): EditableListViewModel {
        // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance
        // comes back on each call and survives configuration changes.
        return ViewModelProviders.of(this).get(HistoryListViewModel::class.java)
    }

    override fun getItemViewConfig(): ((ObraVikViewHolder, ObraVikModel) -> Unit)? {
        // The item argument is ignored, so the button is made visible on every row regardless of
        // its data.
        return { holder, _ ->
            //浏览历史展示收藏按钮
            holder.binding.collectImageView.visibility = View.VISIBLE
        }
    }

    override fun onLoadData() {
        viewModel.refresh()
    }

    override fun onLoadError() {
        //显示收藏列表
        getLoadingView().showContent()
        // showContent runs before the view is hidden, so the loading view is left in its content
        // state.
        getLoadingView().visibility = View.GONE
        val fragment = FavoriteFragment()
        // The fragment reads its page title, click tracking code, page name and position from
        // these arguments.
        fragment.arguments = Bundle().apply {
            putString("pageTitle", getString(R.string.biz_carlist_favorite_title_history))
            putString("itemClickTrack", "901577073788")
            putString("currentPage", "visited_isnull")
            putInt("position", 104)
        }
        supportFragmentManager.beginTransaction().replace(viewDataBinding.favoriteFragmentContainer.id, fragment)
            .commit()
    }
}
