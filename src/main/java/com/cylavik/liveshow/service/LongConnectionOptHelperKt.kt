package com.cylavik.liveshow.service

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import reactive.Observable2

/**
 * Cancelling the waiting coroutine disposes the subscription. Stream errors are rethrown to the
 * caller.
 */
suspend fun <T> Observable2<T>.awaitFirst(): T = suspendCancellableCoroutine { cont ->
    val disposable = this.firstOrError().subscribe(
        { cont.resume(it) },
        { cont.resumeWithException(it) }
    )
    cont.invokeOnCancellation { disposable.dispose() }
}
