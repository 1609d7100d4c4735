package dashboard;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import calmetra.BaseParams$RequestCommParams;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * H5链接请求
 * </pre>
 *
 * Protobuf type {@code dashboard.H5ErrorByH5UrlRequest}
 */
public  final class H5OuterClass$H5ErrorByH5UrlRequest extends
        GeneratedMessageLite<
                H5OuterClass$H5ErrorByH5UrlRequest, H5OuterClass$H5ErrorByH5UrlRequest.Builder> implements
        // @@protoc_insertion_point(message_implements:dashboard.H5ErrorByH5UrlRequest)
        H5OuterClass$H5ErrorByH5UrlRequestOrBuilder {
    private H5OuterClass$H5ErrorByH5UrlRequest() {
        // h5ErrMessage_ is never null. The setters reject null, and writeTo and getSerializedSize
        // call isEmpty on it without a check.
        h5ErrMessage_ = "";
    }
    public static final int REQUESTCOMMPARAMS_FIELD_NUMBER = 1;
    private BaseParams$RequestCommParams requestCommParams_;
    /**
     * <pre>
     *请求公共参数
     * </pre>
     *
     * <code>RequestCommParams requestCommParams = 1;</code>
     */
    public boolean hasRequestCommParams() {
        return requestCommParams_ != null;
    }
    /**
     * <pre>
     *请求公共参数
     * </pre>
     *
     * <code>RequestCommParams requestCommParams = 1;</code>
     */
    public BaseParams$RequestCommParams getRequestCommParams() {
        // Never returns null. Use hasRequestCommParams to tell an unset field from a set default
        // value.
        return requestCommParams_ == null ? BaseParams$RequestCommParams.getDefaultInstance() : requestCommParams_;
    }
    /**
     * <pre>
     *请求公共参数
     * </pre>
     *
     * <code>RequestCommParams requestCommParams = 1;</code>
     */
    private void setRequestCommParams(BaseParams$RequestCommParams value) {
        if (value == null) {
            throw new NullPointerException();
        }
        requestCommParams_ = value;

    }
    /**
     * <pre>
     *请求公共参数
     * </pre>
     *
     * <code>RequestCommParams requestCommParams = 1;</code>
     */
    private void setRequestCommParams(
            BaseParams$RequestCommParams.Builder builder) {
        requestCommParams_ = builder.build();

    }
    /**
     * <pre>
     *请求公共参数
     * </pre>
     *
     * <code>RequestCommParams requestCommParams = 1;</code>
     */
    @SuppressWarnings("unused")
    private void mergeRequestCommParams(BaseParams$RequestCommParams value) {
        // A missing or default current value is replaced outright. Otherwise the two are merged
        // field by field, and buildPartial skips the initialization check.
        if (requestCommParams_ != null &&
                requestCommParams_ != BaseParams$RequestCommParams.getDefaultInstance()) {
            requestCommParams_ =
                    BaseParams$RequestCommParams.newBuilder(requestCommParams_).mergeFrom(value).buildPartial();
        } else {
            requestCommParams_ = value;
        }

    }
    /**
     * <pre>
     *请求公共参数
     * </pre>
     *
     * <code>RequestCommParams requestCommParams = 1;</code>
     */
    @SuppressWarnings("unused")
    private void clearRequestCommParams() {  requestCommParams_ = null;

    }

    public static final int H5_ERR_MESSAGE_FIELD_NUMBER = 2;
    private String h5ErrMessage_;
    /**
     * <pre>
     *h5错误日志信息
     * </pre>
     *
     * <code>string h5ErrMessage = 2;</code>
     */
    public String getH5ErrMessage() {
        return h5ErrMessage_;
    }
    /**
     * <pre>
     *h5错误日志信息
     * </pre>
     *
     * <code>string h5ErrMessage = 2;</code>
     */
    public ByteString
    getH5ErrMessageBytes() {
        // Makes a new UTF-8 ByteString on every call. Nothing is cached.
        return ByteString.copyFromUtf8(h5ErrMessage_);
    }
    /**
     * <pre>
     *h5错误日志信息
     * </pre>
     *
     * <code>string h5ErrMessage = 2;</code>
     */
    private void setH5ErrMessage(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        h5ErrMessage_ = value;
    }
    /**
     * <pre>
     *h5错误日志信息
     * </pre>
     *
     * <code>string h5ErrMessage = 2;</code>
     */
    @SuppressWarnings("unused")
    private void clearH5ErrMessage() {

        // This resets to the default instance's value, the "" set in the constructor.
        h5ErrMessage_ = getDefaultInstance().getH5ErrMessage();
    }
    /**
     * <pre>
     *h5错误日志信息
     * </pre>
     *
     * <code>string h5ErrMessage = 2;</code>
     */
    private void setH5ErrMessageBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected, so the field always holds text that
        // round-trips.
        checkByteStringIsUtf8(value);

        h5ErrMessage_ = value.toStringUtf8();
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Only a null sub-message is left out. A set default instance is still written as an empty
        // field 1.
        if (requestCommParams_ != null) {
            output.writeMessage(1, getRequestCommParams());
        }
        // proto3 writes no empty string. An absent field and "" decode to the same value.
        if (!h5ErrMessage_.isEmpty()) {
            output.writeString(2, getH5ErrMessage());
        }
    }

    public int getSerializedSize() {
        // -1 means the size has not been computed yet. Later calls reuse the cached value, so the
        // fields must not change once this has run.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (requestCommParams_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getRequestCommParams());
        }
        if (!h5ErrMessage_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getH5ErrMessage());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static H5OuterClass$H5ErrorByH5UrlRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static H5OuterClass$H5ErrorByH5UrlRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static H5OuterClass$H5ErrorByH5UrlRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static H5OuterClass$H5ErrorByH5UrlRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static H5OuterClass$H5ErrorByH5UrlRequest parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static H5OuterClass$H5ErrorByH5UrlRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static H5OuterClass$H5ErrorByH5UrlRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static H5OuterClass$H5ErrorByH5UrlRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static H5OuterClass$H5ErrorByH5UrlRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static H5OuterClass$H5ErrorByH5UrlRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(H5OuterClass$H5ErrorByH5UrlRequest prototype) {
        // Starts from an empty builder and merges in the prototype's set fields. The prototype
        // itself is not changed.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * H5链接请求
     * </pre>
     *
     * Protobuf type {@code dashboard.H5ErrorByH5UrlRequest}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    H5OuterClass$H5ErrorByH5UrlRequest, Builder> implements
            // @@protoc_insertion_point(builder_implements:dashboard.H5ErrorByH5UrlRequest)
            H5OuterClass$H5ErrorByH5UrlRequestOrBuilder {
        // Construct using H5OuterClass$H5ErrorByH5UrlRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *请求公共参数
         * </pre>
         *
         * <code>RequestCommParams requestCommParams = 1;</code>
         */
        public boolean hasRequestCommParams() {
            return instance.hasRequestCommParams();
        }
        /**
         * <pre>
         *请求公共参数
         * </pre>
         *
         * <code>RequestCommParams requestCommParams = 1;</code>
         */
        public BaseParams$RequestCommParams getRequestCommParams() {
            return instance.getRequestCommParams();
        }
        /**
         * <pre>
         *请求公共参数
         * </pre>
         *
         * <code>RequestCommParams requestCommParams = 1;</code>
         */
        public Builder setRequestCommParams(BaseParams$RequestCommParams value) {
            // copyOnWrite runs before every change, so a message already returned by build() is
            // not changed by later builder calls.
            copyOnWrite();
            instance.setRequestCommParams(value);
            return this;
        }
        /**
         * <pre>
         *请求公共参数
         * </pre>
         *
         * <code>RequestCommParams requestCommParams = 1;</code>
         */
        public Builder setRequestCommParams(
                BaseParams$RequestCommParams.Builder builderForValue) {
            copyOnWrite();
            instance.setRequestCommParams(builderForValue);
            return this;
        }
        /**
         * <pre>
         *请求公共参数
         * </pre>
         *
         * <code>RequestCommParams requestCommParams = 1;</code>
         */
        public Builder mergeRequestCommParams(BaseParams$RequestCommParams value) {
            copyOnWrite();
            instance.mergeRequestCommParams(value);
            return this;
        }
        /**
         * <pre>
         *请求公共参数
         * </pre>
         *
         * <code>RequestCommParams requestCommParams = 1;</code>
         */
        public Builder clearRequestCommParams() {  copyOnWrite();
            instance.clearRequestCommParams();
            return this;
        }

        /**
         * <pre>
         *h5错误日志信息
         * </pre>
         *
         * <code>string h5ErrMessage = 2;</code>
         */
        public String getH5ErrMessage() {
            return instance.getH5ErrMessage();
        }
        /**
         * <pre>
         *h5错误日志信息
         * </pre>
         *
         * <code>string h5ErrMessage = 2;</code>
         */
        public ByteString
        getH5ErrMessageBytes() {
            return instance.getH5ErrMessageBytes();
        }
        /**
         * <pre>
         *h5错误日志信息
         * </pre>
         *
         * <code>string h5ErrMessage = 2;</code>
         */
        public Builder setH5ErrMessage(
                String value) {
            copyOnWrite();
            instance.setH5ErrMessage(value);
            return this;
        }
        /**
         * <pre>
         *h5错误日志信息
         * </pre>
         *
         * <code>string h5ErrMessage = 2;</code>
         */
        public Builder clearH5ErrMessage() {  copyOnWrite();
            instance.clearH5ErrMessage();
            return this;
        }
        /**
         * <pre>
         *h5错误日志信息
         * </pre>
         *
         * <code>string h5ErrMessage = 2;</code>
         */
        public Builder setH5ErrMessageBytes(
                ByteString value) {
            copyOnWrite();
            instance.setH5ErrMessageBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:dashboard.H5ErrorByH5UrlRequest)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new H5OuterClass$H5ErrorByH5UrlRequest();
            }
            // A return of 1 reports the message as initialized, since it has no required
            // fields.
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "requestCommParams_",
                    "h5ErrMessage_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking. PARSER is volatile, so every thread sees one fully built
                // parser.
                if (PARSER == null) {    synchronized (H5OuterClass$H5ErrorByH5UrlRequest.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
    private int memoizedSerializedSize = -1;


    // @@protoc_insertion_point(class_scope:dashboard.H5ErrorByH5UrlRequest)
    private static final H5OuterClass$H5ErrorByH5UrlRequest DEFAULT_INSTANCE;
    static {
        // The shared default is frozen so that no caller can change what every unset field reads
        // as.
        DEFAULT_INSTANCE = new H5OuterClass$H5ErrorByH5UrlRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static H5OuterClass$H5ErrorByH5UrlRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<H5OuterClass$H5ErrorByH5UrlRequest> PARSER;

    public static Parser<H5OuterClass$H5ErrorByH5UrlRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
