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
 * Protobuf type {@code dashboard.H5Url}
 */
public  final class H5LoadingOuterClass$H5Url extends
        GeneratedMessageLite<H5LoadingOuterClass$H5Url, H5LoadingOuterClass$H5Url.Builder> implements
        // @@protoc_insertion_point(message_implements:dashboard.H5Url)
        H5LoadingOuterClass$H5UrlOrBuilder {
    /**
     * url_ is never null: it starts as "" and the setters reject null. The isEmpty checks in
     * writeTo and VISIT depend on this.
     */
    private H5LoadingOuterClass$H5Url() {
        url_ = "";
    }
    public static final int URL_FIELD_NUMBER = 1;
    private String url_;
    /**
     * <code>string url = 1;</code>
     */
    public String getUrl() {
        return url_;
    }
    /**
     * <code>string url = 1;</code>
     */
    public ByteString
    getUrlBytes() {
        // Encodes to UTF-8 on every call; no byte form is cached.
        return ByteString.copyFromUtf8(url_);
    }
    /**
     * <code>string url = 1;</code>
     */
    private void setUrl(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        url_ = value;
    }
    /**
     * <code>string url = 1;</code>
     */
    private void clearUrl() {

        // Resets to the default instance's value, "".
        url_ = getDefaultInstance().getUrl();
    }
    /**
     * <code>string url = 1;</code>
     */
    private void setUrlBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 is rejected before url_ is assigned, so a failed call leaves the old value
        // in place.
        AbstractMessageLite.checkByteStringIsUtf8(value);

        url_ = value.toStringUtf8();
    }

    public static final int TIME_FIELD_NUMBER = 2;
    /**
     * 0 serves as both the default and "absent". A time of 0 is never written and reads back as 0.
     */
    private long time_;
    /**
     * <code>int64 time = 2;</code>
     */
    public long getTime() {
        return time_;
    }
    /**
     * <code>int64 time = 2;</code>
     */
    private void setTime(long value) {

        time_ = value;
    }
    /**
     * <code>int64 time = 2;</code>
     */
    private void clearTime() {

        time_ = 0L;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Default values stay off the wire: "" for url and 0 for time. A message holding only
        // defaults serializes to 0 bytes.
        if (!url_.isEmpty()) {
            output.writeString(1, getUrl());
        }
        if (time_ != 0L) {
            output.writeInt64(2, time_);
        }
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means "not yet computed".
        if (size != -1) return size;

        size = 0;
        // Example: url "ab" and time 5. The url costs 1 tag + 1 length + 2 = 4 bytes, the time 1
        // tag + 1 varint byte = 2 bytes, 6 in total. A negative time is a 10-byte varint, 11 bytes
        // with its tag.
        if (!url_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, getUrl());
        }
        if (time_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, time_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static H5LoadingOuterClass$H5Url parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static H5LoadingOuterClass$H5Url parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static H5LoadingOuterClass$H5Url parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static H5LoadingOuterClass$H5Url parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static H5LoadingOuterClass$H5Url parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static H5LoadingOuterClass$H5Url parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static H5LoadingOuterClass$H5Url parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static H5LoadingOuterClass$H5Url parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static H5LoadingOuterClass$H5Url parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static H5LoadingOuterClass$H5Url parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(H5LoadingOuterClass$H5Url prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code dashboard.H5Url}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    H5LoadingOuterClass$H5Url, Builder> implements
            // @@protoc_insertion_point(builder_implements:dashboard.H5Url)
            H5LoadingOuterClass$H5UrlOrBuilder {
        // Construct using H5LoadingOuterClass$H5Url.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string url = 1;</code>
         */
        public String getUrl() {
            return instance.getUrl();
        }
        /**
         * <code>string url = 1;</code>
         */
        public ByteString
        getUrlBytes() {
            return instance.getUrlBytes();
        }
        /**
         * <code>string url = 1;</code>
         */
        public Builder setUrl(
                String value) {
            // copyOnWrite runs first so that messages already built keep their url.
            copyOnWrite();
            instance.setUrl(value);
            return this;
        }
        /**
         * <code>string url = 1;</code>
         */
        public Builder clearUrl() {
            copyOnWrite();
            instance.clearUrl();
            return this;
        }
        /**
         * <code>string url = 1;</code>
         */
        public Builder setUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUrlBytes(value);
            return this;
        }

        /**
         * <code>int64 time = 2;</code>
         */
        public long getTime() {
            return instance.getTime();
        }
        /**
         * <code>int64 time = 2;</code>
         */
        public Builder setTime(long value) {
            // copyOnWrite runs first so that messages already built keep their time.
            copyOnWrite();
            instance.setTime(value);
            return this;
        }
        /**
         * <code>int64 time = 2;</code>
         */
        public Builder clearTime() {
            copyOnWrite();
            instance.clearTime();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:dashboard.H5Url)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new H5LoadingOuterClass$H5Url();
            }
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
                    "url_",
                    "time_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation; the volatile PARSER makes the published parser
                // fully visible.
                if (PARSER == null) {
                    synchronized (H5LoadingOuterClass$H5Url.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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


    // @@protoc_insertion_point(class_scope:dashboard.H5Url)
    private static final H5LoadingOuterClass$H5Url DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new H5LoadingOuterClass$H5Url();
        // Frozen so the shared instance can back new builders without being altered.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static H5LoadingOuterClass$H5Url getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<H5LoadingOuterClass$H5Url> PARSER;

    public static Parser<H5LoadingOuterClass$H5Url> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
