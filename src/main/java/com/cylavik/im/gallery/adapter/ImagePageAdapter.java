/*
 * Supplies ViewPager pages for full-screen image preview, each a FrameLayout holding either a
 * SubsamplingScaleImageView for tall images or a PhotoView, plus a centered progress spinner.
 * instantiateItem picks the view from the item's size and GIF extension, starts the matching
 * ImageLoader2 load, and wires tap and long-press handlers. When download is enabled, a long press
 * opens a bottom popup through showPopWindow, whose save button runs a SaveCallback. Each page
 * view is also the key ViewPager keeps for it, and POSITION_NONE makes a data change rebuild every
 * page.
 */
package com.cylavik.im.gallery.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.cylavik.im.gallery.R;
import com.cylavik.im.gallery.bean.ImageItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

import callback.ProgressListener;
import imageloader.ImageLoader2;
import picker.ImagePicker;
import common.ImageUtils;
import uk.co.senab.photoview.PhotoView;

/**
 * 描    述：大图预览ViewPager适配器
 */

public class ImagePageAdapter extends PagerAdapter {

    /**
     * Replaced wholesale by the constructor and setData, and may end up null, which getCount
     * treats as no pages.
     */
    private ArrayList<ImageItem> images = new ArrayList<>();
    Activity mActivity;
    private ImagePicker imagePicker;
    /**
     * Screen size in pixels, used both as the long-image threshold and as the target size for GIF
     * and normal loads.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Optional; the tap handler checks it for null before calling it.
     */
    public PhotoTapListener listener;
    /**
     * Read at long-press time, both here and in SaveLongClickListener, so changing it also affects
     * pages that are already built.
     */
    boolean iSupportDownload = false;
    /**
     * Holds only the most recent popup; each showPopWindow call replaces it, and the button
     * handlers dismiss whatever it refers to when clicked.
     */
    private PopupWindow popupWindow;

    /**
     * Keeps the list reference as given; screen sizes are read only here, once.
     */
    public ImagePageAdapter(Activity activity, ArrayList<ImageItem> images) {
        AppMethodBeat.i(31258);
        this.mActivity = activity;
        this.images = images;
        DisplayMetrics dm = ImageUtils.getDisplayMetrics(activity);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        imagePicker = ImagePicker.getInstance();
        AppMethodBeat.o(31258);

    }

    /**
     * Extension test only: true just for paths ending in .gif or .GIF, so mixed case such as .Gif,
     * null and empty paths all give false.
     */
    private boolean isGifImage(String path) {

        AppMethodBeat.i(31289);
        boolean isGif = false;
        if (!TextUtils.isEmpty(path) && (path.endsWith(".gif") || path.endsWith(".GIF"))) {
            isGif = true;
        }
        AppMethodBeat.o(31289);

        return isGif;
    }

    /**
     * Builds a new focusable, full-width popup from popu_save_image and shows it at the bottom of
     * the anchor's window. Save runs the callback, if any, and then dismisses; cancel and a tap on
     * the outer container just dismiss.
     */
    final void showPopWindow(View anchorView, final SaveCallback callback) {
        AppMethodBeat.i(31287);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popu_save_image, null);
        View save = contentView.findViewById(R.id.save);
        View cancel = contentView.findViewById(R.id.cancel);
        View ll = contentView.findViewById(R.id.ll_image_save);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppMethodBeat.i(31237);
                if (null != callback) {
                    callback.onSave();
                }

