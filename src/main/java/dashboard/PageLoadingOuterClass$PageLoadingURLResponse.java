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
 * Message holding a repeated list of PageUrl entries under field number 1.
 */
public final class PageLoadingOuterClass$PageLoadingURLResponse extends GeneratedMessageLite<PageLoadingOuterClass$PageLoadingURLResponse, PageLoadingOuterClass$PageLoadingURLResponse.Builder> implements PageLoadingOuterClass$PageLoadingURLResponseOrBuilder {
    private static final PageLoadingOuterClass$PageLoadingURLResponse DEFAULT_INSTANCE;
    private static volatile Parser<PageLoadingOuterClass$PageLoadingURLResponse> PARSER;
    public static final int URL_FIELD_NUMBER = 1;
    private Internal.ProtobufList<PageLoadingOuterClass$PageUrl> url_ = emptyProtobufList();

    private PageLoadingOuterClass$PageLoadingURLResponse() {
    }

    private void addUrl(PageLoadingOuterClass$PageUrl value) {
        // A null value throws before the list is copied or touched, leaving the field unchanged.
        if (value != null) {
            ensureUrlIsMutable();
            this.url_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addUrl(int index, PageLoadingOuterClass$PageUrl value) {
        if (value != null) {
            ensureUrlIsMutable();
            this.url_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addUrl(PageLoadingOuterClass$PageUrl.Builder builderForValue) {
        ensureUrlIsMutable();
        // The builder is built now, so later changes to it do not reach this list.
        this.url_.add(builderForValue.build());
    }

    private void addUrl(int index, PageLoadingOuterClass$PageUrl.Builder builderForValue) {
        ensureUrlIsMutable();
        this.url_.add(index, builderForValue.build());
    }

    private void addAllUrl(Iterable<? extends PageLoadingOuterClass$PageUrl> values) {
        ensureUrlIsMutable();
        // The helper writes straight into url_, so url_ must already be mutable.
        AbstractMessageLite.addAll(values, this.url_);
    }

    private void clearUrl() {
        // Assigns the shared empty list rather than clearing in place, so a frozen list handed out
        // earlier is not changed.
        this.url_ = emptyProtobufList();
    }

    private void removeUrl(int index) {
        ensureUrlIsMutable();
        this.url_.remove(index);
    }

    private void setUrl(int index, PageLoadingOuterClass$PageUrl value) {
        if (value != null) {
            ensureUrlIsMutable();
            this.url_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void setUrl(int index, PageLoadingOuterClass$PageUrl.Builder builderForValue) {
        ensureUrlIsMutable();
        this.url_.set(index, builderForValue.build());
    }

    /**
     * The list may be the shared empty list or frozen after build. Copying before the first change
     * leaves those untouched, so every mutator calls this first.
     */
    private void ensureUrlIsMutable() {
        if (!this.url_.isModifiable()) {
            this.url_ = GeneratedMessageLite.mutableCopy(this.url_);
        }
    }

    @Override
    public List<PageLoadingOuterClass$PageUrl> getUrlList() {
        // Returns the live list. Once the message is built, the list is frozen and rejects
        // changes.
        return this.url_;
    }

    public List<? extends PageLoadingOuterClass$PageUrlOrBuilder> getUrlOrBuilderList() {
        return this.url_;
    }

    @Override
    public int getUrlCount() {
        return this.url_.size();
    }

    @Override
    public PageLoadingOuterClass$PageUrl getUrl(int index) {
        return this.url_.get(index);
    }

    public PageLoadingOuterClass$PageUrlOrBuilder getUrlOrBuilder(int index) {
        return this.url_.get(index);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An empty list writes nothing, so it reads back the same as an unset field.
        for (int i = 0; i < this.url_.size(); i++) {
            output.writeMessage(1, this.url_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The size can be cached because a built message no longer
        // changes; builders edit a copy after copyOnWrite.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int size = 0;
        for (int i2 = 0; i2 < this.url_.size(); i2++) {
            // Each entry costs one tag byte, a length varint and the nested size. For example, a
            // 5-byte PageUrl adds 1 + 1 + 5 = 7 bytes.
            size += CodedOutputStream.computeMessageSize(1, this.url_.get(i2));
        }
        int i3 = size;
        this.memoizedSerializedSize = size;
        return i3;
    }

    public static PageLoadingOuterClass$PageLoadingURLResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PageLoadingOuterClass$PageLoadingURLResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PageLoadingOuterClass$PageLoadingURLResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PageLoadingOuterClass$PageLoadingURLResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PageLoadingOuterClass$PageLoadingURLResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PageLoadingOuterClass$PageLoadingURLResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PageLoadingOuterClass$PageLoadingURLResponse parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PageLoadingOuterClass$PageLoadingURLResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PageLoadingOuterClass$PageLoadingURLResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PageLoadingOuterClass$PageLoadingURLResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(PageLoadingOuterClass$PageLoadingURLResponse prototype) {
        // Starts from the empty default and merges the prototype's entries in.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PageLoadingOuterClass$PageLoadingURLResponse, Builder> implements PageLoadingOuterClass$PageLoadingURLResponseOrBuilder {
        private Builder() {
            super(PageLoadingOuterClass$PageLoadingURLResponse.DEFAULT_INSTANCE);
        }

        @Override
        public List<PageLoadingOuterClass$PageUrl> getUrlList() {
            // Wrapped because the builder's own instance list is still mutable.
            return Collections.unmodifiableList(((PageLoadingOuterClass$PageLoadingURLResponse) this.instance).getUrlList());
        }

        @Override
        public int getUrlCount() {
            return ((PageLoadingOuterClass$PageLoadingURLResponse) this.instance).getUrlCount();
        }

        @Override
        public PageLoadingOuterClass$PageUrl getUrl(int index) {
            return ((PageLoadingOuterClass$PageLoadingURLResponse) this.instance).getUrl(index);
        }

        public Builder setUrl(int index, PageLoadingOuterClass$PageUrl value) {
            // copyOnWrite makes sure the instance being changed is not one already returned by
            // build().
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingURLResponse) this.instance).setUrl(index, value);
            return this;
        }

        public Builder setUrl(int index, PageLoadingOuterClass$PageUrl.Builder builderForValue) {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingURLResponse) this.instance).setUrl(index, builderForValue);
            return this;
        }

        public Builder addUrl(PageLoadingOuterClass$PageUrl value) {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingURLResponse) this.instance).addUrl(value);
            return this;
        }

        public Builder addUrl(int index, PageLoadingOuterClass$PageUrl value) {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingURLResponse) this.instance).addUrl(index, value);
            return this;
        }

        public Builder addUrl(PageLoadingOuterClass$PageUrl.Builder builderForValue) {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingURLResponse) this.instance).addUrl(builderForValue);
            return this;
        }

        public Builder addUrl(int index, PageLoadingOuterClass$PageUrl.Builder builderForValue) {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingURLResponse) this.instance).addUrl(index, builderForValue);
            return this;
        }

        public Builder addAllUrl(Iterable<? extends PageLoadingOuterClass$PageUrl> values) {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingURLResponse) this.instance).addAllUrl(values);
            return this;
        }

        public Builder clearUrl() {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingURLResponse) this.instance).clearUrl();
            return this;
        }

        public Builder removeUrl(int index) {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingURLResponse) this.instance).removeUrl(index);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PageLoadingOuterClass$PageLoadingURLResponse();
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "url_",
                    PageLoadingOuterClass$PageUrl.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking. PARSER is volatile, so a thread that skips the lock
                // still sees a fully built parser.
                if (PARSER == null) {
                    synchronized (PageLoadingOuterClass$PageLoadingURLResponse.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached after GET_DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
    }

    // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
    private int memoizedSerializedSize = -1;

    static {
        // Frozen before use, so every builder and parser can share the default.
        PageLoadingOuterClass$PageLoadingURLResponse defaultInstance = new PageLoadingOuterClass$PageLoadingURLResponse();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static PageLoadingOuterClass$PageLoadingURLResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PageLoadingOuterClass$PageLoadingURLResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
