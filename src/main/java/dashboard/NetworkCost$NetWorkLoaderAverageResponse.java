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
 * Message holding a UTF-8 name (field 1) and a repeated list of delay entries (field 2). Its
 * setters are private; changes go through Builder, which copies the instance before writing.
 */
public final class NetworkCost$NetWorkLoaderAverageResponse extends GeneratedMessageLite<NetworkCost$NetWorkLoaderAverageResponse, NetworkCost$NetWorkLoaderAverageResponse.Builder> implements NetworkCost$NetWorkLoaderAverageResponseOrBuilder {
    /**
     * Shared empty instance. Parsers and builders start from it, and every getDefaultInstance()
     * caller receives this same object.
     */
    private static final NetworkCost$NetWorkLoaderAverageResponse DEFAULT_INSTANCE = new NetworkCost$NetWorkLoaderAverageResponse();
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int DELAY_FIELD_NUMBER = 2;
    /**
     * Volatile so the double-checked locking in GET_PARSER publishes a fully built parser to other
     * threads.
     */
    private static volatile Parser<NetworkCost$NetWorkLoaderAverageResponse> PARSER;
    private int bitField0_;
    /**
     * An empty name counts as unset and is left out of the encoded bytes.
     */
    private String name_ = "";
    /**
     * Starts as the shared immutable empty list. ensureDelayIsMutable swaps in a private copy
     * before the first write.
     */
    private Internal.ProtobufList<NetworkCost$NetWorkLoaderDelay> delay_ = GeneratedMessageLite.emptyProtobufList();

    static {
        // Frozen at class load so no caller can add entries to the shared default's list.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private NetworkCost$NetWorkLoaderAverageResponse() {
    }

    private void addAllDelay(Iterable<? extends NetworkCost$NetWorkLoaderDelay> iterable) {
        ensureDelayIsMutable();
        AbstractMessageLite.addAll(iterable, this.delay_);
    }

    private void addDelay(NetworkCost$NetWorkLoaderDelay netWorkLoaderDelay) {
        if (netWorkLoaderDelay == null) {
            throw new NullPointerException();
        }
        ensureDelayIsMutable();
        this.delay_.add(netWorkLoaderDelay);
    }

    private void addDelay(int i, NetworkCost$NetWorkLoaderDelay netWorkLoaderDelay) {
        if (netWorkLoaderDelay == null) {
            throw new NullPointerException();
        }
        ensureDelayIsMutable();
        this.delay_.add(i, netWorkLoaderDelay);
    }

    /**
     * The entry is built at call time, so later changes to the builder do not reach this list.
     */
    private void addDelay(NetworkCost$NetWorkLoaderDelay.Builder builder) {
        ensureDelayIsMutable();
        this.delay_.add(builder.build());
    }

    private void addDelay(int i, NetworkCost$NetWorkLoaderDelay.Builder builder) {
        ensureDelayIsMutable();
        this.delay_.add(i, builder.build());
    }

    /**
     * Swaps in a new empty list instead of clearing in place, so a list already returned by
     * getDelayList keeps its entries.
     */
    private void clearDelay() {
        this.delay_ = GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * Resets to the default instance's name, the empty string, which serialization omits.
     */
    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    /**
     * Copy on first write: the shared empty list and any list frozen by makeImmutable cannot be
     * modified in place.
     */
    private void ensureDelayIsMutable() {
        if (!this.delay_.isModifiable()) {
            this.delay_ = GeneratedMessageLite.mutableCopy(this.delay_);
        }
    }

    public static NetworkCost$NetWorkLoaderAverageResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(NetworkCost$NetWorkLoaderAverageResponse netWorkLoaderAverageResponse) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(netWorkLoaderAverageResponse);
    }

