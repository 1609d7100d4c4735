package uploadlogger;

/**
 * A part of the upload code that writes to the upload log.
 */
public interface UploadLoggerOwner {
    UploadLogger getUploadLogger();
}
