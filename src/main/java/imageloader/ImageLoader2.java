/*
 * Hands image paths or resource ids to Glide and shows the result in an ImageView, in a tiled
 * SubsamplingScaleImageView or in the device gallery. Most public methods are aliases that forward
 * to loadImage, loadImageSized or loadFile, so a change in one of those reaches many callers. When
 * a ProgressListener is given, showProgress runs before the request starts and a hideProgress call
 * follows when Glide reports the outcome. getImageInfo runs on a worker thread and posts its
 * answer to the main thread, and the upload method passes its work to FileUploader and repackages
 * the result.
 */
package imageloader;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.io.OutputStream;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callback.ProgressListener;
import callback.ResultCallback;
import cj.ImageLoadCallback;
import cj.LoadCallback;
import ej.FileUploader;
import fj.FileResult;
import fj.UploadResult;
import imageinfo.ImageInfoListener;

/** Loads an image from a url or file path into an ImageView with Glide. */
public final class ImageLoader2 {
    /**
     * Not instantiable, because every member is static.
     */
    private ImageLoader2() {
    }

    /**
     * No override is given, so Glide decodes at the ImageView's measured size, and the request
     * follows the lifecycle of the given context.
     */
    public static void loadImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

    /** Decodes the image at width x height pixels. */
    public static void loadImageSized(Context context, String path, ImageView imageView, int width, int height) {
        // override sets the decode size whatever the view's layout is, while into(imageView) still
        // applies the view's scale type.
        Glide.with(context).load(path).override(width, height).into(imageView);
    }

    /**
     * Alias of loadImage(context, path, imageView).
     */
    public static void load(Context context, String path, ImageView imageView) {
        loadImage(context, path, imageView);
    }

    /**
     * Alias of loadImageSized.
     */
    public static void loadSized(Context context, String path, ImageView imageView, int width, int height) {
        loadImageSized(context, path, imageView, width, height);
    }
    /** Uploads a picture to the IM's file service; the callback gets its address. */
    public static void load(String path, final ImageLoadCallback callback, boolean isPrivate) {
        // Only the uploaded file's url reaches the callback: on success it is a one-element list,
        // and on failure the list is empty.
        FileUploader.getInstance().uploadImage(path, new FileUploader.UploadCallback() {
            @Override
            public void onSuccess(FileResult fileResult) {
                callback.onSuccess(new UploadResult(Collections.singletonList(fileResult.getUrl())));
            }

            @Override
            public void onFail(FileResult fileResult) {
                callback.onFail(new UploadResult(Collections.<String>emptyList()));
            }
        }, isPrivate);
    }

    /**
     * display and both displayImage overloads are aliases of the plain and sized loads.
     */
    public static void display(Context context, String path, ImageView imageView) {
        loadImage(context, path, imageView);
    }

    public static void displayImage(Context context, String path, ImageView imageView) {
        loadImage(context, path, imageView);
    }

    public static void displayImage(Context context, String path, ImageView imageView, int width, int height) {
        loadImageSized(context, path, imageView, width, height);
    }

    /**
     * Always passes resize = true, so width and height take effect only when both are positive.
     */
    public static void load(Context context, String path, ImageView imageView, int width, int height, ProgressListener listener) {
        loadImage(context, path, imageView, width, height, true, listener);
    }

    /** Loads with progress: showProgress first, then hideProgress(true) or hideProgress(false). */
    public static void loadImage(Context context, String path, ImageView imageView, int width, int height,
                                 boolean resize, ProgressListener listener) {
        RequestBuilder<Drawable> request = Glide.with(context).load(path);
        // If either side is zero or negative, override is skipped and Glide falls back to the
        // view's size. For example, width 300 and height 0 load at view size even with resize
        // true.
        if (resize && width > 0 && height > 0) {
            request = request.override(width, height);
        }
        // track may attach a listener to the request, and into then starts the request.
        track(request, listener).into(imageView);
    }

