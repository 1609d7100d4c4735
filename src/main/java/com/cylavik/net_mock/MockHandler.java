/*
 * Intercepts calls on a Retrofit service interface: a method carrying an enabled MockResponse gets
 * a canned response read from an asset, and every other call goes to the real service instance. On
 * the mock path the asset text becomes a body through Retrofit's next response body converter for
 * the return type's first type argument, is wrapped in a MockCall, and is adapted by the next call
 * adapter for the full return type, so the caller gets the same return type a real call yields.
 * MockCall completes at once with a successful Response carrying that body.
 */
package com.cylavik.net_mock;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MockHandler<T> implements InvocationHandler {
    private Retrofit retrofit;
    /**
     * The real service from retrofit.create; it receives every call that is not mocked.
     */
    private T target;

    MockHandler(Retrofit retrofit, T target) {
        this.retrofit = retrofit;
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.isAnnotationPresent(MockResponse.class)) {
            MockResponse annotation = method.getAnnotation(MockResponse.class);
            if (annotation.enable()) {
                // Serve the named asset through the converter and call adapter of the real service
                String json = MockRetrofit.readAsset(annotation.name());
                // The return type must be parameterized or this cast throws ClassCastException;
                // for TestApi.getTestData, returning LiveData<Object>, type is Object.
                Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
                Object body = retrofit.nextResponseBodyConverter(null, type, method.getAnnotations())
                        .convert(ResponseBody.create(MediaType.parse("application/json"), json));
                // If the converter gave null, the raw asset string is used as the body instead.
                return retrofit.nextCallAdapter(null, method.getGenericReturnType(), method.getAnnotations())
                        .adapt(new MockCall<>(body != null ? body : json));
            }
        }
        // Proxy passes null args for a method with no parameters, so that case invokes the target
        // with no arguments.
        if (args != null) {
            return method.invoke(target, args);
        }
        return method.invoke(target);
    }

    /**
     * Call that never touches the network; its response is always a success built from the stored
     * body.
     */
    public static class MockCall<R> implements Call<R> {
        Object json;

        @Override
        public boolean isCanceled() {
            return false;
        }

        @Override
        public boolean isExecuted() {
            return false;
        }

        @Override
        public Request request() {
            return null;
        }

        public MockCall(Object obj) {
            this.json = obj;
        }

        private Response getResponse() {
            return Response.success(this.json);
        }

        @Override
        public void enqueue(Callback<R> callback) {
            // The callback runs at once on the calling thread, before enqueue returns, and
            // receives null as its Call.
            callback.onResponse(null, getResponse());
        }

        @Override
        public Response<R> execute() throws IOException {
            return getResponse();
        }

        @Override
        public void cancel() {
        }

        @Override
        public okio.Timeout timeout() {
            return okio.Timeout.NONE;
        }

        /**
         * The copy shares the same body object as this call.
         */
        @Override
        public Call<R> clone() {
            return new MockCall<>(this.json);
        }
    }
}
