package dashboard;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Lite message with a string Name (field 1) and a repeated FPSDelay list (field 2). Instances are
 * built through Builder, which edits a private copy through the private mutators below.
 */
public  final class Fps$FPSAverageResponse extends
        GeneratedMessageLite<Fps$FPSAverageResponse, dashboard.Fps$FPSAverageResponse.Builder> implements dashboard.Fps$FPSAverageResponseOrBuilder {
    private Fps$FPSAverageResponse() {
        // Fields start non-null so getters, writeTo and getSerializedSize can call isEmpty() and
        // size() without null checks.
        name_ = "";
        delay_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    private java.lang.String name_;
    /**
     * <code>optional string Name = 1;</code>
     */
    public java.lang.String getName() {
        return name_;
    }
    /**
     * <code>optional string Name = 1;</code>
     */
    public com.google.protobuf.ByteString
    getNameBytes() {
        // Encodes name_ to UTF-8 on every call rather than caching the bytes.
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>optional string Name = 1;</code>
     */
    private void setName(
            java.lang.String value) {
        // A null Name is rejected. Clearing the field goes through clearName instead.
        if (value == null) {
            throw new NullPointerException();
        }

        name_ = value;
    }
    /**
     * <code>optional string Name = 1;</code>
     */
    private void clearName() {

        // Resets to the default instance's value, which is the empty string set by the
        // constructor.
        name_ = getDefaultInstance().getName();
    }
    /**
     * <code>optional string Name = 1;</code>
     */
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before they are stored as a Java string.
        checkByteStringIsUtf8(value);

        name_ = value.toStringUtf8();
    }

    public static final int DELAY_FIELD_NUMBER = 2;
    private Internal.ProtobufList<Fps$FPSDelay> delay_;
    /**
     * <code>repeated .dashboard.FPSDelay Delay = 2;</code>
     */
    public java.util.List<Fps$FPSDelay> getDelayList() {
        // Hands out the backing list itself. Once the message is made immutable, this list is
        // immutable too.
        return delay_;
    }
    /**
     * <code>repeated .dashboard.FPSDelay Delay = 2;</code>
     */
    public java.util.List<? extends Fps$FPSDelayOrBuilder>
    getDelayOrBuilderList() {
        return delay_;
    }
    /**
     * <code>repeated .dashboard.FPSDelay Delay = 2;</code>
     */
    public int getDelayCount() {
        return delay_.size();
    }
    /**
     * <code>repeated .dashboard.FPSDelay Delay = 2;</code>
     */
    public Fps$FPSDelay getDelay(int index) {
        return delay_.get(index);
    }
    /**
     * <code>repeated .dashboard.FPSDelay Delay = 2;</code>
     */
    public Fps$FPSDelayOrBuilder getDelayOrBuilder(
            int index) {
        return delay_.get(index);
    }
    /**
     * The list may be the shared empty list or one frozen by makeImmutable. Copy it before the
     * first change so no other message sees the edit.
     */
    private void ensureDelayIsMutable() {
        if (!delay_.isModifiable()) {
            delay_ =
                    GeneratedMessageLite.mutableCopy(delay_);
        }
    }

    /**
     * <code>repeated .dashboard.FPSDelay Delay = 2;</code>
     */
    private void setDelay(
            int index, Fps$FPSDelay value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureDelayIsMutable();
        delay_.set(index, value);
    }
    /**
     * <code>repeated .dashboard.FPSDelay Delay = 2;</code>
     */
    private void setDelay(
            int index, Fps$FPSDelay.Builder builderForValue) {
        ensureDelayIsMutable();
        delay_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .dashboard.FPSDelay Delay = 2;</code>
     */
    private void addDelay(Fps$FPSDelay value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureDelayIsMutable();
        delay_.add(value);
    }
    /**
     * <code>repeated .dashboard.FPSDelay Delay = 2;</code>
     */
    private void addDelay(
            int index, Fps$FPSDelay value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureDelayIsMutable();
        delay_.add(index, value);
    }
    /**
     * <code>repeated .dashboard.FPSDelay Delay = 2;</code>
     */
    private void addDelay(
            Fps$FPSDelay.Builder builderForValue) {
        ensureDelayIsMutable();
        delay_.add(builderForValue.build());
    }
    /**
     * <code>repeated .dashboard.FPSDelay Delay = 2;</code>
     */
    private void addDelay(
            int index, Fps$FPSDelay.Builder builderForValue) {
        ensureDelayIsMutable();
        delay_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .dashboard.FPSDelay Delay = 2;</code>
     */
    private void addAllDelay(
            java.lang.Iterable<? extends Fps$FPSDelay> values) {
        ensureDelayIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, delay_);
    }
    /**
     * <code>repeated .dashboard.FPSDelay Delay = 2;</code>
     */
    private void clearDelay() {
        // Swaps in the shared empty list instead of clearing in place, so a message that still
        // holds the old list keeps its entries.
        delay_ = emptyProtobufList();
    }
    /**
     * <code>repeated .dashboard.FPSDelay Delay = 2;</code>
     */
    private void removeDelay(int index) {
        ensureDelayIsMutable();
        delay_.remove(index);
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // An empty Name is not written at all. A reader sees the same value as an absent field.
        if (!name_.isEmpty()) {
            output.writeString(1, getName());
        }
        // Each element is written as its own length-delimited field 2 record, in list order.
        for (int i = 0; i < delay_.size(); i++) {
            output.writeMessage(2, delay_.get(i));
        }
    }

    public int getSerializedSize() {
        // The value -1 means the size has not been computed yet. The cached size is reused, so it
        // must only be filled once the fields stop changing.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!name_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, getName());
        }
        for (int i = 0; i < delay_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(2, delay_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static dashboard.Fps$FPSAverageResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // All parse overloads use DEFAULT_INSTANCE as the prototype for the message being parsed.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static dashboard.Fps$FPSAverageResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static dashboard.Fps$FPSAverageResponse parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static dashboard.Fps$FPSAverageResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static dashboard.Fps$FPSAverageResponse parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static dashboard.Fps$FPSAverageResponse parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static dashboard.Fps$FPSAverageResponse parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first, then exactly that many bytes as one message.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static dashboard.Fps$FPSAverageResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static dashboard.Fps$FPSAverageResponse parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static dashboard.Fps$FPSAverageResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // A new builder starts from the immutable default, so every field begins empty.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(dashboard.Fps$FPSAverageResponse prototype) {
        // Field 1 is replaced only if the prototype's Name is non-empty. Delay entries are
        // appended.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code dashboard.FPSAverageResponse}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    dashboard.Fps$FPSAverageResponse, Builder> implements
            // @@protoc_insertion_point(builder_implements:dashboard.FPSAverageResponse)
            dashboard.Fps$FPSAverageResponseOrBuilder {
        // Construct using dashboard.Fps$FPSAverageResponse.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>optional string Name = 1;</code>
         */
        public java.lang.String getName() {
            return instance.getName();
        }
        /**
         * <code>optional string Name = 1;</code>
         */
        public com.google.protobuf.ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }
        /**
         * <code>optional string Name = 1;</code>
         */
        public Builder setName(
                java.lang.String value) {
            // copyOnWrite gives the builder its own instance before any change, so messages
            // already returned by build() are not modified.
            copyOnWrite();
            instance.setName(value);
            return this;
        }
        /**
         * <code>optional string Name = 1;</code>
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }
        /**
         * <code>optional string Name = 1;</code>
         */
        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <code>repeated .dashboard.FPSDelay Delay = 2;</code>
         */
        public java.util.List<Fps$FPSDelay> getDelayList() {
            // Wrapped read-only so callers cannot bypass copyOnWrite by editing the list directly.
            return java.util.Collections.unmodifiableList(
                    instance.getDelayList());
        }
        /**
         * <code>repeated .dashboard.FPSDelay Delay = 2;</code>
         */
        public int getDelayCount() {
            return instance.getDelayCount();
        }/**
         * <code>repeated .dashboard.FPSDelay Delay = 2;</code>
         */
        public Fps$FPSDelay getDelay(int index) {
            return instance.getDelay(index);
        }
        /**
         * <code>repeated .dashboard.FPSDelay Delay = 2;</code>
         */
        public Builder setDelay(
                int index, Fps$FPSDelay value) {
            copyOnWrite();
            instance.setDelay(index, value);
            return this;
        }
        /**
         * <code>repeated .dashboard.FPSDelay Delay = 2;</code>
         */
        public Builder setDelay(
                int index, Fps$FPSDelay.Builder builderForValue) {
            copyOnWrite();
            instance.setDelay(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .dashboard.FPSDelay Delay = 2;</code>
         */
        public Builder addDelay(Fps$FPSDelay value) {
            copyOnWrite();
            instance.addDelay(value);
            return this;
        }
        /**
         * <code>repeated .dashboard.FPSDelay Delay = 2;</code>
         */
        public Builder addDelay(
                int index, Fps$FPSDelay value) {
            copyOnWrite();
            instance.addDelay(index, value);
            return this;
        }
        /**
         * <code>repeated .dashboard.FPSDelay Delay = 2;</code>
         */
        public Builder addDelay(
                Fps$FPSDelay.Builder builderForValue) {
            copyOnWrite();
            instance.addDelay(builderForValue);
            return this;
        }
        /**
         * <code>repeated .dashboard.FPSDelay Delay = 2;</code>
         */
        public Builder addDelay(
                int index, Fps$FPSDelay.Builder builderForValue) {
            copyOnWrite();
            instance.addDelay(index, builderForValue);
            return this;
        }
        /**
         * <code>repeated .dashboard.FPSDelay Delay = 2;</code>
         */
        public Builder addAllDelay(
                java.lang.Iterable<? extends Fps$FPSDelay> values) {
            copyOnWrite();
            instance.addAllDelay(values);
            return this;
        }
        /**
         * <code>repeated .dashboard.FPSDelay Delay = 2;</code>
         */
        public Builder clearDelay() {
            copyOnWrite();
            instance.clearDelay();
            return this;
        }
        /**
         * <code>repeated .dashboard.FPSDelay Delay = 2;</code>
         */
        public Builder removeDelay(int index) {
            copyOnWrite();
            instance.removeDelay(index);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:dashboard.FPSAverageResponse)
    }
    /**
     * Single entry point the lite runtime uses for creation, merging, parsing and freezing of this
     * type.
     */
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Fps$FPSAverageResponse();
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
                    "name_",
                    "delay_",
                    Fps$FPSDelay.class,
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking. PARSER is volatile, so a thread that sees it non-null
                // also sees a fully built parser.
                if (PARSER == null) {    synchronized (Fps$FPSAverageResponse.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }throw new UnsupportedOperationException();
    }

    // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
    private int memoizedSerializedSize = -1;


    // @@protoc_insertion_point(class_scope:dashboard.FPSAverageResponse)
    private static final dashboard.Fps$FPSAverageResponse DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Fps$FPSAverageResponse();
        // The shared default must never change, because builders, clearName and parsing all start
        // from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static dashboard.Fps$FPSAverageResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Fps$FPSAverageResponse> PARSER;

    public static com.google.protobuf.Parser<Fps$FPSAverageResponse> parser() {
        // Goes through GET_PARSER, which creates the parser the first time it is asked for.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
