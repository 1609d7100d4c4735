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
 * Message with a name and a repeated list of delay entries; built instances are changed only
 * through Builder.
 */
public final class PageLoadingOuterClass$PageLoadingAverageResponse extends GeneratedMessageLite<PageLoadingOuterClass$PageLoadingAverageResponse, PageLoadingOuterClass$PageLoadingAverageResponse.Builder> implements PageLoadingOuterClass$PageLoadingAverageResponseOrBuilder {
    /**
     * Field numbers give the wire tags as (number << 3) | 2 for length-delimited data, so name 1
     * becomes tag 10 and delay 2 becomes tag 18.
     */
    public static final int DELAY_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 1;
    private static final PageLoadingOuterClass$PageLoadingAverageResponse DEFAULT_INSTANCE = new PageLoadingOuterClass$PageLoadingAverageResponse();
    private static volatile Parser<PageLoadingOuterClass$PageLoadingAverageResponse> PARSER = null;
    private int bitField0_;
    /**
     * Starts as the shared empty list and is replaced by a private mutable copy before the first
     * change.
     */
    private Internal.ProtobufList<PageLoadingOuterClass$PageLoadingDelay> delay_ = emptyProtobufList();
    private String name_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<PageLoadingOuterClass$PageLoadingAverageResponse, Builder> implements PageLoadingOuterClass$PageLoadingAverageResponseOrBuilder {
        private Builder() {
            // Starts from the shared default; copyOnWrite before each change gives the builder its
            // own instance, so the default never changes.
            super(PageLoadingOuterClass$PageLoadingAverageResponse.DEFAULT_INSTANCE);
        }

        @Override
        public String getName() {
            return ((PageLoadingOuterClass$PageLoadingAverageResponse) this.instance).getName();
        }

        @Override
        public ByteString getNameBytes() {
            return ((PageLoadingOuterClass$PageLoadingAverageResponse) this.instance).getNameBytes();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingAverageResponse) this.instance).setName(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingAverageResponse) this.instance).clearName();
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingAverageResponse) this.instance).setNameBytes(value);
            return this;
        }

        @Override
        public List<PageLoadingOuterClass$PageLoadingDelay> getDelayList() {
            return Collections.unmodifiableList(((PageLoadingOuterClass$PageLoadingAverageResponse) this.instance).getDelayList());
        }

        @Override
        public int getDelayCount() {
            return ((PageLoadingOuterClass$PageLoadingAverageResponse) this.instance).getDelayCount();
        }

        @Override
        public PageLoadingOuterClass$PageLoadingDelay getDelay(int index) {
            return ((PageLoadingOuterClass$PageLoadingAverageResponse) this.instance).getDelay(index);
        }

        public Builder setDelay(int index, PageLoadingOuterClass$PageLoadingDelay value) {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingAverageResponse) this.instance).setDelay(index, value);
            return this;
        }

        public Builder setDelay(int index, PageLoadingOuterClass$PageLoadingDelay.Builder builderForValue) {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingAverageResponse) this.instance).setDelay(index, builderForValue);
            return this;
        }

        public Builder addDelay(PageLoadingOuterClass$PageLoadingDelay value) {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingAverageResponse) this.instance).addDelay(value);
            return this;
        }

        public Builder addDelay(int index, PageLoadingOuterClass$PageLoadingDelay value) {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingAverageResponse) this.instance).addDelay(index, value);
            return this;
        }

        public Builder addDelay(PageLoadingOuterClass$PageLoadingDelay.Builder builderForValue) {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingAverageResponse) this.instance).addDelay(builderForValue);
            return this;
        }

        public Builder addDelay(int index, PageLoadingOuterClass$PageLoadingDelay.Builder builderForValue) {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingAverageResponse) this.instance).addDelay(index, builderForValue);
            return this;
        }

        public Builder addAllDelay(Iterable<? extends PageLoadingOuterClass$PageLoadingDelay> values) {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingAverageResponse) this.instance).addAllDelay(values);
            return this;
        }

        public Builder clearDelay() {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingAverageResponse) this.instance).clearDelay();
            return this;
        }

        public Builder removeDelay(int index) {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingAverageResponse) this.instance).removeDelay(index);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PageLoadingOuterClass$PageLoadingAverageResponse();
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
                    PageLoadingOuterClass$PageLoadingDelay.class,
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked creation; PARSER is volatile, so a thread that sees it non-null
                // also sees a fully built parser.
                if (PARSER == null) {
                    synchronized (PageLoadingOuterClass$PageLoadingAverageResponse.class) {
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
        // The default instance is frozen at class load so it can be shared by every builder and
        // parse.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private PageLoadingOuterClass$PageLoadingAverageResponse() {
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
        // Encodes anew on each call; no ByteString is cached.
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        if (value != null) {
            this.name_ = value;
            return;
        }
        // A null value throws NullPointerException and name_ keeps its old value.
        throw null;
    }

    private void clearName() {
        // Resets to the default instance's name instead of a literal.
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        if (value != null) {
            // Bytes that are not valid UTF-8 throw before name_ changes.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.name_ = value.toStringUtf8();
            return;
        }
        throw null;
    }

    @Override
    public List<PageLoadingOuterClass$PageLoadingDelay> getDelayList() {
        // Returns the internal list itself; the Builder wraps it as unmodifiable.
        return this.delay_;
    }

    public List<? extends PageLoadingOuterClass$PageLoadingDelayOrBuilder> getDelayOrBuilderList() {
        return this.delay_;
    }

    @Override
    public int getDelayCount() {
        return this.delay_.size();
    }

    @Override
    public PageLoadingOuterClass$PageLoadingDelay getDelay(int index) {
        return (PageLoadingOuterClass$PageLoadingDelay) this.delay_.get(index);
    }

    public PageLoadingOuterClass$PageLoadingDelayOrBuilder getDelayOrBuilder(int index) {
        // Elements are stored as PageLoadingDelay and returned through their OrBuilder view.
        return (PageLoadingOuterClass$PageLoadingDelayOrBuilder) this.delay_.get(index);
    }

    /**
     * Copies only when the current list is frozen or shared, so repeated edits reuse one private
     * list.
     */
    private void ensureDelayIsMutable() {
        if (!this.delay_.isModifiable()) {
            this.delay_ = GeneratedMessageLite.mutableCopy(this.delay_);
        }
    }

    /**
     * index must be in [0, size), otherwise the list throws IndexOutOfBoundsException.
     */
    private void setDelay(int index, PageLoadingOuterClass$PageLoadingDelay value) {
        if (value != null) {
            ensureDelayIsMutable();
            this.delay_.set(index, value);
            return;
        }
        throw null;
    }

    private void setDelay(int index, PageLoadingOuterClass$PageLoadingDelay.Builder builderForValue) {
        ensureDelayIsMutable();
        // The builder is built at call time, so later changes to it do not affect the stored
        // element.
        this.delay_.set(index, (PageLoadingOuterClass$PageLoadingDelay) builderForValue.build());
    }

    private void addDelay(PageLoadingOuterClass$PageLoadingDelay value) {
        if (value != null) {
            ensureDelayIsMutable();
            this.delay_.add(value);
            return;
        }
        throw null;
    }

    private void addDelay(int index, PageLoadingOuterClass$PageLoadingDelay value) {
        if (value != null) {
            ensureDelayIsMutable();
            this.delay_.add(index, value);
            return;
        }
        throw null;
    }

    private void addDelay(PageLoadingOuterClass$PageLoadingDelay.Builder builderForValue) {
        ensureDelayIsMutable();
        this.delay_.add((PageLoadingOuterClass$PageLoadingDelay) builderForValue.build());
    }

    private void addDelay(int index, PageLoadingOuterClass$PageLoadingDelay.Builder builderForValue) {
        ensureDelayIsMutable();
        this.delay_.add(index, (PageLoadingOuterClass$PageLoadingDelay) builderForValue.build());
    }

    private void addAllDelay(Iterable<? extends PageLoadingOuterClass$PageLoadingDelay> values) {
        ensureDelayIsMutable();
        AbstractMessageLite.addAll(values, this.delay_);
    }

    private void clearDelay() {
        // Swaps in the shared empty list instead of clearing, so a list held by another message
        // stays unchanged.
        this.delay_ = emptyProtobufList();
    }

    private void removeDelay(int index) {
        ensureDelayIsMutable();
        this.delay_.remove(index);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An empty name is left out, matching getSerializedSize; readers then see the default.
        if (!this.name_.isEmpty()) {
            output.writeString(1, getName());
        }
        // Each element goes out as its own field 2 entry in list order; an empty list writes
        // nothing.
        for (int i = 0; i < this.delay_.size(); i++) {
            output.writeMessage(2, this.delay_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet; the first result is kept in
        // memoizedSerializedSize.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!this.name_.isEmpty()) {
            // For name "abc" this is 1 tag byte + 1 length byte + 3 bytes = 5.
            size2 = 0 + CodedOutputStream.computeStringSize(1, getName());
        }
        for (int i = 0; i < this.delay_.size(); i++) {
            // Each element costs 1 tag byte, a varint length and its own encoded size.
            size2 += CodedOutputStream.computeMessageSize(2, this.delay_.get(i));
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static PageLoadingOuterClass$PageLoadingAverageResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PageLoadingOuterClass$PageLoadingAverageResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PageLoadingOuterClass$PageLoadingAverageResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PageLoadingOuterClass$PageLoadingAverageResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PageLoadingOuterClass$PageLoadingAverageResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PageLoadingOuterClass$PageLoadingAverageResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PageLoadingOuterClass$PageLoadingAverageResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PageLoadingOuterClass$PageLoadingAverageResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PageLoadingOuterClass$PageLoadingAverageResponse parseFrom(InputStream input) throws IOException {
        return (PageLoadingOuterClass$PageLoadingAverageResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PageLoadingOuterClass$PageLoadingAverageResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PageLoadingOuterClass$PageLoadingAverageResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PageLoadingOuterClass$PageLoadingAverageResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (PageLoadingOuterClass$PageLoadingAverageResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PageLoadingOuterClass$PageLoadingAverageResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PageLoadingOuterClass$PageLoadingAverageResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PageLoadingOuterClass$PageLoadingAverageResponse parseFrom(CodedInputStream input) throws IOException {
        return (PageLoadingOuterClass$PageLoadingAverageResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PageLoadingOuterClass$PageLoadingAverageResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PageLoadingOuterClass$PageLoadingAverageResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(PageLoadingOuterClass$PageLoadingAverageResponse prototype) {
        // The prototype's name replaces the default, and its delay entries are appended to the
        // builder's list.
        Builder builder = (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        return builder;
    }

    public static PageLoadingOuterClass$PageLoadingAverageResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PageLoadingOuterClass$PageLoadingAverageResponse> parser() {
        // The parser is created lazily on the first request through GET_PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
