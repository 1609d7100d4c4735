/*
 * Suspends until an RxJava Observable emits its first item, failing if it completes empty.
 */
package com.cylavik.liveshow.service

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import io.reactivex.Observable

suspend fun <T> Observable<T>.awaitFirst(): T = suspendCancellableCoroutine { cont ->
    val disposable = this.firstOrError().subscribe(
        { cont.resume(it) },
        { cont.resumeWithException(it) }
    )
    // Cancelling the coroutine disposes the subscription.
    cont.invokeOnCancellation { disposable.dispose() }
}
