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
 * Message holding a repeated list of ErrorSeries under field 1. Instances are changed only through
 * Builder, which copies before each write.
 */
public final class NetworkOuterClass$NetworkErrorDetailResponse extends GeneratedMessageLite<NetworkOuterClass$NetworkErrorDetailResponse, NetworkOuterClass$NetworkErrorDetailResponse.Builder> implements NetworkOuterClass$NetworkErrorDetailResponseOrBuilder {
    private static final NetworkOuterClass$NetworkErrorDetailResponse DEFAULT_INSTANCE = new NetworkOuterClass$NetworkErrorDetailResponse();
    private static volatile Parser<NetworkOuterClass$NetworkErrorDetailResponse> PARSER = null;
    public static final int SERIES_FIELD_NUMBER = 1;
    /**
     * Starts as the shared empty list. It must be replaced by a mutable copy before any element is
     * set, added or removed.
     */
    private Internal.ProtobufList<NetworkOuterClass$ErrorSeries> series_ = emptyProtobufList();

    static {
        // Freezes the shared default so that no caller can change it. Every builder and every
        // parse starts from this instance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private NetworkOuterClass$NetworkErrorDetailResponse() {
    }

    @Override // dashboard.NetworkOuterClass$NetworkErrorDetailResponseOrBuilder
    public List<NetworkOuterClass$ErrorSeries> getSeriesList() {
        // Returns the internal list without a wrapper. Once the message is frozen, any change made
        // through this list fails.
        return this.series_;
    }

    public List<? extends NetworkOuterClass$ErrorSeriesOrBuilder> getSeriesOrBuilderList() {
        return this.series_;
    }

    @Override // dashboard.NetworkOuterClass$NetworkErrorDetailResponseOrBuilder
    public int getSeriesCount() {
        return this.series_.size();
    }

    @Override // dashboard.NetworkOuterClass$NetworkErrorDetailResponseOrBuilder
    public NetworkOuterClass$ErrorSeries getSeries(int index) {
        return this.series_.get(index);
    }

    public NetworkOuterClass$ErrorSeriesOrBuilder getSeriesOrBuilder(int index) {
        return this.series_.get(index);
    }

    /**
     * Copies the list on first write, because it may be the shared empty list or a frozen one.
     * Later writes reuse the copy.
     */
    private void ensureSeriesIsMutable() {
        if (!this.series_.isModifiable()) {
            this.series_ = GeneratedMessageLite.mutableCopy(this.series_);
        }
    }

