package com.cylavik.im.wrapper.remote;

import android.os.RemoteException;

import com.google.protobuf.MessageLite;

import java.util.concurrent.atomic.AtomicInteger;

import callback.TaskResultCallBack;

/**
 * Base of every long-link task: holds the protobuf request and the decoded response, encodes the
 * request (after onPreEncode) and decodes the reply bytes (then onPostDecode), and reports the
 * result to its TaskResultCallBack.
 */
public abstract class NanoMarsTaskWrapper<T, Req extends MessageLite, Resp extends MessageLite> {

    private static final AtomicInteger TASK_IDS = new AtomicInteger();

    protected Req request;
    protected Resp response;
    private final int taskId = TASK_IDS.incrementAndGet();
    private boolean sendOnly;
    private int retryCount = -1;
    private TaskResultCallBack<T> taskCallBack;

    public NanoMarsTaskWrapper(Req req, Resp resp) {
        this.request = req;
        this.response = resp;
    }

    public abstract void onPreEncode(Req request);

    public abstract boolean onPostDecode(Resp response);

    public abstract int getErrCode() throws RemoteException;

    /** Bytes of the request to send, after onPreEncode. */
    public byte[] req2buf() {
        onPreEncode(request);
        return request.toByteArray();
    }

    /** Decodes the reply into the response; returns what onPostDecode says. */
    @SuppressWarnings("unchecked")
    public boolean buf2resp(byte[] buf) {
        try {
            response = (Resp) response.getParserForType().parseFrom(buf);
        } catch (Exception e) {
            return false;
        }
        return onPostDecode(response);
    }

    /** Called when the task ends: a zero errType is success. */
    @SuppressWarnings("unchecked")
    public void onTaskEnd(int errType, int errCode) {
        if (taskCallBack == null) {
            return;
        }
        if (errType == 0) {
            taskCallBack.onSuccess((T) this);
        } else {
            taskCallBack.onFailed(taskId, errType, errCode);
        }
    }

    public Req getRequest() {
        return request;
    }

    public Resp getResponse() {
        return response;
    }

    public void clearResp() {
        response = null;
    }

    public int getTaskId() {
        return taskId;
    }

    public boolean isSendOnly() {
        return sendOnly;
    }

    public void setSendOnly(boolean sendOnly) {
        this.sendOnly = sendOnly;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public TaskResultCallBack<T> getTaskCallBack() {
        return taskCallBack;
    }

    public void setTaskCallBack(TaskResultCallBack<T> taskCallBack) {
        this.taskCallBack = taskCallBack;
    }
}
