package uploadlogger;

/**
 * Hands each owner its upload log.
 */
public final class UploadLoggerFactory {

    private UploadLoggerFactory() {
    }

    public static UploadLogger getLogger(UploadLoggerOwner owner) {
        return new UploadLogger("Upload." + owner.getClass().getSimpleName());
    }
}
