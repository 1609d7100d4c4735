/*
 * Holds one shared general ThreadPoolExecutor and one scheduled pool, and passes submit, invoke,
 * schedule and shutdown calls on to them. Neither pool exists until init() runs, so init() must be
 * called before any instance method, or that call throws NullPointerException. The shutdown and
 * status methods act only on the general pool; nothing here shuts down the scheduled pool.
 */
package com.cylavik.im.model.local.util;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ThreadPoolUtils {

    /**
     * Pool sizes scale with the processor count; with 4 processors, the core size is 5 and the
     * maximum is 9.
     */
    private static final int CPU_COUNT             = Runtime.getRuntime().availableProcessors();
    private static final int CORE_POOL_SIZE        =  CPU_COUNT + 1;
    private static final int MAXIMUM_POOL_SIZE     =  2 * CPU_COUNT + 1;
    private static final int KEEP_ALIVE            = 1;
    /**
     * Both are null until init() creates them, and they are not replaced after that.
     */
    private ExecutorService exec;
    private ScheduledExecutorService scheduleExec;

    private ThreadPoolUtils() {}

    public static ThreadPoolUtils getInstance() {
        return SingletonHolder.sInstance;
    }

    private static final class SingletonHolder {
        private static final ThreadPoolUtils sInstance = new ThreadPoolUtils();
    }

    /**
     * APP初始化的时候可以直接调用init()方法来设置默认线程池, 以便在使用Execute()
     */
    public static void init() {

        // Because of the null checks, repeated init() calls keep the existing pools; after
        // shutDown() the shut-down pool stays in place and later execute calls are rejected.
        if (SingletonHolder.sInstance.exec == null){
            // Because the LinkedBlockingQueue is unbounded, extra tasks wait in the queue once
            // CORE_POOL_SIZE threads are busy, and the pool does not start threads beyond the core
            // size.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(
                    CORE_POOL_SIZE,
                    MAXIMUM_POOL_SIZE,
                    KEEP_ALIVE,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(),
                    threadFactory("ThreadPoolUtils", false));
            // Lets even core threads exit after KEEP_ALIVE, one second, of idleness, so an idle
            // pool holds no threads.
            executor.allowCoreThreadTimeOut(true);
            SingletonHolder.sInstance.exec = executor;
        }
        if (SingletonHolder.sInstance.scheduleExec == null){
            // The scheduled pool uses the default thread factory and a fixed CORE_POOL_SIZE
            // threads.
            SingletonHolder.sInstance.scheduleExec = Executors.newScheduledThreadPool(CORE_POOL_SIZE);
        }
    }

    /**
     * 创建使用给定线程名和守护标志的线程工厂
     */
    private static ThreadFactory threadFactory(final String name, final boolean daemon) {

        return new ThreadFactory() {

            @Override
            public Thread newThread(Runnable runnable) {

                // All threads from this factory share the given name, and with daemon false, as
                // init passes, they keep the JVM running while alive.
                Thread result = new Thread(runnable, name);
                result.setDaemon(daemon);
                return result;
            }
        };
    }



    /**
     * 阻塞直到关闭请求后,所有任务完成执行,
     * 或超时发生,或当前线程中断,以先发生者为准.
     */
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return exec.awaitTermination(timeout, unit);
    }

    public void execute(Runnable command) {
        exec.execute(command);
    }

    /**
     * 执行给定的任务
     */
    public void execute(List<Runnable> tasks) {
        // Tasks go to the pool in list order but may run at the same time and finish in any order.
        for (Runnable task : tasks) {
            exec.execute(task);
        }
    }

    /**
     * 执行给定的任务,当所有任务完成,返回保持任务状态和结果的Futures列表
     */
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return exec.invokeAll(tasks);
    }

    /**
     * 执行给定的任务,在所有任务完成
     * 或超时期满时(无论哪个首先发生),返回保持任务状态和结果的Futures列表,返回列表中的所有元素的Future.isDone()为true.
     */
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks,
                                         long timeout, TimeUnit unit) throws InterruptedException {
        return exec.invokeAll(tasks, timeout, unit);
    }

    /**
     * 执行给定的任务,返回其中某个已成功完成(也就是未抛出异常)的任务的结果
     */
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
        return exec.invokeAny(tasks);
    }

    /**
     * 执行给定的任务,如果在给定的超时期满前,某个任务已成功完成(也就是未抛出异常),则返回其结果.
     * 如果此期限过后还没有完成,所有未完成的任务都将被取消.
     */
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks,
                           long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return exec.invokeAny(tasks, timeout, unit);
    }

    /**
     * 如果此执行程序已关闭,则返回true
     */
    public boolean isShutDown(){
        return exec.isShutdown();
    }

    /**
     * 如果关闭期间所有任务已完成,则返回 true
     */
    public boolean isTerminated(){
        return exec.isTerminated();
    }


    /**
     * 创建并执行在给定延迟后启用的定时器
     */
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return scheduleExec.schedule(command, delay, unit);
    }

    /**
     * 创建并执行在给定延迟后启用的定时器
     */
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return scheduleExec.schedule(callable, delay, unit);
    }

    /**
     * 创建并执行一个在给定初始延迟后首次启用的定期操作，
     * 随后，在每一次执行终止和下一次执行开始之间都存在给定的延迟.
     */
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // Here period is the gap between the end of one run and the start of the next.
        return scheduleExec.scheduleWithFixedDelay(command, initialDelay, period, unit);
    }

    /**
     * 创建并执行一个在给定初始延迟后首次启用的定期操作,
     * 后续操作具有给定的周期;也就是将在 initialDelay 后开始执行,
     * 然后在 initialDelay+period 后执行，接着在 initialDelay + 2 * period 后执行，依此类推.
     */
    public ScheduledFuture<?> scheduleWithFixedRate(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        // The delay argument is used as the period between start times, not as a gap after each
        // run ends.
        return scheduleExec.scheduleAtFixedRate(command, initialDelay, delay, unit);
    }


    /**
     * 执行以前提交的任务，但不接受新任务
     */
    public void shutDown(){
        // Only the general pool is shut down; tasks already scheduled on scheduleExec keep
        // running.
        exec.shutdown();
    }

    /**
     * 试图停止所有正在执行的任务,暂停处理正在等待的任务,并返回等待执行的任务列表
     */
    public List<Runnable> shutDownNow(){
        return exec.shutdownNow();
    }



    /**
     * 提交一个返回值的任务用于执行,返回一个表示任务的未决结果的 Future
     */
    public <T> Future<T> submit(Callable<T> task) {
        return exec.submit(task);
    }

    /**
     * 提交一个Runnable任务用于执行,并返回一个表示该任务的Future
     */
    public <T>Future<T> submit(Runnable task, T arg) {
        // The returned Future yields arg once the task completes normally.
        return exec.submit(task,arg);
    }

    public Future<?> submit(Runnable task) {
        return exec.submit(task);
    }

}
