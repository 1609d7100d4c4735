/*
 * Draws an image clipped to a rounded rectangle whose four corners can have separate radii. Radii
 * come from XML attributes at construction or from setRadius and setCornerRadii, and both store
 * them in cornerRadii and request a redraw. On each draw, onDraw paints a rounded mask into an
 * offscreen layer and scales the drawable so it covers the whole view. It then turns the drawable
 * into a bitmap and composites it over the mask, so only pixels inside the rounded shape survive.
 */
package com.cylavik.im.ui.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.cylavik.im.ui.R;

public class RoundImageView extends AppCompatImageView {
    /**
     * Eight values in the order Path.addRoundRect expects: x and y radius for top-left, then
     * top-right, bottom-right and bottom-left.
     */
    private float[] cornerRadii = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
    private Paint  paint;
    /**
     * SRC_ATOP keeps the image only where the mask already has pixels, which is what cuts away the
     * corners.
     */
    private Xfermode xfermode;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.RoundImageView);
        float radius = array.getDimension(R.styleable.RoundImageView_border_radius, 0.0f);
        // A positive border_radius wins and sets all four corners. Otherwise each corner reads its
        // own attribute with a default of 0, so a view with no attributes draws square corners.
        if(radius > 0){
            setRadius(radius);
        }else{
            setCornerRadii(array.getDimension(R.styleable.RoundImageView_left_top_radius, 0.0f),
                    array.getDimension(R.styleable.RoundImageView_right_top_radius , 0.0f),
                    array.getDimension(R.styleable.RoundImageView_left_bottom_radius, 0.0f),
                    array.getDimension(R.styleable.RoundImageView_right_bottom_radius , 0.0f));
        }
        array.recycle();
        paint.setAntiAlias(true);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
    }

    //按比例缩放绘制范围，使其铺满控件
    private Drawable scaleToFill(Drawable drawable){
        // Takes the larger ratio so both sides reach at least the view size; for example, a
        // 100x100 drawable in a 200x100 view gets scale 2 and bounds 200x200.
        float scale = Math.max(getWidth()*1.0f/drawable.getIntrinsicWidth(),
                getHeight()*1.0f/drawable.getIntrinsicHeight());
        drawable.setBounds(0, 0, (int)(drawable.getIntrinsicWidth()*scale),
                (int)(drawable.getIntrinsicHeight()*scale));
        return drawable;
    }

    private Bitmap toBitmap(Drawable drawable){
        if(drawable instanceof BitmapDrawable){
            return Bitmap.createScaledBitmap(((BitmapDrawable)drawable).getBitmap(),
                    drawable.getBounds().width(), drawable.getBounds().height(), true);
        }
        // A non-bitmap drawable is rendered into a new ARGB_8888 bitmap at its bounds size, or at
        // the view's size on an axis where its intrinsic size is not positive.
        int intrinsicWidth = drawable.getIntrinsicWidth() > 0 ? drawable.getBounds().width() : getWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight() > 0 ? drawable.getBounds().height() : getHeight();
        Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        drawable.draw(canvas);
        return bitmap;
    }

    private Bitmap createRoundMask(int width, int height){
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), cornerRadii, Path.Direction.CW);
        // Where the image drawn on top is transparent, SRC_ATOP leaves this mask color showing
        // inside the rounded shape.
        paint.setColor(getContext().getResources().getColor(R.color.bg_color_line));
        canvas.drawPath(path, paint);
        return mask;
    }

    public void setCornerRadii(float leftTop, float rightTop, float leftBottom, float rightBottom){
        // Parameters arrive as left-top, right-top, left-bottom, right-bottom, but the array runs
        // clockwise, so bottom-right fills slots 4 and 5 before bottom-left fills slots 6 and 7.
        cornerRadii[0] = leftTop;
        cornerRadii[1] = leftTop;
        cornerRadii[2] = rightTop;
        cornerRadii[3] = rightTop;
        cornerRadii[4] = rightBottom;
        cornerRadii[5] = rightBottom;
        cornerRadii[6] = leftBottom;
        cornerRadii[7] = leftBottom;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if(drawable == null){
            return;
        }

        int w = getWidth();
        int h = getHeight();
        if(w <= 0 || h <= 0){
            return;
        }
        // The offscreen layer keeps the compositing below from mixing with whatever is already on
        // the canvas, and restoreToCount then blends the finished rounded result back.
        int sc = canvas.saveLayer(0, 0, w, h, null, Canvas.ALL_SAVE_FLAG);
        canvas.drawBitmap(createRoundMask(w, h), 0, 0, paint);
        // This is set after the mask is drawn, so the mask lands normally and only the image uses
        // SRC_ATOP. It is cleared again below because the same paint draws the next mask.
        paint.setXfermode(xfermode);
        Bitmap bitmap = toBitmap(scaleToFill(drawable));
        int left=0, top=0;
        // The image is centered only when the bitmap is smaller than the view on both axes, which
        // after scaleToFill normally does not hold. The image then stays anchored at the top-left,
        // and the layer cuts off any overflow on the right or bottom; the 200x200 bitmap in a
        // 200x100 view loses its lower half.
        if(bitmap.getWidth() < w && bitmap.getHeight() < h){
            left = (w-bitmap.getWidth())/2;
            top = (h-bitmap.getHeight())/2;
        }
        canvas.drawBitmap(bitmap, left, top, paint);
        paint.setXfermode(null);
        canvas.restoreToCount(sc);
    }

    /**
     * Writes all eight entries, so every corner gets the same circular radius.
     */
    public void setRadius(float radius) {
        for(int i=0; i<cornerRadii.length; i++){
            cornerRadii[i] = radius;
        }
        invalidate();
    }
}
