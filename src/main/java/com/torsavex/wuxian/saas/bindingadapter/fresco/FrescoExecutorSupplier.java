/*
 * Supplies the thread pools that Fresco's image pipeline runs its stages on. They are created once
 * in the constructor and returned by the ExecutorSupplier getters. Local disk reads and writes
 * share one fixed pool of 10 threads, decode, background and thumbnail work each get a pool sized
 * to the processor count, and lightweight background work gets a single thread.
 */
package com.torsavex.wuxian.saas.bindingadapter.fresco;

import com.facebook.imagepipeline.core.ExecutorSupplier;
import com.facebook.imagepipeline.core.PriorityThreadFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 管理fresco的线程池
 */
public class FrescoExecutorSupplier implements ExecutorSupplier {
    private final Executor mBackgroundExecutor;

    private final Executor mLightWeightBackgroundExecutor;

    private final Executor mDecodeExecutor;

    private final Executor mIoBoundExecutor;

    private final Executor mForThumbnailProducerExecutor;

    private static final int NUM_IO_BOUND_THREADS = 10;

    private static final int NUM_LIGHTWEIGHT_BACKGROUND_THREADS = 1;

    public FrescoExecutorSupplier() {
        // One PriorityThreadFactory is shared by the four pools other than the IO pool, which uses
        // the default thread factory of Executors.
        PriorityThreadFactory backgroundThreadFactory = new PriorityThreadFactory(NUM_IO_BOUND_THREADS);
        // On a device reporting 8 processors, each processor-sized pool gets 8 threads, for 10 + 8
        // * 3 + 1 = 35 threads in all.
        int numCPUBoundThreads = Runtime.getRuntime().availableProcessors();

        mIoBoundExecutor = Executors.newFixedThreadPool(NUM_IO_BOUND_THREADS);
        mDecodeExecutor =  Executors.newFixedThreadPool(
                numCPUBoundThreads,
                backgroundThreadFactory);
        mBackgroundExecutor = Executors.newFixedThreadPool(
                numCPUBoundThreads,
                backgroundThreadFactory);
        mLightWeightBackgroundExecutor = Executors.newFixedThreadPool(NUM_LIGHTWEIGHT_BACKGROUND_THREADS, backgroundThreadFactory);

        mForThumbnailProducerExecutor = Executors.newFixedThreadPool(
                numCPUBoundThreads,
                backgroundThreadFactory);

    }

    @Override
    public Executor forBackgroundTasks() {
        return mBackgroundExecutor;
    }

    @Override
    public Executor forDecode() {
        return mDecodeExecutor;
    }

    @Override
    public Executor forLightweightBackgroundTasks() {
        return mLightWeightBackgroundExecutor;
    }

    @Override
    public Executor forLocalStorageRead() {
        // Reads and writes return the same pool, so they compete for its 10 threads.
        return mIoBoundExecutor;
    }

    @Override
    public Executor forLocalStorageWrite() {
        return mIoBoundExecutor;
    }

    @Override
    public Executor forThumbnailProducer() {
        return mForThumbnailProducerExecutor;
    }

    @Override
    public ScheduledExecutorService scheduledExecutorServiceForBackgroundTasks() {
        return null;
    }
}
