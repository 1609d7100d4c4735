package com.cylavik.biz_common.kotlin.loading

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.r
import network.rx.ResultState

/**
 * init seeds state with Loading and loading with false. Subclasses write through the protected
 * fields; observers read the LiveData views.
 */
open class LoadingViewModel : ViewModel() {

    protected val stateLive = r<ResultState>()
    protected val loadingLive = r<Boolean>()

    init {
        stateLive.b(ResultState.Loading)
        loadingLive.b(false)
    }

    val state: LiveData<ResultState> = stateLive
    val loading: LiveData<Boolean> = loadingLive

}
