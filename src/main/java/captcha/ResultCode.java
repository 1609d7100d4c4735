package captcha;

/**
 * Failure codes that CaptchaManager reports to its callback.
 */
public class ResultCode {
    /** The captcha page failed to load or was closed before giving a result. */
    public static final int LOAD_FAILED = -1;
}
