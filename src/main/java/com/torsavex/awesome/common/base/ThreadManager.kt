/*
 * Routes work to one of three places: the main thread, through a Handler on the main looper; a
 * background HandlerThread that starts only when dispatchHandler is first read; or a shared pool.
 * Pool threads come from createThreadFactory and run each task through runWithPriority, which
 * first lowers the thread to background priority.
 */
package com.torsavex.awesome.common.base

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Process
import java.util.concurrent.ExecutorService
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Thread managing: main thread handler, a background dispatch handler and a shared thread pool.
 */
object ThreadManager {

    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    private val dispatchHandler: Lazy<Handler> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val dispatchHandlerThread = HandlerThread("Common Background Dispatch")
        dispatchHandlerThread.start()
        Handler(dispatchHandlerThread.looper)
    }

    /**
     * With no core threads and a SynchronousQueue, each task takes an idle thread or starts a new
     * one, and threads idle for 60 seconds exit.
     */
    private val threadPool: ExecutorService = ThreadPoolExecutor(
        0, Integer.MAX_VALUE,
        60L, TimeUnit.SECONDS,
        SynchronousQueue(),
        createThreadFactory("Common Thread Pool", false)
    )

    @JvmStatic
    fun postDelayed(runnable: Runnable, delay: Int) {
        mainHandler.postDelayed(runnable, delay.toLong())
    }

    @JvmStatic
    fun runOnUiThread(action: Runnable) {
        // On the main thread the action runs before this returns; on any other thread it runs
        // later.
        if (isMainThread()) {
            action.run()
        } else {
            mainHandler.post(action)
        }
    }

    @JvmStatic
    fun createThreadFactory(name: String, daemonize: Boolean): ThreadFactory {
        return ThreadFactory { r -> newThread(name, daemonize, r) }
    }

    @JvmStatic
    fun newThread(name: String, daemon: Boolean, runnable: Runnable): Thread {
        val thread = Thread(Runnable { runWithPriority(runnable) }, name)
        thread.setDaemon(daemon)
        return thread
    }

    @JvmStatic
    fun runWithPriority(runnable: Runnable) {
        // A failure to set the priority is swallowed, so the task still runs at the thread's
        // current priority.
        try {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
        } catch (ignored: Throwable) {

        }
        runnable.run()
    }

    fun isMainThread(): Boolean {
        // myLooper is null on threads without a looper, so those report false.
        return Looper.getMainLooper() == Looper.myLooper()
    }
}
