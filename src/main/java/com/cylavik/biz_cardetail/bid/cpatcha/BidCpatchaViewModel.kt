/*
 * Fetches a CpatchaEntity for sourceId through BidRepository and exposes loading, error, captcha
 * and input-not-empty state as read-only LiveData views. fetchCpatcha marks finished on either
 * outcome, while refresh is guarded by the loading flag instead. reset returns every flag to its
 * starting value. sourceId is lateinit, so it must be assigned before either fetch method runs.
 * Each subscription is added to disposables, which d() disposes unless it already is.
 */
package com.cylavik.biz_cardetail.bid.cpatcha

import android.text.Editable

import androidx.lifecycle.LiveData
import androidx.lifecycle.u_2

import com.cylavik.biz_cardetail.bid.BidRepository
import com.cylavik.biz_common.kotlin.loading.BaseLoadingViewModel
import com.cylavik.cspsdk.model.entity.CpatchaEntity

import io.reactivex.disposables.a_2

import rx.RxExtensions

class BidCpatchaViewModel : BaseLoadingViewModel() {
    private val disposables = a_2()
    private val repository = BidRepository()
    private val loading = u_2<Boolean>().apply { o(false) }
    private val errorMessage = u_2<String>().apply { o("") }
    private val cpatcha = u_2<CpatchaEntity>()
    private val inputNotEmpty = u_2<Boolean>().apply { o(false) }
    val loadingData: LiveData<Boolean> = loading
    val errorData: LiveData<String> = errorMessage
    val cpatchaData: LiveData<CpatchaEntity> = cpatcha
    val inputNotEmptyData: LiveData<Boolean> = inputNotEmpty
    /**
     * Set true only by fetchCpatcha, on success or error; refresh leaves it unchanged and reset
     * clears it.
     */
    var finished = false
    lateinit var sourceId: String

    override fun d() {
        super.d()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    fun onInputChanged(s: Editable?) {
        // A non-null but empty Editable gives false, the same as null.
        inputNotEmpty.o(s != null && s.length > 0)
    }

    fun fetchCpatcha() {
        RxExtensions.add(disposables, RxExtensions.subscribe(repository.fetchCpatcha(sourceId), { t ->
            finished = true
            cpatcha.o(t)
        }, { t ->
            finished = true
            errorMessage.o(t.message)
            cpatcha.o(null)
        }))
    }

    fun reset() {
        finished = false
        loading.o(false)
        errorMessage.o("")
        cpatcha.o(null)
        inputNotEmpty.o(false)
    }

    fun refresh() {
        // Ignore the request while a refresh is already running.
        if (loadingData.f()!!) {
            return
        }
        loading.o(true)
        RxExtensions.add(disposables, RxExtensions.subscribe(repository.fetchCpatcha(sourceId), { t ->
            cpatcha.o(t)
            loading.o(false)
        }, { t ->
            errorMessage.o(t.message ?: "未知问题")
            loading.o(false)
        }))
    }
}
