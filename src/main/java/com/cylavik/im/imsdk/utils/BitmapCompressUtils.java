/*
 * Decodes, rescales and re-encodes Android bitmaps, and writes thumbnails to external storage. The
 * main path, comPress2Byte, decodes a file at a quarter of its width and height in RGB_565. It
 * then shrinks the image to roughly 1000 pixels with the aspect ratio kept, using getWidth, and
 * encodes it as PNG or JPEG bytes depending on the file extension. The other helpers round-trip a
 * Bitmap through an encoder to change its quality, format or sample size, scale it by factors or
 * to target dimensions, or render a View into a bitmap. saveThumbPath and saveBitmap turn bytes or
 * a bitmap into a JPEG under getThumbPath and return its path, or an empty string on any early
 * exit or I/O error.
 */
package com.cylavik.im.imsdk.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.torsavex.galaxy.utils.storage.StorageUtils;

import com.cylavik.im.model.comm.CommonUtils;
import com.tencent.mars.xlog.Log;

import util.TelephonyUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Holds no fields beyond constants and the shared instance, so its methods can be called in any
 * order.
 */
public class BitmapCompressUtils {

    private static final String TAG = "BitmapCompressUtils";

    public static final int THUMB_BITMAP_BYTES = 2000;//缩略图大小,2k
    private static class Holder{
        /**
         * The holder class is loaded, and the instance built, only when getInstance first touches
         * it.
         */
        private static final BitmapCompressUtils sInstance = new BitmapCompressUtils();
    }

    private BitmapCompressUtils() {}

    public static BitmapCompressUtils getInstance(){
        return BitmapCompressUtils.Holder.sInstance;
    }

