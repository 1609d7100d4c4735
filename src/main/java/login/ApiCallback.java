package login;

/** The outcome of a sign-in started through LoginApi. */
public interface ApiCallback<T> {

    void onSuccess(T result);

    void onError(int code, String msg);
}