    /**
     * Reads a varint length prefix first, so several messages can share one stream.
     */
    public static NetworkCost$NetWorkLoaderAverageResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NetworkCost$NetWorkLoaderAverageResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static NetworkCost$NetWorkLoaderAverageResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static NetworkCost$NetWorkLoaderAverageResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static NetworkCost$NetWorkLoaderAverageResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static NetworkCost$NetWorkLoaderAverageResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static NetworkCost$NetWorkLoaderAverageResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NetworkCost$NetWorkLoaderAverageResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static NetworkCost$NetWorkLoaderAverageResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static NetworkCost$NetWorkLoaderAverageResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<NetworkCost$NetWorkLoaderAverageResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * An index outside 0..count-1 throws IndexOutOfBoundsException.
     */
    private void removeDelay(int i) {
        ensureDelayIsMutable();
        this.delay_.remove(i);
    }

    private void setDelay(int i, NetworkCost$NetWorkLoaderDelay netWorkLoaderDelay) {
        if (netWorkLoaderDelay == null) {
            throw new NullPointerException();
        }
        ensureDelayIsMutable();
        this.delay_.set(i, netWorkLoaderDelay);
    }

    private void setDelay(int i, NetworkCost$NetWorkLoaderDelay.Builder builder) {
        ensureDelayIsMutable();
        this.delay_.set(i, builder.build());
    }

    private void setName(String str) {
        if (str == null) {
            throw new NullPointerException();
        }
        this.name_ = str;
    }

