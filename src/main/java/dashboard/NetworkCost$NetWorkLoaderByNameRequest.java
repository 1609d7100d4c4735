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
 * Message with two fields: field 1 holds the common request parameters, field 2 the url. Instances
 * change only through the Builder or while parsing. DEFAULT_INSTANCE is frozen in the static block
 * and is the starting point for builders and parsers.
 */
public final class NetworkCost$NetWorkLoaderByNameRequest extends GeneratedMessageLite<NetworkCost$NetWorkLoaderByNameRequest, NetworkCost$NetWorkLoaderByNameRequest.Builder> implements NetworkCost$NetWorkLoaderByNameRequestOrBuilder {
    public static final int REQUESTCOMMPARAMS_FIELD_NUMBER = 1;
    public static final int URL_FIELD_NUMBER = 2;
    private static final NetworkCost$NetWorkLoaderByNameRequest DEFAULT_INSTANCE = new NetworkCost$NetWorkLoaderByNameRequest();
    /**
     * Created lazily in GET_PARSER. It is volatile so the double-checked lock publishes a fully
     * built parser.
     */
    private static volatile Parser<NetworkCost$NetWorkLoaderByNameRequest> PARSER;
    private BaseParams$RequestCommParams requestCommParams_;
    /**
     * Never null: the constructor sets "" and every setter rejects null.
     */
    private String url_;

    public static final class Builder extends GeneratedMessageLite.Builder<NetworkCost$NetWorkLoaderByNameRequest, Builder> implements NetworkCost$NetWorkLoaderByNameRequestOrBuilder {
        private Builder() {
            super(NetworkCost$NetWorkLoaderByNameRequest.DEFAULT_INSTANCE);
        }

        @Override
        public BaseParams$RequestCommParams getRequestCommParams() {
            return this.instance.getRequestCommParams();
        }

        @Override
        public boolean hasRequestCommParams() {
            return this.instance.hasRequestCommParams();
        }

        public Builder setRequestCommParams(BaseParams$RequestCommParams value) {
            // Copies the instance before the first change, so a message already built or shared is
            // not altered.
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderByNameRequest) this.instance).setRequestCommParams(value);
            return this;
        }

        public Builder setRequestCommParams(BaseParams$RequestCommParams.Builder builderForValue) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderByNameRequest) this.instance).setRequestCommParams(builderForValue);
            return this;
        }

        public Builder mergeRequestCommParams(BaseParams$RequestCommParams value) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderByNameRequest) this.instance).mergeRequestCommParams(value);
            return this;
        }

        public Builder clearRequestCommParams() {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderByNameRequest) this.instance).clearRequestCommParams();
            return this;
        }

        @Override
        public String getUrl() {
            return this.instance.getUrl();
        }

        @Override
        public ByteString getUrlBytes() {
            return this.instance.getUrlBytes();
        }

        public Builder setUrl(String value) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderByNameRequest) this.instance).setUrl(value);
            return this;
        }

        public Builder setUrlBytes(ByteString value) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderByNameRequest) this.instance).setUrlBytes(value);
            return this;
        }

        public Builder clearUrl() {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderByNameRequest) this.instance).clearUrl();
            return this;
        }
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private NetworkCost$NetWorkLoaderByNameRequest() {
        this.url_ = "";
    }

    @Override
    public BaseParams$RequestCommParams getRequestCommParams() {
        // An unset field reads as the default instance rather than null. Use hasRequestCommParams
        // to tell unset from set-to-default.
        return this.requestCommParams_ == null ? BaseParams$RequestCommParams.getDefaultInstance() : this.requestCommParams_;
    }

    @Override
    public boolean hasRequestCommParams() {
        return this.requestCommParams_ != null;
    }

    private void setRequestCommParams(BaseParams$RequestCommParams value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.requestCommParams_ = value;
    }

    private void setRequestCommParams(BaseParams$RequestCommParams.Builder builderForValue) {
        // There is no null check here; a null builder fails at the build call with a
        // NullPointerException.
        this.requestCommParams_ = builderForValue.build();
    }

    private void mergeRequestCommParams(BaseParams$RequestCommParams value) {
        // If nothing or only the default is held, value is taken as it is. Otherwise its set
        // fields are merged over the current ones, and buildPartial skips the required-field
        // check.
        if (this.requestCommParams_ == null || this.requestCommParams_ == BaseParams$RequestCommParams.getDefaultInstance()) {
            this.requestCommParams_ = value;
        } else {
            this.requestCommParams_ = BaseParams$RequestCommParams.newBuilder(this.requestCommParams_).mergeFrom(value).buildPartial();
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
        // Encodes the string again on every call; nothing is cached.
        return ByteString.copyFromUtf8(this.url_);
    }

    private void setUrl(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.url_ = value;
    }

    private void setUrlBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before they reach the string field.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.url_ = value.toStringUtf8();
    }

    private void clearUrl() {
        // Resets to the default's url, which is the empty string.
        this.url_ = getDefaultInstance().getUrl();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // These presence and emptiness checks must match getSerializedSize, or the memoized size
        // would disagree with the bytes written.
        if (this.requestCommParams_ != null) {
            output.writeMessage(1, getRequestCommParams());
        }
        // An empty url is the field's default and is not written, so it reads back as "".
        if (!this.url_.isEmpty()) {
            output.writeString(2, getUrl());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. After the first call the stored total is returned without
        // looking at the fields again.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        if (this.requestCommParams_ != null) {
            total = 0 + CodedOutputStream.computeMessageSize(1, getRequestCommParams());
        }
        if (!this.url_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(2, getUrl());
        }
        this.memoizedSerializedSize = total;
        return total;
    }

    public static NetworkCost$NetWorkLoaderByNameRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NetworkCost$NetWorkLoaderByNameRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NetworkCost$NetWorkLoaderByNameRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NetworkCost$NetWorkLoaderByNameRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NetworkCost$NetWorkLoaderByNameRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NetworkCost$NetWorkLoaderByNameRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NetworkCost$NetWorkLoaderByNameRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NetworkCost$NetWorkLoaderByNameRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NetworkCost$NetWorkLoaderByNameRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NetworkCost$NetWorkLoaderByNameRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(NetworkCost$NetWorkLoaderByNameRequest prototype) {
        // Starts from the default and copies the prototype's set fields in, so the prototype
        // itself is untouched.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static NetworkCost$NetWorkLoaderByNameRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NetworkCost$NetWorkLoaderByNameRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NetworkCost$NetWorkLoaderByNameRequest();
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
                // The unlocked read avoids synchronizing once the parser exists; the second check
                // stops two threads from both creating one.
                if (PARSER == null) {
                    synchronized (NetworkCost$NetWorkLoaderByNameRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
}
