package dashboard;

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
 * Message of one int64 x and one float y. Each is left out of the encoding when it is zero.
 */
public final class PageLoadingOuterClass$PageLoadingDelay extends GeneratedMessageLite<PageLoadingOuterClass$PageLoadingDelay, PageLoadingOuterClass$PageLoadingDelay.Builder> implements PageLoadingOuterClass$PageLoadingDelayOrBuilder {
    private static final PageLoadingOuterClass$PageLoadingDelay DEFAULT_INSTANCE = new PageLoadingOuterClass$PageLoadingDelay();
    private static volatile Parser<PageLoadingOuterClass$PageLoadingDelay> PARSER = null;
    /**
     * Must match tag 8 and tag 21 in the parser and the numbers in writeTo.
     */
    public static final int X_FIELD_NUMBER = 1;
    public static final int Y_FIELD_NUMBER = 2;
    private long x_;
    private float y_;

    private PageLoadingOuterClass$PageLoadingDelay() {
    }

    @Override
    public long getX() {
        return this.x_;
    }

    private void setX(long value) {
        this.x_ = value;
    }

    private void clearX() {
        // Clearing restores the value that is never written, the same as never setting it.
        this.x_ = 0;
    }

    @Override
    public float getY() {
        return this.y_;
    }

    private void setY(float value) {
        this.y_ = value;
    }

    private void clearY() {
        this.y_ = 0.0f;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        long j = this.x_;
        // Zero is not written, so a zero x and an absent x read back the same.
        if (j != 0) {
            output.writeInt64(1, j);
        }
        float f = this.y_;
        // -0.0f compares equal to 0.0f, so it is skipped and reads back as +0.0f. NaN compares
        // unequal and is written.
        if (f != 0.0f) {
            output.writeFloat(2, f);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        long j = this.x_;
        if (j != 0) {
            // Example: x = 300 costs 1 tag byte + 2 varint bytes = 3. A negative x always takes 1
            // + 10 = 11.
            size2 = 0 + CodedOutputStream.computeInt64Size(1, j);
        }
        float f = this.y_;
        if (f != 0.0f) {
            // The float always costs 1 tag byte + 4 bytes = 5, so x = 300 with y set gives 8 in
            // all.
            size2 += CodedOutputStream.computeFloatSize(2, f);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static PageLoadingOuterClass$PageLoadingDelay parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PageLoadingOuterClass$PageLoadingDelay parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PageLoadingOuterClass$PageLoadingDelay parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PageLoadingOuterClass$PageLoadingDelay parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PageLoadingOuterClass$PageLoadingDelay parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PageLoadingOuterClass$PageLoadingDelay parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PageLoadingOuterClass$PageLoadingDelay parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PageLoadingOuterClass$PageLoadingDelay parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PageLoadingOuterClass$PageLoadingDelay parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PageLoadingOuterClass$PageLoadingDelay parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PageLoadingOuterClass$PageLoadingDelay();
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "x_",
                    "y_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The volatile field and the second check under the class lock ensure only one
                // parser is installed.
                if (PARSER == null) {
                    synchronized (PageLoadingOuterClass$PageLoadingDelay.class) {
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
        // The shared default instance is frozen before any builder or parse uses it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static PageLoadingOuterClass$PageLoadingDelay getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PageLoadingOuterClass$PageLoadingDelay> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PageLoadingOuterClass$PageLoadingDelay, Builder> implements PageLoadingOuterClass$PageLoadingDelayOrBuilder {
        private Builder() {
            super(PageLoadingOuterClass$PageLoadingDelay.DEFAULT_INSTANCE);
        }

        @Override
        public long getX() {
            return ((PageLoadingOuterClass$PageLoadingDelay) this.instance).getX();
        }

        public Builder setX(long value) {
            // copyOnWrite gives the builder its own instance, so a message already built is left
            // unchanged.
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingDelay) this.instance).setX(value);
            return this;
        }

        public Builder clearX() {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingDelay) this.instance).clearX();
            return this;
        }

        @Override
        public float getY() {
            return ((PageLoadingOuterClass$PageLoadingDelay) this.instance).getY();
        }

        public Builder setY(float value) {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingDelay) this.instance).setY(value);
            return this;
        }

        public Builder clearY() {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingDelay) this.instance).clearY();
            return this;
        }
    }

    public static Builder newBuilder(PageLoadingOuterClass$PageLoadingDelay prototype) {
        // Starts from the default and merges the prototype's non-zero fields into a new instance.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }
}
