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
 * <pre>
 * 根据url查询该组件的错误详情 响应
 * </pre>
 * <p/>
 * Protobuf type {@code dashboard.H5ErrorByH5UrlResponse}
 */
public final class H5OuterClass$H5ErrorByH5UrlResponse extends GeneratedMessageLite<H5OuterClass$H5ErrorByH5UrlResponse, H5OuterClass$H5ErrorByH5UrlResponse.Builder> implements H5OuterClass$H5ErrorByH5UrlResponseOrBuilder {
    /**
     * <code>repeated .dashboard.H5ErrorPoint points = 1;</code>
     */
    private Internal.ProtobufList<H5OuterClass$H5ErrorPoint> points_ = emptyProtobufList();
    /**
     * Single shared empty message that every parse and builder starts from. The static block at
     * the end freezes it, so it must never be mutated directly.
     */
    private static final H5OuterClass$H5ErrorByH5UrlResponse DEFAULT_INSTANCE = new H5OuterClass$H5ErrorByH5UrlResponse();

    private H5OuterClass$H5ErrorByH5UrlResponse() {
    }

    public static H5OuterClass$H5ErrorByH5UrlResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * <code>repeated .dashboard.H5ErrorPoint points = 1;</code>
     */
    public List<H5OuterClass$H5ErrorPoint> getPointsList() {
        // Returns the backing list itself, not a copy. Once the message is frozen the list rejects
        // changes, while the Builder getter wraps it read-only.
        return points_;
    }

    /**
     * <code>repeated .dashboard.H5ErrorPoint points = 1;</code>
     */
    public List<? extends H5OuterClass$H5ErrorPointOrBuilder> getPointsOrBuilderList() {
        return points_;
    }

    /**
     * <code>repeated .dashboard.H5ErrorPoint points = 1;</code>
     */
    public int getPointsCount() {
        return points_.size();
    }

    /**
     * <code>repeated .dashboard.H5ErrorPoint points = 1;</code>
     */
    public H5OuterClass$H5ErrorPoint getPoints(int index) {
        return points_.get(index);
    }

    /**
     * <code>repeated .dashboard.H5ErrorPoint points = 1;</code>
     */
    public H5OuterClass$H5ErrorPointOrBuilder getPointsOrBuilder(int index) {
        return points_.get(index);
    }

    /**
     * The list may be the shared empty list or a frozen one from a parsed or built message.
     * Copying first keeps those from being modified.
     */
    private void ensurePointsIsMutable() {
        if (!points_.isModifiable()) {
            points_ = mutableCopy(points_);
        }
    }

    /**
     * <code>repeated .dashboard.H5ErrorPoint points = 1;</code>
     */
    private void setPoints(
            int index, H5OuterClass$H5ErrorPoint value) {
        // Nulls are rejected here. The Builder overloads instead rely on build() returning a
        // message.
        if (value == null) {
            throw new NullPointerException();
        }
        ensurePointsIsMutable();
        points_.set(index, value);
    }

    /**
     * <code>repeated .dashboard.H5ErrorPoint points = 1;</code>
     */
    private void setPoints(
            int index, H5OuterClass$H5ErrorPoint.Builder builderForValue) {
        ensurePointsIsMutable();
        points_.set(index, builderForValue.build());
    }

    /**
     * <code>repeated .dashboard.H5ErrorPoint points = 1;</code>
     */
    private void addPoints(H5OuterClass$H5ErrorPoint value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensurePointsIsMutable();
        points_.add(value);
    }

    /**
     * <code>repeated .dashboard.H5ErrorPoint points = 1;</code>
     */
    private void addPoints(
            int index, H5OuterClass$H5ErrorPoint value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensurePointsIsMutable();
        points_.add(index, value);
    }

    /**
     * <code>repeated .dashboard.H5ErrorPoint points = 1;</code>
     */
    private void addPoints(
            H5OuterClass$H5ErrorPoint.Builder builderForValue) {
        ensurePointsIsMutable();
        points_.add(builderForValue.build());
    }

    /**
     * <code>repeated .dashboard.H5ErrorPoint points = 1;</code>
     */
    private void addPoints(
            int index, H5OuterClass$H5ErrorPoint.Builder builderForValue) {
        ensurePointsIsMutable();
        points_.add(index, builderForValue.build());
    }

    /**
     * <code>repeated .dashboard.H5ErrorPoint points = 1;</code>
     */
    private void addAllPoints(
            Iterable<? extends H5OuterClass$H5ErrorPoint> values) {
        ensurePointsIsMutable();
        AbstractMessageLite.addAll(
                values, points_);
    }

    /**
     * <code>repeated .dashboard.H5ErrorPoint points = 1;</code>
     */
    private void clearPoints() {
        // Swaps in the shared empty list rather than clearing in place, so a list still held by
        // another message stays unchanged.
        points_ = emptyProtobufList();
    }

