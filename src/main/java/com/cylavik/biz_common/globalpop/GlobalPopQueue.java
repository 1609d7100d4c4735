/*
 * Orders popups so that only one shows at a time, always taking the highest priority waiting. Each
 * popup is a Waiter. enqueue stores it by priority and starts it straight away when nothing is
 * current. Otherwise the Waiter waits until the current Waiter passes itself to proceed, which
 * polls and starts the next one. Both entry points must run on the main thread, which also keeps
 * the shared state consistent. No two nodes with the same priority can be current or waiting at
 * once.
 */
package com.cylavik.biz_common.globalpop;

import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;

/**
 * 全局弹框的展示队列管理类。
 * 这个类负责全局首页弹框的优化级队列管理。
 * 所有即将出现的全局首页弹框弹框必须由该类来管理其出现与消失的的入队和出队
 */
public class GlobalPopQueue {

    private static GlobalPopQueue instance;
    /**
     * Holds the waiting nodes; the current node has already been polled out of it.
     */
    private PriorityQueue<QueueNode> queue = new PriorityQueue<>();
    private List<WeakReference<ProceedListener>> listeners = new ArrayList<>();

    /**
     * Null means nothing is showing, so the next enqueue starts its node immediately.
     */
    QueueNode current = null;

    private GlobalPopQueue() {

    }

    /**
     * The instance is created lazily and access is synchronized, so two threads cannot create two
     * queues.
     */
    public static synchronized  GlobalPopQueue getInstance() {
        if (instance == null) {
            instance = new GlobalPopQueue();
        }
        return instance;
    }

    /**
     * Promotes the highest-priority waiting node to current and starts it. When the queue is
     * empty, this resets current to null.
     */
    private void showNext() {
        QueueNode next = queue.poll();
        if (next == null) {
            current = null;
        } else {
            current = next;
            if (current.waiter != null) {
                current.waiter.start();
            } else {
                // A null waiter is caught only here, when its node reaches the front, and by then
                // it is already current.
                throw new NullPointerException("GlobalPopQueue, the waiter of node can not be empty!");
            }
        }
    }

    /**
     * 入队
     * @param priority 优化级数字，数字越大，优先级越高，出队顺序越靠前/先
     */
    public boolean enqueue(int priority, Waiter waiter) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new RuntimeException("GlobalPopQueue.enqueue() method must be called at main thread!");
        }
        // A same-priority request is refused while a node of that priority is showing or waiting.
        // For example, a second 1200 popup returns false and is not queued.
        if (current != null && current.priority == priority) {
            return false;
        }
        for (QueueNode node : queue) {
            if (priority == node.priority) {
                return false;
            }
        }
        // The next link is always null; ordering comes entirely from the PriorityQueue.
        QueueNode node = new QueueNode(priority, waiter, null);
        queue.offer(node);
        // The node starts at once only when nothing is showing. Otherwise it waits for proceed.
        if (current == null) {
            showNext();
        }
        return true;
    }

    /**
     * 前进，本项目中就是让队列将下一个元素进行展示。其执行流程如下：
     * 1. 通知监听者
     * 2. 与current比较，如果不同，返回false; 否则展示下一个元素，调用其 {@link Waiter#start()} 然后返回true
     */
    public boolean proceed(Waiter waiter) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new RuntimeException("proceed() method must be called at main thread!");
        }
        // At most the first listener entry is handled on each call. If its referent has been
        // collected, that entry is removed instead of being notified.
        if (waiter != null) {
            Iterator<WeakReference<ProceedListener>> iterator = listeners.iterator();
            if (iterator.hasNext()) {
                WeakReference<ProceedListener> weakReference = iterator.next();
                if (weakReference.get() != null) {
                    weakReference.get().onProceed(waiter);
                } else {// 移除已被回收的监听者
                    iterator.remove();
                }
            }
        }

        // Only the current node's own waiter can advance the queue; any other waiter gets false
        // and nothing changes.
        if (current != null && current.waiter != null) {// 队列中有元素输出
            if (waiter != current.waiter) {
                return false;
            }
        }

        // This is also reached when nothing is current. In that case proceed starts the next
        // waiting node, if there is one.
        showNext();
        return true;
    }

    /**
     * 全局首页弹框队列管理的节点定义
     */
    private static class QueueNode implements Comparable<QueueNode> {
        /**
         * Ordering uses only this value. With nodes of 1800 and 1200, compareTo gives 1200 - 1800
         * = -600 for the 1800 node, so PriorityQueue polls it first.
         */
        int priority;
        Waiter waiter;
        /*package*/ QueueNode next;

        /**
         * QueueNode 构造方法
         */
        public QueueNode(int priority, Waiter waiter, QueueNode next) {
            this.priority = priority;
            this.waiter = waiter;
            this.next = next;
        }

        /**
         * 本方法命名为compareTo是为了兼容优先级队列的要求。
         * 但本方法就是两个节点进行优先级比较，然后返回比较结果
         * @return n为负整数，表示this节点的优先级比o节点要高; n为正整数，表示o节点的优先级比this节点要高; 如果n等于0，表示两个节点的优先级一样高
         */
        @Override
        public int compareTo(QueueNode o) {
            /**
             * 本方法返回结果是 o.priority - priority
             * 我们期望的是优先级大的节点要比较小的节点更靠前，也就是compareTo的结果应返回负值
             * 注意防止数值的越界
             */
            return o.priority - priority;
        }
    }

    /**
     * start() is called when the node becomes current. The waiter must later pass itself to
     * proceed so that the next node can show.
     */
    public interface Waiter {
        void start();
    }

    /**
     * 队列监听者
     */
    public interface ProceedListener {
        /**
         * Called with the waiter given to proceed, before the check against the current node, so
         * the listener also sees calls that return false.
         */
        void onProceed(Waiter waiter);
    }

}
