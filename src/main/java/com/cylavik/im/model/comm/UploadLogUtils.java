/*
 * Finds the most recently modified regular file in the log folder named by CommonUtils. It posts
 * that file as a multipart "file" part, with a plain-text "uid" field, through
 * RemoteDataSourceManager. Nothing is sent when the folder is missing or unreadable, or holds no
 * files.
 */
package com.cylavik.im.model.comm;

import com.cylavik.im.imhttplib.callback.RemoteApiCallback;
import com.cylavik.im.model.comm.account.IMLibManager;
import com.cylavik.im.model.remote.RemoteDataSourceManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads the newest IM log file when the server asks for it (auth reply "uploadLog": 1).
 */
public class UploadLogUtils {

    /**
     * Eagerly built singleton that holds no state.
     */
    private static final UploadLogUtils INSTANCE = new UploadLogUtils();

    public static UploadLogUtils getInstance() {
        return INSTANCE;
    }

    /** Uploads the newest file of the log folder; callback may be null. */
    public void uploadLogFile(RemoteApiCallback<Object> callback) {
        // listFiles returns null when the path is not a readable directory; the null check below
        // covers that case.
        File[] files = new File(CommonUtils.getInstance().getLogPath(false)).listFiles();
        File newest = null;
        if (files != null) {
            for (File f : files) {
                // Subdirectories are skipped, and on equal timestamps the file listed first wins
                // because the comparison is strict.
                if (f.isFile() && (newest == null || f.lastModified() > newest.lastModified())) {
                    newest = f;
                }
            }
        }
        if (newest == null) {
            // This early return never calls the callback, so a caller waiting on it gets no reply
            // when there is no log file.
            return;
        }
        Map<String, RequestBody> params = new HashMap<>();
        params.put("uid", RequestBody.create(IMLibManager.getInstance().getUid(), MediaType.parse("text/plain")));
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", newest.getName(),
                RequestBody.create(newest, MediaType.parse("application/octet-stream")));
        RemoteDataSourceManager.getInstance().uploadLog(params, part, callback);
    }
}
