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
     * Protobuf type {@code dashboard.H5ErrorDetailResponse}
     */
    public final class H5OuterClass$H5ErrorDetailResponse extends
            GeneratedMessageLite<H5OuterClass$H5ErrorDetailResponse,
                    H5OuterClass$H5ErrorDetailResponse.Builder> implements
            H5OuterClass$H5ErrorDetailResponseOrBuilder {
        /**
         * The list starts as the shared empty list; every mutator copies it before writing, so the
         * shared list itself is never changed.
         */
        private H5OuterClass$H5ErrorDetailResponse() {
            series_ = emptyProtobufList();
        }
        public static final int SERIES_FIELD_NUMBER = 1;
        private Internal.ProtobufList<H5OuterClass$H5ErrorSeries> series_;
        /**
         * <code>repeated .dashboard.H5ErrorSeries series = 1;</code>
         */
        @Override
        public List<H5OuterClass$H5ErrorSeries> getSeriesList() {
            // This returns the backing list, not a copy. The Builder's version wraps it in an
            // unmodifiable view instead.
            return series_;
        }
        /**
         * <code>repeated .dashboard.H5ErrorSeries series = 1;</code>
         */
        public List<? extends H5OuterClass$H5ErrorSeriesOrBuilder>
        getSeriesOrBuilderList() {
            return series_;
        }
        /**
         * <code>repeated .dashboard.H5ErrorSeries series = 1;</code>
         */
        @Override
        public int getSeriesCount() {
            return series_.size();
        }
        /**
         * <code>repeated .dashboard.H5ErrorSeries series = 1;</code>
         */
        @Override
        public H5OuterClass$H5ErrorSeries getSeries(int index) {
            // An index outside 0..getSeriesCount()-1 throws IndexOutOfBoundsException from the
            // list.
            return series_.get(index);
        }
        /**
         * <code>repeated .dashboard.H5ErrorSeries series = 1;</code>
         */
        public H5OuterClass$H5ErrorSeriesOrBuilder getSeriesOrBuilder(
                int index) {
            return series_.get(index);
        }
        /**
         * This copies the list when it is the shared empty list or has been frozen by
         * makeImmutable, so writes never reach a list another message may hold. It must run before
         * every in-place change.
         */
        private void ensureSeriesIsMutable() {
            if (!series_.isModifiable()) {
                series_ =
                        GeneratedMessageLite.mutableCopy(series_);
            }
        }
        /**
         * <code>repeated .dashboard.H5ErrorSeries series = 1;</code>
         */
        private void setSeries(
                int index, H5OuterClass$H5ErrorSeries value) {
            // Null elements are refused here. The Builder overloads instead fail at build() when
            // given a null builder.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSeriesIsMutable();
            series_.set(index, value);
        }
        /**
         * <code>repeated .dashboard.H5ErrorSeries series = 1;</code>
         */
        private void setSeries(
                int index, H5OuterClass$H5ErrorSeries.Builder builderForValue) {
            ensureSeriesIsMutable();
            series_.set(index, builderForValue.build());
        }
        /**
         * <code>repeated .dashboard.H5ErrorSeries series = 1;</code>
         */
        private void addSeries(H5OuterClass$H5ErrorSeries value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSeriesIsMutable();
            series_.add(value);
        }
        /**
         * <code>repeated .dashboard.H5ErrorSeries series = 1;</code>
         */
        private void addSeries(
                int index, H5OuterClass$H5ErrorSeries value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSeriesIsMutable();
            series_.add(index, value);
        }
        /**
         * <code>repeated .dashboard.H5ErrorSeries series = 1;</code>
         */
        private void addSeries(
                H5OuterClass$H5ErrorSeries.Builder builderForValue) {
            ensureSeriesIsMutable();
            series_.add(builderForValue.build());
        }
        /**
         * <code>repeated .dashboard.H5ErrorSeries series = 1;</code>
         */
        private void addSeries(
                int index, H5OuterClass$H5ErrorSeries.Builder builderForValue) {
            ensureSeriesIsMutable();
            series_.add(index, builderForValue.build());
        }
        /**
         * <code>repeated .dashboard.H5ErrorSeries series = 1;</code>
         */
        private void addAllSeries(
                Iterable<? extends H5OuterClass$H5ErrorSeries> values) {
            // Copying first makes the elements land in this message's own list.
            ensureSeriesIsMutable();
            AbstractMessageLite.addAll(
                    values, series_);
        }
        /**
         * <code>repeated .dashboard.H5ErrorSeries series = 1;</code>
         */
        private void clearSeries() {
            // The list is replaced rather than cleared in place, so a list obtained earlier from
            // getSeriesList keeps its elements.
            series_ = emptyProtobufList();
        }
        /**
         * <code>repeated .dashboard.H5ErrorSeries series = 1;</code>
         */
        private void removeSeries(int index) {
            ensureSeriesIsMutable();
            series_.remove(index);
        }

        /**
         * Each element is written as field 1 in list order, followed by any retained unknown
         * fields. An empty list writes nothing, so an empty response with no unknown fields
         * serializes to zero bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            for (int i = 0; i < series_.size(); i++) {
                output.writeMessage(1, series_.get(i));
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // A value of -1 means the size is not yet computed. The private mutators do not reset
            // this cache, so the value holds only while the list is unchanged.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < series_.size(); i++) {
                // Each element costs a tag, a length prefix and its body; for example, a 5-byte
                // series adds 1 + 1 + 5 = 7 bytes.
                size += CodedOutputStream
                        .computeMessageSize(1, series_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * All parse overloads use the frozen default instance as the template for the new message.
         */
        public static H5OuterClass$H5ErrorDetailResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static H5OuterClass$H5ErrorDetailResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static H5OuterClass$H5ErrorDetailResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static H5OuterClass$H5ErrorDetailResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static H5OuterClass$H5ErrorDetailResponse parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static H5OuterClass$H5ErrorDetailResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static H5OuterClass$H5ErrorDetailResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static H5OuterClass$H5ErrorDetailResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static H5OuterClass$H5ErrorDetailResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static H5OuterClass$H5ErrorDetailResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // The builder starts from the empty default. newBuilder(prototype) then merges the
            // prototype's series into that empty list.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(H5OuterClass$H5ErrorDetailResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code dashboard.H5ErrorDetailResponse}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        H5OuterClass$H5ErrorDetailResponse, Builder> implements
                H5OuterClass$H5ErrorDetailResponseOrBuilder {
            /**
             * The Builder edits its own instance. Each mutator calls copyOnWrite first, so a
             * message already returned by build() is not altered.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>repeated .dashboard.H5ErrorSeries series = 1;</code>
             */
            @Override
            public List<H5OuterClass$H5ErrorSeries> getSeriesList() {
                // The instance's list may still be modifiable while building, so it is wrapped to
                // stop callers from editing it behind the Builder.
                return Collections.unmodifiableList(
                        instance.getSeriesList());
            }
            /**
             * <code>repeated .dashboard.H5ErrorSeries series = 1;</code>
             */
            @Override
            public int getSeriesCount() {
                return instance.getSeriesCount();
            }/**
             * <code>repeated .dashboard.H5ErrorSeries series = 1;</code>
             */
            @Override
            public H5OuterClass$H5ErrorSeries getSeries(int index) {
                return instance.getSeries(index);
            }
            /**
             * <code>repeated .dashboard.H5ErrorSeries series = 1;</code>
             */
            public Builder setSeries(
                    int index, H5OuterClass$H5ErrorSeries value) {
                copyOnWrite();
                instance.setSeries(index, value);
                return this;
            }
            /**
             * <code>repeated .dashboard.H5ErrorSeries series = 1;</code>
             */
            public Builder setSeries(
                    int index, H5OuterClass$H5ErrorSeries.Builder builderForValue) {
                copyOnWrite();
                instance.setSeries(index, builderForValue);
                return this;
            }
            /**
             * <code>repeated .dashboard.H5ErrorSeries series = 1;</code>
             */
            public Builder addSeries(H5OuterClass$H5ErrorSeries value) {
                copyOnWrite();
                instance.addSeries(value);
                return this;
            }
            /**
             * <code>repeated .dashboard.H5ErrorSeries series = 1;</code>
             */
            public Builder addSeries(
                    int index, H5OuterClass$H5ErrorSeries value) {
                copyOnWrite();
                instance.addSeries(index, value);
                return this;
            }
            /**
             * <code>repeated .dashboard.H5ErrorSeries series = 1;</code>
             */
            public Builder addSeries(
                    H5OuterClass$H5ErrorSeries.Builder builderForValue) {
                copyOnWrite();
                instance.addSeries(builderForValue);
                return this;
            }
            /**
             * <code>repeated .dashboard.H5ErrorSeries series = 1;</code>
             */
            public Builder addSeries(
                    int index, H5OuterClass$H5ErrorSeries.Builder builderForValue) {
                copyOnWrite();
                instance.addSeries(index, builderForValue);
                return this;
            }
            /**
             * <code>repeated .dashboard.H5ErrorSeries series = 1;</code>
             */
            public Builder addAllSeries(
                    Iterable<? extends H5OuterClass$H5ErrorSeries> values) {
                copyOnWrite();
                instance.addAllSeries(values);
                return this;
            }
            /**
             * <code>repeated .dashboard.H5ErrorSeries series = 1;</code>
             */
            public Builder clearSeries() {
                copyOnWrite();
                instance.clearSeries();
                return this;
            }
            /**
             * <code>repeated .dashboard.H5ErrorSeries series = 1;</code>
             */
            public Builder removeSeries(int index) {
                copyOnWrite();
                instance.removeSeries(index);
                return this;
            }
        }
        /**
         * A single dispatcher handles the runtime's per-type operations. Any method not listed
         * ends in UnsupportedOperationException.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new H5OuterClass$H5ErrorDetailResponse();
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
                        H5OuterClass$H5ErrorSeries.class,
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // This uses double-checked locking. Because PARSER is volatile, the parser is
                    // built once and every thread sees it fully constructed.
                    if (PARSER == null) {    synchronized (H5OuterClass$H5ErrorDetailResponse.class) {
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


        private static final H5OuterClass$H5ErrorDetailResponse DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new H5OuterClass$H5ErrorDetailResponse();
            // The default is frozen at class load, so it can be shared without copying.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static H5OuterClass$H5ErrorDetailResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<H5OuterClass$H5ErrorDetailResponse> PARSER;

        public static Parser<H5OuterClass$H5ErrorDetailResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
