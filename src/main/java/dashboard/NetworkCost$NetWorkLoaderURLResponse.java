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
 * Response holding a repeated list of NetWorkUrl entries under field number 1. An empty list
 * writes no bytes, so an empty response serializes to zero length.
 */
public final class NetworkCost$NetWorkLoaderURLResponse extends GeneratedMessageLite<NetworkCost$NetWorkLoaderURLResponse, NetworkCost$NetWorkLoaderURLResponse.Builder> implements NetworkCost$NetWorkLoaderURLResponseOrBuilder {
    public static final int URL_FIELD_NUMBER = 1;
    private static final NetworkCost$NetWorkLoaderURLResponse DEFAULT_INSTANCE = new NetworkCost$NetWorkLoaderURLResponse();
    private static volatile Parser<NetworkCost$NetWorkLoaderURLResponse> PARSER;

    /**
     * Starts as the shared frozen empty list. Every mutator must call ensureUrlIsMutable first, or
     * the add or set fails on the frozen list.
     */
    private Internal.ProtobufList<NetworkCost$NetWorkUrl> url_ = GeneratedMessageLite.emptyProtobufList();

    private NetworkCost$NetWorkLoaderURLResponse() {
    }

    /**
     * Returns the backing list itself, not a copy. Once the message has been made immutable, that
     * list cannot be changed through it.
     */
    public List<NetworkCost$NetWorkUrl> getUrlList() {
        return this.url_;
    }

    public List<? extends NetworkCost$NetWorkUrlOrBuilder> getUrlOrBuilderList() {
        return this.url_;
    }

    public int getUrlCount() {
        return this.url_.size();
    }

    public NetworkCost$NetWorkUrl getUrl(int index) {
        return this.url_.get(index);
    }

    public NetworkCost$NetWorkUrlOrBuilder getUrlOrBuilder(int index) {
        return this.url_.get(index);
    }

    /**
     * Copies only when the current list is frozen, so a run of adds pays for a single copy.
     */
    private void ensureUrlIsMutable() {
        if (!this.url_.isModifiable()) {
            this.url_ = GeneratedMessageLite.mutableCopy(this.url_);
        }
    }

