package calmetra;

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
 * Immutable once built, with one repeated string field, version, field number 1, kept in arrival
 * order. Duplicates and empty strings stay as separate entries.
 */
public final class CommRequestOuterClass$AppVersionResponse extends GeneratedMessageLite<CommRequestOuterClass$AppVersionResponse, CommRequestOuterClass$AppVersionResponse.Builder> implements CommRequestOuterClass$AppVersionResponseOrBuilder {
    private static final CommRequestOuterClass$AppVersionResponse DEFAULT_INSTANCE;
    private static volatile Parser<CommRequestOuterClass$AppVersionResponse> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Starts as the shared empty list, which cannot be modified. The first write replaces it with
     * a private copy.
     */
    private Internal.ProtobufList<String> version_ = GeneratedMessageLite.emptyProtobufList();

    private CommRequestOuterClass$AppVersionResponse() {
    }

    @Override // calmetra.CommRequestOuterClass$AppVersionResponseOrBuilder
    public List<String> getVersionList() {
        // Returns the backing list itself. Once makeImmutable has frozen it, writes through this
        // list throw.
        return this.version_;
    }

    @Override // calmetra.CommRequestOuterClass$AppVersionResponseOrBuilder
    public int getVersionCount() {
        return this.version_.size();
    }

    @Override // calmetra.CommRequestOuterClass$AppVersionResponseOrBuilder
    public String getVersion(int index) {
        return this.version_.get(index);
    }

    @Override // calmetra.CommRequestOuterClass$AppVersionResponseOrBuilder
    public ByteString getVersionBytes(int index) {
        // Encodes the string afresh on every call. An out-of-range index throws, as List.get does.
        return ByteString.copyFromUtf8(this.version_.get(index));
    }

    /**
     * Must run before every write, because the list may be the shared empty one or frozen, and
     * writing to either throws.
     */
    private void ensureVersionIsMutable() {
        if (!this.version_.isModifiable()) {
            this.version_ = GeneratedMessageLite.mutableCopy(this.version_);
        }
    }

    /**
     * Null is rejected before any copy is made. The index must lie in 0..size-1.
     */
    private void setVersion(int index, String value) {
        if (value != null) {
            ensureVersionIsMutable();
            this.version_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addVersion(String value) {
        if (value != null) {
            ensureVersionIsMutable();
            this.version_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Copies the list first, then appends the values in iteration order.
     */
    private void addAllVersion(Iterable<String> values) {
        ensureVersionIsMutable();
        AbstractMessageLite.addAll(values, this.version_);
    }

    private void clearVersion() {
        // Replaces the list rather than emptying it, so a list returned earlier by getVersionList
        // keeps its entries.
        this.version_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addVersionBytes(ByteString value) {
        if (value != null) {
            // Rejects bytes that are not valid UTF-8, the same check the parser applies to this
            // field.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureVersionIsMutable();
            this.version_.add(value.toStringUtf8());
            return;
        }
        throw new NullPointerException();
    }

    public static CommRequestOuterClass$AppVersionResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CommRequestOuterClass$AppVersionResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CommRequestOuterClass$AppVersionResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CommRequestOuterClass$AppVersionResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CommRequestOuterClass$AppVersionResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CommRequestOuterClass$AppVersionResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CommRequestOuterClass$AppVersionResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CommRequestOuterClass$AppVersionResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CommRequestOuterClass$AppVersionResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CommRequestOuterClass$AppVersionResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(CommRequestOuterClass$AppVersionResponse prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CommRequestOuterClass$AppVersionResponse();
            case NEW_BUILDER:
                return new Builder();
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (CommRequestOuterClass$AppVersionResponse.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "version_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
    private int memoizedSerializedSize = -1;

    static {
        // The default is frozen before any builder copies from it, so it can be shared and is
        // never mutated.
        CommRequestOuterClass$AppVersionResponse defaultInstance = new CommRequestOuterClass$AppVersionResponse();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static CommRequestOuterClass$AppVersionResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CommRequestOuterClass$AppVersionResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. Later calls reuse the cached value.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int dataSize = 0;
        for (int index = 0; index < this.version_.size(); index++) {
            dataSize += CodedOutputStream.computeStringSizeNoTag(this.version_.get(index));
        }
        // Each entry costs one tag byte, plus its length prefix and its UTF-8 bytes. Example:
        // "1.2" takes 1 + 1 + 3 = 5 bytes, so two such entries take 10.
        int size = 0 + dataSize + (getVersionList().size() * 1);
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < this.version_.size(); i++) {
            // Writes in list order with the tag the parser reads, so order survives a round trip.
            output.writeString(1, this.version_.get(i));
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CommRequestOuterClass$AppVersionResponse, Builder> implements CommRequestOuterClass$AppVersionResponseOrBuilder {
        private Builder() {
            super(CommRequestOuterClass$AppVersionResponse.DEFAULT_INSTANCE);
        }

        @Override // calmetra.CommRequestOuterClass$AppVersionResponseOrBuilder
        public List<String> getVersionList() {
            // Read-only view, so the builder's instance changes only through methods that copy
            // first.
            return Collections.unmodifiableList(((CommRequestOuterClass$AppVersionResponse) instance).getVersionList());
        }

        @Override // calmetra.CommRequestOuterClass$AppVersionResponseOrBuilder
        public int getVersionCount() {
            return instance.getVersionCount();
        }

        @Override // calmetra.CommRequestOuterClass$AppVersionResponseOrBuilder
        public String getVersion(int index) {
            return instance.getVersion(index);
        }

        @Override // calmetra.CommRequestOuterClass$AppVersionResponseOrBuilder
        public ByteString getVersionBytes(int index) {
            return instance.getVersionBytes(index);
        }

        public Builder setVersion(int index, String value) {
            // Copies the instance first so that messages built earlier are not changed.
            copyOnWrite();
            ((CommRequestOuterClass$AppVersionResponse) instance).setVersion(index, value);
            return this;
        }

        public Builder addVersion(String value) {
            copyOnWrite();
            ((CommRequestOuterClass$AppVersionResponse) instance).addVersion(value);
            return this;
        }

        public Builder addAllVersion(Iterable<String> values) {
            copyOnWrite();
            ((CommRequestOuterClass$AppVersionResponse) instance).addAllVersion(values);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            ((CommRequestOuterClass$AppVersionResponse) instance).clearVersion();
            return this;
        }

        public Builder addVersionBytes(ByteString value) {
            copyOnWrite();
            ((CommRequestOuterClass$AppVersionResponse) instance).addVersionBytes(value);
            return this;
        }
    }
}
