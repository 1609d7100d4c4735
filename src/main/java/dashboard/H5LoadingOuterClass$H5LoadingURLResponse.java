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
 * Protobuf type {@code dashboard.H5LoadingURLResponse}
 */
public  final class H5LoadingOuterClass$H5LoadingURLResponse extends
        GeneratedMessageLite<H5LoadingOuterClass$H5LoadingURLResponse, H5LoadingOuterClass$H5LoadingURLResponse.Builder> implements
        // @@protoc_insertion_point(message_implements:dashboard.H5LoadingURLResponse)
        H5LoadingOuterClass$H5LoadingURLResponseOrBuilder {
    /**
     * Private so instances come only from the parser, newBuilder or NEW_MUTABLE_INSTANCE; each one
     * starts with the shared empty list.
     */
    private H5LoadingOuterClass$H5LoadingURLResponse() {
    }
    public static final int URL_FIELD_NUMBER = 1;
    /**
     * Starts as the shared immutable empty list. Every mutator either copies it first or replaces
     * it, so the default instance is never written.
     */
    private Internal.ProtobufList<H5LoadingOuterClass$H5Url> url_ = emptyProtobufList();
    /**
     * <code>repeated .dashboard.H5Url url = 1;</code>
     */
    public List<H5LoadingOuterClass$H5Url> getUrlList() {
        // Returns the backing list itself. Once makeImmutable has run, that list cannot be
        // changed through this reference.
        return url_;
    }
    /**
     * <code>repeated .dashboard.H5Url url = 1;</code>
     */
    public List<? extends H5LoadingOuterClass$H5UrlOrBuilder>
    getUrlOrBuilderList() {
        return url_;
    }
    /**
     * <code>repeated .dashboard.H5Url url = 1;</code>
     */
    public int getUrlCount() {
        return url_.size();
    }
    /**
     * <code>repeated .dashboard.H5Url url = 1;</code>
     */
    public H5LoadingOuterClass$H5Url getUrl(int index) {
        return url_.get(index);
    }
    /**
     * <code>repeated .dashboard.H5Url url = 1;</code>
     */
    public H5LoadingOuterClass$H5UrlOrBuilder getUrlOrBuilder(
            int index) {
        return url_.get(index);
    }
    /**
     * Copies on the first write. The list may be the shared empty list or one frozen by
     * makeImmutable, and writing to either would change messages already handed out.
     */
    private void ensureUrlIsMutable() {
        if (!url_.isModifiable()) {
            url_ =
                    GeneratedMessageLite.mutableCopy(url_);
        }
    }
    /**
     * <code>repeated .dashboard.H5Url url = 1;</code>
     */
    private void setUrl(
            int index, H5LoadingOuterClass$H5Url value) {
        // Null elements are refused so that writeTo and getSerializedSize never meet a null entry.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureUrlIsMutable();
        url_.set(index, value);
    }
    /**
     * <code>repeated .dashboard.H5Url url = 1;</code>
     */
    private void setUrl(
            int index, H5LoadingOuterClass$H5Url.Builder builderForValue) {
        // There is no explicit null check here; a null builder fails when build() is called on it.
        ensureUrlIsMutable();
        url_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .dashboard.H5Url url = 1;</code>
     */
    private void addUrl(H5LoadingOuterClass$H5Url value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureUrlIsMutable();
        url_.add(value);
    }
    /**
     * <code>repeated .dashboard.H5Url url = 1;</code>
     */
    private void addUrl(
            int index, H5LoadingOuterClass$H5Url value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureUrlIsMutable();
        url_.add(index, value);
    }
    /**
     * <code>repeated .dashboard.H5Url url = 1;</code>
     */
    private void addUrl(
            H5LoadingOuterClass$H5Url.Builder builderForValue) {
        ensureUrlIsMutable();
        url_.add(builderForValue.build());
    }
    /**
     * <code>repeated .dashboard.H5Url url = 1;</code>
     */
    private void addUrl(
            int index, H5LoadingOuterClass$H5Url.Builder builderForValue) {
        ensureUrlIsMutable();
        url_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .dashboard.H5Url url = 1;</code>
     */
    private void addAllUrl(
            Iterable<? extends H5LoadingOuterClass$H5Url> values) {
        ensureUrlIsMutable();
        // Appends every element of values in iteration order, after the existing ones.
        AbstractMessageLite.addAll(
                values, url_);
    }
    /**
     * <code>repeated .dashboard.H5Url url = 1;</code>
     */
    private void clearUrl() {
        // Replaces the list instead of clearing it, because the current list may be immutable. The
        // shared empty list holds until the next add copies it.
        url_ = emptyProtobufList();
    }
    /**
     * <code>repeated .dashboard.H5Url url = 1;</code>
     */
    private void removeUrl(int index) {
        ensureUrlIsMutable();
        url_.remove(index);
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Each element is written as its own field 1 record, in list order. An empty list writes
        // nothing.
        for (int i = 0; i < url_.size(); i++) {
            output.writeMessage(1, url_.get(i));
        }
    }

    public int getSerializedSize() {
        // -1 means "not yet computed". The cached size stays valid only because a built message is
        // not mutated afterwards; the builder copies before it writes.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Example: one H5Url whose body is 6 bytes costs 1 tag byte + 1 length byte + 6 = 8 bytes
        // here.
        for (int i = 0; i < url_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(1, url_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static H5LoadingOuterClass$H5LoadingURLResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static H5LoadingOuterClass$H5LoadingURLResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static H5LoadingOuterClass$H5LoadingURLResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static H5LoadingOuterClass$H5LoadingURLResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static H5LoadingOuterClass$H5LoadingURLResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static H5LoadingOuterClass$H5LoadingURLResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static H5LoadingOuterClass$H5LoadingURLResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first, then exactly that many bytes as one message.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static H5LoadingOuterClass$H5LoadingURLResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static H5LoadingOuterClass$H5LoadingURLResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static H5LoadingOuterClass$H5LoadingURLResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default instance. The builder copies it before its first write.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(H5LoadingOuterClass$H5LoadingURLResponse prototype) {
        // Merges prototype into the fresh builder. Its url elements are appended to the empty
        // list.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code dashboard.H5LoadingURLResponse}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    H5LoadingOuterClass$H5LoadingURLResponse, Builder> implements
            // @@protoc_insertion_point(builder_implements:dashboard.H5LoadingURLResponse)
            H5LoadingOuterClass$H5LoadingURLResponseOrBuilder {
        // Construct using H5LoadingOuterClass$H5LoadingURLResponse.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated .dashboard.H5Url url = 1;</code>
         */
        public List<H5LoadingOuterClass$H5Url> getUrlList() {
            // Wrapped so that callers cannot edit the builder's list without going through
            // copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getUrlList());
        }
        /**
         * <code>repeated .dashboard.H5Url url = 1;</code>
         */
        public int getUrlCount() {
            return instance.getUrlCount();
        }/**
         * <code>repeated .dashboard.H5Url url = 1;</code>
         */
        public H5LoadingOuterClass$H5Url getUrl(int index) {
            return instance.getUrl(index);
        }
        /**
         * <code>repeated .dashboard.H5Url url = 1;</code>
         */
        public Builder setUrl(
                int index, H5LoadingOuterClass$H5Url value) {
            // copyOnWrite must run before the instance is mutated, or a message already returned
            // by build() could see the change.
            copyOnWrite();
            instance.setUrl(index, value);
            return this;
        }
        /**
         * <code>repeated .dashboard.H5Url url = 1;</code>
         */
        public Builder setUrl(
                int index, H5LoadingOuterClass$H5Url.Builder builderForValue) {
            copyOnWrite();
            instance.setUrl(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .dashboard.H5Url url = 1;</code>
         */
        public Builder addUrl(H5LoadingOuterClass$H5Url value) {
            copyOnWrite();
            instance.addUrl(value);
            return this;
        }
        /**
         * <code>repeated .dashboard.H5Url url = 1;</code>
         */
        public Builder addUrl(int index, H5LoadingOuterClass$H5Url value) {
            copyOnWrite();
            instance.addUrl(index, value);
            return this;
        }
        /**
         * <code>repeated .dashboard.H5Url url = 1;</code>
         */
        public Builder addUrl(
                H5LoadingOuterClass$H5Url.Builder builderForValue) {
            copyOnWrite();
            instance.addUrl(builderForValue);
            return this;
        }
        /**
         * <code>repeated .dashboard.H5Url url = 1;</code>
         */
        public Builder addUrl(
                int index, H5LoadingOuterClass$H5Url.Builder builderForValue) {
            copyOnWrite();
            instance.addUrl(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .dashboard.H5Url url = 1;</code>
         */
        public Builder addAllUrl(
                Iterable<? extends H5LoadingOuterClass$H5Url> values) {
            copyOnWrite();
            instance.addAllUrl(values);
            return this;
        }
        /**
         * <code>repeated .dashboard.H5Url url = 1;</code>
         */
        public Builder clearUrl() {
            copyOnWrite();
            instance.clearUrl();
            return this;
        }
        /**
         * <code>repeated .dashboard.H5Url url = 1;</code>
         */
        public Builder removeUrl(int index) {
            copyOnWrite();
            instance.removeUrl(index);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:dashboard.H5LoadingURLResponse)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new H5LoadingOuterClass$H5LoadingURLResponse();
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
                    "url_",
                    H5LoadingOuterClass$H5Url.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation. PARSER is volatile, so a thread that sees it
                // non-null sees a fully constructed parser.
                if (PARSER == null) {
                    synchronized (H5LoadingOuterClass$H5LoadingURLResponse.class) {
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


    // @@protoc_insertion_point(class_scope:dashboard.H5LoadingURLResponse)
    private static final H5LoadingOuterClass$H5LoadingURLResponse DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new H5LoadingOuterClass$H5LoadingURLResponse();
        // Frozen so this one shared instance can back every new builder and every empty result
        // without being altered.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static H5LoadingOuterClass$H5LoadingURLResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<H5LoadingOuterClass$H5LoadingURLResponse> PARSER;

    public static Parser<H5LoadingOuterClass$H5LoadingURLResponse> parser() {
        // Goes through GET_PARSER, so all callers share the single lazily created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
