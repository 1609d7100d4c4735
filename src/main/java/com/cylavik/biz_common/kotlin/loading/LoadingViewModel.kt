/*
 * Holds the two LiveData a loading screen observes: a ResultState that starts at Loading and a
 * progress flag that starts false. Subclasses write through the protected mutable fields.
 */
package com.cylavik.biz_common.kotlin.loading

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import network.rx.ResultState

open class LoadingViewModel : ViewModel() {

    protected val stateLive = MutableLiveData<ResultState>()
    protected val loadingLive = MutableLiveData<Boolean>()

    init {
        stateLive.value = ResultState.Loading
        loadingLive.value = false
    }

    val state: LiveData<ResultState> = stateLive
    val loading: LiveData<Boolean> = loadingLive

}
