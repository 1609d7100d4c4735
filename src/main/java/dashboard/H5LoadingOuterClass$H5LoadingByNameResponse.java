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
 * Message holding one repeated field, points (field 1). A built instance is not changed
 * afterwards: every builder mutation first runs copyOnWrite, then edits the fresh copy.
 */
public final class H5LoadingOuterClass$H5LoadingByNameResponse extends GeneratedMessageLite<H5LoadingOuterClass$H5LoadingByNameResponse, H5LoadingOuterClass$H5LoadingByNameResponse.Builder> implements H5LoadingOuterClass$H5LoadingByNameResponseOrBuilder {
    private static final H5LoadingOuterClass$H5LoadingByNameResponse DEFAULT_INSTANCE = new H5LoadingOuterClass$H5LoadingByNameResponse();
    public static final int POINTS_FIELD_NUMBER = 1;
    private static volatile Parser<H5LoadingOuterClass$H5LoadingByNameResponse> PARSER = null;
    /**
     * Starts as the shared empty list. Any in-place change must go through ensurePointsIsMutable
     * first, because this list may be immutable or shared with another instance.
     */
    private Internal.ProtobufList<H5LoadingOuterClass$H5LoadingPoint> points_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<H5LoadingOuterClass$H5LoadingByNameResponse, Builder> implements H5LoadingOuterClass$H5LoadingByNameResponseOrBuilder {
        private Builder() {
            super(H5LoadingOuterClass$H5LoadingByNameResponse.DEFAULT_INSTANCE);
        }

        @Override // dashboard.H5LoadingOuterClass$H5LoadingByNameResponseOrBuilder
        public List<H5LoadingOuterClass$H5LoadingPoint> getPointsList() {
            // Read-only view, so callers cannot bypass copyOnWrite by editing the list directly.
            return Collections.unmodifiableList(((H5LoadingOuterClass$H5LoadingByNameResponse) this.instance).getPointsList());
        }

        @Override // dashboard.H5LoadingOuterClass$H5LoadingByNameResponseOrBuilder
        public int getPointsCount() {
            return ((H5LoadingOuterClass$H5LoadingByNameResponse) this.instance).getPointsCount();
        }

        @Override // dashboard.H5LoadingOuterClass$H5LoadingByNameResponseOrBuilder
        public H5LoadingOuterClass$H5LoadingPoint getPoints(int i) {
            return ((H5LoadingOuterClass$H5LoadingByNameResponse) this.instance).getPoints(i);
        }

        public Builder setPoints(int i, H5LoadingOuterClass$H5LoadingPoint h5LoadingOuterClass$H5LoadingPoint) {
            // Copy first, so a message already returned by build() is not altered.
            copyOnWrite();
            ((H5LoadingOuterClass$H5LoadingByNameResponse) this.instance).setPoints(i, h5LoadingOuterClass$H5LoadingPoint);
            return this;
        }

        public Builder setPoints(int i, H5LoadingOuterClass$H5LoadingPoint.Builder builder) {
            copyOnWrite();
            ((H5LoadingOuterClass$H5LoadingByNameResponse) this.instance).setPoints(i, builder);
            return this;
        }

        public Builder addPoints(H5LoadingOuterClass$H5LoadingPoint h5LoadingOuterClass$H5LoadingPoint) {
            copyOnWrite();
            ((H5LoadingOuterClass$H5LoadingByNameResponse) this.instance).addPoints(h5LoadingOuterClass$H5LoadingPoint);
            return this;
        }

        public Builder addPoints(int i, H5LoadingOuterClass$H5LoadingPoint h5LoadingOuterClass$H5LoadingPoint) {
            copyOnWrite();
            ((H5LoadingOuterClass$H5LoadingByNameResponse) this.instance).addPoints(i, h5LoadingOuterClass$H5LoadingPoint);
            return this;
        }

        public Builder addPoints(H5LoadingOuterClass$H5LoadingPoint.Builder builder) {
            copyOnWrite();
            ((H5LoadingOuterClass$H5LoadingByNameResponse) this.instance).addPoints(builder);
            return this;
        }

        public Builder addPoints(int i, H5LoadingOuterClass$H5LoadingPoint.Builder builder) {
            copyOnWrite();
            ((H5LoadingOuterClass$H5LoadingByNameResponse) this.instance).addPoints(i, builder);
            return this;
        }

        public Builder addAllPoints(Iterable<? extends H5LoadingOuterClass$H5LoadingPoint> iterable) {
            copyOnWrite();
            ((H5LoadingOuterClass$H5LoadingByNameResponse) this.instance).addAllPoints(iterable);
            return this;
        }

        public Builder clearPoints() {
            copyOnWrite();
            ((H5LoadingOuterClass$H5LoadingByNameResponse) this.instance).clearPoints();
            return this;
        }

        public Builder removePoints(int i) {
            copyOnWrite();
            ((H5LoadingOuterClass$H5LoadingByNameResponse) this.instance).removePoints(i);
            return this;
        }
    }

    private H5LoadingOuterClass$H5LoadingByNameResponse() {
    }

    @Override // dashboard.H5LoadingOuterClass$H5LoadingByNameResponseOrBuilder
    public List<H5LoadingOuterClass$H5LoadingPoint> getPointsList() {
        return this.points_;
    }

    public List<? extends H5LoadingOuterClass$H5LoadingPointOrBuilder> getPointsOrBuilderList() {
        return this.points_;
    }

    @Override // dashboard.H5LoadingOuterClass$H5LoadingByNameResponseOrBuilder
    public int getPointsCount() {
        return this.points_.size();
    }

