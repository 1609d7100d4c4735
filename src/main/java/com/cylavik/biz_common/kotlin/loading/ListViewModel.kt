package com.cylavik.biz_common.kotlin.loading

import androidx.lifecycle.LiveData
import androidx.lifecycle.r
import app.ProviderContext
import com.cylavik.android.biz_common.R
import com.cylavik.cspsdk.network.base.BaseResponse
import io.reactivex.disposables.a_2
import io.reactivex.l
import network.rx.ResultState
import network.rx.addDisposable
import network.rx.subscribeAsync

/**
 * [LoadingViewModel] that loads a list of [T] mapped from a response of [K].
 *
 * @see LoadingViewModel
 */
abstract class ListViewModel<T, K> : LoadingViewModel() {

    private val disposables = a_2()
    private val listData = r<List<T>>()
    private val list = listData as LiveData<List<T>>

    /**
     * Seeded with emptyList so the list starts empty rather than unset.
     */
    init {
        listData.b(emptyList())
    }

    /**
     * Disposes pending requests when the ViewModel is cleared, so no callback runs afterwards.
     */
    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    abstract fun createRequest(): l<BaseResponse<K>>

    abstract fun mapData(data: K): List<T>

    open fun onDataLoaded() {}

    /**
     * Sets Complete before loading; KtLoadingActivity shows its loading view on Complete.
     */
    open fun refresh() {
        stateLive.b(ResultState.Complete)
        loadData()
    }

    open fun loadData() {
        disposables.addDisposable(createRequest().subscribeAsync(
                {
                    listData.b(mapData(it))
                    // an empty result is reported as Idle
                    stateLive.b(if (listData.a()?.isNotEmpty() == true)
                        ResultState.Loading else ResultState.Idle)
                    // Runs after the list and state are updated, so overrides see the new data.
                    onDataLoaded()
                },
                {
                    // On failure the list is cleared. The message falls back to data_load_error
                    // when the throwable has none.
                    listData.b(emptyList())
                    stateLive.b(ResultState.ErrorState(it.message
                                    ?: ProviderContext.getApplication().getString(R.string.data_load_error)))
                }))
    }

    fun getList() = list

    protected fun getListData() = listData

    protected fun getDisposables() = disposables

}
