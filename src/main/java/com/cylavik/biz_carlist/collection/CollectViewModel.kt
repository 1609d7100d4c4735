/*
 * Drives the saved-vehicles list screen on top of EditableViewModel: it turns the current filters
 * into request parameters, loads the first and later pages through CollectRepository, and cancels
 * chosen entries or all non-sale ones. createRequest resets page to 1 and rebuilds requestMap, and
 * loadMore reuses that same map with only the page changed. Filters passed to setFilterMap take
 * effect only on the next createRequest. onClearNonSaleCar does nothing until setActivity has
 * supplied an Activity for its dialog.
 */
package com.cylavik.biz_carlist.collection

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import com.cylavik.biz_carlist.ObraVikType
import com.cylavik.biz_carlist.R
import com.cylavik.biz_carlist.editable.EditableListTrackType
import com.cylavik.biz_carlist.editable.EditableViewModel
import com.cylavik.biz_common.dialog.ConfirmDialog
import com.cylavik.biz_common.mti.MtiModel
import com.cylavik.biz_common.mti.MtiPageType
import com.cylavik.biz_common.other.action.CollectAction
import com.cylavik.cspsdk.model.ListSourceModel
import com.cylavik.cspsdk.network.base.BaseResponse
import io.reactivex.Observable
import pk.ServiceManager
import sk.CollectRepository
import ug.ToastUtils
import yi.ViewState
import yi.add
import yi.subscribe
import yi.transform
import zi.MtiTracker

/**
 * 收藏页
 */
class CollectViewModel : EditableViewModel() {
    /**
     * Added to the request only when non-empty.
     */
    var sourceRefer : String = ""
    @SuppressLint("StaticFieldLeak")
    private var activity: Activity? = null
    val loadingState: ObservableBoolean =
        ObservableBoolean(false)
    val enabledState: ObservableBoolean =
        ObservableBoolean(true)
    private val collectRepository: CollectRepository = ServiceManager.getInstance().collectRepository
    override val trackPage: String
        get() = context.getString(R.string.collect_title)
    /**
     * Holds the last filters from setFilterMap; the key "city" goes out as "filterCityId" and
     * every other key goes out unchanged.
     */
    private val filterMap = hashMapOf<String,String>()
    /**
     * Shared by createRequest and loadMore, so a later page keeps the filters and sizes of the
     * first request.
     */
    private val requestMap = hashMapOf<String, String>()
    private val mixKey = "185"

    /**
     * getValue throws NoSuchElementException for any track type that is not one of these five
     * keys.
     */
    override fun getTrackEventName(type: EditableListTrackType): String {
        val eventMap = mapOf(
            EditableListTrackType.TRACK_EDIT_CLICK to "901577073029",
            EditableListTrackType.TRACK_EDIT_COMPLETE to "901577073030",
            EditableListTrackType.TRACK_CHECK_ALL to "901577073031",
            EditableListTrackType.TRACK_UNCHECK_ALL to "901577073032",
            EditableListTrackType.TRACK_COMMIT_CANCEL to "901577073035",
        )
        return eventMap.getValue(type)
    }

    override val sourceType: ObraVikType
        get() = ObraVikType.COLLECTION_SOURCE
    override val trackSource: String
        get() = context.getString(R.string.collection_do_cancel)

    /**
     * Replaces the whole list with the first page: an empty result shows the Empty state, and a
     * failure clears the list and shows the error message or the fallback string.
     */
    override fun fetchListWithoutLoading() {
        add(disposables, subscribe(createRequest(), {
            listData.value = toCarItems(it)
            stateData.value = if (listData.value.isNullOrEmpty()) ViewState.Empty else ViewState.Content
        }, {
            listData.value = emptyList()
            stateData.value = ViewState.Error(it.message ?: context.getString(R.string.data_load_error))
        }))
    }

    override fun loadMore() {
        // Pre-increment, so after a first load at page 1 this request asks for page 2.
        requestMap["page"] = (++page).toString()
        add(disposables, subscribe(collectRepository.fetchList(requestMap), {
            val newList = toCarItems(it)
            deleteVisible = newList.isNullOrEmpty()
            // Appends to the current list; if the list is still null it stays null.
            listData.value = listData.value?.plus(newList)
            if (newList.isNotEmpty()) {
                initializeChecked()
            }
        }, {
            // Rolls page back so the next loadMore asks for the same page again.
            page--
            listData.value = listData.value!!.transform { }
            ToastUtils.makeText(context, context.getString(R.string.data_load_error)).show()
        }))
    }

    /**
     * ids is what the server receives, and idList is what CollectAction gets; on success the first
     * page is reloaded.
     */
    override fun deleteIds(ids: String, idList: List<String>) {
        add(disposables, subscribe(collectRepository.cancelCollectionByIds(ids), {
            deleteVisible = false
            ToastUtils.makeText(context, "已取消收藏").show()
            onDeleteComplete(true)
            CollectAction.notifyCollectChanged(null, idList)
            fetchListWithoutLoading()
        }, {
            ToastUtils.makeText(context, "取消收藏失败，请重试").show()
            onDeleteComplete(false)
        }))
    }

