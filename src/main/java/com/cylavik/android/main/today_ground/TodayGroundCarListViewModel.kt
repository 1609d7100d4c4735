/*
 * Fetches pages of source "322" for the car list screen. It tracks the last successful page and
 * whether a load-more came back empty. createRequest feeds the base class's refresh with the
 * current page. loadMore asks for the next page, appends its items to the shared list and updates
 * noMoreDataStatus for the screen.
 */
package com.cylavik.android.main.today_ground

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cylavik.android.main.R
import com.cylavik.biz_common.kotlin.loading.ListViewModel
import com.cylavik.cspsdk.di.ComponentHolder
import com.cylavik.cspsdk.model.ListSourceModel
import com.cylavik.cspsdk.network.base.BaseResponse
import app.ui.ToastUtil
import app.base.init.AppContext
import io.reactivex.Observable
import network.rx.addDisposable
import network.rx.subscribeAsync

class TodayGroundCarListViewModel : ListViewModel<ListSourceModel.SourceItem, ListSourceModel>() {

    /**
     * Last page with items. Starts at 1 and only grows in loadMore.
     */
    private var pageNumber: Int = 1

    override fun createRequest(): Observable<BaseResponse<ListSourceModel>> =
        ComponentHolder.getComponent().apiService.fetchPage("322", pageNumber)

    override fun mapData(data: ListSourceModel): List<ListSourceModel.SourceItem> = data.carItems

    private val _noMoreDataStatus: MutableLiveData<Boolean> = MutableLiveData()

    val noMoreDataStatus: LiveData<Boolean> = _noMoreDataStatus

    /**
     * Starts false so the screen's first list emission keeps load-more enabled.
     */
    init {
        _noMoreDataStatus.value = false
    }

    fun loadMore() {
        disposables.addDisposable(
            ComponentHolder.getComponent().apiService.fetchPage("322", pageNumber + 1).subscribeAsync({
                val temp = mapData(it)

                // Set before _list changes, so the screen's list observer reads the new value. An
                // empty page counts as the end.
                _noMoreDataStatus.value = temp.isEmpty()

                // Appends to the current list. If no list has been loaded yet, it stays null.
                _list.value = _list.value?.plus(temp)
                // Only advance the page when this load returned items
                pageNumber += if (temp.isNotEmpty()) 1 else 0
            }, {
                // On failure only a toast is shown. The page number and end flag are left
                // unchanged.
                ToastUtil.makeText(AppContext.get(), AppContext.get().getString(R.string.data_load_error)).show()
            })
        )
    }

}