    /**
     * Null is rejected before anything changes, so the list never holds null entries. The index
     * must already exist; List.set throws otherwise.
     */
    private void setUrl(int index, NetworkCost$NetWorkUrl value) {
        if (value != null) {
            ensureUrlIsMutable();
            this.url_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    /**
     * The builder is built at this call. Later changes to that builder do not reach this list.
     */
    private void setUrl(int index, NetworkCost$NetWorkUrl.Builder builderForValue) {
        ensureUrlIsMutable();
        this.url_.set(index, builderForValue.build());
    }

    private void addUrl(NetworkCost$NetWorkUrl value) {
        if (value != null) {
            ensureUrlIsMutable();
            this.url_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addUrl(int index, NetworkCost$NetWorkUrl value) {
        if (value != null) {
            ensureUrlIsMutable();
            this.url_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addUrl(NetworkCost$NetWorkUrl.Builder builderForValue) {
        ensureUrlIsMutable();
        this.url_.add(builderForValue.build());
    }

    private void addUrl(int index, NetworkCost$NetWorkUrl.Builder builderForValue) {
        ensureUrlIsMutable();
        this.url_.add(index, builderForValue.build());
    }

    /**
     * Appends after the existing entries and keeps their order.
     */
    private void addAllUrl(Iterable<? extends NetworkCost$NetWorkUrl> values) {
        ensureUrlIsMutable();
        AbstractMessageLite.addAll(values, this.url_);
    }

    /**
     * Replaces the list instead of clearing it in place, so no copy of a frozen list is needed.
     */
    private void clearUrl() {
        this.url_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeUrl(int index) {
        ensureUrlIsMutable();
        this.url_.remove(index);
    }

    /**
     * Each entry becomes its own length-delimited field 1 record, in list order. Parsing appends
     * them back in the same order.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < this.url_.size(); i++) {
            output.writeMessage(1, this.url_.get(i));
        }
    }

    /**
     * Cached in memoizedSerializedSize, where -1 means not yet computed. Nothing here resets the
     * cache, so it only holds while the message no longer changes.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int i = 0; i < this.url_.size(); i++) {
            // Per entry: one tag byte for field 1, a varint length prefix, then the nested message
            // bytes.
            size2 += CodedOutputStream.computeMessageSize(1, this.url_.get(i));
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static NetworkCost$NetWorkLoaderURLResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NetworkCost$NetWorkLoaderURLResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NetworkCost$NetWorkLoaderURLResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NetworkCost$NetWorkLoaderURLResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NetworkCost$NetWorkLoaderURLResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NetworkCost$NetWorkLoaderURLResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NetworkCost$NetWorkLoaderURLResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NetworkCost$NetWorkLoaderURLResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NetworkCost$NetWorkLoaderURLResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NetworkCost$NetWorkLoaderURLResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the frozen default instance. copyOnWrite gives the builder its own copy before
     * the first change.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies every field of prototype into a fresh builder and leaves prototype unchanged.
     */
    public static Builder newBuilder(NetworkCost$NetWorkLoaderURLResponse prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each mutator calls copyOnWrite before touching instance. Messages already returned by build
     * therefore stay unchanged by later builder calls.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<NetworkCost$NetWorkLoaderURLResponse, Builder> implements NetworkCost$NetWorkLoaderURLResponseOrBuilder {
        private Builder() {
            super(NetworkCost$NetWorkLoaderURLResponse.DEFAULT_INSTANCE);
        }

        public List<NetworkCost$NetWorkUrl> getUrlList() {
            // Read-only wrapper, so callers cannot edit the builder's list without going through
            // copyOnWrite.
            return Collections.unmodifiableList(((NetworkCost$NetWorkLoaderURLResponse) this.instance).getUrlList());
        }

        public int getUrlCount() {
            return this.instance.getUrlCount();
        }

        public NetworkCost$NetWorkUrl getUrl(int index) {
            return this.instance.getUrl(index);
        }

        public Builder setUrl(int index, NetworkCost$NetWorkUrl value) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderURLResponse) this.instance).setUrl(index, value);
            return this;
        }

        public Builder setUrl(int index, NetworkCost$NetWorkUrl.Builder builderForValue) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderURLResponse) this.instance).setUrl(index, builderForValue);
            return this;
        }

        public Builder addUrl(NetworkCost$NetWorkUrl value) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderURLResponse) this.instance).addUrl(value);
            return this;
        }

        public Builder addUrl(int index, NetworkCost$NetWorkUrl value) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderURLResponse) this.instance).addUrl(index, value);
            return this;
        }

        public Builder addUrl(NetworkCost$NetWorkUrl.Builder builderForValue) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderURLResponse) this.instance).addUrl(builderForValue);
            return this;
        }

        public Builder addUrl(int index, NetworkCost$NetWorkUrl.Builder builderForValue) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderURLResponse) this.instance).addUrl(index, builderForValue);
            return this;
        }

        public Builder addAllUrl(Iterable<? extends NetworkCost$NetWorkUrl> values) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderURLResponse) this.instance).addAllUrl(values);
            return this;
        }

        public Builder clearUrl() {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderURLResponse) this.instance).clearUrl();
            return this;
        }

        public Builder removeUrl(int index) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderURLResponse) this.instance).removeUrl(index);
            return this;
        }
    }

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object obj) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NetworkCost$NetWorkLoaderURLResponse();
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "url_",
                    NetworkCost$NetWorkUrl.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking. Because PARSER is volatile, the parser is created once
                // and every thread sees it fully built.
                if (PARSER == null) {
                    synchronized (NetworkCost$NetWorkLoaderURLResponse.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
    private int memoizedSerializedSize = -1;

    static {
        // Frozen at class load, so the one default instance can be handed to every builder and
        // parser without being changed.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static NetworkCost$NetWorkLoaderURLResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NetworkCost$NetWorkLoaderURLResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
