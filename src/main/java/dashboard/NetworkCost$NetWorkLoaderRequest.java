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
 * Request carrying one embedded message, requestCommParams. Unlike the int64 fields, presence is
 * tracked: null means absent, and an empty message that was set still counts as present.
 */
public final class NetworkCost$NetWorkLoaderRequest extends
        GeneratedMessageLite<NetworkCost$NetWorkLoaderRequest, NetworkCost$NetWorkLoaderRequest.Builder> implements
        NetworkCost$NetWorkLoaderRequestOrBuilder {
    public static final int REQUESTCOMMPARAMS_FIELD_NUMBER = 1;
    private static final NetworkCost$NetWorkLoaderRequest DEFAULT_INSTANCE;
    private static volatile Parser<NetworkCost$NetWorkLoaderRequest> PARSER;
    /**
     * Null means absent. Callers never see null, because getRequestCommParams substitutes the
     * default instance.
     */
    private BaseParams$RequestCommParams requestCommParams_;

    private NetworkCost$NetWorkLoaderRequest() {
    }

    /**
     * Expects a varint length prefix before the message bytes.
     */
    public static NetworkCost$NetWorkLoaderRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NetworkCost$NetWorkLoaderRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NetworkCost$NetWorkLoaderRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NetworkCost$NetWorkLoaderRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NetworkCost$NetWorkLoaderRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NetworkCost$NetWorkLoaderRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NetworkCost$NetWorkLoaderRequest parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NetworkCost$NetWorkLoaderRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NetworkCost$NetWorkLoaderRequest parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NetworkCost$NetWorkLoaderRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NetworkCost$NetWorkLoaderRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NetworkCost$NetWorkLoaderRequest.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static NetworkCost$NetWorkLoaderRequest.Builder newBuilder(NetworkCost$NetWorkLoaderRequest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    private void clearRequestCommParams() {
        this.requestCommParams_ = null;
    }

    public BaseParams$RequestCommParams getRequestCommParams() {
        // Never returns null. An absent field reads as the default instance, so use
        // hasRequestCommParams to tell absent from empty.
        return this.requestCommParams_ == null ? BaseParams$RequestCommParams.getDefaultInstance() : this.requestCommParams_;
    }

    private void setRequestCommParams(BaseParams$RequestCommParams value) {
        // Null is rejected. clearRequestCommParams is the only way to make the field absent.
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.requestCommParams_ = value;
        }
    }

    private void setRequestCommParams(BaseParams$RequestCommParams.Builder builderForValue) {
        // Uses build rather than buildPartial, so the nested message's own initialization check
        // applies.
        this.requestCommParams_ = (BaseParams$RequestCommParams) builderForValue.build();
    }

    private void mergeRequestCommParams(BaseParams$RequestCommParams value) {
        // If nothing or only the shared default is held, value is stored as is. Otherwise value's
        // set fields are merged over the current ones, and buildPartial skips the initialization
        // check.
        if (this.requestCommParams_ != null && this.requestCommParams_ != BaseParams$RequestCommParams.getDefaultInstance()) {
            this.requestCommParams_ = BaseParams$RequestCommParams.newBuilder(this.requestCommParams_).mergeFrom(value).buildPartial();
        } else {
            this.requestCommParams_ = value;
        }
    }

    public boolean hasRequestCommParams() {
        // True even when the held message is empty, for example after setting the default
        // instance.
        return this.requestCommParams_ != null;
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new NetworkCost$NetWorkLoaderRequest();
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case NEW_BUILDER: {
                return new NetworkCost$NetWorkLoaderRequest.Builder();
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
                // Checked twice so that the parser is created only once and later calls take no
                // lock.
                if (PARSER == null) {
                    synchronized (NetworkCost$NetWorkLoaderRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    // The runtime keeps its own size cache private, so the size is cached here; -1 means not computed.
    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
        // -1 means not yet computed. The cache holds because a built message does not change.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.requestCommParams_ != null) {
            // A present but empty message still costs 2 bytes: the tag 10 and a length of 0.
            size = 0 + CodedOutputStream.computeMessageSize(1, getRequestCommParams());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Uses the same null test as getSerializedSize, so the computed size matches the bytes
        // written.
        if (this.requestCommParams_ != null) {
            output.writeMessage(1, getRequestCommParams());
        }
    }

    static {
        // Must be set before any parse or newBuilder call, since all of them start from
        // DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new NetworkCost$NetWorkLoaderRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Mutable front for the request. copyOnWrite in each mutator keeps messages built earlier
     * unchanged.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<NetworkCost$NetWorkLoaderRequest, NetworkCost$NetWorkLoaderRequest.Builder> implements NetworkCost$NetWorkLoaderRequestOrBuilder {
        private Builder() {
            super(NetworkCost$NetWorkLoaderRequest.DEFAULT_INSTANCE);
        }

        /**
         * Makes the field absent again, so hasRequestCommParams turns false.
         */
        public Builder clearRequestCommParams() {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderRequest) this.instance).clearRequestCommParams();
            return this;
        }

        public BaseParams$RequestCommParams getRequestCommParams() {
            return ((NetworkCost$NetWorkLoaderRequest) this.instance).getRequestCommParams();
        }

        public Builder setRequestCommParams(BaseParams$RequestCommParams value) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderRequest) this.instance).setRequestCommParams(value);
            return this;
        }

        public Builder setRequestCommParams(BaseParams$RequestCommParams.Builder builderForValue) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderRequest) this.instance).setRequestCommParams(builderForValue);
            return this;
        }

        public Builder mergeRequestCommParams(BaseParams$RequestCommParams value) {
            copyOnWrite();
            ((NetworkCost$NetWorkLoaderRequest) this.instance).mergeRequestCommParams(value);
            return this;
        }

        public boolean hasRequestCommParams() {
            return ((NetworkCost$NetWorkLoaderRequest) this.instance).hasRequestCommParams();
        }
    }
}
