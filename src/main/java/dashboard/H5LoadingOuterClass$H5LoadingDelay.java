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
 * Message with two scalar fields: x as int64 (field 1) and y as float (field 2).
 */
public final class H5LoadingOuterClass$H5LoadingDelay extends GeneratedMessageLite<H5LoadingOuterClass$H5LoadingDelay, H5LoadingOuterClass$H5LoadingDelay.Builder> implements H5LoadingOuterClass$H5LoadingDelayOrBuilder {
    private static final H5LoadingOuterClass$H5LoadingDelay DEFAULT_INSTANCE = new H5LoadingOuterClass$H5LoadingDelay();
    private static volatile Parser<H5LoadingOuterClass$H5LoadingDelay> PARSER = null;
    public static final int X_FIELD_NUMBER = 1;
    public static final int Y_FIELD_NUMBER = 2;
    private long x_;
    private float y_;

    public static final class Builder extends GeneratedMessageLite.Builder<H5LoadingOuterClass$H5LoadingDelay, Builder> implements H5LoadingOuterClass$H5LoadingDelayOrBuilder {
        private Builder() {
            super(H5LoadingOuterClass$H5LoadingDelay.DEFAULT_INSTANCE);
        }

        @Override // dashboard.H5LoadingOuterClass$H5LoadingDelayOrBuilder
        public long getX() {
            return ((H5LoadingOuterClass$H5LoadingDelay) this.instance).getX();
        }

        public Builder setX(long j) {
            copyOnWrite();
            ((H5LoadingOuterClass$H5LoadingDelay) this.instance).setX(j);
            return this;
        }

        public Builder clearX() {
            copyOnWrite();
            ((H5LoadingOuterClass$H5LoadingDelay) this.instance).clearX();
            return this;
        }

        @Override // dashboard.H5LoadingOuterClass$H5LoadingDelayOrBuilder
        public float getY() {
            return ((H5LoadingOuterClass$H5LoadingDelay) this.instance).getY();
        }

        public Builder setY(float f) {
            copyOnWrite();
            ((H5LoadingOuterClass$H5LoadingDelay) this.instance).setY(f);
            return this;
        }

        public Builder clearY() {
            copyOnWrite();
            ((H5LoadingOuterClass$H5LoadingDelay) this.instance).clearY();
            return this;
        }
    }

    private H5LoadingOuterClass$H5LoadingDelay() {
    }

    @Override // dashboard.H5LoadingOuterClass$H5LoadingDelayOrBuilder
    public long getX() {
        return this.x_;
    }

    private void setX(long j) {
        this.x_ = j;
    }

    private void clearX() {
        // 0 is also the unset state, so a cleared x is omitted from the output.
        this.x_ = 0;
    }

    @Override // dashboard.H5LoadingOuterClass$H5LoadingDelayOrBuilder
    public float getY() {
        return this.y_;
    }

    private void setY(float f) {
        this.y_ = f;
    }

    private void clearY() {
        // 0.0f is the unset state, so a cleared y is omitted from the output.
        this.y_ = 0.0f;
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        long j = this.x_;
        // Zero is not written. An absent field reads back as 0, so an explicit zero and an unset x
        // look the same.
        if (j != 0) {
            codedOutputStream.writeInt64(1, j);
        }
        float f = this.y_;
        // Since -0.0f == 0.0f in Java, negative zero is not written and reads back as +0.0. NaN
        // differs from zero, so it is written.
        if (f != 0.0f) {
            codedOutputStream.writeFloat(2, f);
        }
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        long j = this.x_;
        int i2 = 0;
        if (j != 0) {
            // A varint grows with the value: x = 300 takes 1 tag byte + 2 bytes = 3. A negative x
            // always takes 10 bytes plus the tag.
            i2 = 0 + CodedOutputStream.computeInt64Size(1, j);
        }
        float f = this.y_;
        if (f != 0.0f) {
            // A non-zero float always costs 1 tag byte + 4 bytes = 5. So x = 300 together with any
            // non-zero y totals 8.
            i2 += CodedOutputStream.computeFloatSize(2, f);
        }
        this.memoizedSerializedSize = i2;
        return i2;
    }

    public static H5LoadingOuterClass$H5LoadingDelay parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static H5LoadingOuterClass$H5LoadingDelay parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static H5LoadingOuterClass$H5LoadingDelay parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static H5LoadingOuterClass$H5LoadingDelay parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static H5LoadingOuterClass$H5LoadingDelay parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static H5LoadingOuterClass$H5LoadingDelay parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static H5LoadingOuterClass$H5LoadingDelay parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static H5LoadingOuterClass$H5LoadingDelay parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static H5LoadingOuterClass$H5LoadingDelay parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static H5LoadingOuterClass$H5LoadingDelay parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(H5LoadingOuterClass$H5LoadingDelay h5LoadingOuterClass$H5LoadingDelay) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(h5LoadingOuterClass$H5LoadingDelay);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new H5LoadingOuterClass$H5LoadingDelay();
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
                break;
            case GET_PARSER:
                // Double-checked lazy creation. The volatile PARSER makes the built parser visible
                // to threads that skip the lock.
                Parser<H5LoadingOuterClass$H5LoadingDelay> parser = PARSER;
                if (parser == null) {
                    synchronized (H5LoadingOuterClass$H5LoadingDelay.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
    private int memoizedSerializedSize = -1;

    static {
        // Freezes the shared default. This runs after DEFAULT_INSTANCE is assigned above.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static H5LoadingOuterClass$H5LoadingDelay getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<H5LoadingOuterClass$H5LoadingDelay> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
