/*
 * A singleton queue for logging and analytics work aimed at the Flutter side. The enqueue methods
 * wrap a task in a Thread and offer it to an unbounded LinkedBlockingQueue. start launches a
 * ThreadQueueWorker on a new thread. The worker takes each queued Thread and hands it to the main
 * executor as a plain Runnable, so that Thread is never started itself. stop only sets the
 * volatile flag the worker checks on each pass of its loop.
 */
package com.cylavik.android.flutter;

import com.cylavik.android.flutter.executor.ExecutorProvider;

import java.util.concurrent.LinkedBlockingQueue;

public class FlutterThreadQueue {
    /**
     * Written by callers of start and stop and read by the worker thread; volatile makes the
     * worker see the change.
     */
    volatile boolean stopped = false;
    private boolean started = false;
    /**
     * Unbounded, so offer always succeeds and the enqueue methods never block.
     */
    LinkedBlockingQueue<Thread> taskQueue = new LinkedBlockingQueue<>();
    ExecutorProvider executorProvider = ExecutorProvider.getInstance();

    public void enqueueAnalytics() {
        taskQueue.offer(new Thread(new AnalyticsTask(this)));
    }

    private FlutterThreadQueue() {
    }

    /**
     * The JVM creates INSTANCE once, when getInstance first touches this holder class.
     */
    private static class InstanceHolder {
        public static FlutterThreadQueue INSTANCE = new FlutterThreadQueue();
    }

    public static FlutterThreadQueue getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void start() {
        if (started) {
            return;
        }
        // Resets stopped, so a queue stopped by FlutterManager.destroy can run again with a new
        // worker.
        stopped = false;
        Runnable worker = new ThreadQueueWorker(this);
        new Thread(worker).start();
    }

    public void stop() {
        stopped = true;
    }

    public void enqueueLog(String name,String value,String extra) {
        taskQueue.offer(new Thread(new ParamLogTask(this,name,value,extra)));
    }
}
