package cj;

import fj.UploadResult;

/** Result of an image upload started by ImageLoader2.load. */
public interface ImageLoadCallback {
    void onSuccess(UploadResult uploadResult);

    void onFail(UploadResult uploadResult);
}
