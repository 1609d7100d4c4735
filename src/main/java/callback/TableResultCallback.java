package callback;

/**
 * Hands the upload service's parameters to the host (DealerManager.setUploadParamsListener), and
 * names an uploaded image's thumbnail.
 */
public interface TableResultCallback {
    void onResult(Object params);

    /** The thumbnail of an uploaded image: the image at 200 pixels wide. */
    static String toThumbUrl(String url) {
        if (url == null || url.isEmpty()) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + "w=200";
    }
}