    /**
     * Bytes that are not valid UTF-8 are rejected before decoding, so name_ never holds a lossy
     * conversion.
     */
    private void setNameBytes(ByteString byteString) {
        if (byteString == null) {
            throw new NullPointerException();
        }
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.name_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Single entry point through which the protobuf runtime creates, freezes, merges, parses
        // and looks up this type.
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new NetworkCost$NetWorkLoaderAverageResponse();
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "name_",
                    "delay_",
                    NetworkCost$NetWorkLoaderDelay.class,
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The parser is created at most once per class, even when several threads ask at
                // the same time.
                if (PARSER == null) {
                    synchronized (NetworkCost$NetWorkLoaderAverageResponse.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // After a stream merge the data sits in this instance; the returned default serves only
        // the GET_DEFAULT_INSTANCE case.
        return DEFAULT_INSTANCE;
    }

    // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
    private int memoizedSerializedSize = -1;

    @Override // dashboard.NetworkCost$NetWorkLoaderAverageResponseOrBuilder
    public NetworkCost$NetWorkLoaderDelay getDelay(int i) {
        return this.delay_.get(i);
    }

    @Override // dashboard.NetworkCost$NetWorkLoaderAverageResponseOrBuilder
    public int getDelayCount() {
        return this.delay_.size();
    }

    @Override // dashboard.NetworkCost$NetWorkLoaderAverageResponseOrBuilder
    public List<NetworkCost$NetWorkLoaderDelay> getDelayList() {
        // Returns the backing list itself; the Builder's version wraps it read-only.
        return this.delay_;
    }

    public NetworkCost$NetWorkLoaderDelayOrBuilder getDelayOrBuilder(int i) {
        return this.delay_.get(i);
    }

    public List<? extends NetworkCost$NetWorkLoaderDelayOrBuilder> getDelayOrBuilderList() {
        return this.delay_;
    }

    @Override // dashboard.NetworkCost$NetWorkLoaderAverageResponseOrBuilder
    public String getName() {
        return this.name_;
    }

    @Override // dashboard.NetworkCost$NetWorkLoaderAverageResponseOrBuilder
    public ByteString getNameBytes() {
        // Encodes anew on every call; cache the result if it is used repeatedly.
        return ByteString.copyFromUtf8(this.name_);
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // Cached in memoizedSerializedSize, where -1 means not yet computed.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // An empty name adds 0 bytes. For example, "ab" costs 1 tag byte + 1 length byte + 2 data
        // bytes = 4.
        int computeStringSize = this.name_.isEmpty() ? 0 : CodedOutputStream.computeStringSize(1, getName()) + 0;
        for (int i2 = 0; i2 < this.delay_.size(); i2++) {
            computeStringSize += CodedOutputStream.computeMessageSize(2, this.delay_.get(i2));
        }
        this.memoizedSerializedSize = computeStringSize;
        return computeStringSize;
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // The skip rule and field order must match getSerializedSize, or the precomputed length
        // will be wrong.
        if (!this.name_.isEmpty()) {
            codedOutputStream.writeString(1, getName());
        }
        for (int i = 0; i < this.delay_.size(); i++) {
            codedOutputStream.writeMessage(2, this.delay_.get(i));
        }
    }

    /**
     * Each mutator calls copyOnWrite first, so a message returned by build() is not changed
     * afterward.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<NetworkCost$NetWorkLoaderAverageResponse, Builder> implements NetworkCost$NetWorkLoaderAverageResponseOrBuilder {
        public Builder addAllDelay(Iterable<? extends NetworkCost$NetWorkLoaderDelay> iterable) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderAverageResponse) this.instance).addAllDelay(iterable);
            return this;
        }

        public Builder addDelay(int i, NetworkCost$NetWorkLoaderDelay.Builder builder) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderAverageResponse) this.instance).addDelay(i, builder);
            return this;
        }

        public Builder addDelay(NetworkCost$NetWorkLoaderDelay netWorkLoaderDelay) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderAverageResponse) this.instance).addDelay(netWorkLoaderDelay);
            return this;
        }

        public Builder clearDelay() {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderAverageResponse) this.instance).clearDelay();
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderAverageResponse) this.instance).clearName();
            return this;
        }

        @Override // dashboard.NetworkCost$NetWorkLoaderAverageResponseOrBuilder
        public NetworkCost$NetWorkLoaderDelay getDelay(int i) {
            return ((NetworkCost$NetWorkLoaderAverageResponse) this.instance).getDelay(i);
        }

        @Override // dashboard.NetworkCost$NetWorkLoaderAverageResponseOrBuilder
        public int getDelayCount() {
            return ((NetworkCost$NetWorkLoaderAverageResponse) this.instance).getDelayCount();
        }

        @Override // dashboard.NetworkCost$NetWorkLoaderAverageResponseOrBuilder
        public List<NetworkCost$NetWorkLoaderDelay> getDelayList() {
            // Read-only view, so the builder's list can only change through its own methods.
            return Collections.unmodifiableList(((NetworkCost$NetWorkLoaderAverageResponse) this.instance).getDelayList());
        }

        @Override // dashboard.NetworkCost$NetWorkLoaderAverageResponseOrBuilder
        public String getName() {
            return ((NetworkCost$NetWorkLoaderAverageResponse) this.instance).getName();
        }

        @Override // dashboard.NetworkCost$NetWorkLoaderAverageResponseOrBuilder
        public ByteString getNameBytes() {
            return ((NetworkCost$NetWorkLoaderAverageResponse) this.instance).getNameBytes();
        }

        public Builder removeDelay(int i) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderAverageResponse) this.instance).removeDelay(i);
            return this;
        }

        public Builder setDelay(int i, NetworkCost$NetWorkLoaderDelay.Builder builder) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderAverageResponse) this.instance).setDelay(i, builder);
            return this;
        }

        public Builder setName(String str) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderAverageResponse) this.instance).setName(str);
            return this;
        }

        public Builder setNameBytes(ByteString byteString) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderAverageResponse) this.instance).setNameBytes(byteString);
            return this;
        }

        public Builder setDelay(int i, NetworkCost$NetWorkLoaderDelay netWorkLoaderDelay) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderAverageResponse) this.instance).setDelay(i, netWorkLoaderDelay);
            return this;
        }

        private Builder() {
            // A new builder begins with an empty name and no delay entries.
            super(NetworkCost$NetWorkLoaderAverageResponse.DEFAULT_INSTANCE);
        }

        public Builder addDelay(NetworkCost$NetWorkLoaderDelay.Builder builder) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderAverageResponse) this.instance).addDelay(builder);
            return this;
        }

        public Builder addDelay(int i, NetworkCost$NetWorkLoaderDelay netWorkLoaderDelay) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderAverageResponse) this.instance).addDelay(i, netWorkLoaderDelay);
            return this;
        }
    }
}
