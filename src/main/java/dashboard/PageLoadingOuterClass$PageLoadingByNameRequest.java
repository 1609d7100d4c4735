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

/**
 * Message with two fields: a nested params message (field 1) and a url string (field 2). Built
 * messages are changed only through Builder, which mutates its own copy; the shared default
 * instance is frozen at class load.
 */
public final class PageLoadingOuterClass$PageLoadingByNameRequest extends GeneratedMessageLite<PageLoadingOuterClass$PageLoadingByNameRequest, PageLoadingOuterClass$PageLoadingByNameRequest.Builder> implements PageLoadingOuterClass$PageLoadingByNameRequestOrBuilder {
    private static final PageLoadingOuterClass$PageLoadingByNameRequest DEFAULT_INSTANCE;
    /**
     * Created lazily in GET_PARSER. It is volatile so the double-checked lock there publishes a
     * fully built parser.
     */
    private static volatile Parser<PageLoadingOuterClass$PageLoadingByNameRequest> PARSER = null;
    public static final int REQUESTCOMMPARAMS_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent. The getter hides this by returning the nested default, so
     * use hasRequestCommParams to tell absence apart.
     */
    private BaseParams$RequestCommParams requestCommParams_;
    public static final int URL_FIELD_NUMBER = 2;
    /**
     * Never null. An empty string counts as unset and is not written, so an empty url and a
     * missing url look the same on the wire.
     */
    private String url_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<PageLoadingOuterClass$PageLoadingByNameRequest, Builder> implements PageLoadingOuterClass$PageLoadingByNameRequestOrBuilder {
        private Builder() {
            super(PageLoadingOuterClass$PageLoadingByNameRequest.DEFAULT_INSTANCE);
        }

        public boolean hasRequestCommParams() {
            return ((PageLoadingOuterClass$PageLoadingByNameRequest) this.instance).hasRequestCommParams();
        }

        public BaseParams$RequestCommParams getRequestCommParams() {
            return ((PageLoadingOuterClass$PageLoadingByNameRequest) this.instance).getRequestCommParams();
        }

        public Builder setRequestCommParams(BaseParams$RequestCommParams value) {
            // Copy before each mutation, so a message already handed out by build() is never
            // changed afterwards.
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingByNameRequest) this.instance).setRequestCommParams(value);
            return this;
        }

        public Builder setRequestCommParams(BaseParams$RequestCommParams.Builder builderForValue) {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingByNameRequest) this.instance).setRequestCommParams(builderForValue);
            return this;
        }

        public Builder mergeRequestCommParams(BaseParams$RequestCommParams value) {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingByNameRequest) this.instance).mergeRequestCommParams(value);
            return this;
        }

        public Builder clearRequestCommParams() {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingByNameRequest) this.instance).clearRequestCommParams();
            return this;
        }

        public String getUrl() {
            return ((PageLoadingOuterClass$PageLoadingByNameRequest) this.instance).getUrl();
        }

        public ByteString getUrlBytes() {
            return ((PageLoadingOuterClass$PageLoadingByNameRequest) this.instance).getUrlBytes();
        }

        public Builder setUrl(String value) {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingByNameRequest) this.instance).setUrl(value);
            return this;
        }

        public Builder clearUrl() {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingByNameRequest) this.instance).clearUrl();
            return this;
        }

        public Builder setUrlBytes(ByteString value) {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingByNameRequest) this.instance).setUrlBytes(value);
            return this;
        }
    }

    private void clearRequestCommParams() {
        this.requestCommParams_ = null;
    }

    private void clearUrl() {
        this.url_ = getDefaultInstance().getUrl();
    }

    private void setUrlBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 fails here instead of being stored as mangled text.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.url_ = value.toStringUtf8();
    }

    static {
        // DEFAULT_INSTANCE is assigned before makeImmutable, and Builder() and the parse methods
        // rely on it being set once class init ends.
        PageLoadingOuterClass$PageLoadingByNameRequest defaultInstance = new PageLoadingOuterClass$PageLoadingByNameRequest();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public boolean hasRequestCommParams() {
        return this.requestCommParams_ != null;
    }

    public BaseParams$RequestCommParams getRequestCommParams() {
        if (this.requestCommParams_ == null) {
            return BaseParams$RequestCommParams.getDefaultInstance();
        }
        return this.requestCommParams_;
    }

    private void setRequestCommParams(BaseParams$RequestCommParams value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.requestCommParams_ = value;
    }

    private void setRequestCommParams(BaseParams$RequestCommParams.Builder builderForValue) {
        this.requestCommParams_ = (BaseParams$RequestCommParams) builderForValue.build();
    }

    private void mergeRequestCommParams(BaseParams$RequestCommParams value) {
        // Identity check: an absent or default-valued field takes the incoming value as is, with
        // no copy. Otherwise the two are merged field by field, and buildPartial skips the
        // initialization check.
        if (this.requestCommParams_ == null || this.requestCommParams_ == BaseParams$RequestCommParams.getDefaultInstance()) {
            this.requestCommParams_ = value;
        } else {
            this.requestCommParams_ = ((BaseParams$RequestCommParams.Builder) BaseParams$RequestCommParams.newBuilder(this.requestCommParams_).mergeFrom(value)).buildPartial();
        }
    }

    public String getUrl() {
        return this.url_;
    }

    public ByteString getUrlBytes() {
        // Encodes a new ByteString on every call; cache it if called in a loop.
        return ByteString.copyFromUtf8(this.url_);
    }

    private void setUrl(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.url_ = value;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are skipped exactly when getSerializedSize skips them; keep both conditions in
        // step.
        if (this.requestCommParams_ != null) {
            output.writeMessage(1, getRequestCommParams());
        }
        if (!this.url_.isEmpty()) {
            output.writeString(2, getUrl());
        }
    }

    public int getSerializedSize() {
        // -1 marks an uncomputed size. Nothing here resets the cache, so the stored value holds
        // only while the fields stay unchanged.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.requestCommParams_ != null) {
            // For example, url "abc" alone gives computeStringSize(2, "abc") = 1 tag byte + 1
            // length byte + 3 = 5.
            size2 = 0 + CodedOutputStream.computeMessageSize(1, getRequestCommParams());
        }
        if (!this.url_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, getUrl());
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static PageLoadingOuterClass$PageLoadingByNameRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PageLoadingOuterClass$PageLoadingByNameRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PageLoadingOuterClass$PageLoadingByNameRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PageLoadingOuterClass$PageLoadingByNameRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PageLoadingOuterClass$PageLoadingByNameRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PageLoadingOuterClass$PageLoadingByNameRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PageLoadingOuterClass$PageLoadingByNameRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PageLoadingOuterClass$PageLoadingByNameRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PageLoadingOuterClass$PageLoadingByNameRequest parseFrom(InputStream input) throws IOException {
        return (PageLoadingOuterClass$PageLoadingByNameRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PageLoadingOuterClass$PageLoadingByNameRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PageLoadingOuterClass$PageLoadingByNameRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PageLoadingOuterClass$PageLoadingByNameRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (PageLoadingOuterClass$PageLoadingByNameRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PageLoadingOuterClass$PageLoadingByNameRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PageLoadingOuterClass$PageLoadingByNameRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PageLoadingOuterClass$PageLoadingByNameRequest parseFrom(CodedInputStream input) throws IOException {
        return (PageLoadingOuterClass$PageLoadingByNameRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PageLoadingOuterClass$PageLoadingByNameRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PageLoadingOuterClass$PageLoadingByNameRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(PageLoadingOuterClass$PageLoadingByNameRequest prototype) {
        // Fields set on the prototype are copied onto a fresh builder; its empty url and absent
        // params leave the defaults in place.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static PageLoadingOuterClass$PageLoadingByNameRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PageLoadingOuterClass$PageLoadingByNameRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PageLoadingOuterClass$PageLoadingByNameRequest();
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "requestCommParams_",
                    "url_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PageLoadingOuterClass$PageLoadingByNameRequest> parser = PARSER;
                if (parser == null) {
                    // Rechecked under the class lock so at most one parser is ever stored.
                    synchronized (PageLoadingOuterClass$PageLoadingByNameRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            default:
                // Any other request kind is unsupported by this message.
                throw new UnsupportedOperationException();
        }
    }

    // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
    private int memoizedSerializedSize = -1;
}
