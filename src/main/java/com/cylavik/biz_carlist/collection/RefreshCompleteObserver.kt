package com.cylavik.biz_carlist.collection

import androidx.lifecycle.Observer

class RefreshCompleteObserver(private val activity: CollectListActivity): Observer<Boolean> {
    override fun onChanged(commitSuc: Boolean) {
        activity.binding.refreshLayout.takeIf {
            // Acts only when commitSuc is true and the layout is not refreshing.
            !it.isRefreshing and commitSuc
        }?.setEnableLoadMore(true)
    }
}
