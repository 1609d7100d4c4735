package callback;

/**
 * Told when the user taps the refresh button of an error page.
 */
public interface ErrorViewClickCallback {
    void onClick();
}
