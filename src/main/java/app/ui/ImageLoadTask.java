/*
 * Runnable behind ImageDownloader.load. It opens the stream, decodes it and passes the bitmap to
 * the callback. Any exception makes it call the callback with null.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

final class ImageLoadTask implements Runnable {

    final String url;
    final ImageDownloader.BitmapCallback callback;

    ImageLoadTask(String url, ImageDownloader.BitmapCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            InputStream in = ImageDownloader.openStream(url);
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // decodeStream returns null for data it cannot decode, and that null is passed on. The
            // stream is closed only after the callback returns.
            callback.onBitmapLoaded(bitmap);
            in.close();
        } catch (Exception e) {
            callback.onBitmapLoaded(null);
        }
    }
}
