/*
 * Maps any Throwable to an ApiException with a fixed negative code. It also wraps BaseResponse
 * observables so they run on the io scheduler, deliver on the main thread and end in a
 * ResponseObserver. subscribeAsync casts a stream with non-null data to the nullable form, so both
 * entry points share the same path. The two CompositeDisposable extensions only add a disposable.
 */
package network.rx

import com.alibaba.fastjson.JSONException
import com.cylavik.cspsdk.network.base.ApiException
import com.cylavik.cspsdk.network.base.BaseResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException

fun Throwable.toApiException(): ApiException = this.mapException()

private fun Throwable.mapException(): ApiException {
    // An existing ApiException passes through unchanged. Other types are matched by class in
    // order, so a SocketTimeoutException gives code -4 and any unlisted type falls to -6.
    return when (this) {
        is ApiException -> this
        is java.net.UnknownHostException -> {
            ApiException(-1, "网络请求异常 [-1]")
        }
        is java.net.ConnectException -> {
            ApiException(-2, "网络连接超时 [-2]")
        }
        is JSONException -> {
            ApiException(-3, "数据解析异常 [-3]")
        }
        is SocketTimeoutException -> {
            ApiException(-4, "网络请求超时 [-4]")
        }
        is SSLPeerUnverifiedException, is SSLHandshakeException -> {
            ApiException(-5, "网络请求异常 [-5]")
        }
        else -> {
            ApiException(-6, "网络请求异常 [-6]")
        }
    }
}

fun CompositeDisposable.plusAssign(disposable: Disposable) {
    this.add(disposable)
}

/**
 * subscribeOn moves upstream work onto Schedulers.io(); results arrive on the Android main thread.
 */
fun <T> Observable<BaseResponse<T?>>.async(): Observable<BaseResponse<T?>> {
    return this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}

fun <T> Observable<BaseResponse<T?>>.asyncSubscribeWith(
        onNext: (T?) -> Unit,
        onError: (Throwable) -> Unit
): DisposableObserver<BaseResponse<T?>> {
    // The caller's Throwable handler is accepted where ResponseObserver expects an ApiException
    // handler, so it receives the mapped ApiException.
    return this.async().subscribeWith(ResponseObserver(onNext, onError))
}

infix fun CompositeDisposable.addDisposable(disposable: Disposable) {
    this.add(disposable)
}

/**
 * Like asyncSubscribeWith, for a response whose data the caller treats as present.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Observable<BaseResponse<T>>.subscribeAsync(
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit
): Disposable {
    // The cast to the nullable data type changes no runtime value; it only lets this stream reuse
    // asyncSubscribeWith.
    return (this as Observable<BaseResponse<T?>>).asyncSubscribeWith({ onNext(it as T) }, onError)
}
