/*
 * Drives a paged list of collected source items with a multi-select edit mode used to cancel
 * collections in bulk. loadData replaces the list with page 1, and loadNextPage appends later
 * pages. Selection is held in two places that must stay in step: each ObraVikModel's mSelect flag
 * and checkedList. checkAllStatus is derived from how checkedList compares with the loaded list.
 * cancelCollection submits the checked ids, then leaves edit mode, resets paging and reloads from
 * page 1.
 */
package com.cylavik.biz_carlist.collection

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ui.ToastUtil
import app.base.init.AppContext
import com.cylavik.biz_carlist.R
import com.cylavik.biz_common.kotlin.loading.ListViewModel
import com.cylavik.biz_common.other.action.CollectCarAction
import com.cylavik.cspsdk.di.ComponentHolder
import com.cylavik.cspsdk.model.ObraVikModel
import com.cylavik.cspsdk.model.ListSourceModel
import com.cylavik.cspsdk.model.ListSourceModel.SourceItem
import network.rx.ResultState
import network.rx.addDisposable
import network.rx.forEachTransform
import network.rx.subscribeAsync
import network.rx.transform

class CollectionViewModel : ListViewModel<SourceItem, ListSourceModel>() {

    private val appContext = AppContext.getContext()
    /**
     * Number of the last page appended. loadData does not change it; only a successful
     * cancelCollection resets it to 1.
     */
    private var pageNumber = 1
    private var collectRepository = ComponentHolder.getAppComponent().provideCollectRepository()

    /**
     * Becomes true when a next-page request returns no items, and returns to false after a
     * successful cancellation.
     */
    private val loadingState = MutableLiveData<Boolean>().apply { value = false }
    val loadingStateLive: LiveData<Boolean>
        get() = loadingState
    /**
     * 判断是否处于多选模式的标志
     */
    private val editStatus = MutableLiveData<Boolean>().apply { value = false }
    @get:JvmName("getEditStatusLiveData")
    val editStatusLive: LiveData<Boolean>
        get() = editStatus

    private val submitting = MutableLiveData<Boolean>().apply { value = false }
    val submittingLive: LiveData<Boolean>
        get() = submitting

    /**
     * Holds the selected items. A new value is assigned on every change, so the LiveData mapped
     * from it is notified each time.
     */
    private val checkedList = MutableLiveData<List<SourceItem>>().apply { value = emptyList() }

    private val checkAllStatus = MutableLiveData<Boolean>().apply { value = false }
    @get:JvmName("getCheckAllLiveData")
    val checkAllLive: LiveData<Boolean>
        get() = checkAllStatus

    @get:JvmName("getListEmptyLiveData")
    val listEmptyLive: LiveData<Boolean> = _list.map(ListEmptyMapper::apply)

    @get:JvmName("getCountStatusLiveData")
    val checkedEmptyLive: LiveData<Boolean> = checkedList.map(CheckedListEmptyMapper::apply)

    /**
     * Always requests page 1, whatever pageNumber holds.
     */
    override fun createRequest() = collectRepository.getCollectionList(1)

    override fun mapData(model: ListSourceModel): List<SourceItem> {
        return model.carItems
    }

    override fun loadData() {
        disposables addDisposable createRequest().subscribeAsync({
            _list.value = mapData(it)
            // An empty result sets Idle and a non-empty one sets Loading; on error the list is
            // cleared, and the error state carries the exception message or the fallback string.
            stateLive.value = if (_list.value.isNullOrEmpty()) {
                ResultState.Idle
            } else {
                ResultState.Loading
            }
            onDataLoaded()
        }, {
            _list.value = emptyList()
            stateLive.value = ResultState.ErrorState(it.message ?: appContext.getString(R.string.data_load_error))
        })
    }

    fun loadNextPage() {
        // Requests the page after the last one loaded. For example, with pageNumber 2 it asks for
        // page 3, and pageNumber becomes 3 only if that page has items.
        disposables addDisposable collectRepository.getCollectionList(pageNumber + 1)
                .subscribeAsync({
                    val items = mapData(it)
                    val oldData = _list.value
                    // If the list was never loaded, it stays null and the new items are dropped.
                    _list.value = oldData?.plus(items)

                    loadingState.value = items.isEmpty()
                    // 后端数据返回为空时, 不累加页码
                    if (items.isNotEmpty()) {
                        pageNumber++
                        // 全选状态重置
                        checkAllStatus.value = false
                    }

                }, {
                    _list.value = _list.value!!.transform {

                    }
                    // pageNumber is left unchanged here, so the next call asks for the same page
                    // again.
                    ToastUtil.makeSimpleToast(appContext, appContext.getString(R.string.data_load_error)).show()
                })
    }


