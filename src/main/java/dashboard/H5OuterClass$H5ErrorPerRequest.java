package dashboard;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

/**
 * Protobuf type {@code dashboard.H5ErrorPerRequest}
 */
public final class H5OuterClass$H5ErrorPerRequest extends
        GeneratedMessageLite<H5OuterClass$H5ErrorPerRequest, H5OuterClass$H5ErrorPerRequest.Builder> implements
        H5OuterClass$H5ErrorPerRequestOrBuilder {
    private H5OuterClass$H5ErrorPerRequest() {
    }

    public static final int REQUESTCOMMPARAMS_FIELD_NUMBER = 1;

    private calmetra.BaseParams$RequestCommParams requestCommParams_;

    @Override
    public boolean hasRequestCommParams() {
        return requestCommParams_ != null;
    }

    @Override
    public calmetra.BaseParams$RequestCommParams getRequestCommParams() {
        // An unset field reads as the default instance, never null. Use hasRequestCommParams to
        // tell unset from set-to-default.
        return requestCommParams_ == null ? calmetra.BaseParams$RequestCommParams.getDefaultInstance()
                                          : requestCommParams_;
    }

    private void setRequestCommParams(calmetra.BaseParams$RequestCommParams value) {
        // Null is rejected here; clearRequestCommParams is the way to unset.
        if (value == null) {
            throw new NullPointerException();
        }
        requestCommParams_ = value;
    }

    private void setRequestCommParams(calmetra.BaseParams$RequestCommParams.Builder builderForValue) {
        requestCommParams_ = builderForValue.build();
    }

    private void mergeRequestCommParams(calmetra.BaseParams$RequestCommParams value) {
        // Only a field that already holds a non-default value is merged field by field. An unset
        // or default field simply takes value, which gives the same result without a copy.
        if (requestCommParams_ != null &&
            requestCommParams_ != calmetra.BaseParams$RequestCommParams.getDefaultInstance()) {
            requestCommParams_ =
                    calmetra.BaseParams$RequestCommParams.newBuilder(requestCommParams_).mergeFrom(value)
                                                                .buildPartial();
        } else {
            requestCommParams_ = value;
        }

    }

    private void clearRequestCommParams() {
        // Null, not the default instance, is what marks the field absent. Setting the default
        // instance would still make hasRequestCommParams true and write the field.
        requestCommParams_ = null;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An absent field writes nothing, so an empty message serializes to zero bytes.
        if (requestCommParams_ != null) {
            output.writeMessage(1, getRequestCommParams());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed. Writes go through the builder, which takes its own
        // copy first, so a built message does not change after its size is cached.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (requestCommParams_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getRequestCommParams());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static H5OuterClass$H5ErrorPerRequest parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static H5OuterClass$H5ErrorPerRequest parseFrom(com.google.protobuf.ByteString data,
                                                           com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static H5OuterClass$H5ErrorPerRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static H5OuterClass$H5ErrorPerRequest parseFrom(byte[] data,
                                                           com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static H5OuterClass$H5ErrorPerRequest parseFrom(java.io.InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static H5OuterClass$H5ErrorPerRequest parseFrom(java.io.InputStream input,
                                                           com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static H5OuterClass$H5ErrorPerRequest parseDelimitedFrom(java.io.InputStream input) throws
                                                                                               java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static H5OuterClass$H5ErrorPerRequest parseDelimitedFrom(java.io.InputStream input,
                                                                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                                                       input,
                                                       extensionRegistry);
    }

    public static H5OuterClass$H5ErrorPerRequest parseFrom(com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static H5OuterClass$H5ErrorPerRequest parseFrom(com.google.protobuf.CodedInputStream input,
                                                           com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static Builder newBuilder(H5OuterClass$H5ErrorPerRequest prototype) {
        // Starts from an empty message and merges prototype into it, so the builder never shares
        // the prototype's instance.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code dashboard.H5ErrorPerRequest}
     */
    public static final class Builder extends GeneratedMessageLite.Builder<
            H5OuterClass$H5ErrorPerRequest, Builder> implements
            H5OuterClass$H5ErrorPerRequestOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasRequestCommParams() {
            return instance.hasRequestCommParams();
        }

        @Override
        public calmetra.BaseParams$RequestCommParams getRequestCommParams() {
            return instance.getRequestCommParams();
        }

        public Builder setRequestCommParams(calmetra.BaseParams$RequestCommParams value) {
            // copyOnWrite gives this builder its own instance before the private mutator runs, so
            // messages already built from it keep their contents.
            copyOnWrite();
            instance.setRequestCommParams(value);
            return this;
        }

        public Builder setRequestCommParams(calmetra.BaseParams$RequestCommParams.Builder builderForValue) {
            copyOnWrite();
            instance.setRequestCommParams(builderForValue);
            return this;
        }

        public Builder mergeRequestCommParams(calmetra.BaseParams$RequestCommParams value) {
            copyOnWrite();
            instance.mergeRequestCommParams(value);
            return this;
        }

        public Builder clearRequestCommParams() {
            copyOnWrite();
            instance.clearRequestCommParams();
            return this;
        }
    }

    @Override
    @SuppressWarnings({ "unchecked", "fallthrough" })
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE: {
            return new H5OuterClass$H5ErrorPerRequest();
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
                "requestCommParams_",
            };
            String info =
                    "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
            // Double-checked creation. PARSER is volatile, so a thread that sees it non-null also
            // sees a fully built parser, and only one parser is kept.
            if (PARSER == null) {
                synchronized (H5OuterClass$H5ErrorPerRequest.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<H5OuterClass$H5ErrorPerRequest>(
                            DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        }
        default: {
            throw new UnsupportedOperationException();
        }
        }
    }

    // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
    private int memoizedSerializedSize = -1;

    private static final H5OuterClass$H5ErrorPerRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new H5OuterClass$H5ErrorPerRequest();
        // The shared default is frozen so that no holder can change what unset fields and the
        // parser start from.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static H5OuterClass$H5ErrorPerRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<H5OuterClass$H5ErrorPerRequest> PARSER;

    public static com.google.protobuf.Parser<H5OuterClass$H5ErrorPerRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
