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
 * Message with a string url as field 1 and an int64 time as field 2. Empty string and 0 are the
 * defaults and are never written to the wire.
 */
public final class ImageLoaderOuterClass$Url extends GeneratedMessageLite<ImageLoaderOuterClass$Url, ImageLoaderOuterClass$Url.Builder> implements ImageLoaderOuterClass$UrlOrBuilder {
    private static final ImageLoaderOuterClass$Url DEFAULT_INSTANCE = new ImageLoaderOuterClass$Url();
    private static volatile Parser<ImageLoaderOuterClass$Url> PARSER = null;
    public static final int TIME_FIELD_NUMBER = 2;
    public static final int URL_FIELD_NUMBER = 1;
    private long time_;
    /**
     * Never null. The setters reject null, and the parser always yields a string.
     */
    private String url_ = "";

    private ImageLoaderOuterClass$Url() {
    }

    private void clearTime() {
        this.time_ = 0;
    }

    private void clearUrl() {
        // Resets to the default instance's value, which is the empty string.
        this.url_ = getDefaultInstance().getUrl();
    }

    public static ImageLoaderOuterClass$Url getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ImageLoaderOuterClass$Url url) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(url);
    }

    public static ImageLoaderOuterClass$Url parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ImageLoaderOuterClass$Url parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ImageLoaderOuterClass$Url parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ImageLoaderOuterClass$Url parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ImageLoaderOuterClass$Url parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ImageLoaderOuterClass$Url parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static ImageLoaderOuterClass$Url parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ImageLoaderOuterClass$Url parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ImageLoaderOuterClass$Url parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ImageLoaderOuterClass$Url parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static Parser<ImageLoaderOuterClass$Url> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setTime(long time) {
        this.time_ = time;
    }

    private void setUrl(String url) {
        if (url != null) {
            this.url_ = url;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Throws IllegalArgumentException on bytes that are not valid UTF-8, before the field is
     * touched.
     */
    private void setUrlBytes(ByteString byteString) {
        if (byteString != null) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.url_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        boolean done = false;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ImageLoaderOuterClass$Url();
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
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    Class<ImageLoaderOuterClass$Url> cls = ImageLoaderOuterClass$Url.class;
                    synchronized (cls) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
    private int memoizedSerializedSize = -1;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public long getTime() {
        return this.time_;
    }

    @Override
    public String getUrl() {
        return this.url_;
    }

    @Override
    public ByteString getUrlBytes() {
        // Re-encodes on every call and returns a new ByteString each time.
        return ByteString.copyFromUtf8(this.url_);
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Default values are skipped. An unset field and one set to "" or 0 read back identically.
        if (!this.url_.isEmpty()) {
            codedOutputStream.writeString(1, getUrl());
        }
        long time = this.time_;
        if (time != 0) {
            // Written as a plain varint, not zigzag. Example: time 300 takes 1 tag byte and 2
            // varint bytes. Any negative time takes 10 varint bytes.
            codedOutputStream.writeInt64(2, time);
        }
    }

    @Override
    public int getSerializedSize() {
        int memoizedSize = this.memoizedSerializedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        if (!this.url_.isEmpty()) {
            // Example: url "ab" costs 1 tag byte, 1 length byte and 2 data bytes, so 4 in all.
            size = 0 + CodedOutputStream.computeStringSize(1, getUrl());
        }
        long time = this.time_;
        if (time != 0) {
            size += CodedOutputStream.computeInt64Size(2, time);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Mutators copy the underlying instance before writing, so messages already built stay
     * unchanged.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ImageLoaderOuterClass$Url, Builder> implements ImageLoaderOuterClass$UrlOrBuilder {
        private Builder() {
            super(ImageLoaderOuterClass$Url.DEFAULT_INSTANCE);
        }

        public Builder clearTime() {
            copyOnWrite();
            ((ImageLoaderOuterClass$Url) this.instance).clearTime();
            return this;
        }

        public Builder clearUrl() {
            copyOnWrite();
            ((ImageLoaderOuterClass$Url) this.instance).clearUrl();
            return this;
        }

        @Override
        public long getTime() {
            return this.instance.getTime();
        }

        @Override
        public String getUrl() {
            return this.instance.getUrl();
        }

        @Override
        public ByteString getUrlBytes() {
            return this.instance.getUrlBytes();
        }

        public Builder setTime(long time) {
            copyOnWrite();
            ((ImageLoaderOuterClass$Url) this.instance).setTime(time);
            return this;
        }

        public Builder setUrl(String url) {
            copyOnWrite();
            ((ImageLoaderOuterClass$Url) this.instance).setUrl(url);
            return this;
        }

        public Builder setUrlBytes(ByteString byteString) {
            copyOnWrite();
            ((ImageLoaderOuterClass$Url) this.instance).setUrlBytes(byteString);
            return this;
        }
    }
}
