/*
 * Requests the page after viewModel.nextPage whenever the refresh layout triggers load-more;
 * SourceListObserver later finishes that load-more.
 */
package com.cylavik.biz_carlist.favorite

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * 加载更多
 */
internal class LoadMoreListener(private val fragment: FavoriteFragment): OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.viewModel.fetchPage(fragment.viewModel.nextPage + 1)
    }
}