    /**
     * With a null listener the request comes back unchanged, so callers need no null check of
     * their own.
     */
    private static RequestBuilder<Drawable> track(RequestBuilder<Drawable> request, final ProgressListener listener) {
        if (listener == null) {
            return request;
        }
        // Called while the request is still being built, before Glide has begun loading.
        listener.showProgress();
        return request.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean first) {
                listener.hideProgress(false);
                // Returning false lets Glide carry on with its usual handling, such as showing the
                // error drawable. Returning true would leave the target untouched.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource source, boolean first) {
                listener.hideProgress(true);
                // False here lets Glide still set the image on the view after the listener is
                // told.
                return false;
            }
        });
    }

    public static void loadSizedImage(Context context, String path, ImageView imageView, int width, int height, int placeholder) {
        // The same resource is shown while loading and again if the load fails.
        Glide.with(context).load(path).override(width, height).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void displayStaticImage(Context context, String path, ImageView imageView, int width, int height) {
        // asBitmap decodes a single still frame, so an animated GIF shows only its first frame.
        Glide.with(context).asBitmap().load(path).override(width, height).into(imageView);
    }

    public static void displayLocalImage(Context context, int resId, ImageView imageView, int width, int height) {
        // Loads a drawable from the app's own resources by id.
        Glide.with(context).load(resId).override(width, height).into(imageView);
    }

    public static void displayLocalGif(Context context, int resId, ImageView imageView, int width, int height) {
        // No asGif is requested; Glide's default drawable load animates a GIF resource by itself.
        displayLocalImage(context, resId, imageView, width, height);
    }

    public static void displayGifImage(Context context, String path, ImageView imageView, int width, int height, ProgressListener listener) {
        // Same as the progress load with resize on.
        loadImage(context, path, imageView, width, height, true, listener);
    }

    /** Shows the thumbnail (thumb) when there is one, else the picture (path). */
    public static void displayThumbImage(Context context, String thumb, String path, ImageView imageView, int width, int height,
                                         ProgressListener listener) {
        // Example: with thumb "" or null and path "a.jpg", a.jpg is loaded. Any non-empty thumb
        // wins, whatever path holds.
        loadImage(context, thumb == null || thumb.isEmpty() ? path : thumb, imageView, width, height, true, listener);
    }

    /** Shows the picture (path) when there is one, else the thumbnail. */
    public static void displayThumbImageAlt(Context context, String thumb, String path, ImageView imageView, int width, int height,
                                            ProgressListener listener) {
        // The reverse of displayThumbImage: an empty or null path falls back to thumb.
        loadImage(context, path == null || path.isEmpty() ? thumb : path, imageView, width, height, true, listener);
    }

    public static void loadGif(Activity activity, String path, ImageView imageView, int width, int height, ProgressListener listener) {
        // resize false means width and height are ignored and Glide sizes the image from the view.
        loadImage(activity, path, imageView, width, height, false, listener);
    }

    public static void loadGifImage(Activity activity, String path, ImageView imageView, int width, int height, ProgressListener listener) {
        loadGif(activity, path, imageView, width, height, listener);
    }

    public static void loadOriginImage(Activity activity, String path, ImageView imageView, ProgressListener listener) {
        // Zero sizes and resize false each skip override on their own.
        loadImage(activity, path, imageView, 0, 0, false, listener);
    }

    /** Fetches the picture as a file and shows it in the tiled view; the callback gets the file. */
    public static void loadLongImage(Activity activity, String path, int width, int height, boolean resize,
                                     SubsamplingScaleImageView view, LoadCallback callback, ProgressListener listener) {
        // The callback runs only after the tiled view has been given the file.
        loadFile(activity, path, view, listener, file -> callback.run(file));
    }

    public static void loadLongImage(Activity activity, String path, int width, int height, boolean resize,
                                     SubsamplingScaleImageView view, ResultCallback callback, ProgressListener listener) {
        // Same flow as the LoadCallback overload, for a ResultCallback.
        loadFile(activity, path, view, listener, file -> callback.run(file));
    }

    public static void loadLongOriginImage(Activity activity, String path, SubsamplingScaleImageView view, LoadCallback callback,
                                           ProgressListener listener) {
        // Same flow, with no size arguments.
        loadFile(activity, path, view, listener, file -> callback.run(file));
    }

    /**
     * Lets the three long-image entry points share loadFile even though their callback types
     * differ.
     */
    private interface FileReady {
        void ready(File file);
    }

    private static void loadFile(Activity activity, String path, final SubsamplingScaleImageView view,
                                 final ProgressListener listener, final FileReady ready) {
        if (listener != null) {
            listener.showProgress();
        }
        // asFile delivers a file on disk instead of a decoded image, which the tiled view reads
        // region by region.
        Glide.with(activity).asFile().load(path).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File file, @Nullable Transition<? super File> transition) {
                // The view is given the file's absolute path as its image source.
                view.setImage(ImageSource.uri(file.getAbsolutePath()));
                if (listener != null) {
                    listener.hideProgress(true);
                }
                // Runs after the progress is hidden. On failure this line is never reached, so the
                // caller's callback gets nothing and only hideProgress(false) reports the failure.
                ready.ready(file);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (listener != null) {
                    listener.hideProgress(false);
                }
            }

            // Nothing to release, since no image is held by this target.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** Reads a picture's size (its header only, on a worker thread); the answer comes on the main thread. */
    public static void getImageInfo(Context context, final String path, final ImageInfoListener listener) {
        // Each call makes its own single-thread executor for this one task.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the header is read: decodeFile then returns no bitmap and fills outWidth and
            // outHeight.
            options.inJustDecodeBounds = true;
            try {
                // For a path starting with "http", Glide downloads the file and get() blocks this
                // worker thread until it is ready. Any other path is taken as a local file. A null
                // path throws inside the try and ends as 0 x 0.
                File file = path.startsWith("http") ? Glide.with(context).asFile().load(path).submit().get() : new File(path);
                BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            } catch (Exception ignored) {
                // unknown size: 0 x 0
            }
            // When decoding fails, outWidth and outHeight can be -1, and Math.max turns them into
            // 0. An exception before decoding leaves the defaults of 0.
            new Handler(Looper.getMainLooper()).post(() -> listener.imageInfo(Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)));
        });
        // shutdown refuses new tasks but lets the queued one finish, so the thread ends after the
        // single lookup.
        executor.shutdown();
    }

    public static void loadRoundAvatar(Context context, String path, ImageView imageView, int defaultImg, Object tag) {
        // circleCropTransform crops to a circle, and defaultImg shows both while loading and on
        // failure.
        Glide.with(context).load(path).apply(RequestOptions.circleCropTransform()).placeholder(defaultImg).error(defaultImg).into(imageView);
    }

    public static void loadRoundAvatarFromCache(Context context, String path, ImageView imageView, int defaultImg, Object tag) {
        // onlyRetrieveFromCache stops any fetch. A cache miss counts as a failure and leaves
        // defaultImg showing.
        Glide.with(context).load(path).onlyRetrieveFromCache(true).apply(RequestOptions.circleCropTransform())
                .placeholder(defaultImg).error(defaultImg).into(imageView);
    }

    public static void loadRoundAvatarSized(Context context, String path, ImageView imageView, int width, int height, int defaultImg, Object tag) {
        // Sized round avatar: override fixes the decode size before the circle crop.
        Glide.with(context).load(path).override(width, height).apply(RequestOptions.circleCropTransform())
                .placeholder(defaultImg).error(defaultImg).into(imageView);
    }

    public static void loadRoundAvatarSizedFromCache(Context context, String path, ImageView imageView, int width, int height,
                                                     int defaultImg, Object tag) {
        // Cache-only and sized: a miss shows defaultImg.
        Glide.with(context).load(path).onlyRetrieveFromCache(true).override(width, height).apply(RequestOptions.circleCropTransform())
                .placeholder(defaultImg).error(defaultImg).into(imageView);
    }

    public static void loadRoundAvatarSizedFromFileHost(Context context, String path, ImageView imageView, int width, int height,
                                                        int defaultImg, Object tag) {
        // Alias of loadRoundAvatarSized.
        loadRoundAvatarSized(context, path, imageView, width, height, defaultImg, tag);
    }

    public static void loadRoundAvatarSizedFromCacheForFileHost(Context context, String path, ImageView imageView, int width,
                                                                int height, int defaultImg, Object tag) {
        // Alias of loadRoundAvatarSizedFromCache.
        loadRoundAvatarSizedFromCache(context, path, imageView, width, height, defaultImg, tag);
    }

    public static void loadPlainAvatar(Context context, String path, ImageView imageView, int defaultImg, Object tag) {
        // Like the round avatar but without any crop.
        Glide.with(context).load(path).placeholder(defaultImg).error(defaultImg).into(imageView);
    }

    public static void loadPlainAvatarFromCache(Context context, String path, ImageView imageView, int defaultImg, Object tag) {
        // Cache-only plain avatar: a miss shows defaultImg.
        Glide.with(context).load(path).onlyRetrieveFromCache(true).placeholder(defaultImg).error(defaultImg).into(imageView);
    }

    public static void loadPlainAvatarSized(Context context, String path, ImageView imageView, int width, int height, int defaultImg,
                                            Object tag) {
        // Sized plain avatar.
        Glide.with(context).load(path).override(width, height).placeholder(defaultImg).error(defaultImg).into(imageView);
    }

    public static void loadPlainAvatarSizedFromCache(Context context, String path, ImageView imageView, int width, int height,
                                                     int defaultImg, Object tag) {
        // Cache-only and sized plain avatar.
        Glide.with(context).load(path).onlyRetrieveFromCache(true).override(width, height).placeholder(defaultImg).error(defaultImg)
                .into(imageView);
    }

    /** Saves a picture into the device's gallery and says so. */
    public static void saveBitmap(Activity activity, Bitmap bitmap) {
        // Becomes true only once the bytes have been written, so every early exit or exception
        // reports failure.
        boolean saved = false;
        try {
            ContentValues values = new ContentValues();
            // The name comes from the current milliseconds, so saves made in different
            // milliseconds get different names.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // insert creates the gallery entry. A null uri means no entry was made, and saved
            // stays false.
            android.net.Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                // try-with-resources closes the stream even when compress throws.
                try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
                    // JPEG at quality 95. A null stream counts as failure.
                    saved = out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
                }
            }
        } catch (Exception ignored) {
            // reported below
        }
        // One toast reports whichever outcome was reached.
        Toast.makeText(activity, saved ? "图片已保存到相册" : "图片保存失败", Toast.LENGTH_SHORT).show();
    }

    /** Saves the picture at path (an address or a file) into the gallery. */
    public static void saveImage(final Activity activity, String path) {
        // CustomTarget with no size uses Glide's original size, so the full image is decoded and
        // saved.
        Glide.with(activity).asBitmap().load(path).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Glide delivers this on the main thread, so the JPEG compression in saveBitmap
                // runs there.
                saveBitmap(activity, resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // The failure toast is shown without any gallery entry being made.
                Toast.makeText(activity, "图片保存失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public static void saveImageFile(Activity activity, String path) {
        // Alias of saveImage.
        saveImage(activity, path);
    }
}
