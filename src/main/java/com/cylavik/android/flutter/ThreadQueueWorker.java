/*
 * A worker loop that FlutterThreadQueue.start runs until the queue's stopped flag is set. While
 * FlutterManager has no view, it loops without taking anything. Once a view exists, it takes the
 * next task and runs it on the main executor.
 */
package com.cylavik.android.flutter;

class ThreadQueueWorker implements Runnable {
    final FlutterThreadQueue queueHolder;

    ThreadQueueWorker(FlutterThreadQueue queue) {
        this.queueHolder = queue;
    }

    @Override
    public void run() {
        while (true) {
            if (queueHolder.stopped) {
                break;
            }
            try {
                if(FlutterManager.getInstance().getFlutterView()!=null){

                    // take() blocks while the queue is empty, so the stopped flag is checked again
                    // only after the next task arrives or the thread is interrupted.
                    Thread take = queueHolder.taskQueue.take();
                    queueHolder.executorProvider.getMainExecutor().execute(take);
                }
            } catch (InterruptedException ignored) {
            }
        }
    }
}
