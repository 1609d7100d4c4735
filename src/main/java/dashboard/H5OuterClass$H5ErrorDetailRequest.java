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
 * Tag 18 is field 2 with wire type 2 (2 << 3 | 2). A later occurrence replaces the earlier string,
 * and invalid UTF-8 is rejected.
 */
public final class H5OuterClass$H5ErrorDetailRequest extends GeneratedMessageLite<H5OuterClass$H5ErrorDetailRequest, H5OuterClass$H5ErrorDetailRequest.Builder> implements H5OuterClass$H5ErrorDetailRequestOrBuilder {
    public static final int H5_ERR_MESSAGE_FIELD_NUMBER = 2;
    private static final H5OuterClass$H5ErrorDetailRequest DEFAULT_INSTANCE = new H5OuterClass$H5ErrorDetailRequest();
    private static volatile Parser<H5OuterClass$H5ErrorDetailRequest> PARSER = null;
    public static final int REQUESTCOMMPARAMS_FIELD_NUMBER = 1;
    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    /**
     * Tag 24 is field 3 with wire type 0 (3 << 3 | 0). The last occurrence wins.
     */
    private String h5ErrMessage_ = "";
    private BaseParams$RequestCommParams requestCommParams_;
    private long timestamp_;

    static {
        // The shared default instance must never change, since getters and every parse start from
        // it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private H5OuterClass$H5ErrorDetailRequest() {
    }

    public boolean hasRequestCommParams() {
        return this.requestCommParams_ != null;
    }

    public BaseParams$RequestCommParams getRequestCommParams() {
        BaseParams$RequestCommParams requestCommParams = this.requestCommParams_;
        // Never returns null. An unset field reads as the default instance, so callers needing
        // presence must use hasRequestCommParams.
        return requestCommParams == null ? BaseParams$RequestCommParams.getDefaultInstance() : requestCommParams;
    }

    /**
     * Mutators are private. Only the Builder, after copyOnWrite, and the parse path change field
     * values.
     */
    private void setRequestCommParams(BaseParams$RequestCommParams requestCommParams) {
        if (requestCommParams != null) {
            this.requestCommParams_ = requestCommParams;
            return;
        }
        throw new NullPointerException();
    }

    private void setRequestCommParams(BaseParams$RequestCommParams.Builder builder) {
        this.requestCommParams_ = (BaseParams$RequestCommParams) builder.build();
    }

    private void mergeRequestCommParams(BaseParams$RequestCommParams requestCommParams) {
        BaseParams$RequestCommParams current = this.requestCommParams_;
        // An unset or default submessage is replaced by reference. Otherwise the fields of the
        // argument are layered over the current value.
        if (current == null || current == BaseParams$RequestCommParams.getDefaultInstance()) {
            this.requestCommParams_ = requestCommParams;
        } else {
            // buildPartial skips the initialization check, so a merged value is stored even if it
            // is incomplete.
            this.requestCommParams_ = (BaseParams$RequestCommParams) ((BaseParams$RequestCommParams.Builder) BaseParams$RequestCommParams.newBuilder(this.requestCommParams_).mergeFrom(requestCommParams)).buildPartial();
        }
    }

    private void clearRequestCommParams() {
        this.requestCommParams_ = null;
    }

    public String getH5ErrMessage() {
        return this.h5ErrMessage_;
    }

    public ByteString getH5ErrMessageBytes() {
        // Encodes a new ByteString on each call, so cache the result if it is used repeatedly.
        return ByteString.copyFromUtf8(this.h5ErrMessage_);
    }

