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
 * Message holding a repeated list of Url entries, written as field 1. Instances are built only
 * through Builder, and DEFAULT_INSTANCE is frozen once the class loads.
 */
public final class ImageLoaderOuterClass$ImageLoaderURLResponse extends GeneratedMessageLite<ImageLoaderOuterClass$ImageLoaderURLResponse, ImageLoaderOuterClass$ImageLoaderURLResponse.Builder> implements ImageLoaderOuterClass$ImageLoaderURLResponseOrBuilder {
    private static final ImageLoaderOuterClass$ImageLoaderURLResponse DEFAULT_INSTANCE = new ImageLoaderOuterClass$ImageLoaderURLResponse();
    private static volatile Parser<ImageLoaderOuterClass$ImageLoaderURLResponse> PARSER = null;
    public static final int URL_FIELD_NUMBER = 1;
    /**
     * This may be the shared empty list or a list frozen by makeImmutable. Every mutator must
     * call ensureUrlIsMutable first.
     */
    private Internal.ProtobufList<ImageLoaderOuterClass$Url> url_;

    private ImageLoaderOuterClass$ImageLoaderURLResponse() {
        // Starts on the library's shared empty list, so an unused response allocates no list of
        // its own.
        Internal.ProtobufList<ImageLoaderOuterClass$Url> protobufList = GeneratedMessageLite.emptyProtobufList();
        this.url_ = protobufList;
    }

    /**
     * Copies the list before adding. The library's addAll rejects null elements.
     */
    private void addAllUrl(Iterable<? extends ImageLoaderOuterClass$Url> iterable) {
        ensureUrlIsMutable();
        List<? super ImageLoaderOuterClass$Url> list = this.url_;
        AbstractMessageLite.addAll(iterable, list);
    }

    private void addUrl(ImageLoaderOuterClass$Url url) {
        if (url != null) {
            ensureUrlIsMutable();
            this.url_.add(url);
            return;
        }
        throw new NullPointerException();
    }

    private void addUrl(int i, ImageLoaderOuterClass$Url url) {
        if (url != null) {
            ensureUrlIsMutable();
            this.url_.add(i, url);
            return;
        }
        throw new NullPointerException();
    }

    /**
     * The builder is built here, so later edits to it do not change the stored element.
     */
    private void addUrl(ImageLoaderOuterClass$Url.Builder builder) {
        ensureUrlIsMutable();
        this.url_.add(builder.build());
    }

    private void addUrl(int i, ImageLoaderOuterClass$Url.Builder builder) {
        ensureUrlIsMutable();
        this.url_.add(i, builder.build());
    }

