package dashboard;

import com.google.protobuf.AbstractMessageLite;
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

public final class ImageLoaderOuterClass$ImageLoaderByNameRequest extends GeneratedMessageLite<ImageLoaderOuterClass$ImageLoaderByNameRequest, ImageLoaderOuterClass$ImageLoaderByNameRequest.Builder> implements ImageLoaderOuterClass$ImageLoaderByNameRequestOrBuilder {
    public static final int REQUESTCOMMPARAMS_FIELD_NUMBER = 1;
    public static final int URL_FIELD_NUMBER = 2;
    private static final ImageLoaderOuterClass$ImageLoaderByNameRequest DEFAULT_INSTANCE;
    private static volatile Parser<ImageLoaderOuterClass$ImageLoaderByNameRequest> PARSER;
    private BaseParams$RequestCommParams requestCommParams_;
    private String url_ = "";

    private ImageLoaderOuterClass$ImageLoaderByNameRequest() {
    }

    @Override
    public boolean hasRequestCommParams() {
        return this.requestCommParams_ != null;
    }

    @Override
    public BaseParams$RequestCommParams getRequestCommParams() {
        // Never returns null; an unset field reads as the default instance, so use
        // hasRequestCommParams to tell unset from empty.
        BaseParams$RequestCommParams requestCommParams = this.requestCommParams_;
        return requestCommParams == null ? BaseParams$RequestCommParams.getDefaultInstance() : requestCommParams;
    }

    /**
     * Private: fields change only through Builder, which copies the instance first. A null
     * argument throws instead of clearing; use clearRequestCommParams for that.
     */
    private void setRequestCommParams(BaseParams$RequestCommParams requestCommParams) {
        if (requestCommParams != null) {
            this.requestCommParams_ = requestCommParams;
            return;
        }
        throw new NullPointerException();
    }

    private void setRequestCommParams(BaseParams$RequestCommParams.Builder builder) {
        // The builder is built at call time, so later changes to it do not reach this message.
        this.requestCommParams_ = builder.build();
    }

    private void mergeRequestCommParams(BaseParams$RequestCommParams requestCommParams) {
        BaseParams$RequestCommParams requestCommParams2 = this.requestCommParams_;
        // An unset or default value is replaced outright; otherwise fields of the argument are
        // merged over the current ones. buildPartial skips the initialization check.
        if (requestCommParams2 == null || requestCommParams2 == BaseParams$RequestCommParams.getDefaultInstance()) {
            this.requestCommParams_ = requestCommParams;
        } else {
            this.requestCommParams_ = BaseParams$RequestCommParams.newBuilder(this.requestCommParams_).mergeFrom(requestCommParams).buildPartial();
        }
    }

    private void clearRequestCommParams() {
        this.requestCommParams_ = null;
    }

    @Override
    public String getUrl() {
        return this.url_;
    }

