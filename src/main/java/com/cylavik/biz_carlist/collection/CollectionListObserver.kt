/*
 * Applies each list update. A running load-more is finished, and load-more is disabled when
 * loadingStateLive is true. The adapter then takes the list. In edit mode a visible footer is
 * hidden, and outside edit mode the footer is shown when loadingStateLive is true. Both LiveData
 * values must be non-null, because of the !! operators.
 */
package com.cylavik.biz_carlist.collection

import androidx.lifecycle.Observer
import com.cylavik.cspsdk.model.ListSourceModel

class CollectionListObserver(private val activity: CollectListActivity): Observer<List<ListSourceModel.SourceItem>?> {
    override fun onChanged(list: List<ListSourceModel.SourceItem>?) {
        activity.binding.refreshLayout.takeIf {
            it.isLoading
        }?.let {
            it.finishLoadMore()
            it.takeIf {
                activity.getViewModel().loadingStateLive.value!!
            }?.setEnableLoadMore(false)
        }

        activity.collectAdapter.setItems(list)

        if (activity.getViewModel().editStatusLive.value!! && activity.collectAdapter.isFooterVisible()
        ) {
            activity.collectAdapter.setFooter(false, 20)
        } else if (!activity.getViewModel().editStatusLive.value!! && activity.getViewModel().loadingStateLive.value!!
        ) {
            activity.collectAdapter.setFooter(true, 20)
        }
    }
}
