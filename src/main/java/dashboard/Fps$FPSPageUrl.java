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
 * Message with a url string as field 1 and a signed 64-bit time as field 2.
 */
public final class Fps$FPSPageUrl extends GeneratedMessageLite<Fps$FPSPageUrl, Fps$FPSPageUrl.Builder> implements Fps$FPSPageUrlOrBuilder {
    private static final Fps$FPSPageUrl DEFAULT_INSTANCE;
    private static volatile Parser<Fps$FPSPageUrl> PARSER;
    public static final int TIME_FIELD_NUMBER = 2;
    public static final int URL_FIELD_NUMBER = 1;
    private long time_;
    private String url_ = "";

    private Fps$FPSPageUrl() {
    }

    private void setUrl(String value) {
        // Null throws before the field changes. Use clearUrl to reset the value.
        if (value != null) {
            this.url_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearUrl() {
        // Restores the default value, which writeTo leaves out.
        this.url_ = getDefaultInstance().getUrl();
    }

    private void setUrlBytes(ByteString value) {
        if (value != null) {
            // Rejects bytes that are not valid UTF-8, so the stored text matches what parsing
            // would accept.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.url_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public String getUrl() {
        return this.url_;
    }

    @Override
    public ByteString getUrlBytes() {
        // Encodes a new ByteString on every call.
        return ByteString.copyFromUtf8(this.url_);
    }

    private void setTime(long value) {
        this.time_ = value;
    }

    private void clearTime() {
        // Zero is the default, so a cleared time is not written.
        this.time_ = 0;
    }

    @Override
    public long getTime() {
        return this.time_;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Default values are left out, so after a round trip an empty url or zero time cannot be
        // told apart from an unset one.
        if (!this.url_.isEmpty()) {
            output.writeString(1, getUrl());
        }
        long j = this.time_;
        if (j != 0) {
            output.writeInt64(2, j);
        }
    }

    @Override
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int size = 0;
        if (!this.url_.isEmpty()) {
            // Tag byte plus length plus the UTF-8 bytes. For example, "abc" costs 1 + 1 + 3 = 5
            // bytes.
            size = 0 + CodedOutputStream.computeStringSize(1, getUrl());
        }
        long j = this.time_;
        if (j != 0) {
            // A negative time encodes as a 10-byte varint, 11 bytes with the tag. A time of 1000
            // costs 1 + 2 = 3 bytes.
            size += CodedOutputStream.computeInt64Size(2, j);
        }
        int i2 = size;
        this.memoizedSerializedSize = size;
        return i2;
    }

    public static Fps$FPSPageUrl parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Fps$FPSPageUrl parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Fps$FPSPageUrl parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Fps$FPSPageUrl parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Fps$FPSPageUrl parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Fps$FPSPageUrl parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Fps$FPSPageUrl parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Fps$FPSPageUrl parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Fps$FPSPageUrl parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Fps$FPSPageUrl parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Fps$FPSPageUrl prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Fps$FPSPageUrl, Builder> implements Fps$FPSPageUrlOrBuilder {
        private Builder() {
            super(Fps$FPSPageUrl.DEFAULT_INSTANCE);
        }

        @Override
        public String getUrl() {
            return this.instance.getUrl();
        }

        @Override
        public ByteString getUrlBytes() {
            return this.instance.getUrlBytes();
        }

        @Override
        public long getTime() {
            return this.instance.getTime();
        }

        public Builder setUrl(String value) {
            copyOnWrite();
            ((Fps$FPSPageUrl) this.instance).setUrl(value);
            return this;
        }

        public Builder clearUrl() {
            copyOnWrite();
            ((Fps$FPSPageUrl) this.instance).clearUrl();
            return this;
        }

        public Builder setUrlBytes(ByteString value) {
            copyOnWrite();
            ((Fps$FPSPageUrl) this.instance).setUrlBytes(value);
            return this;
        }

        public Builder setTime(long value) {
            copyOnWrite();
            ((Fps$FPSPageUrl) this.instance).setTime(value);
            return this;
        }

        public Builder clearTime() {
            copyOnWrite();
            ((Fps$FPSPageUrl) this.instance).clearTime();
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Fps$FPSPageUrl();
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
                // Double-checked locking. PARSER is volatile, so a thread that skips the lock
                // still sees a fully built parser.
                if (PARSER == null) {
                    synchronized (Fps$FPSPageUrl.class) {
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
        // Frozen before use, so every builder can start from this shared default.
        Fps$FPSPageUrl defaultInstance = new Fps$FPSPageUrl();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static Fps$FPSPageUrl getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Fps$FPSPageUrl> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
