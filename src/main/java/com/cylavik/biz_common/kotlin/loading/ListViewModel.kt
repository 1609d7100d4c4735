/*
 * Loads one list: createRequest supplies the call, mapData turns the response into items, and the
 * result is published in list along with a status in the inherited state. loadData subscribes
 * asynchronously and keeps the subscription in disposables, which onCleared disposes. A non-empty
 * result posts Loading and an empty one posts Idle. A failure clears the list and posts
 * ErrorState. refresh first posts Complete, which KtLoadingActivity shows as its spinner.
 */
package com.cylavik.biz_common.kotlin.loading

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.init.AppContext
import com.cylavik.android.biz_common.R
import com.cylavik.cspsdk.network.base.BaseResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Observable
import network.rx.ResultState
import network.rx.addDisposable
import network.rx.subscribeAsync

/**
 * [LoadingViewModel] that loads a list of [T] mapped from a response of [K].
 *
 * @see LoadingViewModel
 */
abstract class ListViewModel<T, K> : LoadingViewModel() {

    protected val disposables = CompositeDisposable()
    private val listData = MutableLiveData<List<T>>()
    /**
     * Read-only view for observers; _list and getListData give subclasses the mutable one.
     */
    val list = listData as LiveData<List<T>>

    protected val _list get() = listData

    init {
        // Observers receive an empty list at once instead of no value.
        listData.setValue(emptyList())
    }

    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    abstract fun createRequest(): Observable<BaseResponse<K>>

    abstract fun mapData(data: K): List<T>

    open fun onDataLoaded() {}

    open fun refresh() {
        stateLive.setValue(ResultState.Complete)
        loadData()
    }

    open fun loadData() {
        disposables.addDisposable(createRequest().subscribeAsync(
                {
                    listData.setValue(mapData(it))
                    // an empty result is reported as Idle
                    stateLive.setValue(if (listData.value?.isNotEmpty() == true)
                        ResultState.Loading else ResultState.Idle)
                    // Runs after both list and state are set, so an override sees the new data.
                    onDataLoaded()
                },
                {
                    // The previous list is dropped on error, and the message falls back to the
                    // data_load_error string when the throwable carries none.
                    listData.setValue(emptyList())
                    stateLive.setValue(ResultState.ErrorState(it.message
                                    ?: AppContext.get().getString(R.string.data_load_error)))
                }))
    }

    protected fun getListData() = listData

}
