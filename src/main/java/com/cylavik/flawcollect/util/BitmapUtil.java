package com.cylavik.flawcollect.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

//操作图片的方法封装
public class BitmapUtil {

    /**
     * The blurred pixels are copied back into the given bitmap, so the caller's bitmap is changed
     * in place and the same object is returned. ScriptIntrinsicBlur accepts a radius above 0 and
     * up to 25.
     */
    public static Bitmap blur(Context context, Bitmap bitmap, final int radius) {

        RenderScript rs = RenderScript.create(context.getApplicationContext());//Create Renderscript instance that will do the work
        try {
            Allocation inAlloc = Allocation.createFromBitmap(rs, bitmap);//Allocate memory for Renderscript to work with
            Allocation outAlloc = Allocation.createTyped(rs, inAlloc.getType());
            ScriptIntrinsicBlur script = ScriptIntrinsicBlur
                    .create(rs, Element.U8_4(rs));//Create the Intrinsic Blur Script that will take care of everything
            script.setRadius(radius);//Set the blur radius
            script.setInput(inAlloc);//Set the input allocation
            script.forEach(outAlloc);//Start the ScriptIntrinisicBlur
            outAlloc.copyTo(bitmap);//Copy the result of the out Allocation back into the given bitmap
            script.destroy();
            outAlloc.destroy();
            inAlloc.destroy();
            return bitmap;
        } finally {
            rs.destroy();
        }
    }


    //inSampleSize为采样率，采样率是需要根据你的需求来指定的，要求：
    // inSampleSize >= 1；inSampleSize == 2的n次幂，如2,4,8,16等等
    //这样虽然会损失一部分图片质量，但是总比OOM要好

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
            int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // Returns 1 when the image already fits. For example, 4000x3000 with 1000x750 requested
        // gives halves of 2000x1500. The loop doubles to 2 and stops, since 1000 is not above
        // 1000. The decode is then 2000x1500, still at least the requested size.
        if (height > reqHeight || width > reqWidth) {
            // 源图片宽高的一半
            final int heightRatio = height / 2;
            final int widthRatio = width / 2;
            // 取保证宽高都大于目标宽高的最大2的幂作为inSampleSize的值
            while ((heightRatio / inSampleSize) > reqHeight
                    && (widthRatio / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }


    /*
     * 根据Bitmap Options从路径中解析图像，并进行缩放
     * @param filePath 文件的绝对路径
     * @param displayWidth 显示屏 宽度(px)
     * @param displayHeight 显示屏 高度(px)
     * @return 缩放后的图像
     */
    //降低图片清晰度，压缩图片，防止OOM的发生

    public static Bitmap decodeSampledBitmapFromFile(String filePath,
            int displayWidth, int displayHeight) {

        //解析图像边界
        BitmapFactory.Options options = new BitmapFactory.Options();
        //将inJustDecodeBounds值设置为true，便可以解析出图片的宽高
        options.inJustDecodeBounds = true;

        /*
        当inJustDecodeBounds为true，表明不获取像素，不开辟内存空间，仅解析图片
        信息，如宽高
         */

        BitmapFactory.decodeFile(filePath, options);

        //根据Bitmap Options中的图像宽度和展示屏幕的宽度，计算采样率
        int scale = calculateInSampleSize(options, displayWidth, displayHeight);

        //设置好采样率后，将inJustDecodeBounds设置为false，通知SDK解析图像的像素到内存
        options.inJustDecodeBounds = false;
        options.inSampleSize = scale;
        Bitmap bitm = null;
        try {
            bitm = BitmapFactory.decodeFile(filePath, options);
            if (bitm == null) {
                return null;
            }
            // Stretches to exactly the given size, without keeping the aspect ratio. Returns null
            // if the file cannot be decoded or memory runs out.
            bitm = Bitmap.createScaledBitmap(bitm, displayWidth, displayHeight, true);
        } catch (OutOfMemoryError e) {
            return null;
        }
        return bitm;
    }

    public static Bitmap superBlur(Context context, Bitmap bitmap, final int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Bitmap zoomImg;
        try {
            // Blurring at one third of the size touches about a ninth of the pixels. Scaling back
            // up spreads the blur about three times wider than radius alone.
            zoomImg = Bitmap.createScaledBitmap(bitmap, w / 3, h / 3, true);
        } catch (OutOfMemoryError e) {
            return null;
        }

        // blur writes into zoomImg itself and returns it.
        zoomImg = blur(context, zoomImg, radius);
        try {
            return Bitmap.createScaledBitmap(zoomImg, w, h, true);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }
}
