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
 * Protobuf type {@code dashboard.NetworkErrorPerResponse}
 */
public  final class NetworkOuterClass$NetworkErrorPerResponse extends
        GeneratedMessageLite<
                NetworkOuterClass$NetworkErrorPerResponse, NetworkOuterClass$NetworkErrorPerResponse.Builder> implements
        // @@protoc_insertion_point(message_implements:dashboard.NetworkErrorPerResponse)
        NetworkOuterClass$NetworkErrorPerResponseOrBuilder {
    /**
     * Starts with the shared empty list instead of a new one. Every mutator copies it first
     * through ensureSeriesIsMutable, so an empty response holds no list of its own.
     */
    private NetworkOuterClass$NetworkErrorPerResponse() {
        series_ = emptyProtobufList();
    }
    public static final int SERIES_FIELD_NUMBER = 1;
    /**
     * Wire field 1, length-delimited. Each element is written as its own tagged entry, so list
     * order is wire order and duplicates are kept.
     */
    private Internal.ProtobufList<NetworkOuterClass$NetworkErrorPer> series_;
    /**
     * <code>repeated .dashboard.NetworkErrorPer series = 1;</code>
     */
    public List<NetworkOuterClass$NetworkErrorPer> getSeriesList() {
        // Returned unwrapped. Once the message is built the list has been frozen by
        // makeImmutable, so callers cannot change it. While a builder still owns this instance it
        // may be modifiable, which is why the builder wraps it.
        return series_;
    }
    /**
     * <code>repeated .dashboard.NetworkErrorPer series = 1;</code>
     */
    public java.util.List<? extends NetworkOuterClass$NetworkErrorPerOrBuilder>
    getSeriesOrBuilderList() {
        return series_;
    }
    /**
     * <code>repeated .dashboard.NetworkErrorPer series = 1;</code>
     */
    public int getSeriesCount() {
        return series_.size();
    }
    /**
     * <code>repeated .dashboard.NetworkErrorPer series = 1;</code>
     */
    public NetworkOuterClass$NetworkErrorPer getSeries(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getSeriesCount() - 1.
        return series_.get(index);
    }
    /**
     * <code>repeated .dashboard.NetworkErrorPer series = 1;</code>
     */
    public NetworkOuterClass$NetworkErrorPerOrBuilder getSeriesOrBuilder(
            int index) {
        return series_.get(index);
    }
    /**
     * The list may be the shared empty list or one frozen by makeImmutable. Every in-place change
     * must pass through here first, or it would throw or alter a list that another message also
     * holds.
     */
    private void ensureSeriesIsMutable() {
        if (!series_.isModifiable()) {
            series_ =
                    GeneratedMessageLite.mutableCopy(series_);
        }
    }
    /**
     * <code>repeated .dashboard.NetworkErrorPer series = 1;</code>
     */
    private void setSeries(
            int index, NetworkOuterClass$NetworkErrorPer value) {
        // Null elements are refused here, because writeTo and getSerializedSize would otherwise
        // fail on them later, far from the cause.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureSeriesIsMutable();
        series_.set(index, value);
    }
    /**
     * <code>repeated .dashboard.NetworkErrorPer series = 1;</code>
     */
    private void setSeries(
            int index, NetworkOuterClass$NetworkErrorPer.Builder builderForValue) {
        // There is no null check of its own here; a null builder fails at build().
        ensureSeriesIsMutable();
        series_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .dashboard.NetworkErrorPer series = 1;</code>
     */
    private void addSeries(NetworkOuterClass$NetworkErrorPer value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureSeriesIsMutable();
        series_.add(value);
    }
    /**
     * <code>repeated .dashboard.NetworkErrorPer series = 1;</code>
     */
    private void addSeries(
            int index, NetworkOuterClass$NetworkErrorPer value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureSeriesIsMutable();
        series_.add(index, value);
    }
    /**
     * <code>repeated .dashboard.NetworkErrorPer series = 1;</code>
     */
    private void addSeries(
            NetworkOuterClass$NetworkErrorPer.Builder builderForValue) {
        ensureSeriesIsMutable();
        series_.add(builderForValue.build());
    }
    /**
     * <code>repeated .dashboard.NetworkErrorPer series = 1;</code>
     */
    private void addSeries(
            int index, NetworkOuterClass$NetworkErrorPer.Builder builderForValue) {
        ensureSeriesIsMutable();
        series_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .dashboard.NetworkErrorPer series = 1;</code>
     */
    private void addAllSeries(
            Iterable<? extends NetworkOuterClass$NetworkErrorPer> values) {
        // Copies before appending, so a frozen list is never modified.
        ensureSeriesIsMutable();
        AbstractMessageLite.addAll(
                values, series_);
    }
    /**
     * <code>repeated .dashboard.NetworkErrorPer series = 1;</code>
     */
    private void clearSeries() {
        // Replaces the list rather than clearing it in place, so a list shared with an already
        // built message is left untouched.
        series_ = emptyProtobufList();
    }
    /**
     * <code>repeated .dashboard.NetworkErrorPer series = 1;</code>
     */
    private void removeSeries(int index) {
        ensureSeriesIsMutable();
        series_.remove(index);
    }

    /**
     * Writes each element with tag 1 in list order. An empty list writes nothing, so an empty
     * response encodes as zero bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < series_.size(); i++) {
            output.writeMessage(1, series_.get(i));
        }
    }

    public int getSerializedSize() {
        // -1 means not yet computed. The cached value stays valid because fields change only
        // through the builder, which copies the instance before writing.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each element costs its tag, a length varint and its own bytes. An element of 5 bytes
        // adds 1 + 1 + 5 = 7.
        for (int i = 0; i < series_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(1, series_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload parses into a fresh instance that starts from DEFAULT_INSTANCE.
     * Malformed input ends in InvalidProtocolBufferException.
     */
    public static NetworkOuterClass$NetworkErrorPerResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static NetworkOuterClass$NetworkErrorPerResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NetworkOuterClass$NetworkErrorPerResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static NetworkOuterClass$NetworkErrorPerResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NetworkOuterClass$NetworkErrorPerResponse parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static NetworkOuterClass$NetworkErrorPerResponse parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then only that many bytes, so several messages can follow one
     * another in one stream. Returns null if the stream is already at its end.
     */
    public static NetworkOuterClass$NetworkErrorPerResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }
    public static NetworkOuterClass$NetworkErrorPerResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NetworkOuterClass$NetworkErrorPerResponse parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static NetworkOuterClass$NetworkErrorPerResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Each builder starts from the shared immutable default and copies it on the first write,
        // so the default itself never changes.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(NetworkOuterClass$NetworkErrorPerResponse prototype) {
        // Merging into the empty default appends the prototype's elements, so the builder starts
        // with the same series in the same order.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code dashboard.NetworkErrorPerResponse}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    NetworkOuterClass$NetworkErrorPerResponse, Builder> implements
            // @@protoc_insertion_point(builder_implements:dashboard.NetworkErrorPerResponse)
            NetworkOuterClass$NetworkErrorPerResponseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated .dashboard.NetworkErrorPer series = 1;</code>
         */
        public List<NetworkOuterClass$NetworkErrorPer> getSeriesList() {
            // Wrapped because the builder's instance list may still be modifiable. All changes
            // must go through the builder methods so that copyOnWrite runs first.
            return Collections.unmodifiableList(
                    instance.getSeriesList());
        }
        /**
         * <code>repeated .dashboard.NetworkErrorPer series = 1;</code>
         */
        public int getSeriesCount() {
            return instance.getSeriesCount();
        }/**
         * <code>repeated .dashboard.NetworkErrorPer series = 1;</code>
         */
        public NetworkOuterClass$NetworkErrorPer getSeries(int index) {
            return instance.getSeries(index);
        }
        /**
         * <code>repeated .dashboard.NetworkErrorPer series = 1;</code>
         */
        public Builder setSeries(
                int index, NetworkOuterClass$NetworkErrorPer value) {
            // copyOnWrite must come before every change to instance. It gives the builder a
            // private copy when its instance has already been handed out by build().
            copyOnWrite();
            instance.setSeries(index, value);
            return this;
        }
        /**
         * <code>repeated .dashboard.NetworkErrorPer series = 1;</code>
         */
        public Builder setSeries(
                int index, NetworkOuterClass$NetworkErrorPer.Builder builderForValue) {
            copyOnWrite();
            instance.setSeries(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .dashboard.NetworkErrorPer series = 1;</code>
         */
        public Builder addSeries(NetworkOuterClass$NetworkErrorPer value) {
            copyOnWrite();
            instance.addSeries(value);
            return this;
        }
        /**
         * <code>repeated .dashboard.NetworkErrorPer series = 1;</code>
         */
        public Builder addSeries(
                int index, NetworkOuterClass$NetworkErrorPer value) {
            copyOnWrite();
            instance.addSeries(index, value);
            return this;
        }
        /**
         * <code>repeated .dashboard.NetworkErrorPer series = 1;</code>
         */
        public Builder addSeries(
                NetworkOuterClass$NetworkErrorPer.Builder builderForValue) {
            copyOnWrite();
            instance.addSeries(builderForValue);
            return this;
        }
        /**
         * <code>repeated .dashboard.NetworkErrorPer series = 1;</code>
         */
        public Builder addSeries(
                int index, NetworkOuterClass$NetworkErrorPer.Builder builderForValue) {
            copyOnWrite();
            instance.addSeries(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .dashboard.NetworkErrorPer series = 1;</code>
         */
        public Builder addAllSeries(
                Iterable<? extends NetworkOuterClass$NetworkErrorPer> values) {
            copyOnWrite();
            instance.addAllSeries(values);
            return this;
        }
        /**
         * <code>repeated .dashboard.NetworkErrorPer series = 1;</code>
         */
        public Builder clearSeries() {
            copyOnWrite();
            instance.clearSeries();
            return this;
        }
        /**
         * <code>repeated .dashboard.NetworkErrorPer series = 1;</code>
         */
        public Builder removeSeries(int index) {
            copyOnWrite();
            instance.removeSeries(index);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:dashboard.NetworkErrorPerResponse)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new NetworkOuterClass$NetworkErrorPerResponse();
            }
            // A result of 1 means initialized. The message has no required fields, so it
            // always is.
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
                    "series_",
                    NetworkOuterClass$NetworkErrorPer.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking. PARSER is volatile, so a thread that sees it non-null
                // also sees a fully built parser, and only one parser is ever kept.
                if (PARSER == null) {    synchronized (NetworkOuterClass$NetworkErrorPerResponse.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Any method kind not handled above is unsupported.
        throw new UnsupportedOperationException();
    }

    // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
    private int memoizedSerializedSize = -1;


    // @@protoc_insertion_point(class_scope:dashboard.NetworkErrorPerResponse)
    private static final NetworkOuterClass$NetworkErrorPerResponse DEFAULT_INSTANCE;
    static {
        // Made immutable before any other code can reach it, since every builder and every parse
        // starts from this shared instance.
        DEFAULT_INSTANCE = new NetworkOuterClass$NetworkErrorPerResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static NetworkOuterClass$NetworkErrorPerResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<NetworkOuterClass$NetworkErrorPerResponse> PARSER;

    public static Parser<NetworkOuterClass$NetworkErrorPerResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
