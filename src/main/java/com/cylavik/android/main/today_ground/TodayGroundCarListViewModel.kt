package com.cylavik.android.main.today_ground

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cylavik.android.main.R
import com.cylavik.biz_common.kotlin.loading.KtLoadingListViewModel
import com.cylavik.cspsdk.model.ListSourceModel
import com.cylavik.cspsdk.network.base.BaseResponse
import toast.ToastUtil2
import appcontext.AppContextHolder
import reactive.Observable2
import rxext.addDisposable
import rxext.subscribeResponse

class TodayGroundCarListViewModel : KtLoadingListViewModel() {

    /**
     * Last page that returned items. The initial list request fetches this page and loadMore asks
     * for the next one.
     */
    private var pageNumber: Int = 1

    override fun requestList(): Observable2<BaseResponse<ListSourceModel>> =
        BaseResponseModel.service.fetchPage("322", pageNumber)

    override fun transformToList(k: ListSourceModel): List<ListSourceModel.SourceItem> = k.carItems

    private val _noMoreDataStatus: MutableLiveData<Boolean> = MutableLiveData()

    val noMoreDataStatus: LiveData<Boolean> = _noMoreDataStatus

    init {
        // Starts false so the activity keeps load-more enabled until an empty page arrives.
        _noMoreDataStatus.value = false
    }

    fun loadMore() {
        compositeDisposable.addDisposable(
            BaseResponseModel.service.fetchPage("322", pageNumber + 1).subscribeResponse({
                val temp = transformToList(it)

                // An empty page is the only end-of-data signal.
                _noMoreDataStatus.value = temp.isEmpty()

                // Appends to the current list. If no list has loaded yet, the value stays null.
                _list.value = _list.value?.plus(temp)
                // Only advance the page when this load returned items
                pageNumber += if (temp.isNotEmpty()) 1 else 0
            }, {
                // On failure the page number is unchanged, so the next loadMore asks for the same
                // page.
                ToastUtil2.error(AppContextHolder.get().getString(R.string.data_load_error)).show()
            })
        )
    }

}
