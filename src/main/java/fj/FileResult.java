package fj;

/** What a file upload got back: its address, or the reason it failed. */
public class FileResult {
    private final String url;
    private final String error;

    public FileResult(String url, String error) {
        this.url = url;
        this.error = error;
    }

    public String getUrl() {
        return url;
    }

    public String getError() {
        return error;
    }
}
