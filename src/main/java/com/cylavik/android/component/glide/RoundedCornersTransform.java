/*
 * Glide bitmap transformation that center-crops to the requested size, then paints the result as a
 * rounded rectangle, using the constructor value as the corner radius in canvas pixels. equals,
 * hashCode and updateDiskCacheKey depend only on the radius, so Glide treats two instances with
 * equal radius as the same transformation when caching.
 */
package com.cylavik.android.component.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 图片圆角变换
 *
 */
public class RoundedCornersTransform extends BitmapTransformation {

    private float radius = 0f;
    /**
     * Fixed identity bytes fed into the disk cache key ahead of the radius.
     */
    private static final byte[] idBytes = "com.cylavik.android.component.glide.GlideRoundTransform".getBytes(Charset.forName("UTF-8"));

    public RoundedCornersTransform(int dp) {
        radius = dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first sizes the bitmap to outWidth x outHeight, so the rounded rectangle drawn
        // later spans the whole output.
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return roundCorners(pool, bitmap);
    }

    @Override
    public boolean equals(Object o) {
        // Compares radius as a float, so new RoundedCornersTransform(8) equals any other instance
        // built with 8.
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        int result = "com.cylavik.android.component.glide.GlideRoundTransform".hashCode();
        // Mixes the name's hash with the radius hash, matching equals, which also looks only at
        // radius.
        result = Util.hashCode(result, Util.hashCode(radius));
        return result;
    }

    private Bitmap roundCorners(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        int height = bitmap.getHeight();
        int width = bitmap.getWidth();

        // pool.get supplies the result bitmap. When it returns null, a new ARGB_8888 bitmap of the
        // same size is created.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader fills the drawn shape with the source pixels; CLAMP only affects edges since
        // source and result are the same size.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Anti-aliasing smooths the curved corner edges.
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, width, height);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(idBytes);
        // The radius is appended as 4 bytes in ByteBuffer's default big-endian order, so a
        // different radius yields a different disk cache key.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }
}
