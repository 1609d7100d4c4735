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
 * Protobuf type {@code dashboard.H5ErrorPoint}
 */
public  final class H5OuterClass$H5ErrorPoint extends
        GeneratedMessageLite<
                H5OuterClass$H5ErrorPoint, H5OuterClass$H5ErrorPoint.Builder> implements
        // @@protoc_insertion_point(message_implements:dashboard.H5ErrorPoint)
        H5OuterClass$H5ErrorPointOrBuilder {
    /**
     * Both fields start at 0, which is also what an absent field reads as.
     */
    private H5OuterClass$H5ErrorPoint() {
    }
    public static final int X_FIELD_NUMBER = 1;
    private long x_;
    /**
     * <code>int64 x = 1;</code>
     */
    public long getX() {
        return x_;
    }
    /**
     * <code>int64 x = 1;</code>
     */
    private void setX(long value) {

        // Any long is accepted. A value of 0 is then simply not written.
        x_ = value;
    }
    /**
     * <code>int64 x = 1;</code>
     */
    private void clearX() {

        x_ = 0L;
    }

    public static final int Y_FIELD_NUMBER = 2;
    private int y_;
    /**
     * <code>int32 y = 2;</code>
     */
    public int getY() {
        return y_;
    }
    /**
     * <code>int32 y = 2;</code>
     */
    private void setY(int value) {

        y_ = value;
    }
    /**
     * <code>int32 y = 2;</code>
     */
    private void clearY() {

        y_ = 0;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Zero values are omitted, so x = 0 with y = 0 encodes as zero bytes. On reading, a zero
        // cannot be told apart from an absent field.
        if (x_ != 0L) {
            output.writeInt64(1, x_);
        }
        if (y_ != 0) {
            output.writeInt32(2, y_);
        }
    }

    public int getSerializedSize() {
        // -1 means not yet computed. The cache is valid for the same reason as above: writes
        // happen only on a builder's private copy.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (x_ != 0L) {
            // Tag byte plus varint: x = 300 takes 1 + 2 = 3 bytes, and any negative x takes 1 + 10
            // = 11.
            size += CodedOutputStream
                    .computeInt64Size(1, x_);
        }
        if (y_ != 0) {
            // A negative int32 is sign-extended to 64 bits, so y = -1 takes 1 + 10 = 11 bytes, not
            // 5.
            size += CodedOutputStream
                    .computeInt32Size(2, y_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static H5OuterClass$H5ErrorPoint parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static H5OuterClass$H5ErrorPoint parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static H5OuterClass$H5ErrorPoint parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static H5OuterClass$H5ErrorPoint parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static H5OuterClass$H5ErrorPoint parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static H5OuterClass$H5ErrorPoint parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static H5OuterClass$H5ErrorPoint parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }
    public static H5OuterClass$H5ErrorPoint parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static H5OuterClass$H5ErrorPoint parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static H5OuterClass$H5ErrorPoint parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(H5OuterClass$H5ErrorPoint prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code dashboard.H5ErrorPoint}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    H5OuterClass$H5ErrorPoint, Builder> implements
            // @@protoc_insertion_point(builder_implements:dashboard.H5ErrorPoint)
            H5OuterClass$H5ErrorPointOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int64 x = 1;</code>
         */
        public long getX() {
            return instance.getX();
        }
        /**
         * <code>int64 x = 1;</code>
         */
        public Builder setX(long value) {
            // copyOnWrite must come before each change, so a message already returned by build()
            // is not altered.
            copyOnWrite();
            instance.setX(value);
            return this;
        }
        /**
         * <code>int64 x = 1;</code>
         */
        public Builder clearX() {
            copyOnWrite();
            instance.clearX();
            return this;
        }

        /**
         * <code>int32 y = 2;</code>
         */
        public int getY() {
            return instance.getY();
        }
        /**
         * <code>int32 y = 2;</code>
         */
        public Builder setY(int value) {
            copyOnWrite();
            instance.setY(value);
            return this;
        }
        /**
         * <code>int32 y = 2;</code>
         */
        public Builder clearY() {
            copyOnWrite();
            instance.clearY();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:dashboard.H5ErrorPoint)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new H5OuterClass$H5ErrorPoint();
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
                    "x_",
                    "y_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on a volatile field, so only one parser is ever kept.
                if (PARSER == null) {    synchronized (H5OuterClass$H5ErrorPoint.class) {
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


    // @@protoc_insertion_point(class_scope:dashboard.H5ErrorPoint)
    private static final H5OuterClass$H5ErrorPoint DEFAULT_INSTANCE;
    static {
        // Made immutable at once, because every builder starts from this shared instance.
        DEFAULT_INSTANCE = new H5OuterClass$H5ErrorPoint();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static H5OuterClass$H5ErrorPoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<H5OuterClass$H5ErrorPoint> PARSER;

    public static Parser<H5OuterClass$H5ErrorPoint> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
