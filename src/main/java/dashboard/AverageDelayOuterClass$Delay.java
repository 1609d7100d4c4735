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
 * Message with a signed 64-bit varint x in field 1 and a 32-bit float y in field 2. Zero values
 * count as unset and are not written.
 */
public final class AverageDelayOuterClass$Delay extends com.google.protobuf.GeneratedMessageLite<AverageDelayOuterClass$Delay, AverageDelayOuterClass$Delay.Builder> implements AverageDelayOuterClass$DelayOrBuilder {
    private static volatile Parser<AverageDelayOuterClass$Delay> PARSER;
    private static final AverageDelayOuterClass$Delay DEFAULT_INSTANCE = new AverageDelayOuterClass$Delay();
    private long x_;
    private float y_;
    public static final int X_FIELD_NUMBER = 1;
    public static final int Y_FIELD_NUMBER = 2;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private AverageDelayOuterClass$Delay() {
    }

    private void clearX() {
        this.x_ = 0;
    }

    private void clearY() {
        this.y_ = 0;
    }

    private void setX(long x) {
        this.x_ = x;
    }

    private void setY(float y) {
        this.y_ = y;
    }

    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object otherArg) {
        boolean done = false;
        switch(methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new AverageDelayOuterClass$Delay();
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
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                if(AverageDelayOuterClass$Delay.PARSER == null) {
                    synchronized(AverageDelayOuterClass$Delay.class) {
                        if(AverageDelayOuterClass$Delay.PARSER == null) {
                            AverageDelayOuterClass$Delay.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(AverageDelayOuterClass$Delay.DEFAULT_INSTANCE);
                        }
                    }
                }

                return AverageDelayOuterClass$Delay.PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }

        return AverageDelayOuterClass$Delay.DEFAULT_INSTANCE;
    }

    // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
    private int memoizedSerializedSize = -1;

    public long getX() {
        return this.x_;
    }

    public float getY() {
        return this.y_;
    }

    /**
     * Example: x = 1 and y = 0 gives 1 tag byte + 1 varint byte = 2 bytes. x = -1 gives 1 + 10 =
     * 11 bytes. A non-zero y adds 1 + 4 = 5 bytes.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if(size != -1) {
            return size;
        }

        size = 0;
        if(this.x_ != 0) {
            size = 0 + CodedOutputStream.computeInt64Size(1, this.x_);
        }

        // The test is false for 0.0f and -0.0f but true for NaN, so NaN is counted and written.
        if(this.y_ != 0) {
            size += CodedOutputStream.computeFloatSize(2, this.y_);
        }

        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Conditions must match getSerializedSize, or the written length disagrees with the computed
     * size.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if(this.x_ != 0) {
            output.writeInt64(1, this.x_);
        }

        if(this.y_ != 0) {
            output.writeFloat(2, this.y_);
        }
    }

    public static AverageDelayOuterClass$Delay getDefaultInstance() {
        return AverageDelayOuterClass$Delay.DEFAULT_INSTANCE;
    }

    public static AverageDelayOuterClass$Delay.Builder newBuilder() {
        return (AverageDelayOuterClass$Delay.Builder)AverageDelayOuterClass$Delay.DEFAULT_INSTANCE.toBuilder();
    }

    public static AverageDelayOuterClass$Delay.Builder newBuilder(AverageDelayOuterClass$Delay delay) {
        return (AverageDelayOuterClass$Delay.Builder)AverageDelayOuterClass$Delay.DEFAULT_INSTANCE.toBuilder().mergeFrom(delay);
    }

    public static AverageDelayOuterClass$Delay parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(AverageDelayOuterClass$Delay.DEFAULT_INSTANCE, input);
    }

    public static AverageDelayOuterClass$Delay parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(AverageDelayOuterClass$Delay.DEFAULT_INSTANCE, input, registry);
    }

    public static AverageDelayOuterClass$Delay parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(AverageDelayOuterClass$Delay.DEFAULT_INSTANCE, data);
    }

    public static AverageDelayOuterClass$Delay parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(AverageDelayOuterClass$Delay.DEFAULT_INSTANCE, data, registry);
    }

    public static AverageDelayOuterClass$Delay parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(AverageDelayOuterClass$Delay.DEFAULT_INSTANCE, data);
    }

    public static AverageDelayOuterClass$Delay parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(AverageDelayOuterClass$Delay.DEFAULT_INSTANCE, data, registry);
    }

    public static AverageDelayOuterClass$Delay parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(AverageDelayOuterClass$Delay.DEFAULT_INSTANCE, input);
    }

    public static AverageDelayOuterClass$Delay parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(AverageDelayOuterClass$Delay.DEFAULT_INSTANCE, input, registry);
    }

    public static AverageDelayOuterClass$Delay parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(AverageDelayOuterClass$Delay.DEFAULT_INSTANCE, input);
    }

    public static AverageDelayOuterClass$Delay parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(AverageDelayOuterClass$Delay.DEFAULT_INSTANCE, input, registry);
    }

    public static Parser<AverageDelayOuterClass$Delay> parser() {
        return AverageDelayOuterClass$Delay.DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Each setter calls copyOnWrite first, so messages already built are not changed.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<AverageDelayOuterClass$Delay, AverageDelayOuterClass$Delay.Builder> implements AverageDelayOuterClass$DelayOrBuilder {
        private Builder() {
            super(AverageDelayOuterClass$Delay.DEFAULT_INSTANCE);
        }

        public Builder clearX() {
            this.copyOnWrite();
            this.instance.clearX();
            return this;
        }

        public Builder clearY() {
            this.copyOnWrite();
            this.instance.clearY();
            return this;
        }

        public long getX() {
            return this.instance.getX();
        }

        public float getY() {
            return this.instance.getY();
        }

        public Builder setX(long x) {
            this.copyOnWrite();
            this.instance.setX(x);
            return this;
        }

        public Builder setY(float y) {
            this.copyOnWrite();
            this.instance.setY(y);
            return this;
        }
    }
}
