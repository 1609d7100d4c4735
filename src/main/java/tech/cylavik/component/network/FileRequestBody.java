package tech.cylavik.component.network;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * A file part of a multipart upload: sends the wrapped body as is. LogInterceptor logs such parts
 * by length and name instead of content.
 */
public class FileRequestBody extends RequestBody {
    private final RequestBody delegate;

    public FileRequestBody(RequestBody delegate) {
        this.delegate = delegate;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        delegate.writeTo(sink);
    }
}
