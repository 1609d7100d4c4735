package sharecallback;

/** An item of the action sheet was chosen: status 0, or 100 when the app it shares to is not installed. */
public interface ShareResultListener {
    void onResult(int status, String arg, int contentDeliveryId, String message);
}
