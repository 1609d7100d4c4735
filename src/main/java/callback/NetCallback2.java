package callback;

import androidx.annotation.Nullable;

/**
 * Outcome of one network request, told with the id of the request.
 */
public interface NetCallback2<T> {
    void onFail(int requestId, int errorCode, String errMsg);

    void onSuccess(int requestId, @Nullable T data);
}
