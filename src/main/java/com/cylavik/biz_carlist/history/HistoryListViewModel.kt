/*
 * Loads, pages and deletes browsing history for the editable list. loadData fetches the page given
 * by pageIndex and replaces the list, reloadList fetches the next page and appends it, and
 * commitSelectedIds sends the selected ids to the repository and, on success, resets pageIndex to
 * 1 and calls loadData. Results and errors reach the UI through _list and stateLive, and every
 * subscription is added to disposables.
 */
package com.cylavik.biz_carlist.history

import app.ui.ToastUtil
import com.cylavik.biz_carlist.R
import com.cylavik.biz_carlist.editable.EditableListTrackType
import com.cylavik.biz_carlist.editable.EditableListViewModel
import com.cylavik.cspsdk.di.ComponentHolder
import com.cylavik.cspsdk.model.ListSourceModel
import com.cylavik.cspsdk.network.base.BaseResponse
import com.cylavik.cspsdk.repository.DetailRepository
import io.reactivex.Observable
import network.rx.ResultState
import network.rx.addDisposable
import network.rx.subscribeAsync
import network.rx.transform

/**
 * 浏览历史 ViewModel
 */
class HistoryListViewModel : EditableListViewModel() {

    /**
     * Taken from the app component once, when the view model is created.
     */
    private val historyRepository: DetailRepository = ComponentHolder.getAppComponent().provideHistoryRepository()

    override val pageName: String
        get() = this.appContext.getString(R.string.history_edit_button_title)

    override val listTitle: String
        get() = this.appContext.getString(R.string.history_title)

    override val editPageName: String
        get() = "history"

    override fun loadData() {
        disposables.addDisposable(createRequest().subscribeAsync({
            val carList = mapData(it)
            _list.value = carList
            // An empty result sets Idle and a non-empty one sets Loading; for example, a response
            // with three items gives Loading.
            stateLive.value = if (_list.value.isNullOrEmpty()) {
                ResultState.Idle
            } else {
                ResultState.Loading
            }
            onDataLoaded()
        }, {
            // On failure the list is cleared, and the throwable's message, or the generic
            // load-error string if it has none, goes into ErrorState.
            _list.value = emptyList()
            stateLive.value = ResultState.ErrorState(it.message ?: appContext.getString(R.string.data_load_error))
        }))
    }

    override fun createRequest(): Observable<BaseResponse<ListSourceModel>> {
        // Uses the current pageIndex, so after a delete resets it this fetches page 1.
        return historyRepository.fetchList(pageIndex, pageSize)
    }

    override fun reloadList() {
        // Fetches the page after pageIndex. pageIndex advances only when that page returns items, so an
        // empty or failed fetch asks for the same page next time.
        disposables.addDisposable(historyRepository.fetchList(pageIndex + 1, pageSize).subscribeAsync(
            {
                val carList = mapData(it)

                //如果新数据为空，设置禁止上拉加载
                setEnabled(carList.isNullOrEmpty())

                // Appends the new page to the current items, so 20 loaded plus 20 new gives 40; if
                // the list is still null it stays null.
                _list.value = _list.value?.let { carItems -> carItems + carList }
                if (carList.isNotEmpty()) {
                    //请求成功时才累加页码
                    pageIndex += 1
                    // 翻页后重置所有选中状态
                    resetAllChecked()
                }
            },
            {
                //请求失败时，没数据加载
                _list.value = _list.value!!.transform { }
                // The !! above requires _list to hold a value on this path, and the user learns of
                // the failure only through this toast.
                ToastUtil.makeSimpleToast(appContext, appContext.getString(R.string.data_load_error)).show()
            }))
    }

    override fun mapData(k: ListSourceModel): List<ListSourceModel.SourceItem> {
        return k.carItems
    }

    /**
     * 删除选中的浏览历史，成功后重置页码并刷新
     */
    override fun commitSelectedIds(ids: String) {
        disposables.addDisposable(historyRepository.fetchDetail(ids).subscribeAsync({
            // pageIndex has to be reset before loadData so the whole list is rebuilt from the
            // first page and the paging state from before the deletion is dropped.
            pageIndex = 1
            setEnabled(false)
            ToastUtil.makeSimpleToast(appContext, appContext.getString(R.string.history_cancel)).show()
            setRefreshing(true)
            loadData()
        }, {
            ToastUtil.makeSimpleToast(appContext, appContext.getString(R.string.history_cancel_fail)).show()
            // On failure only the refresh indicator is stopped; the list, the selection and
            // pageIndex stay as they were.
            setRefreshing(false)
        }))
    }

    override fun getTrackName(type: EditableListTrackType): String {
        // getValue throws NoSuchElementException for any type that is not one of these five keys.
        return mapOf(
            EditableListTrackType.TRACK_EDIT_CLICK to "901577073783",
            EditableListTrackType.TRACK_EDIT_COMPLETE to "901577073784",
            EditableListTrackType.TRACK_CHECK_ALL to "901577073785",
            EditableListTrackType.TRACK_UNCHECK_ALL to "901577073786",
            EditableListTrackType.TRACK_COMMIT_CANCEL to "901577073787"
        ).getValue(type)
    }

}
