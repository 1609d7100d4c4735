package callback;

/**
 * Result of one long-link task: the finished task, or its error type and code.
 */
public interface TaskResultCallBack<T> {
    void onSuccess(T task);

    void onFailed(int taskId, int errType, int errCode);
}
