package tech.cylavik.component.uploadimage;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Uploads local files to the storage service: asks UploadImageRequest for one token per file,
 * then posts each file with its token. Runs on the caller's (background) thread.
 */
public class UploadImageController {

    private static final String TAG = "UploadImageController";

    /**
     * resultCode of a batch where every file was uploaded.
     */
    public static final int RESULT_OK = -1;
    public static final int RESULT_NO_TOKEN = 1;
    public static final int RESULT_UPLOAD_FAILED = 2;

    public interface UploadImageCallback {
        void onUploaded(int currentIndex, int totalCount);
    }

    /**
     * Also told the bytes written of the file being sent.
     */
    public interface UploadProgressCallback extends UploadImageCallback {
        void setFileProgress(long contentLength, long bytesWritten);
    }

    public static class UploadImageResult {
        public int resultCode = RESULT_UPLOAD_FAILED;
        public List<String> succeedUrlList = new ArrayList<>();
    }

    private static final UploadImageController INSTANCE = new UploadImageController();

    private Context context;

    public static UploadImageController getInstance() {
        return INSTANCE;
    }

    /**
     * Callers pass the application context.
     */
    public void init(Context context) {
        this.context = context;
    }

    /**
     * @param businessId id of the calling business, used for the upload report
     * @param userId     uploader, -1 when unknown
     * @param type       file type sent for the tokens; null means "img"
     * @param report     whether to report success or failure of the batch
     * @param isPrivate  store in the private bucket
     */
    public UploadImageResult uploadImages(int businessId, int userId, List<String> filePaths, String type,
                                          UploadImageCallback callback, boolean report, boolean isPrivate) {
        UploadImageResult result = new UploadImageResult();
        List<String> names = new ArrayList<>();
        for (String path : filePaths) {
            names.add(new File(path).getName());
        }
        GetTokensProtocol protocol = UploadImageRequest.getInstance()
                .getKSBucketKeyToken(TextUtils.isEmpty(type) ? "img" : type, isPrivate, names);
        if (protocol == null || protocol.tokens == null || protocol.tokens.size() < filePaths.size()) {
            result.resultCode = RESULT_NO_TOKEN;
            return result;
        }
        long start = System.currentTimeMillis();
        for (int i = 0; i < filePaths.size(); i++) {
            Token token = protocol.tokens.get(i);
            try {
                Response<String> response = UploadImageRequest.getInstance()
                        .uploadImage(new File(filePaths.get(i)), protocol, token, callback);
                if (response == null || !response.isSuccessful()) {
                    return failed(result, report, businessId, start, "http " + (response == null ? "-" : response.code()));
                }
            } catch (Exception e) {
                Log.e(TAG, "upload " + filePaths.get(i), e);
                return failed(result, report, businessId, start, e.toString());
            }
            result.succeedUrlList.add(TextUtils.isEmpty(token.downUrlHttps) ? token.downUrl : token.downUrlHttps);
            if (callback != null) {
                callback.onUploaded(i + 1, filePaths.size());
            }
        }
        result.resultCode = RESULT_OK;
        if (report) {
            UploadPhotoPositionController.getInstance().init(businessId);
            UploadPhotoPositionController.getInstance().requestCollectUploadSuccess();
        }
        return result;
    }

    private UploadImageResult failed(UploadImageResult result, boolean report, int businessId, long start, String error) {
        result.resultCode = RESULT_UPLOAD_FAILED;
        if (report) {
            UploadPhotoPositionController.getInstance().init(businessId);
            UploadPhotoPositionController.getInstance().requestCollectUploadFail("", 1,
                    (int) (System.currentTimeMillis() - start), "", error, "");
        }
        return result;
    }
}
