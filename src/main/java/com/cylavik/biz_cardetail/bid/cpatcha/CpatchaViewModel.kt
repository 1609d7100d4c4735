/*
 * Fetches a CpatchaEntity for sourceId through BidRepository and exposes it as LiveData, along
 * with an error text, a refreshing flag and an input-valid flag. sourceId is lateinit, so it must
 * be set before loadCpatcha or refresh runs. Both fetches add their subscriptions to one
 * CompositeDisposable, which onCleared disposes. reset puts every value back to its starting
 * state.
 */
package com.cylavik.biz_cardetail.bid.cpatcha

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cylavik.biz_cardetail.bid.BidRepository
import com.cylavik.biz_common.kotlin.loading.LoadingViewModel
import com.cylavik.cspsdk.model.entity.CpatchaEntity
import io.reactivex.disposables.CompositeDisposable
import lib.core.biz.network.rx.addDisposable
import lib.core.biz.network.rx.subscribeAsync

class CpatchaViewModel() : LoadingViewModel() {
    private val disposables = CompositeDisposable()
    private val repository = BidRepository()

    private val refreshingData = MutableLiveData<Boolean>().apply {
        value = false
    }
    val refreshingLiveData: LiveData<Boolean> = refreshingData

    private val errorMessage = MutableLiveData<String>().apply {
        value = ""
    }
    val errorLiveData: LiveData<String> = errorMessage

    private val cpatchaData = MutableLiveData<CpatchaEntity>()
    val cpatchaLiveData: LiveData<CpatchaEntity> = cpatchaData

    private val inputValid = MutableLiveData<Boolean>().apply {
        value = false
    }
    val inputValidLiveData: LiveData<Boolean> = inputValid

    lateinit var sourceId: String

    /**
     * This is a plain field, not LiveData. loadCpatcha sets it to true on both success and
     * failure, and only reset clears it.
     */
    private var cpatchaLoading = false

    fun setLoading(loading: Boolean) {
        this.cpatchaLoading = loading
    }

    fun isLoading(): Boolean {
        return cpatchaLoading
    }

    fun loadCpatcha() {
        addDisposable(disposables, repository.fetchCpatcha(sourceId).subscribeAsync({
            setLoading(true)
            cpatchaData.value = it
        }, {
            setLoading(true)
            errorMessage.value = it.message
            cpatchaData.value = null
        }))
    }

    fun reset() {
        cpatchaLoading = false
        refreshingData.value = false
        errorMessage.value = ""
        cpatchaData.value = null
        inputValid.value = false
    }

    fun refresh() {
        // refreshingData starts at false and is never set to null, so the !! holds. A call made
        // while a fetch is pending returns here and starts no second request.
        if (refreshingLiveData.value!!) {
            return
        }
        refreshingData.value = true
        addDisposable(disposables, repository.fetchCpatcha(sourceId).subscribeAsync({
            cpatchaData.value = it
            refreshingData.value = false
        }, {
            // A fixed fallback text is used when the throwable has no message. loadCpatcha passes
            // the raw message through instead.
            errorMessage.value = it.message ?: "未知问题"
            refreshingData.value = false
        }))
    }

    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    fun onInputChanged(editable: Editable?) {
        inputValid.value = editable != null && editable.isNotEmpty()
    }
}
