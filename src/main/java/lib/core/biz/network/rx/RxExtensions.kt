package lib.core.biz.network.rx

import com.cylavik.cspsdk.network.base.ApiException
import com.cylavik.cspsdk.network.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/** Keeps the disposable in the container, so clearing the container cancels it. */
fun addDisposable(disposables: CompositeDisposable, disposable: Disposable) {
    disposables.add(disposable)
}

/**
 * Runs the request off the main thread and delivers on it: code 0 hands the data to onSuccess,
 * any other code an ApiException with the server message to onError, as do network failures.
 */
fun <T> Observable<BaseResponse<T>>.subscribeAsync(
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit
): Disposable {
    return subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.code == 0) {
                    onSuccess(response.data)
                } else {
                    onError(ApiException(response.code, response.message))
                }
            }, onError)
}
