package dashboard;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import calmetra.BaseParams$RequestCommParams;

import java.io.IOException;
import java.io.InputStream;

/**
 * Request message with one optional submessage in field 1. Built instances are not changed
 * afterwards; edits go through Builder, which copies the instance before each write.
 */
public final class AverageDelayOuterClass$AverageDelayRequest extends com.google.protobuf.GeneratedMessageLite<
    AverageDelayOuterClass$AverageDelayRequest, AverageDelayOuterClass$AverageDelayRequest.Builder> implements
    AverageDelayOuterClass$AverageDelayRequestOrBuilder {
    /**
     * Created lazily in GET_PARSER with double-checked locking. The field is volatile so another
     * thread never sees a half-built parser.
     */
    private static volatile Parser<AverageDelayOuterClass$AverageDelayRequest> PARSER;
    public static final int REQUESTCOMMPARAMS_FIELD_NUMBER = 1;
    /**
     * Shared by every newBuilder and parse call as the prototype, so it must never be mutated.
     */
    private static final AverageDelayOuterClass$AverageDelayRequest DEFAULT_INSTANCE =
        new AverageDelayOuterClass$AverageDelayRequest();
    private BaseParams$RequestCommParams requestCommParams_;

    static {
        // Frozen once at class load, before any builder can copy from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private AverageDelayOuterClass$AverageDelayRequest() {
    }

    /**
     * Null, not the default instance, marks the field as unset. hasRequestCommParams and writeTo
     * both test for null.
     */
    private void clearRequestCommParams() {
        this.requestCommParams_ = null;
    }

    /**
     * If the field is unset, or holds the shared default instance by reference, params replaces it
     * outright, even when params is null. Otherwise the fields of params are merged over the
     * current value. buildPartial skips the required-field check.
     */
    private void mergeRequestCommParams(BaseParams$RequestCommParams params) {
        if((this.requestCommParams_ == null) || (this.requestCommParams_ == BaseParams$RequestCommParams.getDefaultInstance())) {
            this.requestCommParams_ = params;
            return;
        }

        this.requestCommParams_ = BaseParams$RequestCommParams.newBuilder(this.requestCommParams_).mergeFrom(
            params).buildPartial();
    }

    /**
     * Rejects null, so clearRequestCommParams is the only way to unset the field.
     */
    private void setRequestCommParams(BaseParams$RequestCommParams params) {
        if(params != null) {
            this.requestCommParams_ = params;
            return;
        }

        throw new NullPointerException();
    }

    /**
     * The builder is built at call time, and a null builder throws NullPointerException.
     */
    private void setRequestCommParams(BaseParams$RequestCommParams.Builder builder) {
        this.requestCommParams_ = builder.build();
    }

    /**
     * Single dispatch point that the GeneratedMessageLite base class calls for each operation.
     * Cases that break fall through to return DEFAULT_INSTANCE.
     */
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke,
                                         Object arg, Object otherArg) {
        boolean done = false;
        switch(methodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new AverageDelayOuterClass$AverageDelayRequest();
            }
            // A result of 1 means the message is initialized. This message has no required
            // fields, so it always is.
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Field-wise visit used for merging and equality. visitMessage decides what to do from
            // whether each side is null.
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "requestCommParams_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                if(AverageDelayOuterClass$AverageDelayRequest.PARSER == null) {
                    synchronized(AverageDelayOuterClass$AverageDelayRequest.class) {
                        if(AverageDelayOuterClass$AverageDelayRequest.PARSER == null) {
                            AverageDelayOuterClass$AverageDelayRequest.PARSER =
                                new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    AverageDelayOuterClass$AverageDelayRequest.DEFAULT_INSTANCE);
                        }
                    }
                }

                return AverageDelayOuterClass$AverageDelayRequest.PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }

        return AverageDelayOuterClass$AverageDelayRequest.DEFAULT_INSTANCE;
    }

    // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
    private int memoizedSerializedSize = -1;

    /**
     * Never returns null: an unset field reads as the shared default instance. Use
     * hasRequestCommParams to tell unset from default.
     */
    public BaseParams$RequestCommParams getRequestCommParams() {
        return this.requestCommParams_ == null ?
            BaseParams$RequestCommParams.getDefaultInstance() : this.requestCommParams_;
    }

    /**
     * The size is cached, and -1 means not yet computed. The cache is valid only because built
     * instances do not change.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if(size != -1) {
            return size;
        }

        size = 0;
        // An unset field adds no bytes, so an empty request serializes to zero bytes.
        if(this.requestCommParams_ != null) {
            size = 0 + CodedOutputStream.computeMessageSize(1, this.getRequestCommParams());
        }

        this.memoizedSerializedSize = size;
        return size;
    }

    public boolean hasRequestCommParams() {
        if(this.requestCommParams_ != null) {
            return true;
        }

        return false;
    }

    /**
     * Must write exactly the bytes that getSerializedSize counted.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if(this.requestCommParams_ != null) {
            output.writeMessage(1, this.getRequestCommParams());
        }
    }

    public static AverageDelayOuterClass$AverageDelayRequest getDefaultInstance() {
        return AverageDelayOuterClass$AverageDelayRequest.DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder)AverageDelayOuterClass$AverageDelayRequest.DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(AverageDelayOuterClass$AverageDelayRequest request) {
        return (Builder)AverageDelayOuterClass$AverageDelayRequest.DEFAULT_INSTANCE.toBuilder().mergeFrom(
            request);
    }

    public static AverageDelayOuterClass$AverageDelayRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(AverageDelayOuterClass$AverageDelayRequest.DEFAULT_INSTANCE,
            input);
    }

    public static AverageDelayOuterClass$AverageDelayRequest parseDelimitedFrom(InputStream input,
                                                                                ExtensionRegistryLite registry)
        throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(AverageDelayOuterClass$AverageDelayRequest.DEFAULT_INSTANCE,
             input, registry);
    }

    public static AverageDelayOuterClass$AverageDelayRequest parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(AverageDelayOuterClass$AverageDelayRequest.DEFAULT_INSTANCE, data);
    }

    public static AverageDelayOuterClass$AverageDelayRequest parseFrom(ByteString data,
                                                                       ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(AverageDelayOuterClass$AverageDelayRequest.DEFAULT_INSTANCE, data, registry);
    }

    public static AverageDelayOuterClass$AverageDelayRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(AverageDelayOuterClass$AverageDelayRequest.DEFAULT_INSTANCE, data);
    }

    public static AverageDelayOuterClass$AverageDelayRequest parseFrom(byte[] data,
                                                                       ExtensionRegistryLite registry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(AverageDelayOuterClass$AverageDelayRequest.DEFAULT_INSTANCE, data, registry);
    }

    public static AverageDelayOuterClass$AverageDelayRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(AverageDelayOuterClass$AverageDelayRequest.DEFAULT_INSTANCE, input);
    }

    public static AverageDelayOuterClass$AverageDelayRequest parseFrom(InputStream input,
                                                                       ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(AverageDelayOuterClass$AverageDelayRequest.DEFAULT_INSTANCE, input, registry);
    }

    public static AverageDelayOuterClass$AverageDelayRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(AverageDelayOuterClass$AverageDelayRequest.DEFAULT_INSTANCE, input);
    }

    public static AverageDelayOuterClass$AverageDelayRequest parseFrom(CodedInputStream input,
                                                                       ExtensionRegistryLite registry)
        throws IOException {
        return GeneratedMessageLite.parseFrom(AverageDelayOuterClass$AverageDelayRequest.DEFAULT_INSTANCE, input, registry);
    }

    public static Parser<AverageDelayOuterClass$AverageDelayRequest> parser() {
        return AverageDelayOuterClass$AverageDelayRequest.DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Every mutator calls copyOnWrite first, so a message already returned by build() is not
     * changed.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<
        AverageDelayOuterClass$AverageDelayRequest, AverageDelayOuterClass$AverageDelayRequest.Builder> implements
        AverageDelayOuterClass$AverageDelayRequestOrBuilder {
        private Builder() {
            super(AverageDelayOuterClass$AverageDelayRequest.DEFAULT_INSTANCE);
        }

        public Builder clearRequestCommParams() {
            this.copyOnWrite();
            this.instance.clearRequestCommParams();
            return this;
        }

        public BaseParams$RequestCommParams getRequestCommParams() {
            return this.instance.getRequestCommParams();
        }

        public boolean hasRequestCommParams() {
            return this.instance.hasRequestCommParams();
        }

        public Builder mergeRequestCommParams(BaseParams$RequestCommParams params) {
            this.copyOnWrite();
            this.instance.mergeRequestCommParams(params);
            return this;
        }

        public Builder setRequestCommParams(BaseParams$RequestCommParams params) {
            this.copyOnWrite();
            this.instance.setRequestCommParams(params);
            return this;
        }

        public Builder setRequestCommParams(BaseParams$RequestCommParams.Builder builder) {
            this.copyOnWrite();
            this.instance.setRequestCommParams(builder);
            return this;
        }
    }
}
