/*
 * Wraps another request body so an upload can report progress. contentType and contentLength come
 * straight from the wrapped body. writeTo puts a counting ForwardingSink between a new buffer and
 * OkHttp's sink, lets the wrapped body write into that buffer, and flushes it. Each chunk that
 * reaches the counting sink adds to a running total and calls the callback.
 */
package com.cylavik.im.paysdk.paybase.network;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * A file part of an upload that reports its progress: sends the wrapped body and tells the
 * callback how many bytes of the total have been written.
 */
public class FileRequestBody extends RequestBody {

    public interface UploadProgressCallback {
        /**
         * contentLength is the wrapped body's total length, and bytesWritten is the running sum so
         * far. For example, a 1000-byte file sent in one chunk gives one call, (1000, 1000).
         */
        void setFileProgress(long contentLength, long bytesWritten);
    }

    private final RequestBody requestBody;
    private final UploadProgressCallback callback;

    public FileRequestBody(RequestBody requestBody, UploadProgressCallback callback) {
        this.requestBody = requestBody;
        this.callback = callback;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The counting sink sits below the buffer, so counts arrive in the buffer's chunk sizes,
        // not in the sizes of the wrapped body's own writes.
        BufferedSink bufferedSink = Okio.buffer(sink(sink));
        requestBody.writeTo(bufferedSink);
        // Without this flush, bytes still held in the buffer would reach neither the counting sink
        // nor the network before writeTo returns, and the final progress call would not happen.
        bufferedSink.flush();
    }

    private Sink sink(Sink sink) {
        return new ForwardingSink(sink) {
            // Each writeTo builds a new sink, so every attempt at sending the body counts from
            // zero.
            long bytesWritten = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // The count grows only after super.write returns, so a chunk whose write throws is
                // never reported.
                bytesWritten += byteCount;
                if (callback != null) {
                    callback.setFileProgress(contentLength(), bytesWritten);
                }
            }
        };
    }
}