    /**
     * Returns null for a null path, and also when decoding, scaling or encoding throws, for
     * example when the file cannot be decoded. Otherwise the result is encoded at quality 100 from
     * an image of about 1000 pixels.
     */
    public byte[] comPress2Byte(String filePath) {
        if (filePath == null) {
            return null;
        }
        Bitmap bitmap = null;
        byte[] newByte = null;// 图片流
        try {
            // 读取系统自带方法进行压缩
            bitmap = getBitmap(filePath, 4); // 读filePath路径上的图片，
            int options = 100; // 压缩比例，0-100
            // Worked example: a 4000x3000 photo sampled by 4 arrives as 1000x750. getWidth gives
            // sqrt(1.333 * 1000) = 36, and the next line gives 36 * 0.75 = 27, so the output is
            // 36x27.
            int width = getWidth(bitmap.getWidth(), bitmap.getHeight());
            int height = (int) (width * ((double) bitmap.getHeight() / bitmap
                    .getWidth()));
            // Only a lower- or upper-case .png suffix picks PNG; any other path, including a
            // mixed-case ".Png", is encoded as JPEG. PNG is lossless, so the quality value has no
            // effect on this branch.
            if (filePath.endsWith(".png") || filePath.endsWith(".PNG")) {
                bitmap = getBitmapByScaleSize(bitmap, width, height);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, options, baos); // 将位图信息压缩到baos
                newByte = baos.toByteArray(); // 转为数组供上传
                // Logs the scaled bitmap's size in memory, not the length of newByte.
                Log.i(TAG, "图片大小：" + bitmap.getByteCount());
            } else {
                bitmap = getBitmapByScaleSize(bitmap, width, height);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos); // 将位图信息压缩到baos
                newByte = baos.toByteArray(); // 转为数组供上传
                Log.i(TAG, "图片大小：" + bitmap.getByteCount());
            }
            Log.i(TAG, "图片宽：" + width);
            Log.i(TAG, "图片高：" + height);
        } catch (Exception e) {
            e.printStackTrace();
			Log.printErrStackTrace(TAG, e, "");
        }

        return newByte;
    }

    // format 参数未使用，始终按 JPEG 压缩
    public Bitmap compressByFormat(Bitmap bitmap, int format) {
        // Encoding at JPEG quality 100 and decoding again keeps the dimensions but loses any alpha
        // channel and adds JPEG artefacts.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 将位图信息压缩到baos//将图片压缩到流中
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] array = baos.toByteArray();
        Bitmap bitmap2 = BitmapFactory.decodeByteArray(array, 0, array.length);
        Log.i(TAG, "图片大小compressByFormat：" + bitmap2.getByteCount());
        return bitmap2;
    }

    /**
     * Same round trip as compressByFormat, but with a caller-chosen JPEG quality from 0 to 100.
     * The memory size of the returned bitmap depends only on its dimensions and config, not on the
     * quality.
     */
    public Bitmap compressByQuality(Bitmap bitmap, int quality) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 将位图信息压缩到baos//将图片压缩到流中
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        byte[] array = baos.toByteArray();
        Bitmap bitmap2 = BitmapFactory.decodeByteArray(array, 0, array.length);
        Log.i(TAG, "图片大小compressByQuality：" + bitmap2.getByteCount());
        return bitmap2;
    }

    /**
     * Lowers the JPEG quality in steps of 5 from 100 until the encoded bytes fit within size or
     * the quality reaches 0, then decodes the last encoding. Example: if quality 85 is the first
     * to produce at most size bytes, the loop re-encodes three times (95, 90, 85) and stops. size
     * limits the encoded length, not the memory of the returned bitmap.
     */
    public Bitmap compressByQuality(Bitmap bitmap, long size) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);//将图片压缩到流中
        while (baos.toByteArray().length > size && quality > 0) {    //压缩后图片仍大于size时继续压缩
            baos.reset();//重置baos即清空baos
            quality -= 5;//每次都减少5
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }

        if(quality < 0) {
            return null;
        }
		byte[] array = baos.toByteArray();
		Bitmap bitmap2 = BitmapFactory.decodeByteArray(array, 0,
				array.length);
        return bitmap2;

    }

    /**
     * Decodes the file with both dimensions divided by size, using 2 bytes per pixel from RGB_565.
     * The first decodeFile call only fills the bounds fields of options and allocates no pixels.
     * If the file cannot be decoded, decodeFile returns null and the log line throws
     * NullPointerException.
     */
    public Bitmap getBitmap(String filePath, int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        // 限制图片的大小
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        // 采样率
        options.inSampleSize = size;
        // Must be reset to false, or the second decode would again return no bitmap.
        options.inJustDecodeBounds = false;

        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        Log.i(TAG, "图片大小getBitmap：" + bitmap.getByteCount());
        return bitmap;
    }

    /**
     * Full-size decode with default options; returns null when the file cannot be decoded.
     */
    public Bitmap getBitmap(String filePath) {
        return BitmapFactory.decodeFile(filePath);
    }

    /**
     * Scales by factors through a Matrix with filtering off; for example, a 200x100 bitmap scaled
     * by 0.5 and 0.5 becomes 100x50.
     */
    public Bitmap getBitmapBySize(Bitmap imagePath, float scaleX, float scaleY){
        Matrix matrix = new Matrix();

        /** 缩放图片 **/
        matrix.postScale(scaleX, scaleY);

        Bitmap bitmap = Bitmap.createBitmap(imagePath, 0, 0, imagePath.getWidth(), imagePath.getHeight(), matrix, false);
        Log.i(TAG, "图片大小getBitmapBySize：" + bitmap.getByteCount());
        return bitmap;
    }

    /**
     * Scales to exact target dimensions with bilinear filtering. A width or height of 0, which
     * getWidth returns for very tall images, makes createScaledBitmap throw, and comPress2Byte
     * catches that.
     */
    public Bitmap getBitmapByScaleSize(Bitmap imagePath, int width, int height){

        Bitmap bitmap = Bitmap.createScaledBitmap(imagePath, width, height, true);
        Log.i(TAG, "图片大小getBitmapByScaleSize：" + bitmap.getByteCount());
        return bitmap;
    }

    /**
     * Round-trips through the given format at quality 100; PNG keeps transparency and JPEG drops
     * it.
     */
    public Bitmap getBitmapByFormat(Bitmap imagePath, Bitmap.CompressFormat format){

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 将位图信息压缩到baos//将图片压缩到流中
        imagePath.compress(format, 100, baos);
        byte[] array = baos.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(array, 0, array.length);
        Log.i(TAG, "图片大小：" + bitmap.getByteCount());
        return bitmap;
    }

    /**
     * Decodes the whole file without subsampling, requesting the given pixel config; the log line
     * throws if decoding fails.
     */
    public Bitmap getBitmapByFormatConfig(String imagePath, Bitmap.Config config){

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = config;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath,options);
        Log.i(TAG, "图片大小：" + bitmap.getByteCount());
        return bitmap;
    }

    /**
     * Encodes as JPEG first, then decodes with inSampleSize. A 1000x800 bitmap with size 2 comes
     * back at 500x400, without alpha.
     */
    public Bitmap getBitmap(Bitmap imagePath, int size){

        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inSampleSize = size;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 将位图信息压缩到baos//将图片压缩到流中
        imagePath.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] array = baos.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(array, 0, array.length, option);
        Log.i(TAG, "图片大小：" + bitmap.getByteCount());
        return bitmap;
    }

    /**
     * Returns floor(sqrt(1000 * a / b)). When paired with a height of width * b / a, the width
     * times the height stays near 1000 pixels. Example: a = 1000 and b = 750 gives 36.
     */
    public int getWidth(double a, double b) {
        return (int) Math.sqrt((a / b) * 1000);
    }

    /**
     * Mirrors getWidth with floor(sqrt(1000 * b / a)); a = 1000 and b = 750 gives 27.
     */
    public int getHeight(double a, double b) {
        return (int) Math.sqrt((b / a) * 1000);
    }
    public String getThumbPath(){
        return TelephonyUtil.getStorageDir().getAbsolutePath() + "/dealer/thumb/image";
    }
    /**
     * Returns "" for null or empty data, for bytes that fail to decode (saveBitmap then receives a
     * null bitmap), or when an exception is thrown.
     */
    public String saveThumbPath(byte[] data,String url){
        try{
            if(data != null && data.length > 0){
                return saveBitmap(BitmapFactory.decodeByteArray(data,0,data.length),url);
            }
        }catch(Exception e){
            e.printStackTrace();
			Log.printErrStackTrace(TAG, e, "");
        }

        return "";
    }
    /**
     * Writes the bitmap as JPEG at quality 100 to getThumbPath, under the file name CommonUtils
     * derives from url, and returns its absolute path; a second save for the same name replaces
     * the file. It returns "" when no storage is mounted, when the bitmap is null, or when
     * CommonUtils treats url as null.
     */
    public String saveBitmap(Bitmap bitmap,String url){
        if(!StorageUtils.isSdcardMounted()){
            return "";
        }
        if(bitmap == null || CommonUtils.getInstance().isNull(url)){
            return "";
        }
        String absPath = getThumbPath();
        File folder = new File(absPath);
        if(!folder.exists()){
            // The result of mkdirs is not checked; if it fails, the FileOutputStream below throws
            // FileNotFoundException and the method returns "".
            folder.mkdirs();
        }
        File file = new File(absPath + "/" + CommonUtils.getInstance().getFileName(url));
        FileOutputStream fout = null;
        try {
            fout = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            fout.flush();
            fout.close();
            return file.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
			Log.printErrStackTrace(TAG, e, "");
        } catch (IOException e) {
            e.printStackTrace();
			Log.printErrStackTrace(TAG, e, "");
        }
        return "";
    }

    /**
     * Renders the view at its current laid-out size into an ARGB_8888 bitmap, so the view must be
     * measured and laid out first. A zero width or height makes createBitmap throw
     * IllegalArgumentException.
     */
    public Bitmap view2Bitmap(View view) {
        if (view == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = view.getBackground();
        // Without a background drawable, the canvas is filled white first, so transparent areas of
        // the view come out white rather than clear.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);


        return bitmap;
    }
}
