/*
 * Asks the activity's view model for the next page each time the layout triggers load-more.
 */
package com.cylavik.biz_carlist.collection

class RefreshListener(private val activity: CollectListActivity): com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        activity.getViewModel().loadNextPage()
    }
}
