/*
 * Builds a read-receipt task from the sender, chat id and message ids, and wraps the caller's
 * callback so that success and failure reach it unchanged. It then hands the task to TaskExecutor.
 */
package ti;

import com.cylavik.im.task.guagua.C2GReceiptReadSendTask;

import callback.TaskResultCallBack;
import hk.ReceiptSendCallback;
import marswrapper.TaskExecutor;

/** Sends the read receipts of a chat's messages over the long link. */
public final class TaskSender {
    private TaskSender() {
    }

    public static void sendReceiptRead(final ReceiptSendCallback<C2GReceiptReadSendTask> callback, String from,
                                       long chatId, long[] msgIds) {
        C2GReceiptReadSendTask task = new C2GReceiptReadSendTask(from, chatId, msgIds);
        task.setTaskCallBack(new TaskResultCallBack<C2GReceiptReadSendTask>() {
            @Override
            public void onSuccess(C2GReceiptReadSendTask t) {
                callback.onSuccess(t);
            }

            @Override
            public void onFailed(int taskId, int errType, int errCode) {
                callback.onFailed(taskId, errType, errCode);
            }
        });
        // The result callback is set before sending, so the result has a receiver whenever it
        // arrives.
        TaskExecutor.send(task);
    }
}
