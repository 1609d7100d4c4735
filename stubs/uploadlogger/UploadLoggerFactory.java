// Stand-in for the cloud upload SDK's logger factory (the SDK is not served).
package uploadlogger;

public class UploadLoggerFactory {
    public static UploadLogger getLogger(Object owner) {
        return new UploadLogger(owner.getClass().getSimpleName());
    }
}
