/*
 * Loads favorites page by page from the favorite repository, publishing items through sourceList
 * and the load state through stateLive. Each result records pageNumber from showType, which
 * chooses between sourceItems and carItems and decides the fragment's adapter, and lastId from the
 * response title, later used as the header text. nextPage only advances on a non-empty page, so an
 * empty or failed load-more leaves the next request aimed at the same page.
 */
package com.cylavik.biz_carlist.favorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cylavik.biz_common.kotlin.loading.LoadingViewModel
import com.cylavik.cspsdk.di.ComponentHolder
import com.cylavik.cspsdk.model.ListSourceModel
import io.reactivex.disposables.CompositeDisposable
import network.rx.ResultState
import lib.core.biz.network.rx.addDisposable
import network.rx.subscribeAsync

/**
 * 收藏列表数据加载
 */
class FavoriteViewModel: LoadingViewModel() {

    private val disposables = CompositeDisposable()
    private var favoriteRepository = ComponentHolder.getComponent().provideFavoriteRepository()

    var pageNumber = 0
    var nextPage: Int = 1
    /**
     * False until the first response or error; SourceListObserver ignores the initial empty list
     * while it is false.
     */
    var loaded = false
    var lastId: String = ""
    var positionId = 0
    var pageTitle = ""
    var currentPage = ""

    val isFirstPage get() = nextPage == 1
    private val mutableSourceList = MutableLiveData<List<ListSourceModel.SourceItem>>()
    val sourceList: LiveData<List<ListSourceModel.SourceItem>> = mutableSourceList

    init {
        mutableSourceList.setValue(emptyList())
    }


    /**
     * Called only for page 1; pageTitle, currentPage and positionId are kept because they come
     * from the arguments.
     */
    private fun resetState() {
        loaded = false
        pageNumber = 0
        nextPage = 1
        lastId = ""
    }

    fun fetchPage(page: Int) {
        if(page == 1) {
            stateLive.setValue(ResultState.Complete)
            resetState()
        }
        addDisposable(
            disposables, favoriteRepository
                .fetchList(page,false,positionId)
                .subscribeAsync({
                    model ->
                    loaded = true
                    lastId = model.title
                    pageNumber = model.showType
                    val list = if (pageNumber == 1) model.sourceItems else model.carItems
                    val items = mutableListOf<ListSourceModel.SourceItem>()
                    // Operation entries are collected so their CarFlowAd payloads can be tagged;
                    // filter copies references, so the tags land on the objects inside list.
                    list.filter { "operation" == it.type }.also {
                        items.addAll(it)
                    }
                    items.forEach {
                        val flowAd: ListSourceModel.CarFlowAd = it.item as ListSourceModel.CarFlowAd
                        flowAd.currentPage = currentPage
                        flowAd.showEvent = "901577073778"
                    }
                    // An empty page 1 maps to Idle, the empty view; an empty later page keeps the
                    // content shown and SourceListObserver marks no more data.
                    if (list.isEmpty()) {
                        stateLive.setValue(if (page == 1) {
                            //第一页为空，展示空界面
                            ResultState.Idle
                        } else {
                            //不是第一页，展示列表内容
                            ResultState.Loading
                        })
                    } else {
                        // Example: nextPage 1, load-more asks for 2; a non-empty reply sets
                        // nextPage to 2, so the next request is 3.
                        nextPage = page
                        stateLive.setValue(ResultState.Loading)
                    }
                    mutableSourceList.setValue(list)
                }, {
                    // Errors are treated like an empty page, and the empty list still reaches
                    // SourceListObserver to finish the load-more.
                    loaded = true
                    stateLive.setValue(if (page == 1) ResultState.Idle else ResultState.Loading)
                    mutableSourceList.setValue(emptyList())
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) disposables.dispose()
    }

}
