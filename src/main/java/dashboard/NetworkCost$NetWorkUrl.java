package dashboard;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * One URL record: field 1 is a UTF-8 string and field 2 is a signed 64-bit time. An empty url or a
 * zero time is not written, and it reads back as empty or zero.
 */
public final class NetworkCost$NetWorkUrl extends GeneratedMessageLite<NetworkCost$NetWorkUrl, NetworkCost$NetWorkUrl.Builder> implements NetworkCost$NetWorkUrlOrBuilder {
    public static final int TIME_FIELD_NUMBER = 2;
    public static final int URL_FIELD_NUMBER = 1;
    private static final NetworkCost$NetWorkUrl DEFAULT_INSTANCE = new NetworkCost$NetWorkUrl();
    private static volatile Parser<NetworkCost$NetWorkUrl> PARSER;
    private long time_;

    private String url_ = "";

    private NetworkCost$NetWorkUrl() {
    }

    public String getUrl() {
        return this.url_;
    }

    /**
     * Builds a new ByteString on every call. Keep the result if you need it repeatedly.
     */
    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }

    /**
     * Null is rejected. An empty value is accepted, but it is then not written.
     */
    private void setUrl(String value) {
        if (value != null) {
            this.url_ = value;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Resets to the default instance's value. That is the unset state, and it is not serialized.
     */
    private void clearUrl() {
        this.url_ = getDefaultInstance().getUrl();
    }

    /**
     * Bytes that are not valid UTF-8 are rejected before decoding. This matches the check the
     * parser applies to field 1.
     */
    private void setUrlBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.url_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public long getTime() {
        return this.time_;
    }

    /**
     * Any long is accepted. Zero counts as unset and is dropped on write.
     */
    private void setTime(long value) {
        this.time_ = value;
    }

    private void clearTime() {
        this.time_ = 0;
    }

    /**
     * Writes field 1 first, then field 2. The parser accepts the fields in either order.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.url_.isEmpty()) {
            output.writeString(1, getUrl());
        }
        long time = this.time_;
        if (time != 0) {
            output.writeInt64(2, time);
        }
    }

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!this.url_.isEmpty()) {
            // Example: a 20-character ASCII url costs 1 tag byte, 1 length byte and 20 data bytes,
            // 22 bytes in all.
            size2 = 0 + CodedOutputStream.computeStringSize(1, getUrl());
        }
        long time = this.time_;
        if (time != 0) {
            // Encoded as a varint. A time of 1 costs 2 bytes with its tag. Any negative time costs
            // 11 bytes, because int64 negatives always take 10 bytes.
            size2 += CodedOutputStream.computeInt64Size(2, time);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static NetworkCost$NetWorkUrl parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NetworkCost$NetWorkUrl parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NetworkCost$NetWorkUrl parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NetworkCost$NetWorkUrl parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NetworkCost$NetWorkUrl parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NetworkCost$NetWorkUrl parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NetworkCost$NetWorkUrl parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NetworkCost$NetWorkUrl parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NetworkCost$NetWorkUrl parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NetworkCost$NetWorkUrl parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(NetworkCost$NetWorkUrl prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NetworkCost$NetWorkUrl, Builder> implements NetworkCost$NetWorkUrlOrBuilder {
        private Builder() {
            super(NetworkCost$NetWorkUrl.DEFAULT_INSTANCE);
        }

        public String getUrl() {
            return this.instance.getUrl();
        }

        public ByteString getUrlBytes() {
            return this.instance.getUrlBytes();
        }

        public Builder setUrl(String value) {
            copyOnWrite();
            ((NetworkCost$NetWorkUrl) this.instance).setUrl(value);
            return this;
        }

        public Builder clearUrl() {
            copyOnWrite();
            ((NetworkCost$NetWorkUrl) this.instance).clearUrl();
            return this;
        }

        public Builder setUrlBytes(ByteString value) {
            copyOnWrite();
            ((NetworkCost$NetWorkUrl) this.instance).setUrlBytes(value);
            return this;
        }

        public long getTime() {
            return this.instance.getTime();
        }

        public Builder setTime(long value) {
            copyOnWrite();
            ((NetworkCost$NetWorkUrl) this.instance).setTime(value);
            return this;
        }

        public Builder clearTime() {
            copyOnWrite();
            ((NetworkCost$NetWorkUrl) this.instance).clearTime();
            return this;
        }
    }

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NetworkCost$NetWorkUrl();
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "url_",
                    "time_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on a volatile field, so the parser is created once and
                // every thread sees it fully built.
                if (PARSER == null) {
                    synchronized (NetworkCost$NetWorkUrl.class) {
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
        // Frozen at class load, so the shared default instance is never changed by builders or
        // parsers.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static NetworkCost$NetWorkUrl getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NetworkCost$NetWorkUrl> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