    /**
     * Flips edit mode and clears every selection, whether entering or leaving edit mode.
     */
    fun onEditClick(view: View) {
        CollectionTracker.trackClick(if (editStatus.value!!) "" else "")
        editStatus.value = !editStatus.value!!
        setAllChecked(false)
    }

    /**
     * 取消收藏
     */
    fun cancelCollection(view: View) {
        // The ids of the checked items, joined with commas; the same string is split back into a
        // list further down.
        val carIds = checkedList.value!!.joinToString(",") {
            (it.item as ObraVikModel).id
        }

        disposables addDisposable (collectRepository.getCollectionReactive(carIds)).subscribeAsync({
            CollectionTracker.trackClick("", select = if (checkAllStatus.value!!) "" else "")
            submitting.value = true
            ToastUtil.makeSimpleToast(view.context, appContext.getString(R.string.collection_cancel)).show()
            CollectCarAction.collect(null, carIds.split(","))
            editStatus.value = false
            loadingState.value = false
            // pageNumber is reset before reloading so that the next loadNextPage requests page 2.
            pageNumber = 1
            loadData()
        }, {
            // On failure the selections and the list are left as they were; only edit mode and
            // submitting are cleared.
            ToastUtil.makeSimpleToast(view.context, appContext.getString(R.string.collection_cancel_fail)).show()
            editStatus.value = false
            submitting.value = false
        })

    }

    fun onCheckAllClick(view: View) {
        CollectionTracker.trackClick(if (checkAllStatus.value!!) "" else "")
        val isCheckAll = checkAllStatus.value!!

        // Inverts the current check-all state: checked becomes all unchecked, and unchecked
        // becomes all checked.
        setAllChecked(!isCheckAll)
    }

    /**
     * 将列表中的数据全部设置为true/false
     */
    private fun setAllChecked(checked: Boolean) {
        // Writes the flag into every loaded model so the item views and checkedList agree.
        _list.value = _list.value!!.forEachTransform {
            (it.item as ObraVikModel).mSelect = checked
        }

        checkedList.value = if (checked) {
            // When checking all, checkedList is given the same list value as _list.
            _list.value
        } else {
            emptyList()
        }
        checkAllStatus.value = checked
    }

    /**
     * 单个Card选中或取消时
     */
    fun toggleItem(index: Int) {
        // Expects the caller to have already flipped item.mSelect; this method only brings
        // checkedList into line with that flag. An out-of-range index throws, and null is returned
        // only when no list is loaded.
        val data = _list.value?.get(index) ?: return
        val item = data.item
        if (item is ObraVikModel) {
            if (item.mSelect) {
                // The contains check keeps an item from being added twice on repeated calls.
                if (!checkedList.value!!.contains(data)) {
                    checkedList.value = checkedList.value!!.transform {
                        add(data)
                    }
                    // For example, with 3 items loaded, checking the third after the other two
                    // gives equal sizes and equal clue ids, so check-all turns true.
                    checkAllStatus.value = checkedList.value!!.sameClueIds(_list.value!!)
                }
            } else {
                if (checkedList.value!!.contains(data)) {
                    checkedList.value = checkedList.value!!.transform {
                        remove(data)
                    }
                    checkAllStatus.value = false
                }
            }
        }
    }

    companion object

    /**
     * Compares sizes first, then sorts both lists by clueId and compares them position by
     * position. For example, clueIds [5,2] and [2,5] match, while [2,2] and [2,5] do not. A
     * non-ObraVikModel item makes the casts throw.
     */
    private fun List<SourceItem>.sameClueIds(another: List<SourceItem>): Boolean {
        if (this.size != another.size) {
            return false
        }
        val sortedList = sortedWith(ClueIdComparator<SourceItem>())
        val anotherSortedList = another.sortedBy { (it.item as ObraVikModel).clueId }
        repeat(this.size) {
            val first = (sortedList[it].item as ObraVikModel).clueId
            val second = (anotherSortedList[it].item as ObraVikModel).clueId
            if (first != second) {
                return false
            }
        }
        return true
    }

}