    @Override // dashboard.H5LoadingOuterClass$H5LoadingByNameResponseOrBuilder
    public H5LoadingOuterClass$H5LoadingPoint getPoints(int i) {
        return this.points_.get(i);
    }

    public H5LoadingOuterClass$H5LoadingPointOrBuilder getPointsOrBuilder(int i) {
        return this.points_.get(i);
    }

    private void setPoints(int i, H5LoadingOuterClass$H5LoadingPoint h5LoadingOuterClass$H5LoadingPoint) {
        // A null point throws before the list is touched, so the list stays unchanged.
        if (h5LoadingOuterClass$H5LoadingPoint != null) {
            ensurePointsIsMutable();
            this.points_.set(i, h5LoadingOuterClass$H5LoadingPoint);
            return;
        }
        throw new NullPointerException();
    }

    /**
     * The builder is built at call time. Later changes to that builder do not reach this list.
     */
    private void setPoints(int i, H5LoadingOuterClass$H5LoadingPoint.Builder builder) {
        ensurePointsIsMutable();
        this.points_.set(i, builder.build());
    }

    private void addPoints(H5LoadingOuterClass$H5LoadingPoint h5LoadingOuterClass$H5LoadingPoint) {
        if (h5LoadingOuterClass$H5LoadingPoint != null) {
            ensurePointsIsMutable();
            this.points_.add(h5LoadingOuterClass$H5LoadingPoint);
            return;
        }
        throw new NullPointerException();
    }

    private void addPoints(int i, H5LoadingOuterClass$H5LoadingPoint h5LoadingOuterClass$H5LoadingPoint) {
        if (h5LoadingOuterClass$H5LoadingPoint != null) {
            ensurePointsIsMutable();
            this.points_.add(i, h5LoadingOuterClass$H5LoadingPoint);
            return;
        }
        throw new NullPointerException();
    }

    private void addPoints(H5LoadingOuterClass$H5LoadingPoint.Builder builder) {
        ensurePointsIsMutable();
        this.points_.add(builder.build());
    }

    private void addPoints(int i, H5LoadingOuterClass$H5LoadingPoint.Builder builder) {
        ensurePointsIsMutable();
        this.points_.add(i, builder.build());
    }

    private void addAllPoints(Iterable<? extends H5LoadingOuterClass$H5LoadingPoint> iterable) {
        ensurePointsIsMutable();
        // Elements are appended in iteration order after the existing points.
        AbstractMessageLite.addAll(iterable, this.points_);
    }

    private void clearPoints() {
        // Swaps in the shared empty list instead of clearing in place. An in-place clear would
        // fail on a frozen list or empty a list still used by another instance.
        this.points_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removePoints(int i) {
        ensurePointsIsMutable();
        this.points_.remove(i);
    }

    /**
     * Copies only when the current list is frozen or shared. A list this instance already owns is
     * edited in place, so repeated adds do not copy each time.
     */
    private void ensurePointsIsMutable() {
        if (!this.points_.isModifiable()) {
            this.points_ = GeneratedMessageLite.mutableCopy(this.points_);
        }
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Each point is written as its own field-1 entry, in list order. An empty list writes
        // nothing.
        for (int i = 0; i < this.points_.size(); i++) {
            codedOutputStream.writeMessage(1, this.points_.get(i));
        }
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        // -1 means not yet computed. The cached value stays valid because mutations through the
        // builder land on a new copy, which starts uncomputed.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.points_.size(); i3++) {
            // Each element counts its tag, its length prefix and its body. A point whose body is 5
            // bytes adds 1 + 1 + 5 = 7.
            i2 += CodedOutputStream.computeMessageSize(1, this.points_.get(i3));
        }
        this.memoizedSerializedSize = i2;
        return i2;
    }

    public static H5LoadingOuterClass$H5LoadingByNameResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static H5LoadingOuterClass$H5LoadingByNameResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static H5LoadingOuterClass$H5LoadingByNameResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static H5LoadingOuterClass$H5LoadingByNameResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static H5LoadingOuterClass$H5LoadingByNameResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static H5LoadingOuterClass$H5LoadingByNameResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static H5LoadingOuterClass$H5LoadingByNameResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static H5LoadingOuterClass$H5LoadingByNameResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static H5LoadingOuterClass$H5LoadingByNameResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static H5LoadingOuterClass$H5LoadingByNameResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(H5LoadingOuterClass$H5LoadingByNameResponse h5LoadingOuterClass$H5LoadingByNameResponse) {
        // Starts from the empty default and merges the given message, so the builder begins with
        // its points.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(h5LoadingOuterClass$H5LoadingByNameResponse);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new H5LoadingOuterClass$H5LoadingByNameResponse();
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "points_",
                    H5LoadingOuterClass$H5LoadingPoint.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked lazy creation. PARSER is volatile, so a thread that skips the
                // lock still sees a fully built parser.
                Parser<H5LoadingOuterClass$H5LoadingByNameResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (H5LoadingOuterClass$H5LoadingByNameResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        // GET_DEFAULT_INSTANCE ends here and returns the shared default.
        return DEFAULT_INSTANCE;
    }

    // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
    private int memoizedSerializedSize = -1;

    static {
        // Freezes the shared default so no caller can change it. DEFAULT_INSTANCE is assigned
        // above, so it exists when this block runs.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static H5LoadingOuterClass$H5LoadingByNameResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<H5LoadingOuterClass$H5LoadingByNameResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
