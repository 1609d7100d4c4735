/*
 * Downloads thumbnail images over HTTP into a local thumbnail directory and returns the saved file
 * path, or an empty string when nothing usable was saved. getDownloadThumbPath turns a full image
 * URL into its thumbnail URL and passes it, with the directory from getThumbPath, to
 * downloadImage. downloadImage names each file by the MD5 of its URL, so a repeated request for
 * the same URL returns the cached file without a network call. handleImageMsg fills in a missing
 * thumbnail on the calling thread, while handleNoThumb downloads on a pool thread and then
 * persists the updated message.
 */
package com.cylavik.im.dealersdk.utils;

import android.os.Build;

import com.cylavik.im.imsdk.utils.Md5Utils;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.local.greenopt.util.ChatMsgDaoUtil;
import com.cylavik.im.model.local.util.MsgConstant;
import com.cylavik.im.model.local.util.ThreadPoolUtils;
import com.cylavik.im.model.utils.GsonUtil;
import com.cylavik.im.wrapper.util.GlobalProvider;
import com.tencent.mars.xlog.Log;

import permission.PermissionManager;

import storage.StorageUtils;

import callback.TableResultCallback;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;

public class ThumbImageUtils {

    private static final String TAG = ThumbImageUtils.class.getSimpleName();
    /**
     * Created eagerly when the class loads; the class has no other fields, so callers on any
     * thread share no mutable state through it.
     */
    private static final ThumbImageUtils sInstance = new ThumbImageUtils();

    private ThumbImageUtils() {
    }

    public static ThumbImageUtils getInstance() {
        return sInstance;
    }

    /**
     * 从网络下载缩略图
     */
    public String getDownloadThumbPath(String url) {
        try {
            // Only strings starting with "http" (which also matches "https") are fetched; blank or
            // local paths fall through to the empty result.
            if (!CommonUtils.getInstance().isNull(url) && url.startsWith("http")) {
                String thumbUrl = TableResultCallback.toThumbUrl(url);
                return downloadImage(getThumbPath(), thumbUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }
        return "";
    }


    /**
     * 从网络下载图片
     */
    public String downloadImage(String destination, String url) {

        // Without the permission nothing is fetched, and the empty result looks the same as a
        // failed download to the caller.
        if (!PermissionManager.getInstance().isGranted()) {
            return "";
        }
        if (CommonUtils.getInstance().isNull(destination) || CommonUtils.getInstance().isNull(url)) {
            return "";
        }

        InputStream is = null;
        FileOutputStream fos = null;
        // The path is built before the try block so the catch block can delete a partial file at
        // the same path.
        String filepath = destination + File.separator + getFileName(url);
        long length = 0;
        try {
            File file = new File(filepath);
            // Cache hit: an existing file with the hashed name is returned as is, so a file once
            // saved is not fetched again.
            if (file.exists()) {
                return filepath;
            }
            Request request = new Request.Builder().url(url).build();
            Response response = OkHttpHelper.getInstance().getOkHttpClient().newCall(request).execute();
            if (response.isSuccessful()) {
                File dirFile = new File(destination);
                if (!dirFile.exists()) {
                    // The result of mkdirs is not checked; if the directory cannot be made,
                    // opening the stream throws and the catch block returns "".
                    dirFile.mkdirs();
                }
                // The declared body length is kept so the written file can be checked against it.
                // An undeclared length reports -1, and such a file is kept without this check.
                length = response.body().contentLength();
                is = response.body().byteStream();
                fos = new FileOutputStream(filepath);
                // Copies the body in 1 KB chunks until read returns -1 at end of stream.
                byte[] buf = new byte[1024];
                int ch = -1;
                while ((ch = is.read(buf)) != -1) {
                    fos.write(buf, 0, ch);
                }

                File downloadFile = new File(filepath);
                if (downloadFile.exists()) {
                    // For example, a declared length of 5000 with only 4096 bytes written deletes
                    // the file and returns "", so a later call downloads again instead of
                    // returning a truncated file from the cache.
                    if (length != -1 && downloadFile.length() != length) {
                        downloadFile.delete();
                        filepath = "";
                    }
                }
            } else {
                response.close();
                filepath = "";
            }
        } catch (Throwable e) {
            e.printStackTrace();
            File file = new File(filepath);
            if (file.exists()) {
                file.delete();
            }
            filepath = "";
            Log.printErrStackTrace(TAG, e, "");
        } finally {
            // Runs on every path, including the early cache-hit return.
            close(fos);
            close(is);
        }
        return filepath;
    }

    /**
     * 关闭IO
     */
    private void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
                Log.printErrStackTrace(TAG, e, "");
            }
        }
    }

    public String getFileName(String url) {
        String name = "";
        if (!CommonUtils.getInstance().isNull(url)) {
            // The MD5 of the URL gives a stable name, so the same URL always maps to the same
            // file.
            name = Md5Utils.toMd5(url);
            if (CommonUtils.getInstance().isNull(name)) {
                name = String.valueOf(name.hashCode());
            }
        }
        return name;
    }

    /**
     * 获取缩略图目录
     */
    public String getThumbPath() {
        String filePath = "";

        // From Android 11 (API 30) the app-specific external files directory is used, and below
        // that the root from StorageUtils; both get "/dealer/thumb/image" appended.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            filePath = GlobalProvider.context.getExternalFilesDir("").getAbsolutePath() + "/dealer/thumb/image";
        } else {
            filePath = StorageUtils.getRootDir().getAbsolutePath() + "/dealer/thumb/image";
        }
        return filePath;
    }

    /**
     * 处理图片消息
     */
    public void handleImageMsg(ChatMsgEntity entity) {
        if (entity == null || entity.getFileMsg() == null) {
            return;
        }

        // 101：图片消息
        if (entity.getMsgType() == MsgConstant.MSG_TYPE_IMG) {
            // Downloads only when no thumbnail path is set yet and the URL is not a GIF; the
            // network call blocks the calling thread.
            if (CommonUtils.getInstance().isNull(entity.getFileMsg().getThumbPath()) && !CommonUtils.getInstance().isGifImage(entity.getFileMsg().getUrl())) {
                entity.getFileMsg().setThumbPath(getDownloadThumbPath(entity.getFileMsg().getUrl()));
            }
        }
    }

    /**
     * 在后台线程下载缩略图并更新消息
     */
    public void handleNoThumb(ChatMsgEntity entity) {
        if (entity == null || entity.getFileMsg() == null) {
            return;
        }

        // Unlike handleImageMsg, there is no type, GIF or existing-path check; after the download
        // the file message is serialized back into content so the stored JSON matches before the
        // row is updated.
        ThreadPoolUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                entity.getFileMsg().setThumbPath(getDownloadThumbPath(entity.getFileMsg().getUrl()));
                entity.setContent(GsonUtil.getInstance().toJson(entity.getFileMsg()));
                ChatMsgDaoUtil.update(entity);
            }
        });
    }
}
