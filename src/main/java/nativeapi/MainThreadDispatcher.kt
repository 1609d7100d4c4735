package nativeapi

import android.os.Handler
import android.os.Looper

/**
 * Runs the native APIs' work on the main thread: post always queues; the other forms run at once
 * when already on the main thread.
 */
object MainThreadDispatcher {

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /** The bridge calls the APIs on its own thread; the main looper must exist for them. */
    @Throws(InterruptedException::class)
    fun ensureMainThread() {
        handler
    }

    fun post(task: () -> Unit) {
        handler.post(task)
    }

    fun dispatch(task: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) task() else handler.post(task)
    }

    fun runTask(task: () -> Unit) = dispatch(task)

    fun runCallback(task: () -> Unit) = dispatch(task)

    fun execute(task: () -> Unit) = dispatch(task)

    fun postToMain(task: () -> Unit) = dispatch(task)

    fun runOnUi(task: () -> Unit) = dispatch(task)

    fun postTask(task: () -> Unit) = post(task)

    @JvmStatic
    fun getInstance(): MainThreadDispatcher = this
}
