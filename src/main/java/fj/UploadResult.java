package fj;

import java.util.List;

/** The addresses an image upload got, in the order of its files. */
public class UploadResult {
    public List<String> urls;

    public UploadResult(List<String> urls) {
        this.urls = urls;
    }
}
