/*
 * Downloads an image with HTTP GET on a new thread and hands the decoded Bitmap, or null on
 * failure, to a callback. load starts an ImageLoadTask, which calls openStream and decodes the
 * stream.
 */
package app.ui;

import android.graphics.Bitmap;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageDownloader {

    public interface BitmapCallback {
        void onBitmapLoaded(Bitmap bitmap);
    }

    /**
     * Sets a 5-second connect timeout. Any status other than 200 disconnects and throws, so
     * callers only ever get the stream of an OK response.
     */
    static InputStream openStream(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(5000);
        conn.setRequestMethod("GET");
        int code = conn.getResponseCode();
        if (code != HttpURLConnection.HTTP_OK) {
            conn.disconnect();
            throw new Exception("responseCode is " + code);
        } else {
            return conn.getInputStream();
        }
    }

    public static void load(final String url, final BitmapCallback callback) {
        // The callback runs on this new background thread, not on the main thread.
        new Thread(new ImageLoadTask(url, callback)).start();
    }
}
