/*
 * Uploads a local file to object storage in two steps. getKSBucketKeyToken posts the upload type
 * and file paths as a form to "newsign.php" and parses the JSON reply into a GetTokensProtocol.
 * uploadImage then builds a multipart form from that protocol's channel and a Token, and posts it
 * synchronously to protocol.uploadUrl. Both calls go through one lazily created singleton whose
 * Retrofit service reads bodies as String, resolves hosts through TecentHttpDNS and reports events
 * to APMEventListener.FACTORY. When the callback also implements UploadProgressCallback, the file
 * part is wrapped in FileRequestBody so that bytes are counted as they are written; both methods
 * block the calling thread.
 */
package tech.cylavik.component.uploadimage;

import android.text.TextUtils;

import com.cylavik.apm.capture.listener.APMEventListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Response;

import tech.cylavik.component.network.BaseRequest;
import tech.cylavik.component.network.TecentHttpDNS;
import com.torsavex.awesome.network.string.StringConverterFactory;

public class UploadImageRequest extends BaseRequest {
    private final String BASE_URL = "https://storage.vendor.example";

    /**
     * mService is declared below this constructor but has no initializer, so the service created
     * here is not overwritten by field initialization.
     */
    protected UploadImageRequest() {
        mService = createService(UploadImageApi.class);
    }

    private UploadImageApi mService;

    private static UploadImageRequest instance;

    /**
     * Synchronized so that concurrent first calls create only one instance and one Retrofit
     * service.
     */
    public static synchronized UploadImageRequest getInstance() {
        if (instance == null) {
            instance = new UploadImageRequest();
        }
        return instance;
    }

    @Override
    protected String getOnlineBaseUrl() {
        return BASE_URL;
    }

    /**
     * Returns the same host as getOnlineBaseUrl, so online and test setups both post to BASE_URL.
     */
    @Override
    protected String getTestBaseUrl() {
        return BASE_URL;
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        // Only the String converter is registered, which is why both service calls here yield
        // Response<String> and the token reply is parsed by hand.
        List<Converter.Factory> factories = new ArrayList<>();
        factories.add(StringConverterFactory.create());
        return factories;
    }

    @Override
    protected Dns getDns() {
        return new TecentHttpDNS();
    }

    @Override
    protected EventListener.Factory getEventListenerFactory() {
        return APMEventListener.FACTORY;
    }

    /**
     * 获取金山云上传所需的token信息
     * @param type 上传文件类型
     * @param filePaths 要上传的文件目录
     * @return token、AccessKeyId等信息
     */
    public GetTokensProtocol getKSBucketKeyToken(String type, List<String> filePaths) {
        // Delegates with setAcl false, so the form carries only type and the file_list[] entries.
        return getKSBucketKeyToken(type, false, filePaths);
    }

    /**
     * Returns null without any network call when protocol.channel is neither 1 nor 2. Otherwise it
     * executes on the calling thread, returns the raw response and throws IOException on transport
     * failure. Channel 1 sends key, KSSAccessKeyId, Policy, Signature and acl from the token, and
     * channel 2 sends token and key. In both cases the file part is appended after the text
     * fields.
     */
    public Response<String> uploadImage(File file, GetTokensProtocol protocol, Token token, UploadImageController.UploadImageCallback callback) throws IOException {
        List<MultipartBody.Part> arrayList = new ArrayList<>();
        switch (protocol.channel) {
            case 1:
                arrayList.add(getTextPart("key", token.key));
                arrayList.add(getTextPart("KSSAccessKeyId", token.kssId));
                arrayList.add(getTextPart("Policy", token.policy));
                arrayList.add(getTextPart("Signature", token.signature));
                arrayList.add(getTextPart("acl", token.acl));
                arrayList.add(getFilePart(file, callback));
                break;
            case 2:
                arrayList.add(getTextPart("token", token.token));
                arrayList.add(getTextPart("key", token.key));
                arrayList.add(getFilePart(file, callback));
                break;
            default:
                return null;
        }

        // uploadUrl is passed as the full target, so the upload itself does not go to BASE_URL.
        return mService.uploadImage(protocol.uploadUrl, arrayList).execute();
    }

