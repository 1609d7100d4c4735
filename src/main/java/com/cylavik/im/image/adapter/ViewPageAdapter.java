/*
 * Pager adapter for a media preview. Each entry of mData becomes either a video page built around
 * a VideoPlayer, or an image page whose layout holds a scalable long-image view, a PhotoView and
 * controls for fetching the original. instantiateItem picks the page type and load path from the
 * extension, the height-to-width ratio, the original and sent-by-me flags, and whether the
 * original is already stored locally. Long presses open a bottom PopupWindow whose rows call an
 * ImageActionListener, and forwards reach the host as a message id through ForwardListener. Built
 * players follow the host through onPause and onStop.
 */
package com.cylavik.im.image.adapter;

import aj.DownloadListener;
import aj.DownloadManager;
import aj.DownloadProgressManager;
import aj.LocalFileManager;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import callback.ProgressListener;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.cylavik.im.image.R;
import com.cylavik.im.image.bean.IImageFile;
import com.cylavik.im.image.download.body.ProgressInfo;
import com.cylavik.im.image.widget.ProgressButton;

import permission.PermissionManager;
import formatter.FileSizeFormatter;
import gj.TableResultCallback;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import player.VideoPlayer;
import io.reactivex.functions.Consumer;

import imageloader.ImageLoader2;
import player.PlayedCallbackManager;
/**
 * ViewPager builds pages on demand, so videoList holds only the players of video pages that are
 * currently instantiated. onPause, onStop and the autoplay check in instantiateItem work on that
 * list only.
 */
public class ViewPageAdapter extends PagerAdapter {
    /**
     * Package-private so the long-image helper listeners can reach it when saving bitmaps. It is
     * also the context for inflation, loaders, popups and toasts.
     */
    Activity mActivity;
    /**
     * Set by setDefaultPlayer and cleared once the default page starts playing, so one call gives
     * at most one autoplay.
     */
    private boolean isFirstPlayer;
    /**
     * Screen size is read once in the constructor. It is passed to the loaders as a target size
     * and is the minimum height for the long-image layout.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Bound to the main looper so download error toasts run on the UI thread.
     */
    private Handler mHandler;

    private static final String TAG = "PriviewPagerAdapter";
    /**
     * Holds only the latest popup. Each row handler dismisses whatever this field holds at the
     * moment it is tapped.
     */
    private PopupWindow popupWindow;
    private QrResultCallback qrResultRunnable;

    private DownloadClickListener mDownListener;

    private int defaultPos;

    /**
     * Set through setListener. Long images bind the value present when their page is built, while
     * photo taps read the field at tap time.
     */
    private View.OnClickListener listener;

    /**
     * getCount treats null as empty, but instantiateItem reads the list without a null check.
     */
    private List<IImageFile> mData;
    private List<VideoPlayer> videoList;
    /**
     * Package-private because the helper click listeners read it. When false, every long-press
     * handler here and in those classes returns without opening a menu.
     */
    boolean mNeedLongClick;

