/*
 * Pager adapter that shows each photo URL in a zoomable image view through the image loader held
 * by PreviewConfig, sizing each load to the screen and the heap space left and retrying once at
 * half size after a Canvas or out-of-memory error. When saving is enabled, a long press opens a
 * bottom popup whose save button downloads the URL through DownloadManager into the configured or
 * default folder. Download callbacks report the outcome with toasts on the UI thread and, on
 * success, ask the media scanner to index the file. The most recently created item view serves as
 * popup anchor and as the target of resetView.
 */
package com.torsavex.awesome.choosefile.internal.ui.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.torsavex.awesome.choosefile.R;
import com.torsavex.awesome.file.download.protocol.Response;

import config.PreviewConfig;
import storage.StorageUtils;
import app.ui.DisplayUtils;
import threading.ThreadUtils;
import s2.DownloadCallback;
import s2.DownloadManager;
import x2.HashUtils;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.io.File;
import java.util.List;

public class PhotoPreviewAdapter extends ViewHolderRecyclingPagerAdapter<PhotoViewHolder, String> {

    /**
     * When false, no long-press listener is attached, so the save popup can't be opened.
     */
    private boolean           mShowSaveStatus;
    private Activity          mActivity;
    private DisplayMetrics    mDisplayMetrics;
    private View              mItemView;
    /**
     * Target folder for saved photos; null or empty selects the default folder in startDownload.
     */
    private String            mSavePath;

    public PhotoPreviewAdapter(Activity activity, List<String> list, boolean showSaveStatus, String savePath) {
        super(activity, list);
        mActivity = activity;
        mDisplayMetrics = DisplayUtils.getDisplayMetrics2();
        mShowSaveStatus = showSaveStatus;
        this.mSavePath = savePath;
    }

    /**
     * Free heap is the maximum minus what is in use: with a 256 MB limit and 200 MB used, 56 MB
     * remain, under the 64 MB quarter, so a collection is requested before the next load.
     */
    private void checkAndCleanMemoryIfNeeded() {
        Runtime runtime = Runtime.getRuntime();
        long maxMemory = runtime.maxMemory();
        long usedMemory = runtime.totalMemory() - runtime.freeMemory();
        long availableMemory = maxMemory - usedMemory;
        
        // If available memory is less than 25%, trigger garbage collection
        if (availableMemory < maxMemory * 0.25) {
            System.gc();
        }
    }

    /**
     * Called only after a failed load, just before the half-size retry.
     */
    private void forceMemoryCleanup() {
        System.gc();
        System.runFinalization();
        System.gc();
    }

    private Point getSafeImageSize() {
        Runtime runtime = Runtime.getRuntime();
        long maxMemory = runtime.maxMemory();
        long usedMemory = runtime.totalMemory() - runtime.freeMemory();
        long availableMemory = maxMemory - usedMemory;
        // Largest side length that the available memory allows
        int maxSideByMemory = (int) Math.sqrt(availableMemory / 6L);
        
        // Calculate safe image size based on available memory
        int safeWidth = Math.min(Math.min(mDisplayMetrics.widthPixels, 1536), maxSideByMemory);
        // With that memory on a 1080 x 2340 screen the result is 1080 x 1536, since the 1536 cap
        // is below the screen height.
        int safeHeight = Math.min(Math.min(mDisplayMetrics.heightPixels, 1536), maxSideByMemory);
        
        // Further reduce size if memory is low
        if (availableMemory < maxMemory * 0.25) {
            safeWidth = Math.min(safeWidth, mDisplayMetrics.widthPixels / 2);
            safeHeight = Math.min(safeHeight, mDisplayMetrics.heightPixels / 2);
        }
        
        // Ensure minimum quality
        safeWidth = Math.max(safeWidth, 200);
        // The 200-pixel floor is applied last, so it wins over the memory limits.
        safeHeight = Math.max(safeHeight, 200);
        
        return new Point(safeWidth, safeHeight);
    }

