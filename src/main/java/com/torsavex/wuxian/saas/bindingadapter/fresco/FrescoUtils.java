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

import e9.c_2;

import ja.h_2;
import ja.i_2;

import java.io.File;

import r8.k_2;

public class FrescoUtils {
    /**
     * 30 MB (31,457,280 bytes). It is the total-size and eviction-queue byte limit of the bitmap
     * memory cache.
     */
    private static int MAX_MEM = 30 * 1024 * 1024;

    /**
     * Uses the external cache dir when external storage is mounted, otherwise the internal one.
     * The File is returned whether or not mkdirs succeeds.
     */
    public static File getCacheDir(String subDir) {
        File cacheDir;
        if (sdcardAvailable()) {
            cacheDir = new File(SaasSDK.getInstance().getApplicationContext().getExternalCacheDir(), subDir);
        } else {
            cacheDir = new File(SaasSDK.getInstance().getApplicationContext().getCacheDir(), subDir);
        }
        cacheDir.mkdirs();
        return cacheDir;
    }

    /**
     * fresco中的缓存配置
     */
    public static i_2 getConfigureCaches(Context context) {

        // The count and single-image limits are Integer.MAX_VALUE, so only the byte limits cap the
        // cache.
        final MemoryCacheParams bitmapCacheParams = new MemoryCacheParams(
                MAX_MEM, // 内存缓存中总图片的最大大小,以字节为单位。
                Integer.MAX_VALUE,                       // 内存缓存中图片的最大数量。
                MAX_MEM, // 内存缓存中准备清除的总图片的最大大小,以字节为单位。
                Integer.MAX_VALUE,                       // 内存缓存中准备清除的图片的最大数量。
                Integer.MAX_VALUE);                      // 内存缓存中单个图片的最大大小。

        // The same params object is returned on every call, so the limits stay fixed while the app
        // runs.
        k_2<MemoryCacheParams> bitmapCacheParamsSupplier = new k_2<MemoryCacheParams>() {
            @Override
            public MemoryCacheParams get() {
                return bitmapCacheParams;
            }
        };

        DiskCacheConfig.Builder diskCacheConfig = DiskCacheConfig.newBuilder(context);
        diskCacheConfig.setBaseDirectoryPath(FrescoUtils.getCacheDir(""));
        // 100L keeps the product in long arithmetic: 104,857,600 bytes.
        diskCacheConfig.p(100L * 1024 * 1024);

        return i_2.J(context)
                .O(new FrescoExecutorSupplier())
                .L(bitmapCacheParamsSupplier)
                .T(true)
                .N(true)
                .M(new CustomCacheKeyFactory())
                .Q(diskCacheConfig.build())
                .K();
    }


    public static boolean sdcardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }


    /**
     * A null or empty url, or a null listener, returns without any callback. If the first lookup
     * succeeds, the listener is called on the caller's thread. Otherwise it is called later
     * through the data source, and a failure is reported as not found.
     */
    public static void isInCache(String url, final InCacheListener listener) {
        if (TextUtils.isEmpty(url) || listener == null) {
            return;
        }

        final h_2 imagePipeline = c_2.a();
        Uri uri = Uri.parse(url);
        if (imagePipeline.n(uri)) {
            listener.foundInCache(true);
        } else {
            DataSource<Boolean> result = imagePipeline.p(uri);
            result.subscribe(new BaseBooleanSubscriber() {
                @Override
                public void onNewResultImpl(boolean found) {
                    listener.foundInCache(found);
                }

                @Override
                public void onFailureImpl(DataSource<Boolean> dataSource) {
                    listener.foundInCache(false);
                }
            }, p8.a_2.a());
        }
    }

    public static void prefetchToBitmapCache(String imageUri) {
        ImageRequest imageRequest = ImageRequest.fromUri(imageUri);
        c_2.a().v(imageRequest, SaasSDK.getInstance().getApplicationContext());
    }

    public static void prefetchToDiskCache(String imageUri) {
        ImageRequest imageRequest = ImageRequest.fromUri(imageUri);
        c_2.a().x(imageRequest, SaasSDK.getInstance().getApplicationContext());
    }

    public interface InCacheListener {
        void foundInCache(boolean inCache);
    }

    /***
     *请求图片
     **/
    public static void requestBitmapFromUri(Uri uri, final BitmapRequestListener listener) {
        // A null uri or listener returns without calling back.
        if (uri == null || listener == null) {
            return;
        }
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
                .F(false)
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                .build();

        DataSource<v8.a_2<oa.c_2>> dataSource = c_2.a()
                .e(imageRequest, SaasSDK.getInstance().getApplicationContext());

        dataSource.subscribe(new BaseDataSubscriber<v8.a_2<oa.c_2>>() {

            @Override
            public void onNewResultImpl(DataSource<v8.a_2<oa.c_2>> dataSource) {

                // Intermediate results are ignored; only the finished result is handled.
                if (!dataSource.isFinished()) {
                    return;
                }

                v8.a_2<oa.c_2> imageReference = dataSource.getResult();
                Bitmap bitmap = null;
                // Only a result holding an oa.b yields a bitmap. Any other result, including null,
                // ends in failure().
                if (imageReference != null && imageReference.n() instanceof oa.b) {

                    oa.b closeableBitmap = (oa.b) imageReference.n();
                    bitmap = closeableBitmap.g();
                }
                if (bitmap != null) {
                    listener.load(bitmap);
                } else {
                    v8.a_2.m(imageReference);
                    listener.failure();
                }
            }

            @Override
            public void onFailureImpl(DataSource<v8.a_2<oa.c_2>> dataSource) {
                v8.a_2.m(dataSource.getResult());
                listener.failure();
            }
        }, p8.a_2.a());
    }

    public interface BitmapRequestListener {
        void load(Bitmap bitmap);

        void failure();
    }
}
