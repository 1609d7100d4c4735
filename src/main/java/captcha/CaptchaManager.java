package captcha;

/**
 * Hands the result of the captcha page (opened the default way, without a request code) to the
 * callback the caller set before opening it.
 */
public class CaptchaManager {
    public interface Callback {
        void onResult(String data, String token, String captchaType);

        void onFailure(int code, String message);
    }

    private static final CaptchaManager INSTANCE = new CaptchaManager();

    private Callback callback;

    public static CaptchaManager getInstance() {
        return INSTANCE;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void notifyResult(String data, String token, String captchaType) {
        if (callback != null) {
            callback.onResult(data, token, captchaType);
        }
    }

    public void notifyFailure(int code, String message) {
        if (callback != null) {
            callback.onFailure(code, message);
        }
    }
}
