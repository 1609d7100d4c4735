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
 * Message with two fields: x, an int64 under field number 1, and y, a float under field number 2.
 * A field at its zero value is never written and reads back as zero, so zero and absent look the
 * same.
 */
public final class ImageLoaderOuterClass$ImageLoaderDelay extends GeneratedMessageLite<ImageLoaderOuterClass$ImageLoaderDelay, ImageLoaderOuterClass$ImageLoaderDelay.Builder> implements ImageLoaderOuterClass$ImageLoaderDelayOrBuilder {
    public static final int X_FIELD_NUMBER = 1;
    public static final int Y_FIELD_NUMBER = 2;
    /**
     * Shared default that every Builder starts from. It must not change once the static block has
     * frozen it.
     */
    private static final ImageLoaderOuterClass$ImageLoaderDelay DEFAULT_INSTANCE = new ImageLoaderOuterClass$ImageLoaderDelay();
    /**
     * This is volatile so that the double-checked creation under GET_PARSER hands other threads a
     * fully built parser.
     */
    private static volatile Parser<ImageLoaderOuterClass$ImageLoaderDelay> PARSER;
    private long x_;
    private float y_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ImageLoaderOuterClass$ImageLoaderDelay, Builder> implements ImageLoaderOuterClass$ImageLoaderDelayOrBuilder {
        private Builder() {
            super(ImageLoaderOuterClass$ImageLoaderDelay.DEFAULT_INSTANCE);
        }

        public long getX() {
            return ((ImageLoaderOuterClass$ImageLoaderDelay) this.instance).getX();
        }

        public Builder setX(long value) {
            // copyOnWrite copies the wrapped instance before the first change, so DEFAULT_INSTANCE
            // and messages already built are left alone.
            copyOnWrite();
            ((ImageLoaderOuterClass$ImageLoaderDelay) this.instance).setX(value);
            return this;
        }

        public Builder clearX() {
            copyOnWrite();
            ((ImageLoaderOuterClass$ImageLoaderDelay) this.instance).clearX();
            return this;
        }

        public float getY() {
            return ((ImageLoaderOuterClass$ImageLoaderDelay) this.instance).getY();
        }

        public Builder setY(float value) {
            copyOnWrite();
            ((ImageLoaderOuterClass$ImageLoaderDelay) this.instance).setY(value);
            return this;
        }

        public Builder clearY() {
            copyOnWrite();
            ((ImageLoaderOuterClass$ImageLoaderDelay) this.instance).clearY();
            return this;
        }
    }

    private ImageLoaderOuterClass$ImageLoaderDelay() {
    }

    public long getX() {
        return this.x_;
    }

    private void setX(long value) {
        this.x_ = value;
    }

    private void clearX() {
        this.x_ = 0;
    }

    public float getY() {
        return this.y_;
    }

    private void setY(float value) {
        this.y_ = value;
    }

    private void clearY() {
        this.y_ = 0.0f;
    }

    public static ImageLoaderOuterClass$ImageLoaderDelay parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ImageLoaderOuterClass$ImageLoaderDelay) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ImageLoaderOuterClass$ImageLoaderDelay parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ImageLoaderOuterClass$ImageLoaderDelay) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ImageLoaderOuterClass$ImageLoaderDelay parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ImageLoaderOuterClass$ImageLoaderDelay) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ImageLoaderOuterClass$ImageLoaderDelay parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ImageLoaderOuterClass$ImageLoaderDelay) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ImageLoaderOuterClass$ImageLoaderDelay parseFrom(InputStream input) throws IOException {
        return (ImageLoaderOuterClass$ImageLoaderDelay) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ImageLoaderOuterClass$ImageLoaderDelay parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ImageLoaderOuterClass$ImageLoaderDelay) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ImageLoaderOuterClass$ImageLoaderDelay parseDelimitedFrom(InputStream input) throws IOException {
        return (ImageLoaderOuterClass$ImageLoaderDelay) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ImageLoaderOuterClass$ImageLoaderDelay parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ImageLoaderOuterClass$ImageLoaderDelay) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ImageLoaderOuterClass$ImageLoaderDelay parseFrom(CodedInputStream input) throws IOException {
        return (ImageLoaderOuterClass$ImageLoaderDelay) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ImageLoaderOuterClass$ImageLoaderDelay parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ImageLoaderOuterClass$ImageLoaderDelay) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ImageLoaderOuterClass$ImageLoaderDelay prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ImageLoaderOuterClass$ImageLoaderDelay();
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
                if (PARSER == null) {
                    synchronized (ImageLoaderOuterClass$ImageLoaderDelay.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
        // This runs after the field initializer has created the default, so the frozen object is
        // the one every Builder copies.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ImageLoaderOuterClass$ImageLoaderDelay getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ImageLoaderOuterClass$ImageLoaderDelay> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Zero is skipped to match the read side. In Java, -0.0f == 0.0f, so a negative-zero y is
        // dropped and reads back as 0.0f. NaN is still written.
        if (this.x_ != 0) {
            output.writeInt64(1, this.x_);
        }
        if (this.y_ != 0.0f) {
            output.writeFloat(2, this.y_);
        }
    }

    public int getSerializedSize() {
        // A value of -1 means not yet computed. Caching is correct only because a built instance's
        // fields are not changed afterwards.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.x_ != 0) {
            // For example, x = 300 costs 1 tag byte plus 2 varint bytes, which is 3. Any negative
            // x costs 1 + 10 = 11.
            size = 0 + CodedOutputStream.computeInt64Size(1, this.x_);
        }
        if (this.y_ != 0.0f) {
            // A float always costs 1 tag byte plus 4 fixed bytes, which is 5.
            size += CodedOutputStream.computeFloatSize(2, this.y_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }
}