    /**
     * Example: filterMap {city=12, order=price} yields {filterCityId=12, order=price, page=1,
     * mixKey, pageSize}, plus sourceRefer when set.
     */
    override fun createRequest(): Observable<BaseResponse<ListSourceModel>> {
        page = 1
        requestMap.clear()
        if (filterMap.isNotEmpty()) {
            for ((key,value) in filterMap) {
                if ("city" == key) {
                    requestMap["filterCityId"] = value
                } else {
                    requestMap[key] = value
                }
            }
        }
        requestMap["page"] = (page).toString()
        requestMap["mixKey"] = mixKey
        requestMap["pageSize"] = pageSize.toString()
        if (!TextUtils.isEmpty(sourceRefer)) {
            requestMap["sourceRefer"] = sourceRefer
        }
        return collectRepository.fetchList(requestMap)
    }

    fun onClearNonSaleCar(){
        if (activity == null) {
            return
        }
        // Records the clear click before the dialog appears.
        MtiTracker.track(
            MtiPageType.COLLECT, "collect", MtiModel()
                .setModule("top")
                .setAction("clear")
                .setPosition())
        var dialog = ConfirmDialog.Builder(activity).apply {
            setMessage("确认一键清除已收藏车源列表中，已停售和已成交的车源？")
            setPositiveButton("再想想") {
                MtiTracker.track(MtiPageType.COLLECT, "collect", MtiModel()
                    .setModule("clear_pop")
                    .setAction("button")
                    .setPosition()
                    .putExtraParam("button_name", "再想想"))
            }
            // Only this button starts the deletion; the other button only records a tracking
            // event.
            setNegativeButton("清除") {
                MtiTracker.track(MtiPageType.COLLECT, "collect", MtiModel()
                    .setModule("clear_pop")
                    .setAction("button")
                    .setPosition()
                    .putExtraParam("button_name", "清除"))
                // On success the flow resets the delete UI and reloads page one. On failure it
                // reports the failure to onDeleteComplete. Each outcome is tracked with its toast
                // text.
                add(disposables, subscribe(collectRepository.deleteNonSale(), {
                    deleteVisible = false
                    ToastUtils.makeText(context, "清除成功").show()
                    onDeleteComplete(true)
                    fetchListWithoutLoading()
                    MtiTracker.trackEvent(MtiPageType.COLLECT, "collect", MtiModel()
                        .setModule("toast")
                        .setAction("")
                        .setPosition()
                        .putExtraParam("tips", "清除成功"))
                }, {
                    ToastUtils.makeText(context, "清除失败，请重试~").show()
                    onDeleteComplete(false)
                    MtiTracker.trackEvent(MtiPageType.COLLECT, "collect", MtiModel()
                        .setModule("toast")
                        .setAction("")
                        .setPosition()
                        .putExtraParam("tips", "清除失败，请重试~"))
                }))

            }
        }.create()
        dialog.show()
        // Logs that the dialog was shown, after show() has been called.
        MtiTracker.trackEvent(
            MtiPageType.COLLECT, "collect", MtiModel()
                .setModule("clear_pop")
                .setAction("")
                .setPosition()
        )
    }

    fun setActivity(activity:Activity){
        this.activity = activity
    }

    /**
     * name is ignored; allSelectedPosition is sent as is_all and carIds as clue_id.
     */
    override fun trackDelete(name: String, carIds: String, allSelectedPosition: Int) {
        MtiTracker.track(
            MtiPageType.COLLECT, "collect", MtiModel()
                .setModule("bottom")
                .setAction("cancel")
                .setPosition()
                .putExtraParam("is_all",allSelectedPosition)
                .putExtraParam("clue_id",carIds)
        )
    }

    /**
     * Intentionally records nothing for select-all here.
     */
    override fun trackSelectAll(isCheck: String) {

    }

    override fun toCarItems(k: ListSourceModel): List<ListSourceModel.SourceItem> = k.carItems

    /**
     * Only records a manage click; name is not used.
     */
    override fun setEditButtonText(name: String) {
        MtiTracker.track(MtiPageType.COLLECT, "collect", MtiModel()
            .setModule("top")
            .setAction("manage")
            .setPosition())
    }

    /**
     * True when any filter besides a lone "order" key is set: {} and {order=x} give false,
     * {order=x, city=1} gives true.
     */
    val hasFilter: Boolean
        get() = filterMap.isNotEmpty() && !(filterMap.size == 1 && filterMap["order"] != null)

    /**
     * Clears first so filters left out of map are dropped, and copies entries so later changes to
     * the caller's map are not seen here; it does not reload the list itself.
     */
    fun setFilterMap(map: HashMap<String, String>) {
        filterMap.clear()
        for ((key, value) in map) {
            filterMap[key] = value
        }
        // In edit mode, existing selections are unchecked because the list they belong to is about
        // to change.
        if (editMode.value == true) makeAllCheckOrNot(false)
    }


}
