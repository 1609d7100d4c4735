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
 * Message with two int64 fields: x under field number 1 and y under field number 2. Zero values
 * are never written and read back as zero, so zero and absent look the same.
 */
public final class ImageLoaderOuterClass$ImageLoaderPoint extends GeneratedMessageLite<ImageLoaderOuterClass$ImageLoaderPoint, ImageLoaderOuterClass$ImageLoaderPoint.Builder> implements ImageLoaderOuterClass$ImageLoaderPointOrBuilder {
    public static final int X_FIELD_NUMBER = 1;
    public static final int Y_FIELD_NUMBER = 2;
    /**
     * Shared default that every Builder starts from. It must stay unchanged after the static block
     * makes it immutable.
     */
    private static final ImageLoaderOuterClass$ImageLoaderPoint DEFAULT_INSTANCE = new ImageLoaderOuterClass$ImageLoaderPoint();
    /**
     * volatile lets the double-checked creation under GET_PARSER publish a fully built parser
     * safely across threads.
     */
    private static volatile Parser<ImageLoaderOuterClass$ImageLoaderPoint> PARSER;
    private long x_;
    private long y_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ImageLoaderOuterClass$ImageLoaderPoint, Builder> implements ImageLoaderOuterClass$ImageLoaderPointOrBuilder {
        private Builder() {
            super(ImageLoaderOuterClass$ImageLoaderPoint.DEFAULT_INSTANCE);
        }

        public long getX() {
            return ((ImageLoaderOuterClass$ImageLoaderPoint) this.instance).getX();
        }

        public Builder setX(long value) {
            // copyOnWrite copies the instance before the first change, so neither the default nor
            // an already built message is altered.
            copyOnWrite();
            ((ImageLoaderOuterClass$ImageLoaderPoint) this.instance).setX(value);
            return this;
        }

        public Builder clearX() {
            copyOnWrite();
            ((ImageLoaderOuterClass$ImageLoaderPoint) this.instance).clearX();
            return this;
        }

        public long getY() {
            return ((ImageLoaderOuterClass$ImageLoaderPoint) this.instance).getY();
        }

        public Builder setY(long value) {
            copyOnWrite();
            ((ImageLoaderOuterClass$ImageLoaderPoint) this.instance).setY(value);
            return this;
        }

        public Builder clearY() {
            copyOnWrite();
            ((ImageLoaderOuterClass$ImageLoaderPoint) this.instance).clearY();
            return this;
        }
    }

    private ImageLoaderOuterClass$ImageLoaderPoint() {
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

    public long getY() {
        return this.y_;
    }

    private void setY(long value) {
        this.y_ = value;
    }

    private void clearY() {
        this.y_ = 0;
    }

    public static ImageLoaderOuterClass$ImageLoaderPoint parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ImageLoaderOuterClass$ImageLoaderPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ImageLoaderOuterClass$ImageLoaderPoint parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ImageLoaderOuterClass$ImageLoaderPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ImageLoaderOuterClass$ImageLoaderPoint parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ImageLoaderOuterClass$ImageLoaderPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ImageLoaderOuterClass$ImageLoaderPoint parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ImageLoaderOuterClass$ImageLoaderPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ImageLoaderOuterClass$ImageLoaderPoint parseFrom(InputStream input) throws IOException {
        return (ImageLoaderOuterClass$ImageLoaderPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ImageLoaderOuterClass$ImageLoaderPoint parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ImageLoaderOuterClass$ImageLoaderPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ImageLoaderOuterClass$ImageLoaderPoint parseDelimitedFrom(InputStream input) throws IOException {
        return (ImageLoaderOuterClass$ImageLoaderPoint) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ImageLoaderOuterClass$ImageLoaderPoint parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ImageLoaderOuterClass$ImageLoaderPoint) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ImageLoaderOuterClass$ImageLoaderPoint parseFrom(CodedInputStream input) throws IOException {
        return (ImageLoaderOuterClass$ImageLoaderPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ImageLoaderOuterClass$ImageLoaderPoint parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ImageLoaderOuterClass$ImageLoaderPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ImageLoaderOuterClass$ImageLoaderPoint prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ImageLoaderOuterClass$ImageLoaderPoint();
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
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (ImageLoaderOuterClass$ImageLoaderPoint.class) {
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
        // The default is frozen here, once the field initializer has built it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ImageLoaderOuterClass$ImageLoaderPoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ImageLoaderOuterClass$ImageLoaderPoint> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Zero values are left out, matching how the read side treats a missing field as 0.
        if (this.x_ != 0) {
            output.writeInt64(1, this.x_);
        }
        if (this.y_ != 0) {
            output.writeInt64(2, this.y_);
        }
    }

    public int getSerializedSize() {
        // A value of -1 means not computed yet. The cached size stays valid only because a built
        // instance's fields do not change.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.x_ != 0) {
            // For example, x = 1 costs 1 tag byte plus 1 varint byte, which is 2. A negative x
            // costs 1 + 10 = 11, because int64 sign-extends.
            size = 0 + CodedOutputStream.computeInt64Size(1, this.x_);
        }
        if (this.y_ != 0) {
            // The size of y adds to that of x. Both at zero give a size of 0, an empty message.
            size += CodedOutputStream.computeInt64Size(2, this.y_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }
}
