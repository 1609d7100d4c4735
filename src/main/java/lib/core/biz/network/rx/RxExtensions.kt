package lib.core.biz.network.rx

import com.cylavik.cspsdk.network.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import network.rx.addDisposable as addTo
import network.rx.subscribeAsync as subscribeAsyncWith

/** The names these callers import, handed on to the shared helpers in network.rx. */
fun addDisposable(disposables: CompositeDisposable, disposable: Disposable) {
    disposables addTo disposable
}

fun <T> Observable<BaseResponse<T>>.subscribeAsync(
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit
): Disposable = subscribeAsyncWith(onSuccess, onError)
