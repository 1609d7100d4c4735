/*
 * Configures an abstract request base for Retrofit with RxJava2 call adapters, FastJson converters
 * and the inherited interceptors plus a log interceptor, while passing the inherited TLS socket
 * factory and hostname verifier through unchanged. It also builds multipart parts for file uploads
 * that report progress and for plain text fields, each rebuilt so it carries a
 * Content-Transfer-Encoding header.
 */
package com.cylavik.im.paysdk.paybase.network;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.jalvaro.FastJsonConverterFactory;

import tech.cylavik.component.network.BaseRequest;
import tech.cylavik.component.network.LogInterceptor;

public abstract class HttpDNSRequest extends BaseRequest {
    private RequestBody getTextRequestBody(String value) {
        // Text fields are always sent as UTF-8 plain text.
        final MediaType TEXT = MediaType.parse("text/plain; charset=UTF-8");
        RequestBody body = RequestBody.create(TEXT, value);
        return body;
    }

    @Override
    public List<CallAdapter.Factory> getCallAdapterFactory() {
        final List<CallAdapter.Factory> list = new ArrayList<>();
        list.add(RxJava2CallAdapterFactory.create());
        return list;
    }

    @Override
    public List<Converter.Factory> getConverterFactory() {
        final List<Converter.Factory> list = new ArrayList<>();
        list.add(FastJsonConverterFactory.create());
        return list;
    }

    public MultipartBody.Part getFilePart(String key, File file, FileRequestBody.UploadProgressCallback callback) {
        final MediaType JSON = MediaType.parse("application/octet-stream");
        // Wrapping the raw file body in FileRequestBody lets the callback observe upload progress,
        // and the file's own name becomes the multipart filename.
        RequestBody requestFile = new FileRequestBody(RequestBody.create(JSON, file), callback);
        MultipartBody.Part part = MultipartBody.Part.createFormData(key, file.getName(), requestFile);
        Headers headers = part.headers();

        // Rebuild the part with an explicit Content-Transfer-Encoding header
        Headers.Builder builder = headers.newBuilder();
        builder.add("Content-Transfer-Encoding", "binary");
        part = MultipartBody.Part.create(builder.build(), requestFile);

        return part;
    }

    @Override
    public HostnameVerifier getHostnameVerifier() {
        HostnameVerifier verifier = super.getHostnameVerifier();
        return verifier;
    }

    @Override
    public List<Interceptor> getInterceptors() {
        List<Interceptor> interceptors = super.getInterceptors();
        // The log interceptor is appended after the interceptors the base class returns, so it
        // comes last in list order.
        interceptors.add(new LogInterceptor());
        return interceptors;
    }

    @Override
    public SSLSocketFactory getSSLSocketFactory() {
        SSLSocketFactory factory = super.getSSLSocketFactory();
        return factory;
    }

    public MultipartBody.Part getTextPart(String key, String value) {
        RequestBody requestFile = getTextRequestBody(value);
        // A null filename makes this a plain form field with no filename attribute.
        MultipartBody.Part part = MultipartBody.Part.createFormData(key, null, requestFile);
        Headers headers = part.headers();

        // Rebuild the part with an explicit Content-Transfer-Encoding header
        Headers.Builder builder = headers.newBuilder();
        builder.add("Content-Transfer-Encoding", "8bit");
        part = MultipartBody.Part.create(builder.build(), requestFile);

        return part;
    }
}
