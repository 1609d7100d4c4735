package dashboard;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Message holding a repeated list of points under field 1. Changes go only through Builder, which
 * copies the instance before its first write, so a built message keeps its contents.
 */
public final class NetworkCost$NetWorkLoaderByNameResponse extends GeneratedMessageLite<NetworkCost$NetWorkLoaderByNameResponse, NetworkCost$NetWorkLoaderByNameResponse.Builder> implements NetworkCost$NetWorkLoaderByNameResponseOrBuilder {
    public static final int POINTS_FIELD_NUMBER = 1;
    private static final NetworkCost$NetWorkLoaderByNameResponse DEFAULT_INSTANCE;
    private static volatile Parser<NetworkCost$NetWorkLoaderByNameResponse> PARSER;
    /**
     * Starts as the shared empty list. It must be swapped for a mutable copy before any add, set
     * or remove.
     */
    private Internal.ProtobufList<NetworkCost$NetWorkLoaderPoint> points_ = emptyProtobufList();

    private NetworkCost$NetWorkLoaderByNameResponse() {
    }

    @Override // dashboard.NetworkCost$NetWorkLoaderByNameResponseOrBuilder
    public List<NetworkCost$NetWorkLoaderPoint> getPointsList() {
        return this.points_;
    }

    /**
     * Returns the same list object as getPointsList. Each point also satisfies the OrBuilder view,
     * so no conversion is needed.
     */
    public List<? extends NetworkCost$NetWorkLoaderPointOrBuilder> getPointsOrBuilderList() {
        return this.points_;
    }

    @Override // dashboard.NetworkCost$NetWorkLoaderByNameResponseOrBuilder
    public int getPointsCount() {
        return this.points_.size();
    }

    @Override // dashboard.NetworkCost$NetWorkLoaderByNameResponseOrBuilder
    public NetworkCost$NetWorkLoaderPoint getPoints(int index) {
        return this.points_.get(index);
    }

    public NetworkCost$NetWorkLoaderPointOrBuilder getPointsOrBuilder(int index) {
        return this.points_.get(index);
    }