    private void setH5ErrMessage(String value) {
        if (value != null) {
            this.h5ErrMessage_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearH5ErrMessage() {
        // Resets to the empty string held by the default instance, which makes the field absent on
        // the wire.
        this.h5ErrMessage_ = getDefaultInstance().getH5ErrMessage();
    }

    private void setH5ErrMessageBytes(ByteString byteString) {
        if (byteString != null) {
            // Throws on invalid UTF-8 bytes, so the string field only ever holds valid text.
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.h5ErrMessage_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public long getTimestamp() {
        return this.timestamp_;
    }

    private void setTimestamp(long timestamp) {
        this.timestamp_ = timestamp;
    }

    private void clearTimestamp() {
        // Zero is the unset value and is not serialized.
        this.timestamp_ = 0;
    }

    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        BaseParams$RequestCommParams requestCommParams = this.requestCommParams_;
        if (requestCommParams != null) {
            codedOutputStream.writeMessage(1, getRequestCommParams());
        }
        // Empty string and zero timestamp are never written, so a reader cannot tell them from
        // unset fields.
        if (!this.h5ErrMessage_.isEmpty()) {
            codedOutputStream.writeString(2, getH5ErrMessage());
        }
        long timestamp = this.timestamp_;
        if (timestamp != 0) {
            codedOutputStream.writeInt64(3, timestamp);
        }
    }

    public int getSerializedSize() {
        // -1 means not yet computed. Caching is sound only because a built message is never
        // mutated.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        // Must skip exactly the same fields as writeTo, or the declared length of an enclosing
        // message would be wrong.
        int size = 0;
        if (this.requestCommParams_ != null) {
            size = 0 + CodedOutputStream.computeMessageSize(1, getRequestCommParams());
        }
        if (!this.h5ErrMessage_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getH5ErrMessage());
        }
        long timestamp = this.timestamp_;
        if (timestamp != 0) {
            size += CodedOutputStream.computeInt64Size(3, timestamp);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static H5OuterClass$H5ErrorDetailRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (H5OuterClass$H5ErrorDetailRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static H5OuterClass$H5ErrorDetailRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (H5OuterClass$H5ErrorDetailRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static H5OuterClass$H5ErrorDetailRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (H5OuterClass$H5ErrorDetailRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static H5OuterClass$H5ErrorDetailRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (H5OuterClass$H5ErrorDetailRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static H5OuterClass$H5ErrorDetailRequest parseFrom(InputStream inputStream) throws IOException {
        return (H5OuterClass$H5ErrorDetailRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static H5OuterClass$H5ErrorDetailRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (H5OuterClass$H5ErrorDetailRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static H5OuterClass$H5ErrorDetailRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (H5OuterClass$H5ErrorDetailRequest) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static H5OuterClass$H5ErrorDetailRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (H5OuterClass$H5ErrorDetailRequest) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static H5OuterClass$H5ErrorDetailRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (H5OuterClass$H5ErrorDetailRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static H5OuterClass$H5ErrorDetailRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (H5OuterClass$H5ErrorDetailRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(H5OuterClass$H5ErrorDetailRequest request) {
        // Copies every set field of the given message into a fresh builder.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(request);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<H5OuterClass$H5ErrorDetailRequest, Builder> implements H5OuterClass$H5ErrorDetailRequestOrBuilder {
        private Builder() {
            super(H5OuterClass$H5ErrorDetailRequest.DEFAULT_INSTANCE);
        }

        public boolean hasRequestCommParams() {
            return ((H5OuterClass$H5ErrorDetailRequest) this.instance).hasRequestCommParams();
        }

        public BaseParams$RequestCommParams getRequestCommParams() {
            return ((H5OuterClass$H5ErrorDetailRequest) this.instance).getRequestCommParams();
        }

        public Builder setRequestCommParams(BaseParams$RequestCommParams requestCommParams) {
            // copyOnWrite gives this Builder its own instance first, so messages already built
            // from it stay unchanged.
            copyOnWrite();
            ((H5OuterClass$H5ErrorDetailRequest) this.instance).setRequestCommParams(requestCommParams);
            return this;
        }

        public Builder setRequestCommParams(BaseParams$RequestCommParams.Builder builder) {
            copyOnWrite();
            ((H5OuterClass$H5ErrorDetailRequest) this.instance).setRequestCommParams(builder);
            return this;
        }

        public Builder mergeRequestCommParams(BaseParams$RequestCommParams requestCommParams) {
            copyOnWrite();
            ((H5OuterClass$H5ErrorDetailRequest) this.instance).mergeRequestCommParams(requestCommParams);
            return this;
        }

        public Builder clearRequestCommParams() {
            copyOnWrite();
            ((H5OuterClass$H5ErrorDetailRequest) this.instance).clearRequestCommParams();
            return this;
        }

        public String getH5ErrMessage() {
            return ((H5OuterClass$H5ErrorDetailRequest) this.instance).getH5ErrMessage();
        }

        public ByteString getH5ErrMessageBytes() {
            return ((H5OuterClass$H5ErrorDetailRequest) this.instance).getH5ErrMessageBytes();
        }

        public Builder setH5ErrMessage(String value) {
            copyOnWrite();
            ((H5OuterClass$H5ErrorDetailRequest) this.instance).setH5ErrMessage(value);
            return this;
        }

        public Builder clearH5ErrMessage() {
            copyOnWrite();
            ((H5OuterClass$H5ErrorDetailRequest) this.instance).clearH5ErrMessage();
            return this;
        }

        public Builder setH5ErrMessageBytes(ByteString byteString) {
            copyOnWrite();
            ((H5OuterClass$H5ErrorDetailRequest) this.instance).setH5ErrMessageBytes(byteString);
            return this;
        }

        public long getTimestamp() {
            return ((H5OuterClass$H5ErrorDetailRequest) this.instance).getTimestamp();
        }

        public Builder setTimestamp(long timestamp) {
            copyOnWrite();
            ((H5OuterClass$H5ErrorDetailRequest) this.instance).setTimestamp(timestamp);
            return this;
        }

        public Builder clearTimestamp() {
            copyOnWrite();
            ((H5OuterClass$H5ErrorDetailRequest) this.instance).clearTimestamp();
            return this;
        }
    }

    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Object result;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new H5OuterClass$H5ErrorDetailRequest();
            // A result of 1 means initialized. There are no required fields, so the answer
            // is always yes.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merges another message into this one. A non-empty string or a non-zero timestamp in
            // other overrides this one, and submessages are merged.
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "requestCommParams_",
                    "h5ErrMessage_",
                    "timestamp_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0009\u0002\u0208\u0003\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                result = DEFAULT_INSTANCE;
                break;
            case GET_PARSER:
                // Double-checked lazy creation. PARSER is volatile, so other threads see a fully
                // constructed parser.
                Parser<H5OuterClass$H5ErrorDetailRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (H5OuterClass$H5ErrorDetailRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                result = parser;
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
    private int memoizedSerializedSize = -1;

    public static H5OuterClass$H5ErrorDetailRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<H5OuterClass$H5ErrorDetailRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
