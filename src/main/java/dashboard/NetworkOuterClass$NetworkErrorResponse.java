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
 * Holds repeated field 1 as a list of NetworkError entries. All changes go through Builder, which
 * copies its instance before writing, so a message that was already built is not changed
 * afterwards.
 */
public final class NetworkOuterClass$NetworkErrorResponse extends GeneratedMessageLite<NetworkOuterClass$NetworkErrorResponse, NetworkOuterClass$NetworkErrorResponse.Builder> implements NetworkOuterClass$NetworkErrorResponseOrBuilder {
    private static final NetworkOuterClass$NetworkErrorResponse DEFAULT_INSTANCE;
    public static final int SERIES_FIELD_NUMBER = 1;
    private static volatile Parser<NetworkOuterClass$NetworkErrorResponse> PARSER;
    /**
     * Starts as the shared empty list, which cannot be modified. Writers copy it first through
     * ensureSeriesIsMutable.
     */
    private Internal.ProtobufList<NetworkOuterClass$NetworkError> series_ = emptyProtobufList();

    private NetworkOuterClass$NetworkErrorResponse() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Single entry point the protobuf lite runtime calls for construction, parsing, freezing
        // and parser lookup.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NetworkOuterClass$NetworkErrorResponse();
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "series_",
                    NetworkOuterClass$NetworkError.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked lazy init. PARSER is volatile so other threads see a fully
                // constructed parser.
                if (PARSER == null) {
                    synchronized (NetworkOuterClass$NetworkErrorResponse.class) {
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

    static {
        NetworkOuterClass$NetworkErrorResponse networkOuterClass$NetworkErrorResponse = new NetworkOuterClass$NetworkErrorResponse();
        DEFAULT_INSTANCE = networkOuterClass$NetworkErrorResponse;
        // Frozen so this one default can be shared by every caller and by the parser.
        networkOuterClass$NetworkErrorResponse.makeImmutable();
    }

    @Override // dashboard.NetworkOuterClass$NetworkErrorResponseOrBuilder
    public List<NetworkOuterClass$NetworkError> getSeriesList() {
        return this.series_;
    }

    /**
     * Returns the internal list itself. On a built message that list is frozen.
     */
    public List<? extends NetworkOuterClass$NetworkErrorOrBuilder> getSeriesOrBuilderList() {
        return this.series_;
    }

    @Override // dashboard.NetworkOuterClass$NetworkErrorResponseOrBuilder
    public int getSeriesCount() {
        return this.series_.size();
    }

    @Override // dashboard.NetworkOuterClass$NetworkErrorResponseOrBuilder
    public NetworkOuterClass$NetworkError getSeries(int index) {
        return this.series_.get(index);
    }

    public NetworkOuterClass$NetworkErrorOrBuilder getSeriesOrBuilder(int index) {
        return this.series_.get(index);
    }

    /**
     * Copy on first write: the list held may be the shared empty list or one frozen by
     * makeImmutable.
     */
    private void ensureSeriesIsMutable() {
        if (!this.series_.isModifiable()) {
            this.series_ = GeneratedMessageLite.mutableCopy(this.series_);
        }
    }

    private void setSeries(int index, NetworkOuterClass$NetworkError value) {
        if (value != null) {
            ensureSeriesIsMutable();
            this.series_.set(index, value);
            return;
        }
        // Null elements are rejected before the list is touched.
        throw new NullPointerException();
    }

    private void setSeries(int index, NetworkOuterClass$NetworkError.Builder builderForValue) {
        ensureSeriesIsMutable();
        // There is no null check here. A null builder fails with NullPointerException when build()
        // is called on it.
        this.series_.set(index, builderForValue.build());
    }

    private void addSeries(NetworkOuterClass$NetworkError value) {
        if (value != null) {
            ensureSeriesIsMutable();
            this.series_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addSeries(int index, NetworkOuterClass$NetworkError value) {
        if (value != null) {
            ensureSeriesIsMutable();
            this.series_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addSeries(NetworkOuterClass$NetworkError.Builder builderForValue) {
        ensureSeriesIsMutable();
        this.series_.add(builderForValue.build());
    }

    private void addSeries(int index, NetworkOuterClass$NetworkError.Builder builderForValue) {
        ensureSeriesIsMutable();
        this.series_.add(index, builderForValue.build());
    }

    private void addAllSeries(Iterable<? extends NetworkOuterClass$NetworkError> values) {
        ensureSeriesIsMutable();
        AbstractMessageLite.addAll(values, this.series_);
    }

    private void clearSeries() {
        // Swaps in the shared empty list instead of clearing in place. The next add makes a fresh
        // copy.
        this.series_ = emptyProtobufList();
    }

    private void removeSeries(int index) {
        ensureSeriesIsMutable();
        this.series_.remove(index);
    }

    @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each element is written as its own field-1 entry, in list order. An empty list writes
        // zero bytes.
        for (int i = 0; i < this.series_.size(); i++) {
            output.writeMessage(1, this.series_.get(i));
        }
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. The cached value stays valid because a
        // built message does not change.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int i = 0; i < this.series_.size(); i++) {
            // This must count exactly what writeTo writes, or length prefixes derived from it will
            // be wrong.
            size2 += CodedOutputStream.computeMessageSize(1, this.series_.get(i));
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static NetworkOuterClass$NetworkErrorResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NetworkOuterClass$NetworkErrorResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NetworkOuterClass$NetworkErrorResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NetworkOuterClass$NetworkErrorResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NetworkOuterClass$NetworkErrorResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NetworkOuterClass$NetworkErrorResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NetworkOuterClass$NetworkErrorResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NetworkOuterClass$NetworkErrorResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NetworkOuterClass$NetworkErrorResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NetworkOuterClass$NetworkErrorResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(NetworkOuterClass$NetworkErrorResponse prototype) {
        // Starts from the empty default and merges the prototype in, so its series entries are
        // appended in order.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NetworkOuterClass$NetworkErrorResponse, Builder> implements NetworkOuterClass$NetworkErrorResponseOrBuilder {
        private Builder() {
            super(NetworkOuterClass$NetworkErrorResponse.DEFAULT_INSTANCE);
        }

        @Override // dashboard.NetworkOuterClass$NetworkErrorResponseOrBuilder
        public List<NetworkOuterClass$NetworkError> getSeriesList() {
            // Wrapped because the builder's own list is still mutable and must change only through
            // the methods below.
            return Collections.unmodifiableList(((NetworkOuterClass$NetworkErrorResponse) this.instance).getSeriesList());
        }

        @Override // dashboard.NetworkOuterClass$NetworkErrorResponseOrBuilder
        public int getSeriesCount() {
            return ((NetworkOuterClass$NetworkErrorResponse) this.instance).getSeriesCount();
        }

        @Override // dashboard.NetworkOuterClass$NetworkErrorResponseOrBuilder
        public NetworkOuterClass$NetworkError getSeries(int index) {
            return ((NetworkOuterClass$NetworkErrorResponse) this.instance).getSeries(index);
        }

        public Builder setSeries(int index, NetworkOuterClass$NetworkError value) {
            // Every mutator first detaches the builder's instance from any message it already
            // produced, then edits the copy.
            copyOnWrite();
            ((NetworkOuterClass$NetworkErrorResponse) this.instance).setSeries(index, value);
            return this;
        }

        public Builder setSeries(int index, NetworkOuterClass$NetworkError.Builder builderForValue) {
            copyOnWrite();
            ((NetworkOuterClass$NetworkErrorResponse) this.instance).setSeries(index, builderForValue);
            return this;
        }

        public Builder addSeries(NetworkOuterClass$NetworkError value) {
            copyOnWrite();
            ((NetworkOuterClass$NetworkErrorResponse) this.instance).addSeries(value);
            return this;
        }

        public Builder addSeries(int index, NetworkOuterClass$NetworkError value) {
            copyOnWrite();
            ((NetworkOuterClass$NetworkErrorResponse) this.instance).addSeries(index, value);
            return this;
        }

        public Builder addSeries(NetworkOuterClass$NetworkError.Builder builderForValue) {
            copyOnWrite();
            ((NetworkOuterClass$NetworkErrorResponse) this.instance).addSeries(builderForValue);
            return this;
        }

        public Builder addSeries(int index, NetworkOuterClass$NetworkError.Builder builderForValue) {
            copyOnWrite();
            ((NetworkOuterClass$NetworkErrorResponse) this.instance).addSeries(index, builderForValue);
            return this;
        }

        public Builder addAllSeries(Iterable<? extends NetworkOuterClass$NetworkError> values) {
            copyOnWrite();
            ((NetworkOuterClass$NetworkErrorResponse) this.instance).addAllSeries(values);
            return this;
        }

        public Builder clearSeries() {
            copyOnWrite();
            ((NetworkOuterClass$NetworkErrorResponse) this.instance).clearSeries();
            return this;
        }

        public Builder removeSeries(int index) {
            copyOnWrite();
            ((NetworkOuterClass$NetworkErrorResponse) this.instance).removeSeries(index);
            return this;
        }
    }

    public static NetworkOuterClass$NetworkErrorResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NetworkOuterClass$NetworkErrorResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
