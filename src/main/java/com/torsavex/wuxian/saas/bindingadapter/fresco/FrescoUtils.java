/*
 * Static helpers around Fresco: building the image pipeline configuration with custom memory and
 * disk caches, the cache key factory and the executor supplier, and querying, prefetching or
 * fetching images through Fresco's global pipeline. The pipeline calls need Fresco to be
 * initialized first. Cache lookups and bitmap fetches report back through the small listener
 * interfaces, and asynchronous answers arrive on the UI thread.
 */
package com.torsavex.wuxian.saas.bindingadapter.fresco;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.torsavex.wuxian.saas.base.SaasSDK;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.datasource.BaseBooleanSubscriber;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.internal.Supplier;
import com.facebook.common.references.CloseableReference;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;


import java.io.File;


public class FrescoUtils {
    /**
     * 30 * 1024 * 1024 = 31,457,280 bytes, the cap for both cached and evictable bitmap bytes.
     */
    private static int MAX_MEM = 30 * 1024 * 1024;

    /**
     * Uses the external app cache directory when external storage is mounted, else the internal
     * cache directory, and appends subDir; an empty subDir yields the cache root itself.
     */
    public static File getCacheDir(String subDir) {
        File cacheDir;
        if (sdcardAvailable()) {
            cacheDir = new File(SaasSDK.getInstance().getApplicationContext().getExternalCacheDir(), subDir);
        } else {
            cacheDir = new File(SaasSDK.getInstance().getApplicationContext().getCacheDir(), subDir);
        }
        // Creates any missing directories; an existing directory is left as it is.
        cacheDir.mkdirs();
        return cacheDir;
    }

    /**
     * fresco中的缓存配置
     */
    public static ImagePipelineConfig getConfigureCaches(Context context) {

        // Both byte caps are MAX_MEM while counts and single-image size are unbounded, so only
        // total bytes limit this cache.
        final MemoryCacheParams bitmapCacheParams = new MemoryCacheParams(
                MAX_MEM, // 内存缓存中总图片的最大大小,以字节为单位。
                Integer.MAX_VALUE,                       // 内存缓存中图片的最大数量。
                MAX_MEM, // 内存缓存中准备清除的总图片的最大大小,以字节为单位。
                Integer.MAX_VALUE,                       // 内存缓存中准备清除的图片的最大数量。
                Integer.MAX_VALUE);                      // 内存缓存中单个图片的最大大小。

        // Returns the same params object on each call, so the limits never change at runtime.
        Supplier<MemoryCacheParams> bitmapCacheParamsSupplier = new Supplier<MemoryCacheParams>() {
            @Override
            public MemoryCacheParams get() {
                return bitmapCacheParams;
            }
        };

        DiskCacheConfig.Builder diskCacheConfig = DiskCacheConfig.newBuilder(context);
        // The disk cache lives under the cache directory from getCacheDir with an empty subDir and
        // is capped at 100 * 1024 * 1024 = 104,857,600 bytes.
        diskCacheConfig.setBaseDirectoryPath(FrescoUtils.getCacheDir(""));
        diskCacheConfig.setMaxCacheSize(100L * 1024 * 1024);

        // Resizing network images and downsampling let large images be decoded at the requested
        // size, and CustomCacheKeyFactory lets private cloud urls that differ only in query share
        // one cache entry.
        return ImagePipelineConfig.newBuilder(context)
                .setExecutorSupplier(new FrescoExecutorSupplier())
                .setBitmapMemoryCacheParamsSupplier(bitmapCacheParamsSupplier)
                .setResizeAndRotateEnabledForNetwork(true)
                .setDownsampleEnabled(true)
                .setCacheKeyFactory(new CustomCacheKeyFactory())
                .setMainDiskCacheConfig(diskCacheConfig.build())
                .build();
    }


    public static boolean sdcardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }


    /**
     * For an empty url or a null listener this returns at once, and the listener is never called.
     */
    public static void isInCache(String url, final InCacheListener listener) {
        if (TextUtils.isEmpty(url) || listener == null) {
            return;
        }

        final ImagePipeline imagePipeline = Fresco.getImagePipeline();
        Uri uri = Uri.parse(url);
        // The memory check answers at once on the calling thread; only a miss goes on to the
        // asynchronous disk check.
        if (imagePipeline.isInBitmapMemoryCache(uri)) {
            listener.foundInCache(true);
        } else {
            DataSource<Boolean> result = imagePipeline.isInDiskCache(uri);
            // The disk answer, or false on failure, is delivered on the UI thread.
            result.subscribe(new BaseBooleanSubscriber() {
                @Override
                public void onNewResultImpl(boolean found) {
                    listener.foundInCache(found);
                }

                @Override
                public void onFailureImpl(DataSource<Boolean> dataSource) {
                    listener.foundInCache(false);
                }
            }, UiThreadImmediateExecutorService.getInstance());
        }
    }

    public static void prefetchToBitmapCache(String imageUri) {
        // Loads the image into the decoded bitmap memory cache without a view, using the
        // application context as caller context.
        ImageRequest imageRequest = ImageRequest.fromUri(imageUri);
        Fresco.getImagePipeline().prefetchToBitmapCache(imageRequest, SaasSDK.getInstance().getApplicationContext());
    }

    public static void prefetchToDiskCache(String imageUri) {
        ImageRequest imageRequest = ImageRequest.fromUri(imageUri);
        // Fetches into the disk cache only, with no decoding.
        Fresco.getImagePipeline().prefetchToDiskCache(imageRequest, SaasSDK.getInstance().getApplicationContext());
    }

    public interface InCacheListener {
        void foundInCache(boolean inCache);
    }

    /***
     *请求图片
     **/
    public static void requestBitmapFromUri(Uri uri, final BitmapRequestListener listener) {
        // A null uri or listener returns without calling the listener.
        if (uri == null || listener == null) {
            return;
        }
        // FULL_FETCH allows going to the network, and progressive rendering is off, so only the
        // final decode is delivered.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
                .setProgressiveRenderingEnabled(false)
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                .build();

        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline()
                .fetchDecodedImage(imageRequest, SaasSDK.getInstance().getApplicationContext());

        dataSource.subscribe(new BaseDataSubscriber<CloseableReference<CloseableImage>>() {

            @Override
            public void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {

                // Intermediate results are skipped; only the finished result is handled.
                if (!dataSource.isFinished()) {
                    return;
                }

                CloseableReference<CloseableImage> imageReference = dataSource.getResult();
                Bitmap bitmap = null;
                // Only a result holding a CloseableBitmap yields a bitmap. Any other result, including null,
                // ends in failure().
                if (imageReference != null && imageReference.get() instanceof CloseableBitmap) {

                    CloseableBitmap closeableBitmap = (CloseableBitmap) imageReference.get();
                    bitmap = closeableBitmap.getUnderlyingBitmap();
                }
                if (bitmap != null) {
                    // The reference is closed right after load returns, so the listener must copy
                    // the bitmap if it keeps it beyond that call.
                    try {
                        listener.load(bitmap);
                    } finally {
                        CloseableReference.closeSafely(imageReference);
                    }
                } else {
                    CloseableReference.closeSafely(imageReference);
                    listener.failure();
                }
            }

            @Override
            public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                // Any partial result is released before the failure is reported.
                CloseableReference.closeSafely(dataSource.getResult());
                listener.failure();
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    /**
     * load receives a bitmap that is valid only during the call; failure covers both a failed
     * fetch and a result that is not a bitmap.
     */
    public interface BitmapRequestListener {
        void load(Bitmap bitmap);

        void failure();
    }
}
