/*
 * Downloads files over HTTP using a shared OkHttpClient and a two-thread pool. requestFile checks
 * the address, makes sure the pool exists, and runs download on a pool thread. It returns a
 * controller that the loop checks between chunks. Every result is passed to the observer through
 * the main-thread Handler, so observers never run on the pool threads. init and uninit are
 * synchronized, and requestFile calls init again so it still works after uninit.
 */
package com.cylavik.im.dealersdk.remote.download.engine;

import android.os.Handler;
import android.os.Looper;

import com.cylavik.im.dealersdk.remote.download.protocal.Controller;
import com.cylavik.im.dealersdk.remote.download.protocal.FileRequest;
import com.cylavik.im.dealersdk.remote.download.protocal.FileResponse;
import com.cylavik.im.dealersdk.remote.download.protocal.RequestController;
import com.cylavik.im.dealersdk.remote.download.protocal.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketTimeoutException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Downloads chat files over HTTP into their path, reporting progress (state OK with the percent)
 * and the end (OK at 100, or BAD_URL / REQUEST_FAILED / TIME_OUT) on the main thread. A stopped
 * controller ends the download where it is; with break-point resume the next request continues
 * from the bytes already on disk.
 */
public class HttpEngine {
    /**
     * Called on the main thread, once per progress step and once at the end.
     */
    public interface FileObserver {
        void done(FileRequest request, FileResponse response);
    }

    private static final HttpEngine INSTANCE = new HttpEngine();
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Null until init, and null again after uninit.
     */
    private ExecutorService executor;
    private final OkHttpClient client = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS).build();

    public static HttpEngine instance() {
        return INSTANCE;
    }

    public synchronized void init() {
        // Calling this again does nothing while the pool is alive.
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newFixedThreadPool(2);
        }
    }

    public synchronized void uninit() {
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }

    /** Starts the download; null when the request has no address. */
    public Controller requestFile(final FileRequest request, final FileObserver observer) {
        // A null or non-http address posts BAD_URL to the observer, returns null and starts no
        // thread.
        if (request.getUrl() == null || !request.getUrl().startsWith("http")) {
            post(observer, request, new FileResponse(Response.State.BAD_URL, 0, 0, 0));
            return null;
        }
        init();
        final RequestController controller = new RequestController();
        executor.execute(() -> download(request, observer, controller));
        return controller;
    }

    private void download(FileRequest request, FileObserver observer, Controller controller) {
        File file = new File(request.getPath());
        // Counts only when resume is on and the file exists. Its length becomes the start of the
        // byte range asked for.
        long have = request.isSupportBreakpointResume() && file.exists() ? file.length() : 0;
        Request.Builder builder = new Request.Builder().url(request.getUrl());
        if (have > 0) {
            builder.header("Range", "bytes=" + have + "-");
        }
        try (okhttp3.Response response = client.newCall(builder.build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                post(observer, request, new FileResponse(Response.State.REQUEST_FAILED, 0, 0, 0));
                return;
            }
            // Only a 206 reply continues the file. Any other success means the server sent the
            // whole file, so it is written from the start.
            boolean resumed = have > 0 && response.code() == 206;
            long done = resumed ? have : 0;
            // Unknown length stays -1. For example, 1000 bytes on disk plus a 206 reply of 4000
            // bytes gives a total of 5000, and counting starts at 1000.
            long total = response.body().contentLength() < 0 ? -1 : response.body().contentLength() + done;
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            try (InputStream in = response.body().byteStream();
                 OutputStream out = resumed ? new FileOutputStream(file, true) : new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                int lastPercent = -1;
                while ((n = in.read(buf)) > 0) {
                    // A stopped download returns with no further callback and keeps the bytes
                    // written so far, so a later resume can continue from them.
                    if (controller.isStoped()) {
                        return;
                    }
                    out.write(buf, 0, n);
                    done += n;
                    // With the total above, done at 2500 gives 50. An unknown total reports 0
                    // throughout.
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    // Posts only when the percent changes. 100 is held back so that only the final
                    // post reports completion.
                    if (percent != lastPercent && percent < 100) {
                        lastPercent = percent;
                        post(observer, request, new FileResponse(Response.State.OK, percent, total, done));
                    }
                }
            }
            // With an unknown total, the final total is the number of bytes received.
            post(observer, request, new FileResponse(Response.State.OK, 100, total < 0 ? done : total, done));
        } catch (SocketTimeoutException e) {
            post(observer, request, new FileResponse(Response.State.TIME_OUT, 0, 0, 0));
        } catch (Exception e) {
            post(observer, request, new FileResponse(Response.State.REQUEST_FAILED, 0, 0, 0));
        }
    }

    private void post(FileObserver observer, FileRequest request, FileResponse response) {
        main.post(() -> observer.done(request, response));
    }
}
