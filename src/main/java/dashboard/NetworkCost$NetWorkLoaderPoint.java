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
 * Immutable point with two int64 fields, x and y, built on the protobuf lite runtime. A field
 * holding 0 counts as unset: it is neither sized nor written, so a 0 and an absent field read back
 * the same.
 */
public final class NetworkCost$NetWorkLoaderPoint extends
        GeneratedMessageLite<NetworkCost$NetWorkLoaderPoint, NetworkCost$NetWorkLoaderPoint.Builder> implements
        NetworkCost$NetWorkLoaderPointOrBuilder {
    /**
     * <code>int64 x = 1;</code>
     */
    public static final int X_FIELD_NUMBER = 1;
    private static final NetworkCost$NetWorkLoaderPoint DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked creation in GET_PARSER hands other threads a fully built
     * parser.
     */
    private static volatile Parser<NetworkCost$NetWorkLoaderPoint> PARSER;
    /**
     * <code>int64 y = 2;</code>
     */
    public static final int Y_FIELD_NUMBER = 2;
    private long x_;
    private long y_;

    private NetworkCost$NetWorkLoaderPoint() {
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several points can sit
     * back to back on one stream.
     */
    public static NetworkCost$NetWorkLoaderPoint parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NetworkCost$NetWorkLoaderPoint parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NetworkCost$NetWorkLoaderPoint parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NetworkCost$NetWorkLoaderPoint parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NetworkCost$NetWorkLoaderPoint parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NetworkCost$NetWorkLoaderPoint parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NetworkCost$NetWorkLoaderPoint parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NetworkCost$NetWorkLoaderPoint parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NetworkCost$NetWorkLoaderPoint parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NetworkCost$NetWorkLoaderPoint parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NetworkCost$NetWorkLoaderPoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NetworkCost$NetWorkLoaderPoint.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merging skips zero fields, and zero is already the builder's value, so the result matches
     * prototype field for field.
     */
    public static NetworkCost$NetWorkLoaderPoint.Builder newBuilder(NetworkCost$NetWorkLoaderPoint prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <code>int64 x = 1;</code>
     */
    private void clearX() {

        this.x_ = 0L;
    }

    /**
     * <code>int64 x = 1;</code>
     */
    public long getX() {
        return this.x_;
    }

    /**
     * <code>int64 x = 1;</code>
     */
    private void setX(long value) {

        // Private: only the Builder calls this, after copyOnWrite, so a built or shared instance
        // never changes.
        this.x_ = value;
    }

    /**
     * <code>int64 y = 2;</code>
     */
    private void clearY() {

        this.y_ = 0L;
    }

    /**
     * <code>int64 y = 2;</code>
     */
    public long getY() {
        return this.y_;
    }

    /**
     * <code>int64 y = 2;</code>
     */
    private void setY(long value) {

        this.y_ = value;
    }

    /**
     * Single entry point the lite runtime uses to create, merge and parse instances and to look up
     * the parser. Any other request throws UnsupportedOperationException.
     */
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new NetworkCost$NetWorkLoaderPoint();
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case NEW_BUILDER: {
                return new NetworkCost$NetWorkLoaderPoint.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "x_",
                    "y_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Checked twice so that the parser is created only once and later calls take no
                // lock.
                if (PARSER == null) {
                    synchronized (NetworkCost$NetWorkLoaderPoint.class) {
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

    public int getSerializedSize() {
        // -1 means not yet computed. Caching is sound because a built message does not change.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (this.x_ != 0L) {
            // Each field costs a tag byte plus a varint. For example, x=300 takes 1 + 2 = 3 bytes,
            // and any negative x takes 1 + 10 = 11 bytes.
            size += CodedOutputStream.computeInt64Size(1, this.x_);
        }
        if (this.y_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, this.y_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Must skip exactly the fields getSerializedSize skips, or any length prefix written for
        // this message would be wrong.
        if (this.x_ != 0L) {
            output.writeInt64(1, this.x_);
        }
        if (this.y_ != 0L) {
            output.writeInt64(2, this.y_);
        }
    }

    static {
        // Must be set before any parse or newBuilder call, since all of them start from
        // DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new NetworkCost$NetWorkLoaderPoint();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Mutable front for the message. Each setter first copies the shared instance, so messages
     * built earlier keep their values.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<NetworkCost$NetWorkLoaderPoint, NetworkCost$NetWorkLoaderPoint.Builder> implements NetworkCost$NetWorkLoaderPointOrBuilder {
        private Builder() {
            super(NetworkCost$NetWorkLoaderPoint.DEFAULT_INSTANCE);
        }

        /**
         * <code>int64 x = 1;</code>
         */
        public NetworkCost$NetWorkLoaderPoint.Builder clearX() {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderPoint) instance).clearX();
            return this;
        }

        /**
         * <code>int64 x = 1;</code>
         */
        public NetworkCost$NetWorkLoaderPoint.Builder setX(long value) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderPoint) instance).setX(value);
            return this;
        }

        /**
         * <code>int64 x = 1;</code>
         */
        public long getX() {
            return ((NetworkCost$NetWorkLoaderPoint) instance).getX();
        }

        /**
         * <code>int64 y = 2;</code>
         */
        public NetworkCost$NetWorkLoaderPoint.Builder clearY() {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderPoint) instance).clearY();
            return this;
        }

        /**
         * <code>int64 y = 2;</code>
         */
        public NetworkCost$NetWorkLoaderPoint.Builder setY(long value) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderPoint) instance).setY(value);
            return this;
        }

        /**
         * <code>int64 y = 2;</code>
         */
        public long getY() {
            return ((NetworkCost$NetWorkLoaderPoint) instance).getY();
        }
    }
}
