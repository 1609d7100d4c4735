/*
 * Turns each list emission into adapter updates: it ends a pending load-more, builds the adapter
 * on first use, sets the header on the first page and appends later pages.
 */
package com.cylavik.biz_carlist.favorite

import androidx.lifecycle.Observer
import com.cylavik.cspsdk.model.ListSourceModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 列表数据展示
 */
internal class SourceListObserver(private val fragment: FavoriteFragment): Observer<List<ListSourceModel.SourceItem>> {
    override fun onChanged(list: List<ListSourceModel.SourceItem>) {
        if (!fragment.viewModel.loaded) return
        fragment.binding.refreshLayout.also {
            refreshLayout -> (if (refreshLayout.isLoading) refreshLayout else null)
            ?.also {
                it.finishLoadMore()
                // An empty page tells the layout there is no more data, which stops further
                // load-more.
                it.setNoMoreData(list!!.isEmpty())
            }
        }

        if (fragment.adapter == null) fragment.setupRecyclerView()
        if(fragment.viewModel.isFirstPage) {
            fragment.adapter?.header = (FavoriteHeaderModel(fragment.viewModel.lastId,fragment.viewModel.pageTitle))
        }
        fragment.adapter?.addItems(ArrayList(list!!), !fragment.viewModel.isFirstPage)
    }
}
