package dashboard;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.List;

/**
 * Protobuf type {@code dashboard.H5ErrorPerResponse}
 */
public final class H5OuterClass$H5ErrorPerResponse extends
        GeneratedMessageLite<H5OuterClass$H5ErrorPerResponse, H5OuterClass$H5ErrorPerResponse.Builder> implements
        H5OuterClass$H5ErrorPerResponseOrBuilder {
    private H5OuterClass$H5ErrorPerResponse() {
        series_ = emptyProtobufList();
    }

    public static final int SERIES_FIELD_NUMBER = 1;

    private com.google.protobuf.Internal.ProtobufList<H5OuterClass$H5ErrorPer> series_;

    @Override
    public List<H5OuterClass$H5ErrorPer> getSeriesList() {
        // Returns the backing list without copying it. On a built message the list has been
        // frozen, so writes to it fail.
        return series_;
    }

    public List<? extends H5OuterClass$H5ErrorPerOrBuilder> getSeriesOrBuilderList() {
        return series_;
    }

    @Override
    public int getSeriesCount() {
        return series_.size();
    }

    @Override
    public H5OuterClass$H5ErrorPer getSeries(int index) {
        return series_.get(index);
    }

    public H5OuterClass$H5ErrorPerOrBuilder getSeriesOrBuilder(
            int index) {
        return series_.get(index);
    }

    /**
     * The list may be frozen or shared, such as the empty list or one taken from a built message.
     * The first write copies it instead of changing it in place.
     */
    private void ensureSeriesIsMutable() {
        if (!series_.isModifiable()) {
            series_ =
                    GeneratedMessageLite.mutableCopy(series_);
        }
    }

    private void setSeries(
            int index, H5OuterClass$H5ErrorPer value) {
        // Null elements are rejected.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureSeriesIsMutable();
        // index must be between 0 and size - 1; anything else throws IndexOutOfBoundsException
        // from the list.
        series_.set(index, value);
    }

    private void setSeries(
            int index, H5OuterClass$H5ErrorPer.Builder builderForValue) {
        ensureSeriesIsMutable();
        series_.set(index, builderForValue.build());
    }

    private void addSeries(H5OuterClass$H5ErrorPer value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureSeriesIsMutable();
        series_.add(value);
    }

    private void addSeries(
            int index, H5OuterClass$H5ErrorPer value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureSeriesIsMutable();
        // Here index may also equal size, which appends at the end.
        series_.add(index, value);
    }

    private void addSeries(
            H5OuterClass$H5ErrorPer.Builder builderForValue) {
        ensureSeriesIsMutable();
        series_.add(builderForValue.build());
    }

    private void addSeries(
            int index, H5OuterClass$H5ErrorPer.Builder builderForValue) {
        ensureSeriesIsMutable();
        series_.add(index, builderForValue.build());
    }

    private void addAllSeries(
            Iterable<? extends H5OuterClass$H5ErrorPer> values) {
        ensureSeriesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, series_);
    }

    private void clearSeries() {
        // Replaces the list rather than emptying it, so a list shared with another message is left
        // alone. The next add makes a fresh copy.
        series_ = emptyProtobufList();
    }

    private void removeSeries(int index) {
        ensureSeriesIsMutable();
        series_.remove(index);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each element goes out as its own field 1 record. An empty list writes nothing.
        for (int i = 0; i < series_.size(); i++) {
            output.writeMessage(1, series_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Example: one element of 5 bytes costs 1 tag byte + 1 length byte + 5 = 7 bytes. The
        // total is cached, and -1 means not yet computed.
        for (int i = 0; i < series_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, series_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static H5OuterClass$H5ErrorPerResponse parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static H5OuterClass$H5ErrorPerResponse parseFrom(com.google.protobuf.ByteString data,
                                                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static H5OuterClass$H5ErrorPerResponse parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static H5OuterClass$H5ErrorPerResponse parseFrom(byte[] data,
                                                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static H5OuterClass$H5ErrorPerResponse parseFrom(java.io.InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static H5OuterClass$H5ErrorPerResponse parseFrom(java.io.InputStream input,
                                                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static H5OuterClass$H5ErrorPerResponse parseDelimitedFrom(java.io.InputStream input) throws
                                                                                                java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static H5OuterClass$H5ErrorPerResponse parseDelimitedFrom(java.io.InputStream input,
                                                                     com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                                                       input,
                                                       extensionRegistry);
    }

    public static H5OuterClass$H5ErrorPerResponse parseFrom(com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static H5OuterClass$H5ErrorPerResponse parseFrom(com.google.protobuf.CodedInputStream input,
                                                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static Builder newBuilder(H5OuterClass$H5ErrorPerResponse prototype) {
        // Starts from an empty message and merges prototype into it, so the builder does not write
        // into the prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code dashboard.H5ErrorPerResponse}
     */
    public static final class Builder extends GeneratedMessageLite.Builder<
            H5OuterClass$H5ErrorPerResponse, Builder> implements
            H5OuterClass$H5ErrorPerResponseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public List<H5OuterClass$H5ErrorPer> getSeriesList() {
            // The builder's list is still modifiable, so callers get a read-only view and must
            // change it through the builder methods.
            return java.util.Collections.unmodifiableList(
                instance.getSeriesList());
        }

        @Override
        public int getSeriesCount() {
            return instance.getSeriesCount();
        }

        @Override
        public H5OuterClass$H5ErrorPer getSeries(int index) {
            return instance.getSeries(index);
        }

        public Builder setSeries(
                int index, H5OuterClass$H5ErrorPer value) {
            // copyOnWrite gives this builder its own instance before the private mutator runs, so
            // messages already built from it keep their lists.
            copyOnWrite();
            instance.setSeries(index, value);
            return this;
        }

        public Builder setSeries(
                int index, H5OuterClass$H5ErrorPer.Builder builderForValue) {
            copyOnWrite();
            instance.setSeries(index, builderForValue);
            return this;
        }

        public Builder addSeries(H5OuterClass$H5ErrorPer value) {
            copyOnWrite();
            instance.addSeries(value);
            return this;
        }

        public Builder addSeries(
                int index, H5OuterClass$H5ErrorPer value) {
            copyOnWrite();
            instance.addSeries(index, value);
            return this;
        }

        public Builder addSeries(
                H5OuterClass$H5ErrorPer.Builder builderForValue) {
            copyOnWrite();
            instance.addSeries(builderForValue);
            return this;
        }

        public Builder addSeries(
                int index, H5OuterClass$H5ErrorPer.Builder builderForValue) {
            copyOnWrite();
            instance.addSeries(index, builderForValue);
            return this;
        }

        public Builder addAllSeries(
                Iterable<? extends H5OuterClass$H5ErrorPer> values) {
            copyOnWrite();
            instance.addAllSeries(values);
            return this;
        }

        public Builder clearSeries() {
            copyOnWrite();
            instance.clearSeries();
            return this;
        }

        public Builder removeSeries(int index) {
            copyOnWrite();
            instance.removeSeries(index);
            return this;
        }
    }

    @Override
    @SuppressWarnings({ "unchecked", "fallthrough" })
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE: {
            return new H5OuterClass$H5ErrorPerResponse();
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
                "series_",
                H5OuterClass$H5ErrorPer.class,
            };
            String info =
                    "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
            // Double-checked creation. PARSER is volatile, so a thread that sees it non-null also
            // sees a fully built parser.
            if (PARSER == null) {
                synchronized (H5OuterClass$H5ErrorPerResponse.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<H5OuterClass$H5ErrorPerResponse>(
                            DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        }
        default: {
            throw new UnsupportedOperationException();
        }
        }
    }

    // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
    private int memoizedSerializedSize = -1;

    private static final H5OuterClass$H5ErrorPerResponse DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new H5OuterClass$H5ErrorPerResponse();
        // The shared default is frozen, along with its empty list, so no holder can add elements
        // to it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static H5OuterClass$H5ErrorPerResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<H5OuterClass$H5ErrorPerResponse> PARSER;

    public static com.google.protobuf.Parser<H5OuterClass$H5ErrorPerResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
