// Stand-in for the cloud upload SDK's logger owner (the SDK is not served).
package uploadlogger;

public interface UploadLoggerOwner {
    UploadLogger getUploadLogger();
}
