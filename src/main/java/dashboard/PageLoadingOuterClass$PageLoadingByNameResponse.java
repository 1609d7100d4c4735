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
 * Response holding a repeated list of points under field 1. Instances are frozen once built or
 * parsed, and they change only through Builder.
 */
public final class PageLoadingOuterClass$PageLoadingByNameResponse extends GeneratedMessageLite<PageLoadingOuterClass$PageLoadingByNameResponse, PageLoadingOuterClass$PageLoadingByNameResponse.Builder> implements PageLoadingOuterClass$PageLoadingByNameResponseOrBuilder {
    private static final PageLoadingOuterClass$PageLoadingByNameResponse DEFAULT_INSTANCE = new PageLoadingOuterClass$PageLoadingByNameResponse();
    private static volatile Parser<PageLoadingOuterClass$PageLoadingByNameResponse> PARSER = null;
    /**
     * Must stay equal to the field number in tag 10 and in writeTo. Changing it breaks reading of
     * data already encoded.
     */
    public static final int POINTS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<PageLoadingOuterClass$PageLoadingPoint> points_ = GeneratedMessageLite.emptyProtobufList();

    private PageLoadingOuterClass$PageLoadingByNameResponse() {
    }

    /**
     * The starting list is the shared empty one, and a frozen list rejects writes. Every mutator
     * therefore first swaps in a private modifiable copy.
     */
    private void ensurePointsIsMutable() {
        Internal.ProtobufList<PageLoadingOuterClass$PageLoadingPoint> tmp = this.points_;
        if (!tmp.isModifiable()) {
            this.points_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    @Override
    public List<PageLoadingOuterClass$PageLoadingPoint> getPointsList() {
        // Returns the internal list itself. Once the message is frozen, that list rejects changes.
        return this.points_;
    }

    public List<? extends PageLoadingOuterClass$PageLoadingPointOrBuilder> getPointsOrBuilderList() {
        return this.points_;
    }

    @Override
    public int getPointsCount() {
        return this.points_.size();
    }

    @Override
    public PageLoadingOuterClass$PageLoadingPoint getPoints(int index) {
        return this.points_.get(index);
    }

    public PageLoadingOuterClass$PageLoadingPointOrBuilder getPointsOrBuilder(int index) {
        return this.points_.get(index);
    }

    private void setPoints(int index, PageLoadingOuterClass$PageLoadingPoint value) {
        // A null point is refused with NullPointerException before the list is copied or changed.
        if (value != null) {
            ensurePointsIsMutable();
            this.points_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    /**
     * The builder is built at call time, so later changes to builderForValue do not reach this
     * list.
     */
    private void setPoints(int index, PageLoadingOuterClass$PageLoadingPoint.Builder builderForValue) {
        ensurePointsIsMutable();
        this.points_.set(index, builderForValue.build());
    }

    private void addPoints(PageLoadingOuterClass$PageLoadingPoint value) {
        if (value != null) {
            ensurePointsIsMutable();
            this.points_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addPoints(int index, PageLoadingOuterClass$PageLoadingPoint value) {
        if (value != null) {
            ensurePointsIsMutable();
            this.points_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addPoints(PageLoadingOuterClass$PageLoadingPoint.Builder builderForValue) {
        ensurePointsIsMutable();
        this.points_.add(builderForValue.build());
    }

    private void addPoints(int index, PageLoadingOuterClass$PageLoadingPoint.Builder builderForValue) {
        ensurePointsIsMutable();
        this.points_.add(index, builderForValue.build());
    }

    private void addAllPoints(Iterable<? extends PageLoadingOuterClass$PageLoadingPoint> values) {
        ensurePointsIsMutable();
        // AbstractMessageLite.addAll rejects null elements with NullPointerException.
        AbstractMessageLite.addAll(values, this.points_);
    }

    private void clearPoints() {
        // Swaps in the shared empty list rather than clearing in place, so a frozen list is never
        // written to.
        this.points_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removePoints(int index) {
        ensurePointsIsMutable();
        this.points_.remove(index);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Points are written in list order, each under field 1. An empty list writes nothing and
        // has size 0.
        for (int i = 0; i < this.points_.size(); i++) {
            output.writeMessage(1, this.points_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 marks the size as not yet computed. The cache is never reset, so the message must not
        // change after it has been sized.
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int i = 0; i < this.points_.size(); i++) {
            // Each entry counts its tag, its length prefix and its body. For example, a 5-byte
            // point costs 1 + 1 + 5 = 7 bytes.
            size2 += CodedOutputStream.computeMessageSize(1, this.points_.get(i));
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static PageLoadingOuterClass$PageLoadingByNameResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PageLoadingOuterClass$PageLoadingByNameResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PageLoadingOuterClass$PageLoadingByNameResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PageLoadingOuterClass$PageLoadingByNameResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PageLoadingOuterClass$PageLoadingByNameResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PageLoadingOuterClass$PageLoadingByNameResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PageLoadingOuterClass$PageLoadingByNameResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PageLoadingOuterClass$PageLoadingByNameResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PageLoadingOuterClass$PageLoadingByNameResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PageLoadingOuterClass$PageLoadingByNameResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PageLoadingOuterClass$PageLoadingByNameResponse();
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "points_",
                    PageLoadingOuterClass$PageLoadingPoint.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Creates one parser lazily. The volatile field and the second check under the
                // class lock keep two threads from each installing their own.
                if (PARSER == null) {
                    synchronized (PageLoadingOuterClass$PageLoadingByNameResponse.class) {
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
        // The default instance is shared by every builder and every parse, so it is frozen before
        // first use.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static PageLoadingOuterClass$PageLoadingByNameResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PageLoadingOuterClass$PageLoadingByNameResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PageLoadingOuterClass$PageLoadingByNameResponse, Builder> implements PageLoadingOuterClass$PageLoadingByNameResponseOrBuilder {
        private Builder() {
            super(PageLoadingOuterClass$PageLoadingByNameResponse.DEFAULT_INSTANCE);
        }

        @Override
        public List<PageLoadingOuterClass$PageLoadingPoint> getPointsList() {
            // Wrapped read-only so callers cannot edit the list without going through copyOnWrite.
            return Collections.unmodifiableList(((PageLoadingOuterClass$PageLoadingByNameResponse) this.instance).getPointsList());
        }

        @Override
        public int getPointsCount() {
            return ((PageLoadingOuterClass$PageLoadingByNameResponse) this.instance).getPointsCount();
        }

        @Override
        public PageLoadingOuterClass$PageLoadingPoint getPoints(int index) {
            return ((PageLoadingOuterClass$PageLoadingByNameResponse) this.instance).getPoints(index);
        }

        public Builder setPoints(int index, PageLoadingOuterClass$PageLoadingPoint value) {
            // copyOnWrite gives the builder its own instance first, so a message already returned
            // by build() is left unchanged.
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingByNameResponse) this.instance).setPoints(index, value);
            return this;
        }

        public Builder setPoints(int index, PageLoadingOuterClass$PageLoadingPoint.Builder builderForValue) {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingByNameResponse) this.instance).setPoints(index, builderForValue);
            return this;
        }

        public Builder addPoints(PageLoadingOuterClass$PageLoadingPoint value) {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingByNameResponse) this.instance).addPoints(value);
            return this;
        }

        public Builder addPoints(int index, PageLoadingOuterClass$PageLoadingPoint value) {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingByNameResponse) this.instance).addPoints(index, value);
            return this;
        }

        public Builder addPoints(PageLoadingOuterClass$PageLoadingPoint.Builder builderForValue) {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingByNameResponse) this.instance).addPoints(builderForValue);
            return this;
        }

        public Builder addPoints(int index, PageLoadingOuterClass$PageLoadingPoint.Builder builderForValue) {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingByNameResponse) this.instance).addPoints(index, builderForValue);
            return this;
        }

        public Builder addAllPoints(Iterable<? extends PageLoadingOuterClass$PageLoadingPoint> values) {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingByNameResponse) this.instance).addAllPoints(values);
            return this;
        }

        public Builder clearPoints() {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingByNameResponse) this.instance).clearPoints();
            return this;
        }

        public Builder removePoints(int index) {
            copyOnWrite();
            ((PageLoadingOuterClass$PageLoadingByNameResponse) this.instance).removePoints(index);
            return this;
        }
    }

    public static Builder newBuilder(PageLoadingOuterClass$PageLoadingByNameResponse prototype) {
        // Starts from the empty default and merges in the prototype's points, so prototype itself
        // is not edited.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }
}