                popupWindow.dismiss();
                AppMethodBeat.o(31237);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppMethodBeat.i(31243);
                popupWindow.dismiss();
                AppMethodBeat.o(31243);
            }
        });
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppMethodBeat.i(31160);
                popupWindow.dismiss();
                AppMethodBeat.o(31160);
            }
        });

        // Created after the listeners are attached; they read the field only when clicked, by
        // which time it points to this popup unless a later call has replaced it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        AppMethodBeat.o(31287);
    }

    public void setSupportDownload(boolean iSupportDownload) {
        this.iSupportDownload = iSupportDownload;
    }

    public interface PhotoTapListener {
        public void onPhotoTap(View view, float x, float y);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        AppMethodBeat.i(31281);
        View view = (View) object;
        container.removeView(view);
        AppMethodBeat.o(31281);
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(31278);
        int result = images == null ? 0 : images.size();
        AppMethodBeat.o(31278);
        return result;
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        AppMethodBeat.i(31275);
        final ImageItem imageItem = images.get(position);
        int h = imageItem.height;
        int w = imageItem.width;
        final String path = imageItem.getPath();

        // Page root; the progress bar is added after the image view so it draws on top, and it
        // starts hidden and centered.
        FrameLayout ll = new FrameLayout(mActivity);
        final ProgressBar pb = new ProgressBar(mActivity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        pb.setLayoutParams(layoutParams);
        pb.setVisibility(View.GONE);
        // Integer division: on a 2400px-high screen, 1000x3500 gives 3 and uses the tiled
        // long-image view, while 1000x2999 gives 2 and falls through to PhotoView. Both conditions
        // must hold, so a thin image shorter than the screen is not treated as long.
        if (h >= screenHeight && h / w >= 3) {
            // 手机长图
            final SubsamplingScaleImageView imageView = new SubsamplingScaleImageView(mActivity);
            ll.addView(imageView);

            // This branch sets no long-press handler itself; ImageLoadCallback attaches one once
            // the loader hands it the file.
            ImageLoader2.loadLongImage(mActivity, path, w, h, false, imageView, new ImageLoadCallback(this, imageView), new ProgressListener() {
                @Override
                public void showProgress() {
                    AppMethodBeat.i(31169);
                    // Progress callbacks are ignored once the activity is finishing or destroyed,
                    // leaving the spinner as it was; the other two listeners use the same guard.
                    if (mActivity != null && (mActivity.isDestroyed() || mActivity.isFinishing())) {
                        AppMethodBeat.o(31169);
                        return;
                    }
                    if (pb != null) {
                        pb.setVisibility(View.VISIBLE);
                    }
                    AppMethodBeat.o(31169);
                }

                @Override
                public void hideProgress(boolean success) {
                    AppMethodBeat.i(31173);
                    if (mActivity != null && (mActivity.isDestroyed() || mActivity.isFinishing())) {
                        AppMethodBeat.o(31173);
                        return;
                    }
                    if (pb != null) {
                        pb.setVisibility(View.GONE);
                    }
                    AppMethodBeat.o(31173);
                }
            });
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppMethodBeat.i(31177);
                    // No tap coordinates are available here, so the listener always receives 0,0
                    // from this view.
                    if (null != listener)
                        listener.onPhotoTap(view, 0, 0);
                    AppMethodBeat.o(31177);
                }
            });
        } else {
            final PhotoView photoView = new PhotoView(mActivity);
            ll.addView(photoView);
            if (isGifImage(path)) {
                // GIFs are not zoomable and are saved from their source path rather than from a
                // decoded bitmap.
                photoView.setZoomable(false);
                ImageLoader2.loadGif(mActivity, path, photoView, screenWidth, screenHeight, new ProgressListener() {
                    @Override
                    public void showProgress() {
                        AppMethodBeat.i(31186);
                        if (mActivity != null && (mActivity.isDestroyed() || mActivity.isFinishing())) {
                            AppMethodBeat.o(31186);
                            return;
                        }
                        if (pb != null) {
                            pb.setVisibility(View.VISIBLE);
                        }
                        AppMethodBeat.o(31186);
                    }

                    @Override
                    public void hideProgress(boolean success) {
                        AppMethodBeat.i(31189);
                        if (mActivity != null && (mActivity.isDestroyed() || mActivity.isFinishing())) {
                            AppMethodBeat.o(31189);
                            return;
                        }
                        if (pb != null) {
                            pb.setVisibility(View.GONE);
                        }
                        AppMethodBeat.o(31189);
                    }
                });
                photoView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        AppMethodBeat.i(31202);
                        // With download off, the long press opens nothing and is reported as not
                        // consumed.
                        if (!iSupportDownload) {
                            AppMethodBeat.o(31202);
                            return false;
                        }
                        showPopWindow(photoView, new SaveCallback() {
                            @Override
                            public void onSave() {
                                AppMethodBeat.i(31195);
                                ImageLoader2.saveImageFile(mActivity, path);
                                AppMethodBeat.o(31195);
                            }
                        });
                        AppMethodBeat.o(31202);
                        // Returns false even after showing the popup, so the long press is never
                        // reported as consumed.
                        return false;
                    }
                });
            } else {
                photoView.setZoomable(true);
                ImageLoader2.loadImage(mActivity, path, photoView, screenWidth, screenHeight, false, new ProgressListener() {
                    @Override
                    public void showProgress() {
                        AppMethodBeat.i(31209);
                        if (mActivity != null && (mActivity.isDestroyed() || mActivity.isFinishing())) {
                            AppMethodBeat.o(31209);
                            return;
                        }
                        if (pb != null) {
                            pb.setVisibility(View.VISIBLE);
                        }
                        AppMethodBeat.o(31209);
                    }

                    @Override
                    public void hideProgress(boolean success) {
                        AppMethodBeat.i(31212);
                        if (mActivity != null && (mActivity.isDestroyed() || mActivity.isFinishing())) {
                            AppMethodBeat.o(31212);
                            return;
                        }
                        if (pb != null) {
                            pb.setVisibility(View.GONE);
                        }
                        AppMethodBeat.o(31212);
                    }
                });
                photoView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        AppMethodBeat.i(31227);
                        if (!iSupportDownload) {
                            AppMethodBeat.o(31227);
                            return false;
                        }
                        // Saves the bitmap currently shown; if nothing is displayed yet, no popup
                        // opens.
                        BitmapDrawable drawable = (BitmapDrawable) photoView.getDrawable();
                        if (drawable == null) {
                            AppMethodBeat.o(31227);
                            return false;
                        }
                        Bitmap bitmap = drawable.getBitmap();
                        showPopWindow(photoView, new SaveCallback() {
                            @Override
                            public void onSave() {
                                AppMethodBeat.i(31217);
                                ImageLoader2.saveBitmap(mActivity, bitmap);
                                AppMethodBeat.o(31217);
                            }
                        });
                        AppMethodBeat.o(31227);
                        return false;
                    }
                });
            }
        }
        ll.addView(pb);

        // The page is added to the pager and then returned as its own key, matched by identity in
        // isViewFromObject.
        container.addView(ll);
        AppMethodBeat.o(31275);
        return ll;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Does not notify the pager; callers must call notifyDataSetChanged for the pages to be
     * rebuilt.
     */
    public void setData(ArrayList<ImageItem> images) {
        this.images = images;
    }

    public void setPhotoViewClickListener(PhotoTapListener listener) {
        this.listener = listener;
    }

    /**
     * Run by the popup's save button just before the popup is dismissed.
     */
    public interface SaveCallback {
        public void onSave();
    }
}