    /**
     * <code>repeated .dashboard.H5ErrorPoint points = 1;</code>
     */
    private void removePoints(int index) {
        ensurePointsIsMutable();
        points_.remove(index);
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < points_.size(); i++) {
            // Each point is written as its own length-delimited field 1, in list order. An empty
            // list writes nothing.
            output.writeMessage(1, points_.get(i));
        }
    }

    public int getSerializedSize() {
        // -1 means the size has not been computed yet. Later calls reuse the cached value.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < points_.size(); i++) {
            // Each entry costs one tag byte, a varint length and the message bytes. A 5-byte point
            // adds 1 + 1 + 5 = 7.
            size += CodedOutputStream
                    .computeMessageSize(1, points_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static H5OuterClass$H5ErrorByH5UrlResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // All parse overloads use the default instance as the prototype for the result type.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static H5OuterClass$H5ErrorByH5UrlResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static H5OuterClass$H5ErrorByH5UrlResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static H5OuterClass$H5ErrorByH5UrlResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static H5OuterClass$H5ErrorByH5UrlResponse parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static H5OuterClass$H5ErrorByH5UrlResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes, so several messages can
     * follow each other on one stream.
     */
    public static H5OuterClass$H5ErrorByH5UrlResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static H5OuterClass$H5ErrorByH5UrlResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static H5OuterClass$H5ErrorByH5UrlResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static H5OuterClass$H5ErrorByH5UrlResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // A new builder starts from the empty default instance.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(H5OuterClass$H5ErrorByH5UrlResponse prototype) {
        // Starts empty and then merges the prototype's points in, so they are appended.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 根据url查询该组件的错误详情 响应
     * </pre>
     * <p/>
     * Protobuf type {@code dashboard.H5ErrorByH5UrlResponse}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    H5OuterClass$H5ErrorByH5UrlResponse, Builder> implements
            H5OuterClass$H5ErrorByH5UrlResponseOrBuilder {
        // Construct using dashboard.H5OuterClass$H5ErrorByH5UrlResponse.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated .dashboard.H5ErrorPoint points = 1;</code>
         */
        public List<H5OuterClass$H5ErrorPoint> getPointsList() {
            // Read-only view, so callers cannot change the list without going through copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getPointsList());
        }

        /**
         * <code>repeated .dashboard.H5ErrorPoint points = 1;</code>
         */
        public int getPointsCount() {
            return instance.getPointsCount();
        }/**
         * <code>repeated .dashboard.H5ErrorPoint points = 1;</code>
         */
        public H5OuterClass$H5ErrorPoint getPoints(int index) {
            return instance.getPoints(index);
        }

        /**
         * <code>repeated .dashboard.H5ErrorPoint points = 1;</code>
         */
        public Builder setPoints(
                int index, H5OuterClass$H5ErrorPoint value) {
            // Copies the instance before the change, so messages already built from this builder
            // stay unchanged.
            copyOnWrite();
            instance.setPoints(index, value);
            return this;
        }

        /**
         * <code>repeated .dashboard.H5ErrorPoint points = 1;</code>
         */
        public Builder setPoints(
                int index, H5OuterClass$H5ErrorPoint.Builder builderForValue) {
            copyOnWrite();
            instance.setPoints(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated .dashboard.H5ErrorPoint points = 1;</code>
         */
        public Builder addPoints(H5OuterClass$H5ErrorPoint value) {
            copyOnWrite();
            instance.addPoints(value);
            return this;
        }

        /**
         * <code>repeated .dashboard.H5ErrorPoint points = 1;</code>
         */
        public Builder addPoints(
                int index, H5OuterClass$H5ErrorPoint value) {
            copyOnWrite();
            instance.addPoints(index, value);
            return this;
        }

        /**
         * <code>repeated .dashboard.H5ErrorPoint points = 1;</code>
         */
        public Builder addPoints(
                H5OuterClass$H5ErrorPoint.Builder builderForValue) {
            copyOnWrite();
            instance.addPoints(builderForValue);
            return this;
        }

        /**
         * <code>repeated .dashboard.H5ErrorPoint points = 1;</code>
         */
        public Builder addPoints(
                int index, H5OuterClass$H5ErrorPoint.Builder builderForValue) {
            copyOnWrite();
            instance.addPoints(index, builderForValue);
            return this;
        }

        /**
         * <code>repeated .dashboard.H5ErrorPoint points = 1;</code>
         */
        public Builder addAllPoints(
                Iterable<? extends H5OuterClass$H5ErrorPoint> values) {
            copyOnWrite();
            instance.addAllPoints(values);
            return this;
        }

        /**
         * <code>repeated .dashboard.H5ErrorPoint points = 1;</code>
         */
        public Builder clearPoints() {
            copyOnWrite();
            instance.clearPoints();
            return this;
        }

        /**
         * <code>repeated .dashboard.H5ErrorPoint points = 1;</code>
         */
        public Builder removePoints(int index) {
            copyOnWrite();
            instance.removePoints(index);
            return this;
        }
    }

    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new H5OuterClass$H5ErrorByH5UrlResponse();
            }
            // A non-null result reports the message as initialized. No field here is required.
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
                    "points_",
                    H5OuterClass$H5ErrorPoint.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation. The volatile field makes the parser built under the
                // lock visible to other threads.
                if (PARSER == null) {
                    synchronized (H5OuterClass$H5ErrorByH5UrlResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any other method request is not handled by this type.
        throw new UnsupportedOperationException();
    }

    // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
    private int memoizedSerializedSize = -1;


    public static Parser<H5OuterClass$H5ErrorByH5UrlResponse> parser() {
        // Goes through GET_PARSER, so every caller gets the same lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile Parser<H5OuterClass$H5ErrorByH5UrlResponse> PARSER;

    public static final int POINTS_FIELD_NUMBER = 1;

    static {
        // Runs after DEFAULT_INSTANCE is assigned. It freezes the shared instance so no caller can
        // change it.
        DEFAULT_INSTANCE.makeImmutable();
    }

}
