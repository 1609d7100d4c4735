package callback;

/** Shows and hides the progress of an image load. */
public interface ProgressListener {
    void showProgress();

    /** hasFinished is false when the load failed. */
    void hideProgress(boolean hasFinished);
}