    /**
     * The list may be the shared empty list or one frozen by makeImmutable, so it is copied
     * before the first change. Later changes reuse that copy.
     */
    private void ensurePointsIsMutable() {
        Internal.ProtobufList<NetworkCost$NetWorkLoaderPoint> tmp = this.points_;
        if (!tmp.isModifiable()) {
            this.points_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * A null value throws NullPointerException before the list is touched, so the failed call
     * leaves the list as it was.
     */
    private void setPoints(int index, NetworkCost$NetWorkLoaderPoint value) {
        if (value != null) {
            ensurePointsIsMutable();
            this.points_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void setPoints(int index, NetworkCost$NetWorkLoaderPoint.Builder builderForValue) {
        ensurePointsIsMutable();
        this.points_.set(index, builderForValue.build());
    }

    private void addPoints(NetworkCost$NetWorkLoaderPoint value) {
        if (value != null) {
            ensurePointsIsMutable();
            this.points_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addPoints(int index, NetworkCost$NetWorkLoaderPoint value) {
        if (value != null) {
            ensurePointsIsMutable();
            this.points_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addPoints(NetworkCost$NetWorkLoaderPoint.Builder builderForValue) {
        ensurePointsIsMutable();
        this.points_.add(builderForValue.build());
    }

    private void addPoints(int index, NetworkCost$NetWorkLoaderPoint.Builder builderForValue) {
        ensurePointsIsMutable();
        this.points_.add(index, builderForValue.build());
    }

    private void addAllPoints(Iterable<? extends NetworkCost$NetWorkLoaderPoint> values) {
        ensurePointsIsMutable();
        AbstractMessageLite.addAll(values, this.points_);
    }

    /**
     * Swaps in the shared empty list instead of clearing in place, so a list returned earlier by
     * getPointsList keeps its contents.
     */
    private void clearPoints() {
        this.points_ = emptyProtobufList();
    }

    private void removePoints(int index) {
        ensurePointsIsMutable();
        this.points_.remove(index);
    }

    /**
     * Each point is written as its own field-1 entry. An empty list writes nothing, so an empty
     * response is zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < this.points_.size(); i++) {
            output.writeMessage(1, this.points_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The cache is never reset here, so the list must not change
        // after the first call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int i = 0; i < this.points_.size(); i++) {
            // Each entry costs a tag byte, a length varint and the point's bytes. For example, a
            // 5-byte point takes 1 + 1 + 5 = 7 bytes.
            size2 += CodedOutputStream.computeMessageSize(1, this.points_.get(i));
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    /**
     * Every parse overload passes DEFAULT_INSTANCE as the template for the new message.
     */
    public static NetworkCost$NetWorkLoaderByNameResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NetworkCost$NetWorkLoaderByNameResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NetworkCost$NetWorkLoaderByNameResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NetworkCost$NetWorkLoaderByNameResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NetworkCost$NetWorkLoaderByNameResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NetworkCost$NetWorkLoaderByNameResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, so several messages can be read one after another from
     * one stream.
     */
    public static NetworkCost$NetWorkLoaderByNameResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NetworkCost$NetWorkLoaderByNameResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NetworkCost$NetWorkLoaderByNameResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NetworkCost$NetWorkLoaderByNameResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from the empty default and merges prototype in, so its points are appended to an
     * empty list.
     */
    public static Builder newBuilder(NetworkCost$NetWorkLoaderByNameResponse prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Every mutator calls copyOnWrite first, so a message already returned by build() is not
     * changed by later calls.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<NetworkCost$NetWorkLoaderByNameResponse, Builder> implements NetworkCost$NetWorkLoaderByNameResponseOrBuilder {
        private Builder() {
            super(NetworkCost$NetWorkLoaderByNameResponse.DEFAULT_INSTANCE);
        }

        @Override // dashboard.NetworkCost$NetWorkLoaderByNameResponseOrBuilder
        public List<NetworkCost$NetWorkLoaderPoint> getPointsList() {
            // Wrapped read-only so callers cannot change the instance's list without passing
            // through copyOnWrite.
            return Collections.unmodifiableList(((NetworkCost$NetWorkLoaderByNameResponse) this.instance).getPointsList());
        }

        @Override // dashboard.NetworkCost$NetWorkLoaderByNameResponseOrBuilder
        public int getPointsCount() {
            return ((NetworkCost$NetWorkLoaderByNameResponse) this.instance).getPointsCount();
        }

        @Override // dashboard.NetworkCost$NetWorkLoaderByNameResponseOrBuilder
        public NetworkCost$NetWorkLoaderPoint getPoints(int index) {
            return ((NetworkCost$NetWorkLoaderByNameResponse) this.instance).getPoints(index);
        }

        public Builder setPoints(int index, NetworkCost$NetWorkLoaderPoint value) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderByNameResponse) this.instance).setPoints(index, value);
            return this;
        }

        public Builder setPoints(int index, NetworkCost$NetWorkLoaderPoint.Builder builderForValue) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderByNameResponse) this.instance).setPoints(index, builderForValue);
            return this;
        }

        public Builder addPoints(NetworkCost$NetWorkLoaderPoint value) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderByNameResponse) this.instance).addPoints(value);
            return this;
        }

        public Builder addPoints(int index, NetworkCost$NetWorkLoaderPoint value) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderByNameResponse) this.instance).addPoints(index, value);
            return this;
        }

        public Builder addPoints(NetworkCost$NetWorkLoaderPoint.Builder builderForValue) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderByNameResponse) this.instance).addPoints(builderForValue);
            return this;
        }

        public Builder addPoints(int index, NetworkCost$NetWorkLoaderPoint.Builder builderForValue) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderByNameResponse) this.instance).addPoints(index, builderForValue);
            return this;
        }

        public Builder addAllPoints(Iterable<? extends NetworkCost$NetWorkLoaderPoint> values) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderByNameResponse) this.instance).addAllPoints(values);
            return this;
        }

        public Builder clearPoints() {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderByNameResponse) this.instance).clearPoints();
            return this;
        }

        public Builder removePoints(int index) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderByNameResponse) this.instance).removePoints(index);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NetworkCost$NetWorkLoaderByNameResponse();
            case NEW_BUILDER:
                return new Builder();
            // A result of 1 reports the message as initialized. There are no required fields
            // to check.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "points_",
                    NetworkCost$NetWorkLoaderPoint.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_PARSER:
                // Double-checked locking on a volatile field: only one parser is ever created, and
                // a thread that sees it non-null sees it fully built.
                if (PARSER == null) {
                    synchronized (NetworkCost$NetWorkLoaderByNameResponse.class) {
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

    public static NetworkCost$NetWorkLoaderByNameResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // The default is frozen at class load. newBuilder and every parse start from it, and
        // copyOnWrite keeps it from being changed.
        NetworkCost$NetWorkLoaderByNameResponse defaultInstance = new NetworkCost$NetWorkLoaderByNameResponse();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static Parser<NetworkCost$NetWorkLoaderByNameResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