    /**
     * Posted to the UI thread so the toast is shown there whichever thread the download callback
     * runs on.
     */
    private void callSaveStatus(final Context context, final boolean succ, final String fileAbsName) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (succ) {
                    Uri data = Uri.parse("file://" + fileAbsName);
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, data));
                    Toast.makeText(getContext(), R.string.choose_file_save_preview_success, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getContext(), R.string.choose_file_save_preview_failed, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Lets the anonymous DownloadCallback in startDownload reach callSaveStatus on this adapter.
     */
    public static void notifySaveStatus(PhotoPreviewAdapter adapter, final Context context, final boolean succ, final String fileAbsName) {
        adapter.callSaveStatus(context, succ, fileAbsName);
    }

    /**
     * Saves one photo as a new file; an empty URL does nothing, and unmounted external storage
     * shows a toast instead of downloading.
     */
    private void startDownload(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!Environment.getExternalStorageState()
                        .equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(getContext(), R.string.not_have_external_storage, Toast.LENGTH_LONG).show();
            return;
        }
        // 路径为空时用默认图片目录
        final String url_lowercase = url.toLowerCase();
        String filePath   = null;
        String myFileName = null;
        if (TextUtils.isEmpty(mSavePath)) {
            filePath = StorageUtils.getRootDir().getAbsolutePath() + File.separator + "acme_image" + File.separator;
        } else {
            filePath = mSavePath;
        }

        // The extension comes from the first of jpg, png, bmp, webp found anywhere in the
        // lowercased URL, so ".../a.png?f=.jpg" is saved as .jpg; the timestamp prefix gives each
        // save its own name.
        if (url_lowercase.contains(".jpg")) {
            myFileName = System.currentTimeMillis() + ".jpg";
        } else if (url_lowercase.contains(".png")) {
            myFileName = System.currentTimeMillis() + ".png";
        } else if (url_lowercase.contains(".bmp")) {
            myFileName = System.currentTimeMillis() + ".bmp";
        } else if (url_lowercase.contains(".webp")) {
            myFileName = System.currentTimeMillis() + ".webp";
        } else {
            if (url_lowercase.contains("?")) {
                String subUrl = url_lowercase.substring(0, url_lowercase.indexOf("?"));
                String md5Url = HashUtils.md5(subUrl);
                myFileName = System.currentTimeMillis() + "_" + md5Url;
            } else {
                myFileName = System.currentTimeMillis() + "_" + HashUtils.md5(url_lowercase);
            }
        }
        // The original-case URL is what gets downloaded; only the file name uses the lowercased
        // copy.
        DownloadManager.getInstance().download(getContext(), url, filePath, myFileName, false, "", new DownloadCallback() {
            @Override
            public void onSuccess(int statusCode, long responseCode, String fileUri) {
                File file = new File(fileUri);
                // Success is reported only if the returned path exists on disk; otherwise the same
                // path goes out with the failure flag.
                if (file.exists()) {
                    notifySaveStatus(PhotoPreviewAdapter.this, getContext(), true, fileUri);
                } else {
                    notifySaveStatus(PhotoPreviewAdapter.this, getContext(), false, fileUri);
                }
            }

            @Override
            public void onStatusChanged(Response.State statusCodeState, int status, int restRetry, long progressValue, long downloadLength, String response, String... errorMsg) {
                // Every state other than OK is routed to onFailed, with the state's ordinal and
                // name as code and message.
                if (statusCodeState != Response.State.OK) {
                    onFailed(statusCodeState.ordinal(), statusCodeState.name());
                }
            }

            @Override
            public void onFailed(int statusCode, String message, String... errorMsg) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showSaveFailed();
                    }
                });
            }

            private void showSaveFailed() {
                Toast.makeText(getContext(), getContext().getString(R.string.choose_file_save_preview_failed), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void showSavePopupView(final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.choosefile_item_bottom_save, null, false);
        // Full-width, content-height popup shown at the bottom of the window holding mItemView.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // 点back键和其他地方使其消失,设置了这个才能触发OnDismisslistener ，设置其他控件变化等操作
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getContext().getResources(), (Bitmap) null));
        popupWindow.showAtLocation(mItemView, Gravity.BOTTOM, 0, 0);
        View btnSave = view.findViewById(R.id.btn_save);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new download with a fresh timestamped name, then closes the
                // popup.
                startDownload(url);
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Leaves the save flag false and the save path null, so pages offer no long-press save.
     */
    public PhotoPreviewAdapter(Activity activity, List<String> list) {
        super(activity, list);
        mActivity = activity;
        mDisplayMetrics = DisplayUtils.getDisplayMetrics2();
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        final String url = getDatas().get(position);
        // The placeholder goes in first so a reused view doesn't keep showing the previous page's
        // photo while the new one loads.
        holder.imageView.setImageResource(R.drawable.ic_gf_default_photo);
        Drawable loadingImage = mActivity.getResources().getDrawable(R.drawable.ic_gf_default_photo);
        
        // Check memory before loading large images
        checkAndCleanMemoryIfNeeded();
        
        // 获取安全的图片尺寸
        Point safeImageSize = getSafeImageSize();
        
        // Only a Throwable whose message contains "Canvas", or an OutOfMemoryError, leads to a
        // retry; anything else is rethrown. Because && binds tighter than ||, the null check
        // guards only the message test.
        try {
            PreviewConfig.getInstance().imageLoader.displayImage(
                getContext(), 
                safeImageSize.x,
                safeImageSize.y,
                url,
                holder.imageView, 
                loadingImage
            );
        } catch (Throwable t) {
            // Handle Canvas errors and OutOfMemoryError
            if (t.getMessage() != null && t.getMessage().contains("Canvas") || 
                t instanceof OutOfMemoryError) {
                forceMemoryCleanup();
                
                // 尝试使用更小的尺寸重新加载
                Point smallerSize = new Point(safeImageSize.x / 2, safeImageSize.y / 2);
                // The retry halves the earlier size without the 200-pixel floor, so 540 x 1170
                // becomes 270 x 585; it sits outside the try, so a second failure propagates.
                PreviewConfig.getInstance().imageLoader.displayImage(getContext(),smallerSize.x, smallerSize.y, url, holder.imageView, loadingImage);
            } else {
                throw t;
            }
        }

        if (mShowSaveStatus) {
            holder.imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showSavePopupView(url);
                    // Returning false leaves the long press unconsumed, so other handlers on the
                    // view still receive it.
                    return false;
                }
            });
        }
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // Inflated without a parent; each new page overwrites mItemView, which then refers to the
        // latest created page.
        mItemView = getLayoutInflater().inflate(R.layout.choosefile_item_preview_viewpgaer, null);
        return new PhotoViewHolder(mItemView);
    }

    /**
     * Undoes pinch zoom by resetting the image matrix of the ImageViewTouch inside mItemView; the
     * activity calls it when a different page is selected.
     */
    public void resetView() {
        ImageViewTouchBase mTouchView = (ImageViewTouch) mItemView.findViewById(R.id.imageViewTouch);
        if (mTouchView != null && mTouchView instanceof ImageViewTouch) {
            mTouchView.resetMatrix();
        }
    }
}
