/*
 * Pages through list source "322". createRequest serves the first page and resets both the page
 * counter and the end-of-list flag. loadMore fetches page + 1, appends its items to listData and
 * raises noMoreDataStatus when a page comes back empty.
 */
package com.cylavik.biz_carlist.today_ground

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cylavik.biz_carlist.R
import com.cylavik.biz_common.kotlin.loading.KtLoadingListViewModel
import com.cylavik.cspsdk.model.ListSourceModel
import com.cylavik.cspsdk.model.ListSourceModel.SourceItem
import com.cylavik.cspsdk.network.base.BaseResponse
import app.AppContext
import io.reactivex.Observable
import toast.ToastUtils
import rxutil.RxHelper

class TodayGroundCarListViewModel: KtLoadingListViewModel<SourceItem, ListSourceModel>() {

  /**
   * Last page loaded with items; it advances only when loadMore receives a non-empty page.
   */
  private var page = 1
  private val mutableNoMoreDataStatus = MutableLiveData<Boolean>().apply { value = false }
  val noMoreDataStatus: LiveData<Boolean> = mutableNoMoreDataStatus

  override fun createRequest(): Observable<BaseResponse<ListSourceModel>> {
    page = 1
    mutableNoMoreDataStatus.postValue(false)
    return SubmitResultListener.instance.getListSource("322", page)
  }

  override fun convertResponse(k: ListSourceModel): MutableList<SourceItem> = k.getCarItems()

  /**
   * Example: after the first page, a load-more returning 10 items sets page to 2. The next one
   * returns nothing, so the flag turns true and page stays 2. An error only shows a toast and
   * leaves page and list unchanged.
   */
  fun loadMore() {
    // 存在竞争条件：极端情况下可能发生，refresh请求还未返回时，用户执行loadMore造成数据混乱
    RxHelper.addDisposable(disposables, RxHelper.subscribe(SubmitResultListener.instance.getListSource("322", page + 1),
      onNext = {
        val list = convertResponse(it)
        // 更新noMoreData
        mutableNoMoreDataStatus.value = list.isEmpty()
        mutableListData.value = mutableListData.value?.let { it + list }
        page += if (list.isNotEmpty()) 1 else 0
      },
      onError = {
        ToastUtils.makeText(AppContext.get().getString(R.string.data_load_error)).show()
      }))
  }

}
