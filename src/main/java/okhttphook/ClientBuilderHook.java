package okhttphook;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Last step of building every BaseRequest client: adds the interceptors registered here (for
 * example a debug network capture) to the builder.
 */
public class ClientBuilderHook {
    public static final List<Interceptor> interceptors = new CopyOnWriteArrayList<>();

    public static void apply(OkHttpClient.Builder builder) {
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
    }
}
