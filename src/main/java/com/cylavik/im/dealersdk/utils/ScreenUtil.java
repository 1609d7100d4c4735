/*
 * Screen and view helpers: dp/px conversion from the system display density, a width scaled by a
 * truncated density bucket, and bitmap capture of views. getWebViewBitmap builds a picture of a
 * whole WebView page. It scrolls the view one visible height at a time, captures each slice
 * through the drawing cache, and stacks the slices with mergeBitmap. The instance methods are
 * reached through a singleton that the holder class creates in its static initializer; the capture
 * helpers are static.
 */
package com.cylavik.im.dealersdk.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScreenUtil {

    /**
     * Holder idiom: sInstance is built when this class is first loaded, which happens on the first
     * getInstance call, and the JVM runs that initializer only once.
     */
    public static class ScreenUtilHolder {
        private static ScreenUtil sInstance;

        static {
            AppMethodBeat.i(193768);
            sInstance = new ScreenUtil();
            AppMethodBeat.o(193768);
        }

        private ScreenUtilHolder() {}
    }

    public static ScreenUtil getInstance() {
        AppMethodBeat.i(193771);
        ScreenUtil instance = ScreenUtilHolder.sInstance;
        AppMethodBeat.o(193771);
        return instance;
    }

    private ScreenUtil() {}

    private float getDensity() {
        AppMethodBeat.i(193775);
        // Uses the system resources rather than an app context, so it reflects the default
        // display's density.
        float density = Resources.getSystem().getDisplayMetrics().density;
        AppMethodBeat.o(193775);
        return density;
    }

    // dp转px
    public int dip2px(int dip) {
        AppMethodBeat.i(193772);
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, so 28 px.
        int px = (int) (dip * getDensity() + 0.5);
        AppMethodBeat.o(193772);
        return px;
    }

    // px转dp
    public int px2dip(int px) {
        AppMethodBeat.i(193773);
        // Adding 0.5 after dividing rounds to the nearest dp. For example, 28 px at 2.75 gives
        // 10.18 + 0.5, so 10, and 27 px gives 9.82 + 0.5, so 10.
        int dip = (int) (px / getDensity() + 0.5);
        AppMethodBeat.o(193773);
        return dip;
    }

    public int formatScreen(int screenWidth) {
        AppMethodBeat.i(193778);
        // The density is truncated before the switch, so 1.5 becomes 1 and 2.75 becomes 2. With a
        // width of 1080, density 2.75 returns 720, 1.5 returns 360, and 3.0 returns 1080;
        // densities below 1 or of 4 and more also return the width unchanged.
        int density = (int) getDensity();
        switch (density) {
        case 1:
            // 低密度
            screenWidth = screenWidth / 3;
            AppMethodBeat.o(193778);
            return screenWidth;

        case 2:
            // 中密度
            screenWidth = (int) (screenWidth / 1.5);
            AppMethodBeat.o(193778);
            return screenWidth;

        case 3:
            // 高密度
            AppMethodBeat.o(193778);
            return screenWidth;

        default:
            AppMethodBeat.o(193778);
            return screenWidth;
        }
    }

    public static Bitmap getViewBitmap(View v) {
        AppMethodBeat.i(193780);
        if (null == v) {
            AppMethodBeat.o(193780);
            return null;
        }

        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();

        // Measures at the current size with EXACTLY and lays out at the current position, so the
        // measured sizes used for the bitmap match the view as it is on screen.
        v.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(v.getHeight(), View.MeasureSpec.EXACTLY));
        v.layout((int) v.getX(), (int) v.getY(), (int) v.getX() + v.getMeasuredWidth(),
                (int) v.getY() + v.getMeasuredHeight());

        Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache(), 0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        v.setDrawingCacheEnabled(false);
        v.destroyDrawingCache();
        AppMethodBeat.o(193780);
        return bitmap;
    }

    private static Bitmap getViewBitmapWithoutBottom(View v) {
        AppMethodBeat.i(193779);
        if (null == v) {
            AppMethodBeat.o(193779);
            return null;
        }

        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();

        v.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(v.getHeight(), View.MeasureSpec.EXACTLY));
        v.layout((int) v.getX(), (int) v.getY(), (int) v.getX() + v.getMeasuredWidth(),
                (int) v.getY() + v.getMeasuredHeight());

        // Same capture as getViewBitmap, except that the bitmap height leaves out the bottom
        // padding.
        Bitmap bitmap =Bitmap.createBitmap(v.getDrawingCache(), 0, 0, v.getMeasuredWidth(), v.getMeasuredHeight()-v.getPaddingBottom());
        v.setDrawingCacheEnabled(false);
        v.destroyDrawingCache();
        AppMethodBeat.o(193779);
        return bitmap;
    }

    private static Bitmap mergeBitmap(int totalHeight, int screenWidth, Bitmap topBitmap,
                                      float topLeft ,float topRight,Bitmap bottomBitamp, float bottomLeft,float bottomRight){
        AppMethodBeat.i(193787);
        if(null == topBitmap || null == bottomBitamp){
            AppMethodBeat.o(193787);
            return null;
        }
        // The canvas takes the given width and the running total height; RGB_565 has no alpha
        // channel.
        Bitmap bitmap = Bitmap.createBitmap(screenWidth, totalHeight,
                Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Drawn in argument order, so the second bitmap is painted over the first wherever they
        // overlap.
        canvas.drawBitmap(topBitmap, topLeft, topRight, null);
        canvas.drawBitmap(bottomBitamp, bottomLeft, bottomRight, null);
        canvas.save();
        canvas.restore();
        AppMethodBeat.o(193787);
        return bitmap;
    }

    public static int getScreenWidth(Context context) {
        AppMethodBeat.i(193790);
        Point point = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getSize(point);
        int x = point.x;
        AppMethodBeat.o(193790);
        return x;
    }

    public Bitmap getWebViewBitmap(Context context, WebView webView) {
        AppMethodBeat.i(193783);
        if (null == webView) {
            AppMethodBeat.o(193783);
            return null;
        }
        // Starts from the top with the scrollbar hidden, so the first slice is the head of the
        // page and no scrollbar is painted into the captures.
        webView.scrollTo(0, 0);
        webView.buildDrawingCache(true);
        webView.setDrawingCacheEnabled(true);
        webView.setVerticalScrollBarEnabled(false);

        Bitmap picBitmap = getViewBitmapWithoutBottom(webView);
        int totalHeight = webView.getHeight();
        // 网页内容总高度
        int contentHeight = (int) (webView.getContentHeight() * webView.getScale());
        if (contentHeight > totalHeight) {
            int screenWidth = getScreenWidth(context);
            // Each pass advances by the visible height without padding.
            int screenHeight = webView.getHeight() - webView.getPaddingTop() - webView.getPaddingBottom();
            do {
                Bitmap bottomBitmap = null;
                // Example with height 1000, no padding and content 2500: the first pass has 1500
                // left, scrolls 1000 and reaches 2000; the second has 500 left, scrolls 500 and
                // reaches 2500, and the loop stops.
                int bottomRemain = contentHeight - totalHeight;
                if (bottomRemain <= screenHeight) {
                    // 最后一页高度小于一屏高度的处理
                    webView.scrollBy(0, bottomRemain);
                    totalHeight += bottomRemain;
                    bottomBitmap = getViewBitmap(webView);
                } else {
                    webView.scrollBy(0, screenHeight);
                    totalHeight += screenHeight;
                    bottomBitmap = getViewBitmapWithoutBottom(webView);
                }

                // Each merge makes a new bitmap totalHeight tall, with the new slice placed at the
                // current scroll offset and the picture built so far drawn at the top.
                picBitmap = mergeBitmap(totalHeight, screenWidth, bottomBitmap, 0,
                        webView.getScrollY(), picBitmap, 0, 0);
            } while (totalHeight < contentHeight);
        }

        // Puts back the top position, the scrollbar and the cache state changed at the start.
        webView.scrollTo(0, 0);
        webView.setVerticalScrollBarEnabled(true);
        webView.setDrawingCacheEnabled(false);

        webView.destroyDrawingCache();
        AppMethodBeat.o(193783);
        return picBitmap;
    }

}
