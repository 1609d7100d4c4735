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
 * Response with a string name in field 1 and a repeated list of Delay messages in field 2.
 */
public final class AverageDelayOuterClass$AverageDelayResponse extends com.google.protobuf.GeneratedMessageLite<
    AverageDelayOuterClass$AverageDelayResponse, AverageDelayOuterClass$AverageDelayResponse.Builder> implements
    AverageDelayOuterClass$AverageDelayResponseOrBuilder {
    private static volatile Parser<AverageDelayOuterClass$AverageDelayResponse> PARSER;
    private static final AverageDelayOuterClass$AverageDelayResponse DEFAULT_INSTANCE =
        new AverageDelayOuterClass$AverageDelayResponse();
    private int bitField0_;
    private String name_;
    private Internal.ProtobufList<AverageDelayOuterClass$Delay> delay_;
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int DELAY_FIELD_NUMBER = 2;

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Both fields start non-null: an empty string and the shared empty list. Serialization and
     * VISIT dereference them without a null check.
     */
    private AverageDelayOuterClass$AverageDelayResponse() {
        this.name_ = "";
        this.delay_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addAllDelay(Iterable<? extends AverageDelayOuterClass$Delay> values) {
        this.ensureDelayIsMutable();
        AbstractMessageLite.addAll(values, this.delay_);
    }

    /**
     * index must be in [0, size], or the list throws IndexOutOfBoundsException. A null delay
     * throws before the list is touched.
     */
    private void addDelay(int index, AverageDelayOuterClass$Delay delay) {
        if(delay != null) {
            this.ensureDelayIsMutable();
            this.delay_.add(index, delay);
            return;
        }

        throw new NullPointerException();
    }

    /**
     * The builder is built at call time, and a null builder throws NullPointerException.
     */
    private void addDelay(int index, AverageDelayOuterClass$Delay.Builder builder) {
        this.ensureDelayIsMutable();
        this.delay_.add(index, builder.build());
    }

    private void addDelay(AverageDelayOuterClass$Delay delay) {
        if(delay != null) {
            this.ensureDelayIsMutable();
            this.delay_.add(delay);
            return;
        }

        throw new NullPointerException();
    }

    private void addDelay(AverageDelayOuterClass$Delay.Builder builder) {
        this.ensureDelayIsMutable();
        this.delay_.add(builder.build());
    }

    /**
     * Swaps in the shared immutable empty list instead of clearing in place, because the old list
     * may be shared with another message.
     */
    private void clearDelay() {
        this.delay_ = GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * Resets to the default instance's value, which is what an unset name reads as.
     */
    private void clearName() {
        this.name_ = AverageDelayOuterClass$AverageDelayResponse.getDefaultInstance().getName();
    }

    /**
     * Lists from the default instance, from clearDelay, or frozen by makeImmutable cannot be
     * modified. Each one is copied before the first write, so shared lists are never changed.
     */
    private void ensureDelayIsMutable() {
        if(!this.delay_.isModifiable()) {
            this.delay_ = GeneratedMessageLite.mutableCopy(this.delay_);
        }
    }

    /**
     * index must be in [0, size).
     */
    private void removeDelay(int index) {
        this.ensureDelayIsMutable();
        this.delay_.remove(index);
    }

    /**
     * Replaces the element at index, which must be in [0, size).
     */
    private void setDelay(int index, AverageDelayOuterClass$Delay delay) {
        if(delay != null) {
            this.ensureDelayIsMutable();
            this.delay_.set(index, delay);
            return;
        }

        throw new NullPointerException();
    }

    private void setDelay(int index, AverageDelayOuterClass$Delay.Builder builder) {
        this.ensureDelayIsMutable();
        this.delay_.set(index, builder.build());
    }

    private void setName(String name) {
        if(name != null) {
            this.name_ = name;
            return;
        }

        throw new NullPointerException();
    }

    /**
     * Rejects bytes that are not valid UTF-8 before storing them, so name_ always holds decodable
     * text.
     */
    private void setNameBytes(ByteString bytes) {
        if(bytes != null) {
            AbstractMessageLite.checkByteStringIsUtf8(bytes);
            this.name_ = bytes.toStringUtf8();
            return;
        }

        throw new NullPointerException();
    }

    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke,
                                         Object arg, Object otherArg) {
        boolean done = false;
        switch(methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new AverageDelayOuterClass$AverageDelayResponse();
            }
            // No required fields, so the message is always initialized.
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
                    AverageDelayOuterClass$Delay.class,
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                if(AverageDelayOuterClass$AverageDelayResponse.PARSER == null) {
                    synchronized(AverageDelayOuterClass$AverageDelayResponse.class) {
                        if(AverageDelayOuterClass$AverageDelayResponse.PARSER == null) {
                            AverageDelayOuterClass$AverageDelayResponse.PARSER =
                                new GeneratedMessageLite.DefaultInstanceBasedParser<>(AverageDelayOuterClass$AverageDelayResponse.DEFAULT_INSTANCE);
                        }
                    }
                }

                return AverageDelayOuterClass$AverageDelayResponse.PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }

        return AverageDelayOuterClass$AverageDelayResponse.DEFAULT_INSTANCE;
    }

    // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
    private int memoizedSerializedSize = -1;

    public AverageDelayOuterClass$Delay getDelay(int index) {
        return this.delay_.get(index);
    }

    public int getDelayCount() {
        return this.delay_.size();
    }

    /**
     * Returns the internal list itself. After build the list is frozen, so it cannot be modified
     * through this reference.
     */
    public List<AverageDelayOuterClass$Delay> getDelayList() {
        return this.delay_;
    }

    public AverageDelayOuterClass$DelayOrBuilder getDelayOrBuilder(int index) {
        return this.delay_.get(index);
    }

    public List<? extends AverageDelayOuterClass$DelayOrBuilder> getDelayOrBuilderList() {
        return this.delay_;
    }

    public String getName() {
        return this.name_;
    }

    /**
     * Encodes a new ByteString on every call.
     */
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    /**
     * Example: name "ab" with no delays is 1 tag byte + 1 length byte + 2 = 4 bytes.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if(size != -1) {
            return size;
        }

        size = 0;
        // An empty name is not written, so after a round trip it cannot be told apart from an
        // unset name.
        if(!this.name_.isEmpty()) {
            size = CodedOutputStream.computeStringSize(1, this.getName()) + 0;
        }

        // Every element costs a tag and a length prefix. An all-zero Delay still costs 1 + 1 + 0 =
        // 2 bytes.
        for(int i = 0; i < this.delay_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(2, this.delay_.get(i));
        }

        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Order and conditions must match getSerializedSize.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if(!this.name_.isEmpty()) {
            output.writeString(1, this.getName());
        }

        int i;
        for(i = 0; i < this.delay_.size(); ++i) {
            output.writeMessage(2, this.delay_.get(i));
        }
    }

    public static AverageDelayOuterClass$AverageDelayResponse getDefaultInstance() {
        return AverageDelayOuterClass$AverageDelayResponse.DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder)AverageDelayOuterClass$AverageDelayResponse.DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(AverageDelayOuterClass$AverageDelayResponse response) {
        return (Builder)AverageDelayOuterClass$AverageDelayResponse.DEFAULT_INSTANCE.toBuilder().mergeFrom(
            response);
    }

    public static AverageDelayOuterClass$AverageDelayResponse parseDelimitedFrom(InputStream input)
        throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(AverageDelayOuterClass$AverageDelayResponse.DEFAULT_INSTANCE,
            input);
    }

    public static AverageDelayOuterClass$AverageDelayResponse parseDelimitedFrom(InputStream input,
                                                                                 ExtensionRegistryLite registry)
        throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(AverageDelayOuterClass$AverageDelayResponse.DEFAULT_INSTANCE,
            input, registry);
    }

    public static AverageDelayOuterClass$AverageDelayResponse parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(AverageDelayOuterClass$AverageDelayResponse.DEFAULT_INSTANCE, data);
    }

    public static AverageDelayOuterClass$AverageDelayResponse parseFrom(ByteString data,
                                                                        ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(AverageDelayOuterClass$AverageDelayResponse.DEFAULT_INSTANCE, data, registry);
    }

    public static AverageDelayOuterClass$AverageDelayResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(AverageDelayOuterClass$AverageDelayResponse.DEFAULT_INSTANCE, data);
    }

    public static AverageDelayOuterClass$AverageDelayResponse parseFrom(byte[] data,
                                                                        ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(AverageDelayOuterClass$AverageDelayResponse.DEFAULT_INSTANCE, data, registry);
    }

    public static AverageDelayOuterClass$AverageDelayResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(AverageDelayOuterClass$AverageDelayResponse.DEFAULT_INSTANCE, input);
    }

    public static AverageDelayOuterClass$AverageDelayResponse parseFrom(InputStream input,
                                                                        ExtensionRegistryLite registry)
        throws IOException {
        return GeneratedMessageLite.parseFrom(AverageDelayOuterClass$AverageDelayResponse.DEFAULT_INSTANCE, input, registry);
    }

    public static AverageDelayOuterClass$AverageDelayResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(AverageDelayOuterClass$AverageDelayResponse.DEFAULT_INSTANCE, input);
    }

    public static AverageDelayOuterClass$AverageDelayResponse parseFrom(CodedInputStream input,
                                                                        ExtensionRegistryLite registry)
        throws IOException {
        return GeneratedMessageLite.parseFrom(AverageDelayOuterClass$AverageDelayResponse.DEFAULT_INSTANCE, input, registry);
    }

    public static Parser<AverageDelayOuterClass$AverageDelayResponse> parser() {
        return AverageDelayOuterClass$AverageDelayResponse.DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<
        AverageDelayOuterClass$AverageDelayResponse, AverageDelayOuterClass$AverageDelayResponse.Builder> implements
        AverageDelayOuterClass$AverageDelayResponseOrBuilder {
        private Builder() {
            super(AverageDelayOuterClass$AverageDelayResponse.DEFAULT_INSTANCE);
        }

        public Builder addAllDelay(Iterable<? extends AverageDelayOuterClass$Delay> values) {
            this.copyOnWrite();
            this.instance.addAllDelay(values);
            return this;
        }

        public Builder addDelay(AverageDelayOuterClass$Delay delay) {
            this.copyOnWrite();
            this.instance.addDelay(delay);
            return this;
        }

        public Builder addDelay(int index, AverageDelayOuterClass$Delay delay) {
            this.copyOnWrite();
            this.instance.addDelay(index, delay);
            return this;
        }

        public Builder addDelay(AverageDelayOuterClass$Delay.Builder builder) {
            this.copyOnWrite();
            this.instance.addDelay(builder);
            return this;
        }

        public Builder addDelay(int index, AverageDelayOuterClass$Delay.Builder builder) {
            this.copyOnWrite();
            this.instance.addDelay(index, builder);
            return this;
        }

        public Builder clearDelay() {
            this.copyOnWrite();
            this.instance.clearDelay();
            return this;
        }

        public Builder clearName() {
            this.copyOnWrite();
            this.instance.clearName();
            return this;
        }

        public AverageDelayOuterClass$Delay getDelay(int index) {
            return this.instance.getDelay(index);
        }

        public int getDelayCount() {
            return this.instance.getDelayCount();
        }

        /**
         * Wrapped so that changes go through the Builder methods, which copy on write.
         */
        public List<AverageDelayOuterClass$Delay> getDelayList() {
            return Collections.unmodifiableList(this.instance.getDelayList());
        }

        public String getName() {
            return this.instance.getName();
        }

        public ByteString getNameBytes() {
            return this.instance.getNameBytes();
        }

        public Builder removeDelay(int index) {
            this.copyOnWrite();
            this.instance.removeDelay(index);
            return this;
        }

        public Builder setDelay(int index, AverageDelayOuterClass$Delay delay) {
            this.copyOnWrite();
            this.instance.setDelay(index, delay);
            return this;
        }

        public Builder setDelay(int index, AverageDelayOuterClass$Delay.Builder builder) {
            this.copyOnWrite();
            this.instance.setDelay(index, builder);
            return this;
        }

        public Builder setName(String name) {
            this.copyOnWrite();
            this.instance.setName(name);
            return this;
        }

        public Builder setNameBytes(ByteString bytes) {
            this.copyOnWrite();
            this.instance.setNameBytes(bytes);
            return this;
        }
    }
}
