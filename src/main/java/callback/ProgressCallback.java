package callback;

/** Progress of a picture load that also reports a failure. */
public interface ProgressCallback extends ProgressListener {
}
