/*
 * Base ViewModel that loads one list through an Rx request supplied by a subclass and publishes it
 * as LiveData along with a matching view state. A subclass supplies createRequest and
 * convertResponse. refresh shows Loading first, while fetchListWithoutLoading leaves the current
 * state in place until the result arrives.
 */
package com.cylavik.biz_common.kotlin.loading

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cylavik.android.biz_common.R
import com.cylavik.cspsdk.network.base.BaseResponse
import ef.AppContextHolder
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import yi.RxUtils
import yi.ViewState

abstract class KtLoadingListViewModel<T, K> : BaseViewModel() {

    /**
     * Holds every request subscription so that onCleared can dispose of them together.
     */
    protected val disposables = CompositeDisposable()

    protected val mutableListData = MutableLiveData<List<T>>()

    /**
     * Seeds an empty list so listData already holds a value before any load.
     */
    init {
        this.mutableListData.setValue(emptyList())
    }

    val listData: LiveData<List<T>>
        get() = mutableListData

    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    open fun refresh() {
        viewState.setValue(ViewState.Loading)
        fetchListWithoutLoading()
    }

    open fun fetchListWithoutLoading() {
        RxUtils.addTo(disposables, RxUtils.subscribe(
            createRequest(),
            { response: K ->
                mutableListData.setValue(convertResponse(response))
                // An empty converted list sets Empty, and any other result sets Content.
                viewState.setValue(if (!mutableListData.getValue().isNullOrEmpty()) ViewState.Content else ViewState.Empty)
                onDataLoaded()
            },
            { e: Throwable ->
                mutableListData.setValue(emptyList())
                // Falls back to the module's load-error string when the throwable carries no
                // message.
                val message = if (e.message != null) e.message else AppContextHolder.get().getString(R.string.data_load_error)
                viewState.setValue(ViewState.Error(message!!))
            }
        ))
    }

    abstract fun createRequest(): Observable<BaseResponse<K>>

    abstract fun convertResponse(response: K): List<T>

    open fun onDataLoaded() {}
}
