/*
 * Keeps one OkHttpClient for the whole module, built once in the private constructor with fixed
 * timeouts. Everyone who calls getInstance().getOkHttpClient() shares the same dispatcher and
 * connection pool. Helpers cancel a single call or shut that shared machinery down.
 */
package com.cylavik.im.dealersdk.utils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkHttpHelper {

    private OkHttpClient mOkHttpClient;

    public static class Holder {
        private static final OkHttpHelper sInstance;

        static {
            AppMethodBeat.i(193677);
            sInstance = new OkHttpHelper();
            AppMethodBeat.o(193677);
        }

        private Holder() {}
    }

    public static OkHttpHelper getInstance() {
        AppMethodBeat.i(193682);

        OkHttpHelper result = Holder.sInstance;
        AppMethodBeat.o(193682);
        return result;
    }


    public void cancelRequest(Call call) {
        AppMethodBeat.i(193684);
        // Skips cancel for a call that is already cancelled; the call must not be null.
        if (!call.isCanceled()) {
            call.cancel();
        }
        AppMethodBeat.o(193684);
    }


    /**
     * 关闭所有线程池以及缓存对象
     */
    public void closeThreadPools() {
        AppMethodBeat.i(193683);
        // Shutting the dispatcher's executor down affects every user of the shared client, and
        // nothing here rebuilds it.
        mOkHttpClient.dispatcher().executorService().shutdown();
        mOkHttpClient.connectionPool().evictAll();
        try {
            // The constructor below sets no cache, so cache() returns null and this close does not
            // run.
            if (mOkHttpClient.cache() != null) {
                mOkHttpClient.cache().close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(193683);
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    private OkHttpHelper() {
        AppMethodBeat.i(193681);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connections time out after 10 seconds, and reads and writes after 20.
        // retryOnConnectionFailure lets OkHttp retry after a connection-level failure.
        mOkHttpClient = builder
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        AppMethodBeat.o(193681);
    }
}
