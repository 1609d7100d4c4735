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
 * Immutable message with two fields: field 1 holds the shared request parameters as a nested
 * message, and field 2 holds an error text. Changes go through Builder, which edits a private
 * copy.
 */
public final class NetworkOuterClass$NetworkErrorByAPINameRequest extends GeneratedMessageLite<NetworkOuterClass$NetworkErrorByAPINameRequest, NetworkOuterClass$NetworkErrorByAPINameRequest.Builder> implements NetworkOuterClass$NetworkErrorByAPINameRequestOrBuilder {
    public static final int API_ERR_MESSAGE_FIELD_NUMBER = 2;
    private static final NetworkOuterClass$NetworkErrorByAPINameRequest DEFAULT_INSTANCE = new NetworkOuterClass$NetworkErrorByAPINameRequest();
    private static volatile Parser<NetworkOuterClass$NetworkErrorByAPINameRequest> PARSER = null;
    public static final int REQUESTCOMMPARAMS_FIELD_NUMBER = 1;
    private String apiErrMessage_ = "";
    private BaseParams$RequestCommParams requestCommParams_;

    public static final class Builder extends GeneratedMessageLite.Builder<NetworkOuterClass$NetworkErrorByAPINameRequest, Builder> implements NetworkOuterClass$NetworkErrorByAPINameRequestOrBuilder {
        public boolean hasRequestCommParams() {
            return ((NetworkOuterClass$NetworkErrorByAPINameRequest) this.instance).hasRequestCommParams();
        }

        public BaseParams$RequestCommParams getRequestCommParams() {
            return ((NetworkOuterClass$NetworkErrorByAPINameRequest) this.instance).getRequestCommParams();
        }

        public Builder setRequestCommParams(BaseParams$RequestCommParams request) {
            // Copy before mutating, so that a message already built from this builder keeps its
            // values.
            copyOnWrite();
            ((NetworkOuterClass$NetworkErrorByAPINameRequest) this.instance).setRequestCommParams(request);
            return this;
        }

        public Builder setRequestCommParams(BaseParams$RequestCommParams.Builder builderForValue) {
            copyOnWrite();
            ((NetworkOuterClass$NetworkErrorByAPINameRequest) this.instance).setRequestCommParams(builderForValue);
            return this;
        }

        public Builder mergeRequestCommParams(BaseParams$RequestCommParams value) {
            copyOnWrite();
            ((NetworkOuterClass$NetworkErrorByAPINameRequest) this.instance).mergeRequestCommParams(value);
            return this;
        }

        public Builder clearRequestCommParams() {
            copyOnWrite();
            ((NetworkOuterClass$NetworkErrorByAPINameRequest) this.instance).clearRequestCommParams();
            return this;
        }

        public String getApiErrMessage() {
            return ((NetworkOuterClass$NetworkErrorByAPINameRequest) this.instance).getApiErrMessage();
        }

        public ByteString getApiErrMessageBytes() {
            return ((NetworkOuterClass$NetworkErrorByAPINameRequest) this.instance).getApiErrMessageBytes();
        }

        public Builder setApiErrMessage(String value) {
            copyOnWrite();
            ((NetworkOuterClass$NetworkErrorByAPINameRequest) this.instance).setApiErrMessage(value);
            return this;
        }

        public Builder clearApiErrMessage() {
            copyOnWrite();
            ((NetworkOuterClass$NetworkErrorByAPINameRequest) this.instance).clearApiErrMessage();
            return this;
        }

        public Builder setApiErrMessageBytes(ByteString value) {
            copyOnWrite();
            ((NetworkOuterClass$NetworkErrorByAPINameRequest) this.instance).setApiErrMessageBytes(value);
            return this;
        }

        private Builder() {
            super(NetworkOuterClass$NetworkErrorByAPINameRequest.DEFAULT_INSTANCE);
        }
    }

    private NetworkOuterClass$NetworkErrorByAPINameRequest() {
    }

    public boolean hasRequestCommParams() {
        return this.requestCommParams_ != null;
    }

