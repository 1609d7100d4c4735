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
 * Message holding an int64 x (field 1) and a float y (field 2). A field is written only when it is
 * non-zero.
 */
public final class NetworkOuterClass$NetworkErrorPer extends GeneratedMessageLite<NetworkOuterClass$NetworkErrorPer, NetworkOuterClass$NetworkErrorPer.Builder> implements NetworkOuterClass$NetworkErrorPerOrBuilder {
    private static final NetworkOuterClass$NetworkErrorPer DEFAULT_INSTANCE = new NetworkOuterClass$NetworkErrorPer();
    private static volatile Parser<NetworkOuterClass$NetworkErrorPer> PARSER = null;
    public static final int X_FIELD_NUMBER = 1;
    public static final int Y_FIELD_NUMBER = 2;
    /**
     * Zero stands for unset. There is no separate presence flag.
     */
    private long x_;
    private float y_;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private NetworkOuterClass$NetworkErrorPer() {
    }

    @Override // dashboard.NetworkOuterClass$NetworkErrorPerOrBuilder
    public long getX() {
        return this.x_;
    }

    private void setX(long value) {
        this.x_ = value;
    }

    private void clearX() {
        this.x_ = 0;
    }

    @Override // dashboard.NetworkOuterClass$NetworkErrorPerOrBuilder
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
        long x = this.x_;
        // Zero values are omitted. Because -0.0f == 0.0f in Java, a y of -0.0f is also omitted and
        // reads back as 0.0f. NaN is not equal to 0.0f, so it is written.
        if (x != 0) {
            output.writeInt64(1, x);
        }
        float y = this.y_;
        if (y != 0.0f) {
            output.writeFloat(2, y);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet. The cached size assumes the
        // message does not change afterwards.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int totalSize = 0;
        long x = this.x_;
        if (x != 0) {
            // For example, x = 300 costs a 1-byte tag plus a 2-byte varint, 3 in total. A negative
            // x always takes a 10-byte varint, 11 in total.
            totalSize = 0 + CodedOutputStream.computeInt64Size(1, x);
        }
        float y = this.y_;
        if (y != 0.0f) {
            // A float is fixed at 4 bytes plus a 1-byte tag, so 5. With x = 300 that gives a total
            // of 8.
            totalSize += CodedOutputStream.computeFloatSize(2, y);
        }
        this.memoizedSerializedSize = totalSize;
        return totalSize;
    }

    public static NetworkOuterClass$NetworkErrorPer parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NetworkOuterClass$NetworkErrorPer parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NetworkOuterClass$NetworkErrorPer parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NetworkOuterClass$NetworkErrorPer parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NetworkOuterClass$NetworkErrorPer parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NetworkOuterClass$NetworkErrorPer parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NetworkOuterClass$NetworkErrorPer parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NetworkOuterClass$NetworkErrorPer parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NetworkOuterClass$NetworkErrorPer parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NetworkOuterClass$NetworkErrorPer parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(NetworkOuterClass$NetworkErrorPer prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NetworkOuterClass$NetworkErrorPer, Builder> implements NetworkOuterClass$NetworkErrorPerOrBuilder {
        private Builder() {
            super(NetworkOuterClass$NetworkErrorPer.DEFAULT_INSTANCE);
        }

        @Override // dashboard.NetworkOuterClass$NetworkErrorPerOrBuilder
        public long getX() {
            return this.instance.getX();
        }

        public Builder setX(long value) {
            copyOnWrite();
            ((NetworkOuterClass$NetworkErrorPer) this.instance).setX(value);
            return this;
        }

        public Builder clearX() {
            copyOnWrite();
            ((NetworkOuterClass$NetworkErrorPer) this.instance).clearX();
            return this;
        }

        @Override // dashboard.NetworkOuterClass$NetworkErrorPerOrBuilder
        public float getY() {
            return this.instance.getY();
        }

        public Builder setY(float value) {
            copyOnWrite();
            ((NetworkOuterClass$NetworkErrorPer) this.instance).setY(value);
            return this;
        }

        public Builder clearY() {
            copyOnWrite();
            ((NetworkOuterClass$NetworkErrorPer) this.instance).clearY();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NetworkOuterClass$NetworkErrorPer();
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
                // Lazily created under double-checked locking. The volatile field publishes the
                // finished parser safely.
                if (PARSER == null) {
                    synchronized (NetworkOuterClass$NetworkErrorPer.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static NetworkOuterClass$NetworkErrorPer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NetworkOuterClass$NetworkErrorPer> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
