package hk;

/** Result of a read-receipt task sent over the long link. */
public interface ReceiptSendCallback<T> {
    void onSuccess(T task);

    void onFailed(int taskId, int errType, int errCode);
}