    /**
     * A null value throws before the list is touched. The index must already exist in the list.
     */
    private void setSeries(int index, NetworkOuterClass$ErrorSeries value) {
        if (value != null) {
            ensureSeriesIsMutable();
            this.series_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    /**
     * The element is built at call time, so later changes to the builder are not seen here.
     */
    private void setSeries(int index, NetworkOuterClass$ErrorSeries.Builder builderForValue) {
        ensureSeriesIsMutable();
        this.series_.set(index, builderForValue.build());
    }

    private void addSeries(NetworkOuterClass$ErrorSeries value) {
        if (value != null) {
            ensureSeriesIsMutable();
            this.series_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addSeries(int index, NetworkOuterClass$ErrorSeries value) {
        if (value != null) {
            ensureSeriesIsMutable();
            this.series_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addSeries(NetworkOuterClass$ErrorSeries.Builder builderForValue) {
        ensureSeriesIsMutable();
        this.series_.add(builderForValue.build());
    }

    private void addSeries(int index, NetworkOuterClass$ErrorSeries.Builder builderForValue) {
        ensureSeriesIsMutable();
        this.series_.add(index, builderForValue.build());
    }

    /**
     * The list is made mutable first, even when values is empty.
     */
    private void addAllSeries(Iterable<? extends NetworkOuterClass$ErrorSeries> values) {
        ensureSeriesIsMutable();
        AbstractMessageLite.addAll(values, this.series_);
    }

    /**
     * Swaps in a fresh empty list rather than clearing the current one. A list still referenced
     * elsewhere is left intact.
     */
    private void clearSeries() {
        this.series_ = emptyProtobufList();
    }

    private void removeSeries(int index) {
        ensureSeriesIsMutable();
        this.series_.remove(index);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes one field-1 entry per element, in list order, then any unknown fields kept from
        // parsing.
        for (int i = 0; i < this.series_.size(); i++) {
            output.writeMessage(1, this.series_.get(i));
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet. The cached size assumes the
        // message does not change after this first call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int totalSize = 0;
        for (int i = 0; i < this.series_.size(); i++) {
            // Each element costs a 1-byte tag, a length varint and its own size. For example, a
            // 20-byte series adds 1 + 1 + 20 = 22.
            totalSize += CodedOutputStream.computeMessageSize(1, this.series_.get(i));
        }
        totalSize += this.unknownFields.getSerializedSize();
        this.memoizedSerializedSize = totalSize;
        return totalSize;
    }

    public static NetworkOuterClass$NetworkErrorDetailResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NetworkOuterClass$NetworkErrorDetailResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NetworkOuterClass$NetworkErrorDetailResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NetworkOuterClass$NetworkErrorDetailResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NetworkOuterClass$NetworkErrorDetailResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NetworkOuterClass$NetworkErrorDetailResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NetworkOuterClass$NetworkErrorDetailResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NetworkOuterClass$NetworkErrorDetailResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NetworkOuterClass$NetworkErrorDetailResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NetworkOuterClass$NetworkErrorDetailResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies prototype's series into a fresh builder. The prototype itself is not changed.
     */
    public static Builder newBuilder(NetworkOuterClass$NetworkErrorDetailResponse prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NetworkOuterClass$NetworkErrorDetailResponse, Builder> implements NetworkOuterClass$NetworkErrorDetailResponseOrBuilder {
        private Builder() {
            super(NetworkOuterClass$NetworkErrorDetailResponse.DEFAULT_INSTANCE);
        }

        @Override // dashboard.NetworkOuterClass$NetworkErrorDetailResponseOrBuilder
        public List<NetworkOuterClass$ErrorSeries> getSeriesList() {
            // Wrapped as unmodifiable so that callers cannot edit the instance without going
            // through copyOnWrite.
            return Collections.unmodifiableList(((NetworkOuterClass$NetworkErrorDetailResponse) this.instance).getSeriesList());
        }

        @Override // dashboard.NetworkOuterClass$NetworkErrorDetailResponseOrBuilder
        public int getSeriesCount() {
            return this.instance.getSeriesCount();
        }

        @Override // dashboard.NetworkOuterClass$NetworkErrorDetailResponseOrBuilder
        public NetworkOuterClass$ErrorSeries getSeries(int index) {
            return this.instance.getSeries(index);
        }

        public Builder setSeries(int index, NetworkOuterClass$ErrorSeries value) {
            // copyOnWrite runs before every change, so messages already built from this builder
            // keep their contents.
            copyOnWrite();
            ((NetworkOuterClass$NetworkErrorDetailResponse) this.instance).setSeries(index, value);
            return this;
        }

        public Builder setSeries(int index, NetworkOuterClass$ErrorSeries.Builder builderForValue) {
            copyOnWrite();
            ((NetworkOuterClass$NetworkErrorDetailResponse) this.instance).setSeries(index, builderForValue);
            return this;
        }

        public Builder addSeries(NetworkOuterClass$ErrorSeries value) {
            copyOnWrite();
            ((NetworkOuterClass$NetworkErrorDetailResponse) this.instance).addSeries(value);
            return this;
        }

        public Builder addSeries(int index, NetworkOuterClass$ErrorSeries value) {
            copyOnWrite();
            ((NetworkOuterClass$NetworkErrorDetailResponse) this.instance).addSeries(index, value);
            return this;
        }

        public Builder addSeries(NetworkOuterClass$ErrorSeries.Builder builderForValue) {
            copyOnWrite();
            ((NetworkOuterClass$NetworkErrorDetailResponse) this.instance).addSeries(builderForValue);
            return this;
        }

        public Builder addSeries(int index, NetworkOuterClass$ErrorSeries.Builder builderForValue) {
            copyOnWrite();
            ((NetworkOuterClass$NetworkErrorDetailResponse) this.instance).addSeries(index, builderForValue);
            return this;
        }

        public Builder addAllSeries(Iterable<? extends NetworkOuterClass$ErrorSeries> values) {
            copyOnWrite();
            ((NetworkOuterClass$NetworkErrorDetailResponse) this.instance).addAllSeries(values);
            return this;
        }

        public Builder clearSeries() {
            copyOnWrite();
            ((NetworkOuterClass$NetworkErrorDetailResponse) this.instance).clearSeries();
            return this;
        }

        public Builder removeSeries(int index) {
            copyOnWrite();
            ((NetworkOuterClass$NetworkErrorDetailResponse) this.instance).removeSeries(index);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NetworkOuterClass$NetworkErrorDetailResponse();
            // A result of 1 reports the message as initialized, since no field here is
            // required.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "series_",
                    NetworkOuterClass$ErrorSeries.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Lazily created under double-checked locking. The volatile field makes the
                // finished parser visible to other threads.
                if (PARSER == null) {
                    synchronized (NetworkOuterClass$NetworkErrorDetailResponse.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // GET_DEFAULT_INSTANCE reaches this return.
        return DEFAULT_INSTANCE;
    }

    // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
    private int memoizedSerializedSize = -1;

    public static NetworkOuterClass$NetworkErrorDetailResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NetworkOuterClass$NetworkErrorDetailResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
