/*
 * Static helpers that decode image files at reduced size, reshape Bitmaps with matrices or
 * scaling, blur them through RenderScript and write them to the shared gallery. The file decoders
 * share one pattern: a bounds-only decode fills outWidth and outHeight, a sample size is chosen
 * from them, then a second decode produces pixels. Saving goes through saveImageByVersion, which
 * picks either a direct file write under the public Pictures folder or a MediaStore insert. Both
 * ways return an Observable whose write runs on the io scheduler. Failures in path lookup and in
 * MediaStore writes are reported through TrackReporter with a function name and the error text.
 */
package com.torsavex.wuxian.saas.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;

import com.torsavex.wuxian.saas.track.MtiModel;
import com.torsavex.wuxian.saas.track.PageType;
import com.torsavex.wuxian.saas.track.TrackReporter;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BitmapUtil {


    /**
     * Returns 1 when both sides already fit. Otherwise it rounds each side's ratio to its target
     * and takes the smaller one, so the tighter side stays about as large as requested. Example:
     * 4000x3000 with a 1000x1000 request gives widthRatio 4 and heightRatio 3, so the result is 3.
     * A side under half its target rounds to 0, which BitmapFactory treats like 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                             int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize;

        if (height <= reqHeight && width <= reqWidth) {
            inSampleSize = 1;
        } else {
            // Calculate ratios of height and width to requested height and
            // width
            int heightRatio = Math.round((float) height / reqHeight);
            int widthRatio = Math.round((float) width / reqWidth);

            // Choose the smallest ratio as inSampleSize value
            inSampleSize = heightRatio < widthRatio ? heightRatio
                    : widthRatio;
        }

        return inSampleSize;
    }

    /**
     * 将sdcard中的图片解码成指定宽高的Bitmap
     *
     * @param path
     * @param reqWidth
     * @param reqLength
     * @return
     */
    public static Bitmap decodeSampledBitmapFromFile(String path,
                                                      int reqWidth, int reqLength) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass: decodeFile allocates no pixels and returns null here, but it fills
        // outWidth and outHeight for the sample size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth,
                reqLength);
        // Decode bitmap with inSampleSize set

        //当inJustDecodeBounds设置为true时，options当中已经有图片的高和宽
        options.inJustDecodeBounds = false;
        try {
            // Subsampling only shrinks by the chosen factor, so the result is then stretched to
            // exactly reqWidth by reqLength, without keeping the aspect ratio.
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap != null) {
                return Bitmap.createScaledBitmap(bitmap,
                        reqWidth, reqLength, true);
            }
        } catch (OutOfMemoryError e) {

        }

        // Reached when the file cannot be decoded or decoding runs out of memory; callers get null
        // either way.
        return null;

    }


    /**
     * Scales to 800x600, or to 1066x800 when the source is at least that large on both sides. The
     * x and y factors are independent, so the aspect ratio follows the target, not the source.
     * Example: 2000x1000 gets factors 0.533 and 0.8 and becomes about 1066x800, while 1200x700
     * falls back to 800x600.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int toW = 800;
        int toH = 600;
        if (w >= 1066 && h >= 800) {
            toW = 1066;
            toH = 800;
        }

        float scaleWidth = (float) toW / w;
        float scaleHeight = (float) toH / h;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
    }

    /**
     * Mirrors the image left to right: the -1 in the first matrix entry negates x, and the
     * 360-degree rotation adds no visible turn.
     */
    public static Bitmap flip(Bitmap src) {
        if (src == null) {
            return null;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        Matrix matrix = new Matrix();
        Matrix matrix1 = new Matrix();
        // Row-major 3x3 affine matrix in which only the x scale is -1.
        matrix1.setValues(new float[]{-1, 0, 0, 0, 1, 0, 0, 0, 1});
        matrix.postConcat(matrix1);
        matrix.postRotate(360);
        // createBitmap moves the mirrored bounds back to the origin, so the output keeps the w by
        // h size.
        return Bitmap.createBitmap(src, 0, 0, w, h, matrix, true);
    }


    /**
     * Divides both sides by 2, 4, 8 or 16, with pixel-count thresholds at 6, 24, 96 and 384
     * million. Smaller images come back as the same instance, not a copy. Example: 3000x2000 is
     * exactly 6 million pixels, so cutNum is 2 and the result is 1500x1000.
     */
    public static Bitmap cutBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        int cutNum = 1;
        // Checked from the largest threshold down, so the first match is the biggest divisor;
        // 16000*24000 still fits in an int.
        if (bitmap.getWidth() * bitmap.getHeight() >= 16000 * 24000) {
            cutNum = 16;
        }else if (bitmap.getWidth() * bitmap.getHeight() >= 8000 * 12000) {
            cutNum = 8;
        }else if (bitmap.getWidth() * bitmap.getHeight() >= 4000 * 6000) {
            cutNum = 4;
        }else if (bitmap.getWidth() * bitmap.getHeight() >= 2000 * 3000){
            cutNum = 2;
        }

        if (cutNum == 1) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, w / cutNum, h / cutNum, true);
    }

    /**
     * Looks up the file-system path stored in the MediaStore DATA column for a content Uri. A null
     * Uri, a null cursor or any exception gives an empty string, and exceptions are also reported.
     * An empty result set makes getString throw, so it ends the same way.
     */
    private static String getPathFromUri(Context context, Uri contentUri) {
        try {
            if (contentUri == null) {
                return "";
            }

            String[] proj = { MediaStore.Images.Media.DATA };
            ContentResolver resolver = context.getContentResolver();
            Cursor cursor = resolver.query(contentUri, proj, null, null, null);

            if (cursor == null) {
                return "";
            }

            try {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();

                String path = cursor.getString(columnIndex);

                return path;
            } finally {
                // Closes the cursor on both the return and the exception paths.
                cursor.close();
            }
        } catch (Exception e) {
            TrackReporter.commitMonitorTrack(PageType.CAMERA_VIEW, "saascamera",
                    MtiModel.newInstance()
                            .setModule("image")
                            .setAction("save")
                            .putExtraParam("fun", "getPathFromUri")
                            .putExtraParam("error_msg", e.toString()));
        }

        return "";
    }





    /**
     * 按2048x1536的目标尺寸解码图片
     */
    public static Bitmap getSmallBitmap(String imgPath) {
        final BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, opt);
        int cutNum = calculateInSampleSize(opt, 2048, 1536);
        opt.inSampleSize = cutNum;
        opt.inJustDecodeBounds = false;

        // Without subsampling the full image is decoded, and anything over 3 MiB of pixels
        // (3,145,728) is cropped, not scaled, to its top-left 2048x1536 region. Example: 2100x1600
        // gives ratios of 1 and 1, so cutNum is 1. Its 3,360,000 pixels exceed the limit, so it is
        // cut to 2048x1536.
        if(cutNum < 2) {
            Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
            if(opt.outWidth * opt.outHeight <= 3 * 1024 * 1024) {
                return bitmap;
            }

            return Bitmap.createBitmap(bitmap, 0, 0, Math.min(2048, bitmap.getWidth()),
                    Math.min(1536, bitmap.getHeight()));
        }

        // Larger images decode subsampled and uncropped, so they can exceed 2048x1536. Example:
        // 6000x4000 gives ratios 3 and 3. The decoder rounds 3 down to the power of two 2, giving
        // 3000x2000.
        return BitmapFactory.decodeFile(imgPath, opt);
    }

    /**
     * 按像素数降采样解码图片，像素过低时抛出异常
     *
     * @param imgPath
     * @return
     */
    public static Bitmap getCutBitmap(String imgPath) {
        // Always runs the low-resolution check, so this overload can throw for small images.
        return getCutBitmap(imgPath, false);
    }

    /**
     * 判断像素，原图无法通过的提示
     */
    public static Bitmap getCutBitmap(String imgPath, boolean isNotJudge) {
        if (TextUtils.isEmpty(imgPath)) {
            return null;
        }

        if (!new File(imgPath).exists()) {
            return null;
        }

        final BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(imgPath, opt);

        // Unless isNotJudge is set, images under 720*1080 = 777,600 pixels raise a
        // RuntimeException carrying a user-facing message, so callers must catch it. A file that
        // exists but cannot be decoded reports -1 for both sizes, a product of 1, and also throws
        // here.
        if(!isNotJudge && opt.outWidth * opt.outHeight < 720 * 1080) {
            throw new RuntimeException("您的照片清晰度较低，请选择原图或者重新拍照");
        }

        // Sample size by pixel count: 384M and up gives 16, 96M gives 8, 24M gives 4 and 6M gives
        // 1. Below 6M, inSampleSize keeps its default of 0, which the decoder treats as 1.
        // Example: 5000x6000 is 30M pixels, so it decodes at 1250x1500.
        if(opt.outWidth * opt.outHeight >= 16000 * 24000) {
            opt.inSampleSize = 16;
        }else if(opt.outWidth * opt.outHeight >= 8000 * 12000) {
            opt.inSampleSize = 8;
        }else if(opt.outWidth * opt.outHeight >= 4000 * 6000) {
            opt.inSampleSize = 4;
        }else if(opt.outWidth * opt.outHeight >= 2000 * 3000) {
            opt.inSampleSize = 1;
        }

        opt.inJustDecodeBounds = false;
        return  BitmapFactory.decodeFile(imgPath, opt);
    }

    /**
     * 从文件路径读取原图
     */
    public static Bitmap getBitmap(String imgPath) {

        if (TextUtils.isEmpty(imgPath)) {
            return null;
        }

        if (!new File(imgPath).exists()) {
            return null;
        }

        final BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(imgPath, opt);

        // Sample size 1 decodes at full resolution, so a large file costs width*height*4 bytes at
        // the default ARGB_8888.
        opt.inSampleSize = 1;
        opt.inJustDecodeBounds = false;
        return  BitmapFactory.decodeFile(imgPath, opt);
    }

    /**
     * 保存bitmap到图库
     *
     * @param bmp
     * @param quality 保存的quality
     * @return
     */
    public static Observable<String> saveBitmap(Context context, Bitmap bmp, int quality) {
        // A null bitmap or context returns Observable.empty() without touching storage.
        if (bmp == null || context == null) {
            return Observable.empty();
        }

        // The folder and the file name are fixed when the method is called, not when the
        // Observable is subscribed, and mkdirs runs on the calling thread.
        File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        String fileName = System.currentTimeMillis() + "gzLocal";
        File file = new File(appDir, fileName + ".jpg");

        return Observable.just(fileName)
                .map(v -> {
                    // try-with-resources closes the stream even when compress or flush throws. The
                    // exception then reaches the subscriber as onError, and the second map is
                    // skipped.
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        bmp.compress(Bitmap.CompressFormat.JPEG, quality, fos);
                        fos.flush();
                    }

                    return file.getAbsolutePath();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(path -> {
                    // Runs on the main thread because of observeOn. subscribeOn moves only the
                    // upstream write to io, whatever its position in the chain.
                    broadCastToMediaScanner(context, file);

                    String model = Build.MODEL;

                    // When the model, or failing that the brand, contains "MEIZU", the saved file
                    // is also added to the gallery through insertImage. Failures of that insert
                    // are ignored.
                    if(!TextUtils.isEmpty(model) && (model.contains("MEIZU") )){
                        //魅族机型额外插入系统图库
                        try {
                            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
                        } catch (Exception e) {

                        }
                    } else {
                        String brand = Build.BRAND;

                        if (!TextUtils.isEmpty(brand) && (brand.contains("MEIZU"))) {
                            //魅族机型额外插入系统图库
                            try {
                                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
                            } catch (Exception e) {

                            }
                        }

                    }

                    return path;
                });
    }

    /**
     * 保存bitmap到图库
     *
     * @param context context
     * @param srcBitmap 待保存的bitmap
     * @param quality 保存的quality
     *
     * @return
     */
    public static Observable<String> saveBitmapV2(Context context, Bitmap srcBitmap, int quality) {
        // A null bitmap or context returns Observable.empty() without creating a MediaStore row.
        if (srcBitmap == null || context == null) {
            return Observable.empty();
        }

        String fileName = System.currentTimeMillis() + "gzLocal" + ".jpg";

        return Observable.just(fileName)
                .map(v -> {
                    Uri uri = null;
                    ContentValues values = new ContentValues();
                    // RELATIVE_PATH places the image under Pictures/saas_images on Android 11 and
                    // later; older versions set no relative path.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH,
                                Environment.DIRECTORY_PICTURES + File.separator + "saas_images");
                    }

                    values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
                    values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
                    // MediaStore dates are in seconds, hence the division by 1000.
                    values.put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                    values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);

                    ContentResolver contentResolver = context.getContentResolver();
                    OutputStream os = null;
                    try {
                        // insert creates the gallery row first; openOutputStream then writes the
                        // JPEG bytes into that row.
                        uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        os = contentResolver.openOutputStream(uri);
                        srcBitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
                    } catch (Exception e) {
                        TrackReporter.commitMonitorTrack(PageType.CAMERA_VIEW, "saascamera",
                                MtiModel.newInstance()
                                        .setModule("image")
                                        .setAction("save")
                                        .putExtraParam("fun", "saveBitmapV2 compress")
                                        .putExtraParam("error_msg", e.toString()));

                        // A row inserted before the failure is deleted, but only on Android 11 and
                        // later.
                        if (uri != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            //如果占位失败，就删除
                            contentResolver.delete(uri, null);
                        }
                    } finally {
                        // flush and close run even after a compress failure; a close error is
                        // reported separately under "saveBitmapV2 close".
                        if (os != null) {
                            try {
                                os.flush();
                                os.close();
                            } catch (Exception e) {
                                TrackReporter.commitMonitorTrack(PageType.CAMERA_VIEW, "saascamera",
                                        MtiModel.newInstance()
                                                .setModule("image")
                                                .setAction("save")
                                                .putExtraParam("fun", "saveBitmapV2 close")
                                                .putExtraParam("error_msg", e.toString()));

                            }
                        }
                    }

                    // Scanning is skipped when insert produced no row.
                    if (uri != null) {
                        MediaScannerConnection.scanFile(context, new String[]{uri.toString()}, null, null);
                    }

                    // Resolves the row's DATA path for the caller; without a Uri this is the empty
                    // string, not an error.
                    return getPathFromUri(context, uri);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 用于保存图片到相册
     * @param context
     * @param bmp
     * @return
     */
    public static Observable<String> saveImageByVersion(Context context, Bitmap bmp) {
        return saveImageByVersion(context, bmp, 80);
    }

    /**
     * 保存bitmap到图库
     *
     * @param context context
     * @param bmp 待保存的bitmap
     * @param quality 保存的quality
     *
     * @return
     */
    public static Observable<String> saveImageByVersion(Context context, Bitmap bmp, int quality) {
        // Android 11+ devices that are not Meizu write through MediaStore into
        // Pictures/saas_images. Every other device gets the direct file write into the public
        // Pictures folder, followed by a scan broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !isMeiZu()) {
            return saveBitmapV2(context, bmp, quality);
        }

        return saveBitmap(context, bmp, quality);
    }


    /**
     * 唤醒媒体库更新界面
     *
     * @param file
     */
    public static void broadCastToMediaScanner(Context context, File file) {
        // Sends the scan broadcast for a file Uri only when the file exists, so a missing file is
        // skipped without notice.
        if (file != null && file.exists()) {
            Uri uri = Uri.fromFile(file);
            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scannerIntent.setData(uri);
            context.sendBroadcast(scannerIntent);
        }
    }

    /**
     * 按角度旋转图片
     *
     * @param src  原始图片
     * @param rotate 旋转角度
     * @return 旋转后的图片
     */
    public static Bitmap rotateBitmap(Bitmap src, int rotate) {
        if (null == src)
            return null;
        int w = src.getWidth();
        int h = src.getHeight();
        Matrix mtx = new Matrix();
        // setRotate turns about the origin, and createBitmap then shifts the rotated bounds into
        // place, so 90 or 270 degrees swap width and height.
        mtx.setRotate(rotate);
        Bitmap retB = Bitmap.createBitmap(src, 0, 0, w, h, mtx, false);
        // createBitmap can hand back the source itself, for example an immutable source with
        // rotate 0. Recycling it would then break the result, so the method returns early.
        if (retB.equals(src)) {
            return retB;
        }
        // 释放原始图片使用过的内存，防止out of memory异常发生
        src.recycle();
        // From here src is recycled, so callers must switch to the returned bitmap and stop using
        // src.
        return retB;
    }



    /**
     * 超模糊度
     *
     * @param context
     * @param image
     * @param radius  模糊度
     * @return
     */
    public static Bitmap superBlur(Context context, Bitmap image, int radius) {
        // Blurs a one-third-size copy and scales it back up, so the blur costs less and reaches
        // about three times the radius in original pixels. Example: 900x600 is blurred at 300x200
        // and returned at 900x600. Running out of memory in either scaling step returns null. blur
        // writes into the scaled copy, not into image.
        int width = image.getWidth();
        int height = image.getHeight();
        int scaleRatio = 3;
        Bitmap result = null;
        try {
            result = Bitmap.createScaledBitmap(image, width / scaleRatio,
                    height / scaleRatio, true);
        } catch (OutOfMemoryError e) {
            return null;
        }
        result = blur(context, result, radius);
        try {
            result = Bitmap.createScaledBitmap(result, width, height, true);
        } catch (OutOfMemoryError e) {
            return null;
        }
        return result;
    }

    /**
     * 模糊度
     *
     * @param context
     * @param image
     * @param radius
     * @return
     */
    public static Bitmap blur(Context context, Bitmap image, int radius) {
        // Runs RenderScript's intrinsic Gaussian blur and copies the output back into image, so
        // the passed bitmap is changed in place and also returned. The intrinsic accepts a radius
        // only in (0, 25] and uses U8_4, four 8-bit channels as in ARGB_8888.
        RenderScript rs = RenderScript.create(context.getApplicationContext());
        Allocation input = Allocation.createFromBitmap(rs, image);
        Allocation output = Allocation.createTyped(rs, input.getType());
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(
                rs, Element.U8_4(rs));
        scriptIntrinsicBlur.setRadius(radius);
        scriptIntrinsicBlur.setInput(input);
        scriptIntrinsicBlur.forEach(output);
        // Must come before the destroy calls below, which free the native allocations that hold
        // the blurred pixels.
        output.copyTo(image);
        scriptIntrinsicBlur.destroy();
        output.destroy();
        input.destroy();
        rs.destroy();
        return image;
    }

    public static boolean isMeiZu() {
        // Checks Build.MODEL first, then Build.BRAND, for "MEIZU" or "meizu".
        String model = Build.MODEL;

        if(!TextUtils.isEmpty(model) && (model.contains("MEIZU") || model.contains("meizu"))){
            return true;
        }
        String brand = Build.BRAND;
        return !TextUtils.isEmpty(brand) && (brand.contains("MEIZU") || brand.contains("meizu"));
    }
}