    /**
     * Swaps in the shared empty list instead of clearing in place, so a list another built message
     * still holds is left untouched.
     */
    private void clearUrl() {
        this.url_ = GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * Copy-on-write. A frozen or shared list is replaced by a mutable copy before any change, so
     * DEFAULT_INSTANCE and already-built messages never change.
     */
    private void ensureUrlIsMutable() {
        Internal.ProtobufList<ImageLoaderOuterClass$Url> protobufList = this.url_;
        if (!protobufList.isModifiable()) {
            this.url_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static ImageLoaderOuterClass$ImageLoaderURLResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ImageLoaderOuterClass$ImageLoaderURLResponse response) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(response);
    }

    public static ImageLoaderOuterClass$ImageLoaderURLResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ImageLoaderOuterClass$ImageLoaderURLResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ImageLoaderOuterClass$ImageLoaderURLResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ImageLoaderOuterClass$ImageLoaderURLResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ImageLoaderOuterClass$ImageLoaderURLResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ImageLoaderOuterClass$ImageLoaderURLResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static ImageLoaderOuterClass$ImageLoaderURLResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ImageLoaderOuterClass$ImageLoaderURLResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ImageLoaderOuterClass$ImageLoaderURLResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ImageLoaderOuterClass$ImageLoaderURLResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static Parser<ImageLoaderOuterClass$ImageLoaderURLResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeUrl(int i) {
        ensureUrlIsMutable();
        this.url_.remove(i);
    }

    private void setUrl(int i, ImageLoaderOuterClass$Url url) {
        if (url != null) {
            ensureUrlIsMutable();
            this.url_.set(i, url);
            return;
        }
        throw new NullPointerException();
    }

    private void setUrl(int i, ImageLoaderOuterClass$Url.Builder builder) {
        ensureUrlIsMutable();
        this.url_.set(i, builder.build());
    }

    /**
     * Single entry point the lite runtime uses for creation, merging, parsing and freezing. Each
     * MethodToInvoke case stands for one of those operations.
     */
    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        boolean done = false;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ImageLoaderOuterClass$ImageLoaderURLResponse();
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "url_",
                    ImageLoaderOuterClass$Url.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked lazy creation. PARSER is volatile, so a thread that sees it
                // non-null also sees a fully built parser.
                if (PARSER == null) {
                    Class<ImageLoaderOuterClass$ImageLoaderURLResponse> cls = ImageLoaderOuterClass$ImageLoaderURLResponse.class;
                    synchronized (cls) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        // Runs after DEFAULT_INSTANCE is assigned above. It freezes its empty list so the shared
        // default can never be changed.
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public ImageLoaderOuterClass$Url getUrl(int i) {
        return this.url_.get(i);
    }

    @Override
    public int getUrlCount() {
        return this.url_.size();
    }

    @Override
    public List<ImageLoaderOuterClass$Url> getUrlList() {
        // Returns the internal list directly. Once built it is frozen, so callers cannot change
        // it.
        return this.url_;
    }

    public ImageLoaderOuterClass$UrlOrBuilder getUrlOrBuilder(int i) {
        return this.url_.get(i);
    }

    public List<? extends ImageLoaderOuterClass$UrlOrBuilder> getUrlOrBuilderList() {
        return this.url_;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        for (int i = 0; i < this.url_.size(); i++) {
            codedOutputStream.writeMessage(1, this.url_.get(i));
        }
    }

    /**
     * The size is cached, and -1 means not yet computed. The private setters do not reset it. They
     * are reached only through Builder, whose copyOnWrite works on a fresh copy.
     */
    @Override
    public int getSerializedSize() {
        int memoizedSize = this.memoizedSerializedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        for (int index = 0; index < this.url_.size(); index++) {
            // Each entry costs a tag byte, a length varint and the body. Example: a Url of "ab"
            // with time 0 has a 4-byte body, so it adds 1 + 1 + 4 = 6 bytes.
            size += CodedOutputStream.computeMessageSize(1, this.url_.get(index));
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each mutator calls copyOnWrite first, so a message already returned by build() is never
     * changed afterwards.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ImageLoaderOuterClass$ImageLoaderURLResponse, Builder> implements ImageLoaderOuterClass$ImageLoaderURLResponseOrBuilder {
        public Builder addAllUrl(Iterable<? extends ImageLoaderOuterClass$Url> iterable) {
            copyOnWrite();
            ((ImageLoaderOuterClass$ImageLoaderURLResponse) this.instance).addAllUrl(iterable);
            return this;
        }

        private Builder() {
            super(ImageLoaderOuterClass$ImageLoaderURLResponse.DEFAULT_INSTANCE);
        }

        public Builder addUrl(ImageLoaderOuterClass$Url url) {
            copyOnWrite();
            ((ImageLoaderOuterClass$ImageLoaderURLResponse) this.instance).addUrl(url);
            return this;
        }

        public Builder addUrl(int i, ImageLoaderOuterClass$Url url) {
            copyOnWrite();
            ((ImageLoaderOuterClass$ImageLoaderURLResponse) this.instance).addUrl(i, url);
            return this;
        }

        public Builder addUrl(ImageLoaderOuterClass$Url.Builder builder) {
            copyOnWrite();
            ((ImageLoaderOuterClass$ImageLoaderURLResponse) this.instance).addUrl(builder);
            return this;
        }

        public Builder addUrl(int i, ImageLoaderOuterClass$Url.Builder builder) {
            copyOnWrite();
            ((ImageLoaderOuterClass$ImageLoaderURLResponse) this.instance).addUrl(i, builder);
            return this;
        }

        public Builder clearUrl() {
            copyOnWrite();
            ((ImageLoaderOuterClass$ImageLoaderURLResponse) this.instance).clearUrl();
            return this;
        }

        public Builder removeUrl(int i) {
            copyOnWrite();
            ((ImageLoaderOuterClass$ImageLoaderURLResponse) this.instance).removeUrl(i);
            return this;
        }

        public Builder setUrl(int i, ImageLoaderOuterClass$Url url) {
            copyOnWrite();
            ((ImageLoaderOuterClass$ImageLoaderURLResponse) this.instance).setUrl(i, url);
            return this;
        }

        public Builder setUrl(int i, ImageLoaderOuterClass$Url.Builder builder) {
            copyOnWrite();
            ((ImageLoaderOuterClass$ImageLoaderURLResponse) this.instance).setUrl(i, builder);
            return this;
        }

        @Override
        public ImageLoaderOuterClass$Url getUrl(int i) {
            return this.instance.getUrl(i);
        }

        @Override
        public int getUrlCount() {
            return this.instance.getUrlCount();
        }

        @Override
        public List<ImageLoaderOuterClass$Url> getUrlList() {
            // Wrapped read-only because the builder's list may be mutable after copyOnWrite.
            // Writing to it directly would skip the copy.
            return Collections.unmodifiableList(((ImageLoaderOuterClass$ImageLoaderURLResponse) this.instance).getUrlList());
        }
    }
}