    public BaseParams$RequestCommParams getRequestCommParams() {
        // Never returns null. Use hasRequestCommParams to tell an unset field from one set to the
        // default instance.
        return this.requestCommParams_ == null ? BaseParams$RequestCommParams.getDefaultInstance() : this.requestCommParams_;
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
        // When nothing real is stored, the argument is kept as is. Otherwise its set fields
        // overlay the current ones, and buildPartial skips the initialization check.
        if (this.requestCommParams_ == null || this.requestCommParams_ == BaseParams$RequestCommParams.getDefaultInstance()) {
            this.requestCommParams_ = value;
        } else {
            this.requestCommParams_ = (BaseParams$RequestCommParams) ((BaseParams$RequestCommParams.Builder) BaseParams$RequestCommParams.newBuilder(this.requestCommParams_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearRequestCommParams() {
        this.requestCommParams_ = null;
    }

    public String getApiErrMessage() {
        return this.apiErrMessage_;
    }

    public ByteString getApiErrMessageBytes() {
        // Encodes the string again and returns a new ByteString on every call.
        return ByteString.copyFromUtf8(this.apiErrMessage_);
    }

    private void setApiErrMessage(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.apiErrMessage_ = value;
    }

    private void clearApiErrMessage() {
        // Resets to the default instance's value, so writeTo omits the field again.
        this.apiErrMessage_ = getDefaultInstance().getApiErrMessage();
    }

    private void setApiErrMessageBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws when the bytes are not valid UTF-8, leaving the stored text unchanged.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.apiErrMessage_ = value.toStringUtf8();
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // An unset message or an empty string is not written. Fields go out in ascending number
        // order.
        if (this.requestCommParams_ != null) {
            output.writeMessage(1, getRequestCommParams());
        }
        if (!this.apiErrMessage_.isEmpty()) {
            output.writeString(2, getApiErrMessage());
        }
    }

    public int getSerializedSize() {
        // -1 means not yet computed. The cache holds because builders copy before mutating, so a
        // built message never changes.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.requestCommParams_ != null) {
            size = 0 + CodedOutputStream.computeMessageSize(1, getRequestCommParams());
        }
        if (!this.apiErrMessage_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getApiErrMessage());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static NetworkOuterClass$NetworkErrorByAPINameRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (NetworkOuterClass$NetworkErrorByAPINameRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NetworkOuterClass$NetworkErrorByAPINameRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NetworkOuterClass$NetworkErrorByAPINameRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NetworkOuterClass$NetworkErrorByAPINameRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (NetworkOuterClass$NetworkErrorByAPINameRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NetworkOuterClass$NetworkErrorByAPINameRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NetworkOuterClass$NetworkErrorByAPINameRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NetworkOuterClass$NetworkErrorByAPINameRequest parseFrom(InputStream input) throws IOException {
        return (NetworkOuterClass$NetworkErrorByAPINameRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NetworkOuterClass$NetworkErrorByAPINameRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NetworkOuterClass$NetworkErrorByAPINameRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NetworkOuterClass$NetworkErrorByAPINameRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (NetworkOuterClass$NetworkErrorByAPINameRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NetworkOuterClass$NetworkErrorByAPINameRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NetworkOuterClass$NetworkErrorByAPINameRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NetworkOuterClass$NetworkErrorByAPINameRequest parseFrom(CodedInputStream input) throws IOException {
        return (NetworkOuterClass$NetworkErrorByAPINameRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NetworkOuterClass$NetworkErrorByAPINameRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NetworkOuterClass$NetworkErrorByAPINameRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(NetworkOuterClass$NetworkErrorByAPINameRequest prototype) {
        // Starts from the default and merges the prototype in, so the prototype itself is not
        // modified.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NetworkOuterClass$NetworkErrorByAPINameRequest();
            // A result of 1 reports the message as initialized, since nothing here is
            // required.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "requestCommParams_",
                    "apiErrMessage_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking on a volatile field, so that only one parser is ever
                // created.
                if (PARSER == null) {
                    synchronized (NetworkOuterClass$NetworkErrorByAPINameRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // GET_DEFAULT_INSTANCE ends here.
        return DEFAULT_INSTANCE;
    }

    // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
    private int memoizedSerializedSize = -1;

    static {
        // Frozen once, because every builder and parse starts from this shared instance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static NetworkOuterClass$NetworkErrorByAPINameRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NetworkOuterClass$NetworkErrorByAPINameRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
