/*
 * Holds loading state and dialog visibility as LiveData, starting at LoadingResult.Idle and false.
 */
package com.cylavik.biz_common.kotlin.loading

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tencent.matrix.trace.core.AppMethodBeat
import loadingstate.LoadingResult

/**
 * 加载信息LiveData更新
 */
open class KtLoadingViewModel: ViewModel() {
    /**
     * These mutable fields are public, so subclasses and callers set values through them while
     * observers read the read-only views.
     */
    val _result = MutableLiveData<LoadingResult>().apply { value = LoadingResult.Idle }
    val result: LiveData<LoadingResult> = _result
    val _loadingDialogShown = MutableLiveData<Boolean>().apply { value = false }
    val loadingDialogShown: LiveData<Boolean> = _loadingDialogShown

    init {
        AppMethodBeat.i(48000)
        AppMethodBeat.o(48000)
    }
}