    @Override
    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }

    private void setUrl(String str) {
        if (str != null) {
            this.url_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void clearUrl() {
        // Resets to the default, the empty string, which writeTo then omits.
        this.url_ = getDefaultInstance().getUrl();
    }

    private void setUrlBytes(ByteString byteString) {
        if (byteString != null) {
            // Throws for bytes that are not valid UTF-8, keeping url_ a well-formed string.
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.url_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Field order and skip conditions must match getSerializedSize, or the precomputed length
        // will not match the bytes written.
        if (this.requestCommParams_ != null) {
            codedOutputStream.writeMessage(1, getRequestCommParams());
        }
        // An empty url is the proto3 default and is not written, so an empty and an absent url
        // read back identically.
        if (!this.url_.isEmpty()) {
            codedOutputStream.writeString(2, getUrl());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The cached size stays valid because a built message is not
        // changed afterwards; the Builder mutates only its own copy.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if (this.requestCommParams_ != null) {
            size = 0 + CodedOutputStream.computeMessageSize(1, getRequestCommParams());
        }
        if (!this.url_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getUrl());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static ImageLoaderOuterClass$ImageLoaderByNameRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ImageLoaderOuterClass$ImageLoaderByNameRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ImageLoaderOuterClass$ImageLoaderByNameRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ImageLoaderOuterClass$ImageLoaderByNameRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static ImageLoaderOuterClass$ImageLoaderByNameRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ImageLoaderOuterClass$ImageLoaderByNameRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ImageLoaderOuterClass$ImageLoaderByNameRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ImageLoaderOuterClass$ImageLoaderByNameRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ImageLoaderOuterClass$ImageLoaderByNameRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ImageLoaderOuterClass$ImageLoaderByNameRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ImageLoaderOuterClass$ImageLoaderByNameRequest prototype) {
        // Starts from the default instance and copies every set field of prototype into it.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ImageLoaderOuterClass$ImageLoaderByNameRequest, Builder> implements ImageLoaderOuterClass$ImageLoaderByNameRequestOrBuilder {
        private Builder() {
            super(ImageLoaderOuterClass$ImageLoaderByNameRequest.DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasRequestCommParams() {
            return ((ImageLoaderOuterClass$ImageLoaderByNameRequest) this.instance).hasRequestCommParams();
        }

        @Override
        public BaseParams$RequestCommParams getRequestCommParams() {
            return ((ImageLoaderOuterClass$ImageLoaderByNameRequest) this.instance).getRequestCommParams();
        }

        public Builder setRequestCommParams(BaseParams$RequestCommParams requestCommParams) {
            // copyOnWrite runs before each change so messages already returned by build() are not
            // altered.
            copyOnWrite();
            ((ImageLoaderOuterClass$ImageLoaderByNameRequest) this.instance).setRequestCommParams(requestCommParams);
            return this;
        }

        public Builder setRequestCommParams(BaseParams$RequestCommParams.Builder builder) {
            copyOnWrite();
            ((ImageLoaderOuterClass$ImageLoaderByNameRequest) this.instance).setRequestCommParams(builder);
            return this;
        }

        public Builder mergeRequestCommParams(BaseParams$RequestCommParams requestCommParams) {
            copyOnWrite();
            ((ImageLoaderOuterClass$ImageLoaderByNameRequest) this.instance).mergeRequestCommParams(requestCommParams);
            return this;
        }

        public Builder clearRequestCommParams() {
            copyOnWrite();
            ((ImageLoaderOuterClass$ImageLoaderByNameRequest) this.instance).clearRequestCommParams();
            return this;
        }

        @Override
        public String getUrl() {
            return ((ImageLoaderOuterClass$ImageLoaderByNameRequest) this.instance).getUrl();
        }

        @Override
        public ByteString getUrlBytes() {
            return ((ImageLoaderOuterClass$ImageLoaderByNameRequest) this.instance).getUrlBytes();
        }

        public Builder setUrl(String str) {
            copyOnWrite();
            ((ImageLoaderOuterClass$ImageLoaderByNameRequest) this.instance).setUrl(str);
            return this;
        }

        public Builder clearUrl() {
            copyOnWrite();
            ((ImageLoaderOuterClass$ImageLoaderByNameRequest) this.instance).clearUrl();
            return this;
        }

        public Builder setUrlBytes(ByteString byteString) {
            copyOnWrite();
            ((ImageLoaderOuterClass$ImageLoaderByNameRequest) this.instance).setUrlBytes(byteString);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ImageLoaderOuterClass$ImageLoaderByNameRequest();
            // A result of 1 reports the message as initialized; there are no required fields
            // to check.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "requestCommParams_",
                    "url_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked lazy creation; PARSER is volatile so other threads see a fully
                // built parser.
                if (PARSER == null) {
                    synchronized (ImageLoaderOuterClass$ImageLoaderByNameRequest.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
    private int memoizedSerializedSize = -1;

    static {
        ImageLoaderOuterClass$ImageLoaderByNameRequest defaultInstance = new ImageLoaderOuterClass$ImageLoaderByNameRequest();
        DEFAULT_INSTANCE = defaultInstance;
        // The shared default instance is frozen so no caller can mutate it.
        defaultInstance.makeImmutable();
    }

    public static ImageLoaderOuterClass$ImageLoaderByNameRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ImageLoaderOuterClass$ImageLoaderByNameRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