    public ViewPageAdapter(Activity activity, boolean needLongClick) {
        mData = new ArrayList<>();
        mHandler = new Handler(Looper.getMainLooper());
        videoList = new ArrayList<>();
        mActivity = activity;
        defaultPos = 0;
        isFirstPlayer = false;
        mNeedLongClick = true;
        // Screen width and height come from the DisplayMetrics returned by
        // TableResultCallback.getDisplayMetrics().
        DisplayMetrics dm = TableResultCallback.getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        mNeedLongClick = needLongClick;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes ViewPager treat each existing page as removed on
        // notifyDataSetChanged. After setData plus a notify, every page is therefore destroyed
        // through destroyItem, which stops its player, and then rebuilt.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
        // instantiateItem returns the page's root view itself as the key object, so identity
        // comparison is enough.
        return view == obj;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The video player of a removed page is stopped and dropped from videoList.
        for (int i = videoList.size() - 1; i >= 0; i--) {
            // Counting down keeps the indices of entries not yet visited valid after remove(i).
            if (videoList.get(i).getView() == object) {
                videoList.get(i).stop();
                videoList.remove(i);
            }
        }
        // The view is detached only after its player has been stopped.
        container.removeView((View) object);

    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int height;
        int width;
        long videoLenght;
        String path;

        // getPath() and getVideoLenght() are dereferenced right away, so both must be non-null for
        // every entry, images included.
        final IImageFile imageFile = mData.get(position);
        height = imageFile.getHeight();
        width = imageFile.getWidth();
        path = imageFile.getPath();

        String url = imageFile.getThumbUrl();
        videoLenght = imageFile.getVideoLenght().intValue();
        // Only a path ending exactly in lowercase .mp4 gives a video page. Any other path,
        // including one ending in .MP4, falls through to the image layout.
        if (path.endsWith(".mp4")) {
            final VideoPlayer currentVideo = new VideoPlayer(mActivity);
            currentVideo.setVideoLength(videoLenght);
            currentVideo.setVideoPath(path);
            // The thumbnail is set only for a non-empty thumb url, so the player keeps its default
            // when none is known.
            if (url != null && !TextUtils.isEmpty(url)) {
                currentVideo.setThumbUrl(url);
            }
            // Existing players are stopped only before the default page autoplays.
            if(videoList.size() > 0 && defaultPos == position && isFirstPlayer){
                onStop();
            }
            // The player was created just above, so it is always added. destroyItem removes it.
            if (!videoList.contains(currentVideo)) {
                videoList.add(currentVideo);
            }
            // The player's view is both the page added to the container and the key returned to
            // ViewPager, which destroyItem matches against videoList.
            final View root = currentVideo.getView();
            currentVideo.setOnLongPressListener(new VideoPlayer.OnLongPressListener() {

                @Override
                public void onLongPress() {
                    // This reads the field when the press happens, so a later change of the flag
                    // also affects pages already built.
                    if(!mNeedLongClick) {
                        return;
                    }
                    showVideoPopWindow(imageFile, root, path);
                }
            });

            currentVideo.setOnCloseListener(new VideoPlayer.OnCloseListener() {
                @Override
                public void close() {
                    // Closing the player finishes the whole host activity, not just this page.
                    if (mActivity instanceof Activity) {
                        if (mActivity != null) {
                            mActivity.finish();
                        }
                    }
                }
            });

            currentVideo.setOnPlayedListener(new VideoPlayer.OnPlayedListener() {
                @Override
                public void onPlayed() {
                    //msg.read_receipt为false时回执
                    if(!imageFile.getReadReceipt()){
                        PlayedCallbackManager.getInstance().sendReadReceipt(imageFile.getMessageId(), imageFile.getReadReceipt());
                    }
                }
            });
            // The view is attached before play() is called, so playback starts on a view that is
            // already in the container.
            container.addView(root);
            // For example, setDefaultPlayer(2, true) followed by building page 2 starts it and
            // clears the flag. When page 2 is rebuilt later, it does not autoplay again.
            if (defaultPos == position && isFirstPlayer) {
                currentVideo.play();
                isFirstPlayer = false;
            }
            return root;
        }

        // Inflated without a parent; the finished root is added to the container at the end of
        // this method.
        View root = LayoutInflater.from(mActivity).inflate(R.layout.item_preview_image, null);
        final SubsamplingScaleImageView subsamplingScaleImageView = (SubsamplingScaleImageView) root.findViewById(R.id
                .sub_image_preview);
        final PhotoView mPhotoView = (PhotoView) root.findViewById(R.id.photo_image_preview);
        final ImageView preview = (ImageView) root.findViewById(R.id.iv_viewFindImage);
        final ProgressBar progressBar = (ProgressBar) root.findViewById(R.id.progress_preview);
        final ProgressButton progressButton = (ProgressButton) root.findViewById(R.id.progress_btn_origin_preview);
        final ImageView stopLoad = (ImageView) root.findViewById(R.id.iv_cancel);
        // The spinner stays hidden until a loader calls showProgress.
        progressBar.setVisibility(View.GONE);
        // This uses integer division. A 1080x3240 image on a 1080x2340 screen gives 3 and takes
        // the long-image path, while a 1000x2999 image gives 2 and is shown as a normal image.
        if (height >= screenHeight && (height / width) >= 3) {
            //长图显示
            mPhotoView.setVisibility(View.GONE);
            subsamplingScaleImageView.setVisibility(View.VISIBLE);
            // 查看原图按钮隐藏
            progressButton.setVisibility(View.GONE);
            // 停止加载隐藏
            stopLoad.setVisibility(View.GONE);
            if (imageFile.isIs_original()) {
                if(imageFile.isMySend()) {
                    progressButton.setVisibility(View.GONE);
                    stopLoad.setVisibility(View.GONE);
                    showLongPreviewImage(imageFile, path, false, subsamplingScaleImageView, progressBar);
                } else {
                    //原图展示大卡片
                    String originPath = LocalFileManager.getInstance().getImageDir() + "/"
                            + LocalFileManager.getInstance().getFileName(imageFile.getPath());
                    // originPath is the image dir, a slash and the file name of the path.
                    // showLookLongOrigin uses the same formula as its target after a download, so
                    // an original fetched there is found here when the page is built again.
                    if (LocalFileManager.getInstance().exists(originPath)) {
                        progressButton.setVisibility(View.GONE);
                        stopLoad.setVisibility(View.GONE);
                        showLongOriginImage(imageFile, originPath, subsamplingScaleImageView, progressBar);
                    } else {
                        // Only an original size above 512000 offers the view-original button; at
                        // or below that size the resized preview is all that is shown.
                        if (imageFile.getOriginal_size() > 512000L) {
                            // Progress reported for this path is drawn on this page's button and
                            // stop icon.
                            DownloadProgressManager.getInstance().addListener(path, getDownloadListener(progressButton, stopLoad));
                            // DownloadedLongImageCallback binds the long-press menu once the
                            // loader reports the file. hideProgress ignores hasFinish and always
                            // reveals the view-original button.
                            ImageLoader2.loadLongImage(mActivity, path, screenWidth, screenHeight, true, subsamplingScaleImageView,
                                    new DownloadedLongImageCallback(this, subsamplingScaleImageView, imageFile), new ProgressListener() {
                                @Override
                                public void showProgress() {
                                    progressBar.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void hideProgress(boolean hasFinish) {
                                    progressBar.setVisibility(View.GONE);
                                    showLookLongOrigin(progressButton, imageFile, subsamplingScaleImageView, progressBar, stopLoad);
                                }
                            });
                        } else {
                            progressButton.setVisibility(View.GONE);
                            showLongPreviewImage(imageFile, path, true, subsamplingScaleImageView, progressBar);
                        }
                    }
                }
            } else {
                progressButton.setVisibility(View.GONE);
                showLongPreviewImage(imageFile, path, true, subsamplingScaleImageView, progressBar);
            }
            // Binds the listener value present now; if setListener has not run yet, the long image
            // gets no tap handler.
            subsamplingScaleImageView.setOnClickListener(listener);
            // The stop icon is wired for every long image, but it only becomes visible through the
            // download progress listener.
            setOnStopListener(stopLoad, progressButton, imageFile);
        } else {
            // A GIF keeps its animation in a PhotoView with zoom turned off. It gets no
            // view-original button or stop handling.
            if (isGifImage(path)) {
                subsamplingScaleImageView.setVisibility(View.GONE);
                mPhotoView.setVisibility(View.VISIBLE);

                progressButton.setVisibility(View.GONE);
                stopLoad.setVisibility(View.GONE);
                mPhotoView.setZoomable(false); // 关闭缩放功能
                ImageLoader2.loadGifImage(mActivity, path, mPhotoView, screenWidth, screenHeight, new ProgressListener() {
                    @Override
                    public void showProgress() {
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void hideProgress(boolean hasFinish) {
                        progressBar.setVisibility(View.GONE);
                    }
                });
                final PhotoView finalTarget = mPhotoView;
                finalTarget.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if(!mNeedLongClick) {
                            return false;
                        }
                        // Save for a GIF goes through saveImage with the path, not through a
                        // decoded bitmap.
                        showPopWindow(finalTarget, imageFile, new ImageActionListener() {
                            @Override
                            public void onSave() {
                                ImageLoader2.saveImage(mActivity, path);
                            }

                            @Override
                            public void onForward2(IImageFile file) {
                                handleForward(file);
                            }
                        });
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });
            } else {
                //真的图片 并且是普通图片
                final PhotoView finalTarget;
                // Normal images use the PhotoView with zoom on. The original-handling cases match
                // the long-image branch, but with PhotoView loaders.
                subsamplingScaleImageView.setVisibility(View.GONE);
                mPhotoView.setVisibility(View.VISIBLE);

                stopLoad.setVisibility(View.GONE);
                mPhotoView.setZoomable(true);
                if (imageFile.isIs_original()) {
                    if(imageFile.isMySend()) {
                        progressButton.setVisibility(View.GONE);
                        // Every branch below assigns finalTarget exactly once, so the final local
                        // is definitely assigned and the listeners further down can capture it.
                        finalTarget = mPhotoView;
                        showPreviewImage(imageFile, false, finalTarget, progressBar);
                    } else {
                        String originPath = LocalFileManager.getInstance().getImageDir() + "/"
                                + LocalFileManager.getInstance().getFileName(imageFile.getPath());
                        if (LocalFileManager.getInstance().exists(originPath)) {
                            progressButton.setVisibility(View.GONE);
                            finalTarget = mPhotoView;
                            // The original is already on disk, so it is loaded from originPath
                            // instead of the listed path.
                            showOriginImage(originPath, mPhotoView, progressBar);
                        } else {
                            if (imageFile.getOriginal_size() > 512000L) {
                                DownloadProgressManager.getInstance().addListener(path, getDownloadListener(progressButton, stopLoad));
                                // hideProgress always swaps in the view-original button after this
                                // resized load, whatever hasFinish says.
                                ImageLoader2.loadImage(mActivity, path, mPhotoView, screenWidth, screenHeight, true, new ProgressListener() {
                                    @Override
                                    public void showProgress() {
                                        if (progressBar != null) {
                                            progressBar.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void hideProgress(boolean hasFinish) {
                                        progressBar.setVisibility(View.GONE);
                                        showLookOrigin(progressButton, imageFile, mPhotoView, progressBar, stopLoad);
                                    }
                                });
                                finalTarget = mPhotoView;
                            } else {
                                progressButton.setVisibility(View.GONE);
                                finalTarget = mPhotoView;
                                showPreviewImage(imageFile, true, finalTarget, progressBar);
                            }
                        }
                    }
                } else {
                    progressButton.setVisibility(View.GONE);
                    finalTarget = mPhotoView;
                    showPreviewImage(imageFile, true, finalTarget, progressBar);
                }

                // The preview icon asks for storage write permission and then saves the bitmap
                // currently shown. A drawable that is still null means nothing has loaded, so
                // nothing is saved.
                preview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mActivity == null) return;
                        PermissionManager.getInstance().requestPermission(mActivity, new PermissionManager.PermissionCallback() {
                            @Override
                            public void accept() throws SecurityException {
                                BitmapDrawable bd = (BitmapDrawable) finalTarget.getDrawable();
                                if (bd == null) {
                                    return;
                                }
                                Bitmap bitmap = bd.getBitmap();
                                ImageLoader2.saveBitmap(mActivity, bitmap);
                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                    }
                });

                finalTarget.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if(!mNeedLongClick) {
                            return false;
                        }
                        // Before the image has loaded there is no drawable, so no menu opens.
                        BitmapDrawable bd = (BitmapDrawable) finalTarget.getDrawable();
                        if (bd == null) {
                            return false;
                        }
                        // The bitmap is captured at press time, so Save stores what was shown when
                        // the menu opened, even if the view changes later.
                        final Bitmap bitmap = bd.getBitmap();
                        showPopWindow(finalTarget, imageFile, new ImageActionListener() {
                            @Override
                            public void onSave() {
                                ImageLoader2.saveBitmap(mActivity, bitmap);
                            }

                            @Override
                            public void onForward2(IImageFile file) {
                                handleForward(file);
                            }
                        });
                        return false;
                    }
                });
                // Wires the stop icon for normal images; GIFs skip this.
                setOnStopListener(stopLoad, progressButton, imageFile);
            }
            // Photo taps on both GIF and normal pages reach the tap listener, read from the field
            // at tap time, and are ignored while it is null.
            mPhotoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float v, float v1) {
                    if (listener != null) {
                        listener.onClick(view);
                    }
                }
            });
        }
        // Image pages are added here; video pages were added and returned earlier.
        container.addView(root);
        return root;
    }

    /**
     * Builds the progress listener for one page's button and stop icon. For example, a report of
     * 40 moves the button to 40 and shows the stop icon while the button is in progress mode. A
     * finished report sets 100 and hides the icon, and a report of 100 that is not marked finished
     * changes nothing.
     */
    private DownloadListener getDownloadListener(final ProgressButton progressButton, final ImageView stopLoad) {
        return new DownloadListener() {

            @Override
            public void onProgress(ProgressInfo progress) {
                int percent = progress.getPercent();
                if (percent != 100) {
                    progressButton.setProgress(percent);
                    if (progressButton.isShowProgress()) {
                        stopLoad.setVisibility(View.VISIBLE);
                    }
                }
                if (progress.isFinished()) {
                    progressButton.setProgress(100);
                    stopLoad.setVisibility(View.GONE);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("--Download-- ");
                sb.append(percent + " %  ");
            }

            @Override
            public void onError(long errorCode, Exception e) {
                // The error is reported through mHandler, so the toast runs on the main thread
                // whatever thread reported it.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mActivity, mActivity.getResources().getString(R.string.download_error), Toast
                                .LENGTH_LONG)
                                .show();
                    }
                });

            }
        };
    }

    /**
     * Matches only the exact endings .gif and .GIF: a.gif and a.GIF count, a.Gif does not, and an
     * empty or null path never counts.
     */
    private boolean isGifImage(String path) {
        return !TextUtils.isEmpty(path) && (path.endsWith(".gif") || path.endsWith(".GIF"));
    }

    /**
     * Used both for taps on long images and for photo taps on GIF and normal pages.
     */
    public void setListener(View.OnClickListener openCameraListener) {
        this.listener = openCameraListener;
    }

    /**
     * The media scanner broadcast is sent only when the file exists; a missing path does nothing.
     */
    private void scanSDCard(String path) {
        File file = new File(path);
        if (file.exists()) {
            mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
    }

    private void showLongPreviewImage(final IImageFile imageFile, final String path, boolean needResize,
                                      SubsamplingScaleImageView
            subsamplingScaleImageView, final ProgressBar progressBar) {
        ImageLoader2.loadLongImage(mActivity, path, screenWidth, screenHeight, needResize, subsamplingScaleImageView, new LongPreviewImageCallback(this,
                subsamplingScaleImageView, imageFile),
                new ProgressListener() {
                    @Override
                    public void showProgress() {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void hideProgress(boolean hasFinish) {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Loads the listed path, never the local original, at screen size when needResize is true. The
     * spinner follows the loader's show and hide calls.
     */
    private void showPreviewImage(IImageFile imageFile, boolean needResize, final ImageView finalTarget, final
                                  ProgressBar progressBar) {
        ImageLoader2.loadImage(mActivity, imageFile.getPath(), finalTarget, screenWidth, screenHeight, needResize, new ProgressListener() {
            @Override
            public void showProgress() {
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void hideProgress(boolean hasFinish) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Loads a locally stored original into an ImageView without passing a screen-sized target.
     */
    private void showOriginImage(String originPath, final ImageView finalTarget, final ProgressBar progressBar) {
        ImageLoader2.loadOriginImage(mActivity, originPath, finalTarget, new ProgressListener() {
            @Override
            public void showProgress() {
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void hideProgress(boolean hasFinish) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Loads a locally stored original into the scalable view. LongOriginImageCallback binds the
     * long-press menu to the reported file.
     */
    private void showLongOriginImage(final IImageFile imageFile, String originPath, SubsamplingScaleImageView subsamplingScaleImageView, final ProgressBar progressBar) {
        ImageLoader2.loadLongOriginImage(mActivity, originPath, subsamplingScaleImageView,
                new LongOriginImageCallback(this, subsamplingScaleImageView, imageFile),
                new ProgressListener() {
                    @Override
                    public void showProgress() {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void hideProgress(boolean hasFinish) {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Turns the button into a view-original control labelled with the formatted original size. On
     * finish it loads the downloaded file from the image dir into the same PhotoView, hides the
     * controls and triggers a media scan.
     */
    private void showLookOrigin(final ProgressButton progressButton, final IImageFile file, final ImageView
            finalTarget, final ProgressBar progressBar, final ImageView stopLoad) {
        progressButton.setVisibility(View.VISIBLE);
        stopLoad.setVisibility(View.GONE);
        final String originSize = FileSizeFormatter.getInstance().format(file.getOriginal_size());
        progressButton.setText(mActivity.getString(R.string.check_origin_size, originSize));

        final String localPath = LocalFileManager.getInstance().getImageDir() + "/"
                + LocalFileManager.getInstance().getFileName(file.getPath());

        // The finish path reuses the localPath computed above, which matches the originPath check
        // in instantiateItem.
        progressButton.setOnFinishListener(new ProgressButton.OnFinishListener() {
            @Override
            public void onFinish() {
                progressButton.setText(mActivity.getResources().getString(R.string.has_download_finish));
                showOriginImage(localPath, finalTarget, progressBar);
                progressButton.setVisibility(View.GONE);
                stopLoad.setVisibility(View.GONE);
                //扫描
                scanSDCard(localPath);
            }
        });

        progressButton.setOnClickListener(new View.OnClickListener() {
            // A tap starts the download when the button shows no progress and stops it otherwise.
            // Stopping also removes the task, so a later tap starts a fresh one.
            @Override
            public void onClick(View v) {

                if (!progressButton.isShowProgress()) { // 开始下载
                    progressButton.setShowProgress(true);
                    DownloadManager.getInstance().startDownload(mActivity, file.getPath(), LocalFileManager.getInstance().getImageDir());
                } else { // 停止下载
                    progressButton.setShowProgress(false);
                    stopLoad.setVisibility(View.GONE);
                    progressButton.setText(mActivity.getString(R.string.check_origin_size, originSize));
                    DownloadManager.getInstance().stopDownload(file.getPath());
                    DownloadManager.getInstance().removeTask(file.getPath());
                }
            }
        });
    }

    /**
     * Works like showLookOrigin, but on finish it loads the downloaded original into the scalable
     * view through showLongOriginImage. That binds the long-press menu to the local file.
     */
    private void showLookLongOrigin(final ProgressButton progressButton, final IImageFile file,
                                    final SubsamplingScaleImageView finalTarget, final ProgressBar progressBar, final
                                        ImageView stopLoad) {
        progressButton.setVisibility(View.VISIBLE);
        stopLoad.setVisibility(View.GONE);
        final String originSize = FileSizeFormatter.getInstance().format(file.getOriginal_size());
        progressButton.setText(mActivity.getString(R.string.check_origin_size, originSize));

        final String localPath = LocalFileManager.getInstance().getImageDir() + "/"
                + LocalFileManager.getInstance().getFileName(file.getPath());

        progressButton.setOnFinishListener(new ProgressButton.OnFinishListener() {
            @Override
            public void onFinish() {
                progressButton.setText(mActivity.getResources().getString(R.string.has_download_finish));
                showLongOriginImage(file, localPath, finalTarget, progressBar);
                progressButton.setVisibility(View.GONE);
                stopLoad.setVisibility(View.GONE);
                scanSDCard(localPath);
            }
        });

        // A tap starts the download into the image dir when the button is not in progress mode.
        // Otherwise it stops the download, removes the task and restores the size label.
        progressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!progressButton.isShowProgress()) { // 开始下载
                    progressButton.setShowProgress(true);
                    DownloadManager.getInstance().startDownload(mActivity, file.getPath(), LocalFileManager.getInstance().getImageDir());
                } else { // 停止下载
                    progressButton.setShowProgress(false);
                    stopLoad.setVisibility(View.GONE);
                    progressButton.setText(mActivity.getString(R.string.check_origin_size, originSize));
                    DownloadManager.getInstance().stopDownload(file.getPath());
                    DownloadManager.getInstance().removeTask(file.getPath());
                }
            }
        });
    }

    /**
     * The stop icon cancels the download for this path, removes its task and restores the size
     * label. Leaving progress mode lets the next button tap start the download again.
     */
    private void setOnStopListener(final ImageView stopLoad, final ProgressButton progressButton, final IImageFile
            imageFile) {
        stopLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressButton.setShowProgress(false);
                stopLoad.setVisibility(View.GONE);
                String originSize = FileSizeFormatter.getInstance().format(imageFile.getOriginal_size());
                progressButton.setText(mActivity.getString(R.string.check_origin_size, originSize));
                DownloadManager.getInstance().stopDownload(imageFile.getPath());
                DownloadManager.getInstance().removeTask(imageFile.getPath());
            }
        });
    }

    /**
     * Must be called before the default page is built to make it autoplay. isPlay false turns
     * autoplay off.
     */
    public void setDefaultPlayer(int defaultPos, boolean isPlay) {
        this.defaultPos = defaultPos;
        this.isFirstPlayer = isPlay;
    }

    public void setOnDownLoadClickListener(DownloadClickListener onDownLoadClickListener) {
    }

    private ForwardListener mForwardListener;
    /**
     * Receives the message id of the file chosen in a popup's forward row.
     */
    public interface ForwardListener {

        void onForward(long msgId);
    }
    public void setOnForwardListener(ForwardListener onForwardListener) {
        mForwardListener = onForwardListener;
    }

    //保存回调接口
    public interface DownloadClickListener {

    }

    /**
     * 保存视频popupwindow
     * @param imageFile 视频文件
     * @param curView 弹窗依附的视图
     * @param url 视频地址
     */
    private View showVideoPopWindow(final IImageFile imageFile, final View curView, final String url) {
        // Reuses the image popup layout, relabelling the save row for video. The forward row goes
        // through handleForward.
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popu_save_image, null);
        TextView forward = (TextView) contentView.findViewById(R.id.save);
        View forwardLay = contentView.findViewById(R.id.forward_tv);
        forward.setText("保存视频");
        View cancel = contentView.findViewById(R.id.cancel);
        forwardLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleForward(imageFile);
                popupWindow.dismiss();
            }
        });
        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //本地
                if (!url.startsWith("http")) {
                    // A url that does not start with http is treated as a local file. It is copied
                    // into the video dir on an io thread, and the early return skips the download.
                    // If building the chain throws, control falls through to the download below.
                    try {
                        Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                                String localPath = LocalFileManager.getInstance().getVideoDir() + "/"
                                        + LocalFileManager.getInstance().getFileName(url);
                                TableResultCallback.copyFile(url, localPath);
                                // A value is emitted only when the copy exists, so a failed copy
                                // shows no toast.
                                if (new File(localPath).exists()) {
                                    emitter.onNext(LocalFileManager.getInstance().getVideoDir());
                                }
                            }
                        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Exception {
                                        if (mActivity != null) {
                                            Toast.makeText(mActivity, "视频保存至:" + s + " 文件夹", Toast.LENGTH_LONG).show();
                                        }
                                    }
                                });
                        popupWindow.dismiss();

                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Remote videos are downloaded into the video dir. The completion callback is
                // posted to the main looper before toasting the reported path.
                DownloadManager.getInstance().downloadFile(mActivity, url, LocalFileManager.getInstance().getVideoDir(), new DownloadManager.DownloadCallback() {
                    @Override
                    public void onComplete(final String path) {
                        if (mActivity != null) {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(mActivity, "视频保存至:" + path + " 文件夹", Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    }
                });
                popupWindow.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The popup is focusable, so it takes input while shown. It is created after the row
        // listeners, which can only fire once it is visible.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT, true);
        // Posting to the anchor view defers showing until its message queue runs the task, after
        // the current touch handling has returned.
        curView.post(new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation(curView, Gravity.BOTTOM, 0, 0);
            }
        });
        return  contentView;
    }

    /**
     * A null file does nothing, and without a ForwardListener nothing is sent.
     */
    public void handleForward(IImageFile imageFile) {
        if (imageFile == null) {
            return;
        }
        if (mForwardListener != null) {
            mForwardListener.onForward(imageFile.getMessageId());
        }
    }

    /**
     * Package-private so the helper click listeners can open it. It returns the inflated content
     * so callers can reveal extra rows, and the popup is kept in popupWindow.
     */
    final View showPopWindow(View curView, final IImageFile imageFile, final ImageActionListener actionListener) {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popu_save_image, null);
        View forwardLay = contentView.findViewById(R.id.forward_tv);
        View forward = contentView.findViewById(R.id.save);
        View cancel = contentView.findViewById(R.id.cancel);
        View cancelLay = contentView.findViewById(R.id.ll_image_save);
        forwardLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null actionListener is allowed: the row then only dismisses.
                if (actionListener != null) actionListener.onForward2(imageFile);
                popupWindow.dismiss();
            }
        });
        forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null)
                    actionListener.onSave();
                popupWindow.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Tapping the outer save layout also only dismisses the popup.
        cancelLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT, true);
        curView.post(new Runnable() {
            @Override
            public void run() {
                popupWindow.showAtLocation(curView, Gravity.BOTTOM, 0, 0);
            }
        });
        return contentView;
    }

    private void showPopWindow(final View curView, final IImageFile imageFile, final ImageActionListener actionListener, final String qrResult) {
        View contentView = showPopWindow(curView, imageFile, actionListener);

        View qrCode = contentView.findViewById(R.id.qr_sacn);
        if (!TextUtils.isEmpty(qrResult)) {
            qrCode.setVisibility(View.VISIBLE);
            qrCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    qrResultRunnable.onResult(qrResult);
                    popupWindow.dismiss();
                }
            });
        }
    }

    /**
     * Implemented by the three long-image action classes and by the anonymous listeners for GIF
     * and normal images. onForward2 is given the page's file.
     */
    public interface ImageActionListener {
        void onSave();
        void onForward2(IImageFile imageFile);
    }

    /**
     * Only players that report they are playing are paused. Others are left as they are.
     */
    public void onPause() {
        if (videoList.size() > 0) {
            for (VideoPlayer video : videoList) {
                if (video.isPlaying()) {
                    video.pause();
                }
            }
        }
    }

    /**
     * Stops every player of the pages currently built.
     */
    public void onStop() {
        if (videoList.size() > 0) {
            for (VideoPlayer video : videoList) {
                video.stop();
            }
        }
    }

    /**
     * Stores the given list reference and does not notify. Callers need notifyDataSetChanged for
     * ViewPager to rebuild pages, which getItemPosition then forces for every page.
     */
    public void setData(List<IImageFile> mImages) {
        mData = mImages;
    }

    public interface QrResultCallback {
        void onResult(String result);
    }

    public void setQrResultRunnable(QrResultCallback qrResultRunnable) {
        this.qrResultRunnable = qrResultRunnable;
    }
}