    /**
     * createFormData is used only to obtain the Content-Disposition header for the field name.
     * That header is copied, Content-Transfer-Encoding: 8bit is added, and a new part is built
     * from the combined headers and the same text body.
     */
    private MultipartBody.Part getTextPart(String key, String value) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain; charset=UTF-8"), value);
        Headers.Builder headers = MultipartBody.Part.createFormData(key, null, requestBody).headers().newBuilder();
        headers.add("Content-Transfer-Encoding", "8bit");
        return MultipartBody.Part.create(headers.build(), requestBody);
    }

    /**
     * Only a callback that is an UploadProgressCallback gets progress; any other callback,
     * including null, yields a plain octet-stream body. The part is named "file", takes the file's
     * own name as filename, and gets Content-Transfer-Encoding: binary in the same way as
     * getTextPart.
     */
    private MultipartBody.Part getFilePart(File file, UploadImageController.UploadImageCallback callback) {
        RequestBody requestBody;
        if (callback instanceof UploadImageController.UploadProgressCallback) {
            requestBody = new FileRequestBody(RequestBody.create(MediaType.parse("application/octet-stream"), file), (UploadImageController.UploadProgressCallback) callback);
        } else {
            requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        }
        Headers.Builder headers = MultipartBody.Part.createFormData("file", file.getName(), requestBody).headers().newBuilder();
        headers.add("Content-Transfer-Encoding", "binary");
        return MultipartBody.Part.create(headers.build(), requestBody);
    }

    /**
     * 获取金山云上传所需的token信息
     * @param type 上传文件类型
     * @param setAcl 是否设置为私有空间
     * @param filePaths 要上传的文件目录
     * @return token、AccessKeyId等信息
     */
    public GetTokensProtocol getKSBucketKeyToken(String type, boolean setAcl, List<String> filePaths) {
        // Posts type, then _set_acl=private and show_url=true when setAcl is set, then one
        // file_list[] field per path, repeated under the same name in list order. Returns null
        // when the response is not 2xx, when its body is empty, or when any exception is thrown,
        // such as a transport failure or a reply that is not a JSON object.
        try {
            FormBody.Builder multipartBodyBuilder = new FormBody.Builder();
            multipartBodyBuilder.add("type", type);
            if (setAcl) {
                multipartBodyBuilder.add("_set_acl", "private");
                multipartBodyBuilder.add("show_url", "true");
            }
            // With an empty list no file_list[] field is sent; a null list throws inside the try
            // and the method returns null.
            for (String filePath : filePaths) {
                multipartBodyBuilder.add("file_list[]", filePath);
            }

            Response<String> body = mService.getKSBucketKeyToken("newsign.php", multipartBodyBuilder.build())
                    .execute();
            String result = body.body();
            if (body.isSuccessful() && !TextUtils.isEmpty(result)) {
                GetTokensProtocol protocol = new GetTokensProtocol();
                protocol.parseFromJSONObject(new JSONObject(result));
                return protocol;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    /**
     * Wraps another RequestBody, delegating length and media type to it, and reports progress
     * while the wrapped body writes.
     */
    static class FileRequestBody extends RequestBody {

        private RequestBody requestBody;

        private UploadImageController.UploadProgressCallback callback;

        private BufferedSink bufferedSink;

        FileRequestBody(RequestBody requestBody, UploadImageController.UploadProgressCallback callback) {
            this.requestBody = requestBody;
            this.callback = callback;
        }

        /**
         * Counting state is per call: each writeTo builds a new forwarding sink with bytesWritten
         * at zero, so if the body is written again the count restarts.
         */
        private Sink sink(Sink sink) {
            return new ForwardingSink(sink) {
                long bytesWritten = 0L;
                long contentLength = 0L;

                @Override
                public void write(Buffer source, long byteCount)
                        throws IOException {
                    super.write(source, byteCount);
                    // The total is read on the first write and then kept; for an empty file it
                    // stays zero and is read again on every write.
                    if (contentLength == 0) {
                        contentLength = contentLength();
                    }
                    // Reported after the chunk has reached the underlying sink. Example: a
                    // 20000-byte file written in 8192-byte chunks reports (20000, 8192), (20000,
                    // 16384), (20000, 20000).
                    bytesWritten += byteCount;
                    if (callback != null) {
                        callback.setFileProgress(contentLength, bytesWritten);
                    }
                }

            };
        }

        @Override
        public long contentLength() throws IOException {
            return requestBody.contentLength();
        }

        @Override
        public MediaType contentType() {
            return requestBody.contentType();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // Okio.buffer holds bytes until flushed. The flush after writeTo pushes the tail
            // through the counting sink, so the last progress call fires and the whole body
            // reaches OkHttp's sink.
            bufferedSink = Okio.buffer(sink(sink));
            requestBody.writeTo(bufferedSink);
            bufferedSink.flush();
        }
    }
}
