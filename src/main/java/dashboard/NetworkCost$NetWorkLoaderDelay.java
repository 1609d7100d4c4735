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
 * Message with an int64 x under field 1 and a float y under field 2. Zero values count as unset
 * and are never written.
 */
public final class NetworkCost$NetWorkLoaderDelay extends GeneratedMessageLite<NetworkCost$NetWorkLoaderDelay, NetworkCost$NetWorkLoaderDelay.Builder> implements NetworkCost$NetWorkLoaderDelayOrBuilder {
    private static final NetworkCost$NetWorkLoaderDelay DEFAULT_INSTANCE;
    private static volatile Parser<NetworkCost$NetWorkLoaderDelay> PARSER = null;
    public static final int X_FIELD_NUMBER = 1;
    public static final int Y_FIELD_NUMBER = 2;
    /**
     * Zero doubles as unset: an x of 0 is not serialized and reads back as 0.
     */
    private long x_;
    private float y_;

    private NetworkCost$NetWorkLoaderDelay() {
    }

    @Override // dashboard.NetworkCost$NetWorkLoaderDelayOrBuilder
    public long getX() {
        return this.x_;
    }

    private void setX(long value) {
        this.x_ = value;
    }

    private void clearX() {
        this.x_ = 0;
    }

    @Override // dashboard.NetworkCost$NetWorkLoaderDelayOrBuilder
    public float getY() {
        return this.y_;
    }

    private void setY(float value) {
        this.y_ = value;
    }

    private void clearY() {
        this.y_ = 0.0f;
    }

    /**
     * Fields are written in field-number order. A message with both fields zero writes no bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        long j = this.x_;
        if (j != 0) {
            output.writeInt64(1, j);
        }
        float f = this.y_;
        // -0.0f compares equal to 0.0f, so a negative zero is dropped and reads back as +0.0. NaN
        // compares unequal, so it is written.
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
            // int64 is a varint, so any negative x takes 10 bytes plus a 1-byte tag. For example,
            // x = 300 costs 1 + 2 = 3 bytes.
            size2 = 0 + CodedOutputStream.computeInt64Size(1, j);
        }
        float f = this.y_;
        if (f != 0.0f) {
            // A float is always 4 bytes plus a 1-byte tag, so a non-zero y adds exactly 5 bytes.
            size2 += CodedOutputStream.computeFloatSize(2, f);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static NetworkCost$NetWorkLoaderDelay parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NetworkCost$NetWorkLoaderDelay parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NetworkCost$NetWorkLoaderDelay parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NetworkCost$NetWorkLoaderDelay parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NetworkCost$NetWorkLoaderDelay parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NetworkCost$NetWorkLoaderDelay parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NetworkCost$NetWorkLoaderDelay parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NetworkCost$NetWorkLoaderDelay parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NetworkCost$NetWorkLoaderDelay parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NetworkCost$NetWorkLoaderDelay parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(NetworkCost$NetWorkLoaderDelay prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Every mutator calls copyOnWrite first, so messages already built from this builder keep
     * their values.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<NetworkCost$NetWorkLoaderDelay, Builder> implements NetworkCost$NetWorkLoaderDelayOrBuilder {
        private Builder() {
            super(NetworkCost$NetWorkLoaderDelay.DEFAULT_INSTANCE);
        }

        @Override // dashboard.NetworkCost$NetWorkLoaderDelayOrBuilder
        public long getX() {
            return ((NetworkCost$NetWorkLoaderDelay) this.instance).getX();
        }

        public Builder setX(long value) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderDelay) this.instance).setX(value);
            return this;
        }

        public Builder clearX() {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderDelay) this.instance).clearX();
            return this;
        }

        @Override // dashboard.NetworkCost$NetWorkLoaderDelayOrBuilder
        public float getY() {
            return ((NetworkCost$NetWorkLoaderDelay) this.instance).getY();
        }

        public Builder setY(float value) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderDelay) this.instance).setY(value);
            return this;
        }

        public Builder clearY() {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderDelay) this.instance).clearY();
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NetworkCost$NetWorkLoaderDelay();
            case NEW_BUILDER:
                return new Builder();
            // A result of 1 reports the message as initialized. There are no required fields.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "x_",
                    "y_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_PARSER:
                // Double-checked locking on a volatile field, so only one parser is created and
                // other threads see it fully built.
                if (PARSER == null) {
                    synchronized (NetworkCost$NetWorkLoaderDelay.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_DEFAULT_INSTANCE:
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
    private int memoizedSerializedSize = -1;

    public static NetworkCost$NetWorkLoaderDelay getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Frozen at class load. Builders and parsers start from this instance and never change it.
        NetworkCost$NetWorkLoaderDelay defaultInstance = new NetworkCost$NetWorkLoaderDelay();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static Parser<NetworkCost$NetWorkLoaderDelay> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
